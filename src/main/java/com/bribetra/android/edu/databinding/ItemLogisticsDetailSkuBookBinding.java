/*
 * Binds an item layout with a LinearLayout root and three children: one image and two text views.
 * inflate produces the root and hands it to bind, which looks the children up by id in the order
 * pic, tv_book_name, tv_book_number. It constructs the binding only when all three are present;
 * otherwise it throws, naming the first id it could not find.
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

public final class ItemLogisticsDetailSkuBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once by the constructor and non-null, since bind checks every lookup before
     * constructing.
     */
    @NonNull
    public final ImageView pic;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvBookNumber;

    private ItemLogisticsDetailSkuBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
            @NonNull TextView tvBookName, @NonNull TextView tvBookNumber) {
        this.rootView = rootView;
        this.pic = pic;
        this.tvBookName = tvBookName;
        this.tvBookNumber = tvBookNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogisticsDetailSkuBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogisticsDetailSkuBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the inflated root; parent, if given,
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.item_logistics_detail_sku_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogisticsDetailSkuBookBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Reaching the return at the end of this block means all three lookups succeeded; any
        // break leaves id on the failing constant for the message below.
        missingId: {
            id = R.id.pic;
            ImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.tv_book_name;
            TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            id = R.id.tv_book_number;
            TextView tvBookNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBookNumber == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemLogisticsDetailSkuBookBinding((LinearLayout) rootView, pic, tvBookName,
                    tvBookNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
