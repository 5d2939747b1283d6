/*
 * Binds an item layout with a LinearLayout root holding an image and two text views, one for a
 * name and one for a property line. Both inflate overloads end in bind, and bind can also take a
 * root inflated elsewhere. bind resolves pic, tv_curriculum_name and tv_curriculum_sku_property in
 * that order and throws on the first one missing, so a returned binding always has all three.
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

public final class ItemLogisticsDetailSkuCurriculumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final TextView tvCurriculumName;

    @NonNull
    public final TextView tvCurriculumSkuProperty;

    /**
     * Private, so instances come only from bind, after it has confirmed that each argument is
     * non-null.
     */
    private ItemLogisticsDetailSkuCurriculumBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView pic, @NonNull TextView tvCurriculumName,
            @NonNull TextView tvCurriculumSkuProperty) {
        this.rootView = rootView;
        this.pic = pic;
        this.tvCurriculumName = tvCurriculumName;
        this.tvCurriculumSkuProperty = tvCurriculumSkuProperty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogisticsDetailSkuCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate: no parent, nothing attached, and no layout params taken
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogisticsDetailSkuCurriculumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_logistics_detail_sku_curriculum, parent, false);
        // attachToParent true needs a non-null parent; a null parent throws NullPointerException
        // here, after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogisticsDetailSkuCurriculumBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // pic is looked up first, so if it is missing the message names pic even when the two
            // text views are also absent.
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

            id = R.id.tv_curriculum_sku_property;
            TextView tvCurriculumSkuProperty = ViewBindings.findChildViewById(rootView, id);
            if (tvCurriculumSkuProperty == null) {
                break missingId;
            }

            return new ItemLogisticsDetailSkuCurriculumBinding((LinearLayout) rootView, pic, tvCurriculumName,
                    tvCurriculumSkuProperty);
        }
        // getResourceName turns the numeric id left over from the failed step into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
