/*
 * Behaves exactly as a LinearLayout; each constructor forwards unchanged, so how the primary,
 * handle and secondary children are arranged comes only from LinearLayout attributes.
 */
package com.bribetra.android.edu.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 分栏容器：子视图为 primary、handle、secondary（activity_test_rong_yun 的根视图）
 */
public class SplitView extends LinearLayout {

    public SplitView(Context context) {
        super(context);
    }

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
