/*
 * Wraps an item layout whose root is a ConstraintLayout and binds no children, so apart from
 * inflation the class only checks the root and keeps it for getRoot.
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

public final class ItemLogisticsDetailCurriculumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemLogisticsDetailCurriculumBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogisticsDetailCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogisticsDetailCurriculumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below returns the inflated root that bind must
        // receive; passing true would return parent instead.
        View root = inflater.inflate(R.layout.item_logistics_detail_curriculum, parent, false);
        // A true attachToParent with a null parent fails at parent.addView with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogisticsDetailCurriculumBinding bind(@NonNull View rootView) {
        // Null is rejected with the message rootView; a root of any type other than
        // ConstraintLayout fails on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemLogisticsDetailCurriculumBinding((ConstraintLayout) rootView);
    }
}
