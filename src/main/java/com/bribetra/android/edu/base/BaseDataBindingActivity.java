package com.bribetra.android.edu.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * BaseActivity for a data-binding layout: the layout is bound with DataBindingUtil and the binding
 * is kept in {@code binding}; the rest (init order, loading dialog, title bar) is BaseActivity's.
 */
public abstract class BaseDataBindingActivity<T extends ViewDataBinding> extends BaseActivity {

    protected T binding;

    @Override
    protected void setContentLayout(int layoutResId) {
        // binding is null until BaseActivity.onCreate reaches this, and it is set before
        // initView().
        binding = DataBindingUtil.setContentView(this, layoutResId);
    }
}
