/*
 * The setup order runs each time a view is created, so a fragment whose view is rebuilt, for
 * example on return from the back stack, runs initView, initListener and initData again.
 * lazyLoadData is tied to the fragment instance instead and runs only on its first resume.
 * rootView backs the fragment's own findViewById, and the loading calls reach the dialog only when
 * the host activity is a BaseActivity.
 */
package com.bribetra.android.edu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: the view is inflated from getLayoutView(), then initView (both
 * forms), initListener() and initData() run; lazyLoadData() runs once, when the fragment is first
 * resumed. The loading dialog is the host BaseActivity's.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    private View rootView;

    /**
     * Kept on the instance, not the view, so a rebuilt view does not trigger lazyLoadData again; a
     * newly created instance starts at false and loads once more.
     */
    private boolean lazyLoaded;

    public BaseFragment() {
        super();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutView(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewHolder form runs before the no-argument form, so a subclass that overrides both
        // can rely on the first having finished.
        initView(new ViewHolder(view), view);
        initView();
        initListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract int getLayoutView();

    protected void initView(ViewHolder holder, View view) {
    }

    protected void initView() {
    }

    protected abstract void initListener();

    protected abstract void initData();

    protected void lazyLoadData() {
    }

    /**
     * Finds a view in this fragment's layout.
     */
    protected <T extends View> T findViewById(int id) {
        // Returns null before onCreateView has run, instead of throwing.
        return rootView == null ? null : rootView.findViewById(id);
    }

    protected void showLoading() {
        // When the fragment is detached, getActivity() is null and the instanceof test fails, so
        // the call does nothing; the same holds for a host that is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    protected void showLoading(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(message);
        }
    }

    protected void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }
}
