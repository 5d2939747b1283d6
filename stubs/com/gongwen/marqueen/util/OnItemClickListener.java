// Stand-in for MarqueeView's OnItemClickListener (com.gongwen.marqueen, not served by any registry
// here): told which item of the marquee was tapped.
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V view, E data, int position);
}
