/*
 * Adds nothing to NumberPicker: each of the three constructors passes its arguments unchanged to
 * the matching NumberPicker constructor, so it behaves as the platform picker and can be built in
 * code or from a layout.
 */
package com.bribetra.android.edu.view.CustomSettings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 练习设置页的题量选择器（activity_practicesetting 中的 numberpicker）
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
