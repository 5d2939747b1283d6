// Stand-in for MarqueeView's SimpleMarqueeView (com.gongwen.marqueen, not served by any registry
// here): a ViewFlipper that cycles through the text items of its SimpleMF (startFlipping) and
// reports taps on the item shown.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.List;

public class SimpleMarqueeView<E extends CharSequence> extends ViewFlipper {

    private static final int FLIP_INTERVAL_MS = 3000;

    private MarqueeFactory<TextView, E> factory;
    private OnItemClickListener<TextView, E> onItemClickListener;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL_MS);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setMarqueeFactory(MarqueeFactory<TextView, E> factory) {
        this.factory = factory;
        factory.setOnDataChanged(this::refreshChildViews);
        refreshChildViews();
    }

    public void setOnItemClickListener(OnItemClickListener<TextView, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void refreshChildViews() {
        boolean flipping = isFlipping();
        stopFlipping();
        removeAllViews();
        List<TextView> views = factory.getMarqueeViews();
        List<E> data = factory.getData();
        for (int i = 0; i < views.size(); i++) {
            TextView view = views.get(i);
            int position = i;
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(view, data.get(position), position);
                }
            });
            addView(view);
        }
        if (flipping) {
            startFlipping();
        }
    }
}
