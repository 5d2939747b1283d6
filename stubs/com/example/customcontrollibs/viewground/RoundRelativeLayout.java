// Stand-in for viewground.RoundRelativeLayout of com.example.customcontrollibs (the app maker's own
// control library, in no registry). The app only places it in layouts; it is a RelativeLayout.
package com.example.customcontrollibs.viewground;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
