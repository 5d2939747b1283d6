/*
 * Binds an item layout with a LinearLayout root and one required text view, tv_materialdescribute,
 * which callers reach through the public field once bind succeeds.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemMaterialrecruitDetailDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMaterialdescribute;

    private ItemMaterialrecruitDetailDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMaterialdescribute) {
        this.rootView = rootView;
        this.tvMaterialdescribute = tvMaterialdescribute;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialrecruitDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialrecruitDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the root itself for bind, while a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_materialrecruit_detail_download, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialrecruitDetailDownloadBinding bind(@NonNull View rootView) {
        // With only one child, a single check is enough and no labeled block is needed; the same
        // id variable is reused for the error message.
        int id = R.id.tv_materialdescribute;
        TextView tvMaterialdescribute = ViewBindings.findChildViewById(rootView, id);
        if (tvMaterialdescribute == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemMaterialrecruitDetailDownloadBinding((LinearLayout) rootView,
                tvMaterialdescribute);
    }
}
