/*
 * Binds an item layout with a LinearLayout root, one image and three text views for a curriculum
 * name, an sku name and an sku property. inflate creates the root, either detached or added to a
 * given parent, then defers to bind. bind looks up the four children by id in a fixed order and
 * returns a binding only when every one is found; otherwise it throws, naming the first absent id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemLogisticsListBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * These four fields match bind's lookups one to one and are never null once the binding
     * exists.
     */
    @NonNull
    public final ImageView pic;

    @NonNull
    public final TextView tvCurriculumName;

    @NonNull
    public final TextView tvCurriculumSkuName;

    @NonNull
    public final TextView tvCurriculumSkuProperty;

    private ItemLogisticsListBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
            @NonNull TextView tvCurriculumName, @NonNull TextView tvCurriculumSkuName,
            @NonNull TextView tvCurriculumSkuProperty) {
        this.rootView = rootView;
        this.pic = pic;
        this.tvCurriculumName = tvCurriculumName;
        this.tvCurriculumSkuName = tvCurriculumSkuName;
        this.tvCurriculumSkuProperty = tvCurriculumSkuProperty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogisticsListBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogisticsListBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching, if asked for, happens below through addView, so
        // root stays the inflated view that bind needs.
        View root = inflater.inflate(R.layout.item_logistics_list_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogisticsListBookBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The four lookups run in field order, and the constructor call at the end is reached only
        // if none of them breaks out.
        missingId: {
            id = R.id.pic;
            ImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.tv_curriculum_name;
            TextView tvCurriculumName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurriculumName == null) {
                break missingId;
            }

            id = R.id.tv_curriculum_sku_name;
            TextView tvCurriculumSkuName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurriculumSkuName == null) {
                break missingId;
            }

            id = R.id.tv_curriculum_sku_property;
            TextView tvCurriculumSkuProperty = ViewBindings.findChildViewById(rootView, id);
            if (tvCurriculumSkuProperty == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other root type raises ClassCastException on
            // this cast.
            return new ItemLogisticsListBookBinding((LinearLayout) rootView, pic,
                    tvCurriculumName, tvCurriculumSkuName, tvCurriculumSkuProperty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if tv_curriculum_sku_name and tv_curriculum_sku_property are both missing,
        // the lookups stop at the third step and the message names tv_curriculum_sku_name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
