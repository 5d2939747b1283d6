package com.bribetra.android.edu.base;

import android.view.View;

/**
 * Holds the root view of a BaseFragment; passed to {@link BaseFragment#initView(ViewHolder, View)}.
 */
public class ViewHolder {

    /**
     * The view given to onViewCreated, fixed at construction.
     */
    private final View rootView;

    public ViewHolder(View rootView) {
        this.rootView = rootView;
    }
}
