/*
 * Wraps an item layout whose root is a ConstraintLayout and binds none of its children, so the
 * binding only gives typed access to that root through getRoot.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribetra.android.edu.R;

public final class ItemLogisticsDetailBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemLogisticsDetailBookBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogisticsDetailBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogisticsDetailBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the root itself, not parent, for bind;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_logistics_detail_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogisticsDetailBookBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView before the cast; a
        // root that is not a ConstraintLayout throws ClassCastException at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemLogisticsDetailBookBinding((ConstraintLayout) rootView);
    }
}
