/*
 * Subclasses must supply only loadLayoutView; the three init hooks default to empty bodies, so a
 * sheet overrides just the ones it needs, and all of them run against the view that loadLayoutView
 * returned.
 */
package com.bribetra.android.edu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the bottom sheets: the view comes from loadLayoutView(), then initView(),
 * initListener() and initData() run in that order.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set in onAttach, so it is non-null by the time any init hook runs; nothing here clears it on
     * detach.
     */
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass inflates or builds the whole view itself, with any container or state
        // handling it needs.
        return loadLayoutView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run after super.onViewCreated, so the fragment already owns the view and
        // getView() returns it.
        initView();
        initListener();
        initData();
    }

    protected abstract View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }
}
