/*
 * Binds a list item with a LinearLayout root holding a button, an image, three text views and a
 * WebView. Both inflate overloads end in bind. bind fetches the six children by id in the order
 * btn_see, iv_free, price, tv_abbreviated_name, tv_createtime, web_view_analysis, and it builds
 * the binding only when none is missing; otherwise it throws, naming the first missing id. The
 * WebView is looked up like any other child, so it already exists from inflation when bind runs.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemMaterialDownloadListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and non-null once constructed, because bind has already rejected
     * any lookup that returned null.
     */
    @NonNull
    public final Button btnSee;

    @NonNull
    public final ImageView ivFree;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView tvAbbreviatedName;

    @NonNull
    public final TextView tvCreatetime;

    @NonNull
    public final WebView webViewAnalysis;

    /**
     * Private, so every instance goes through bind's checks.
     */
    private ItemMaterialDownloadListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSee,
            @NonNull ImageView ivFree, @NonNull TextView price, @NonNull TextView tvAbbreviatedName,
            @NonNull TextView tvCreatetime, @NonNull WebView webViewAnalysis) {
        this.rootView = rootView;
        this.btnSee = btnSee;
        this.ivFree = ivFree;
        this.price = price;
        this.tvAbbreviatedName = tvAbbreviatedName;
        this.tvCreatetime = tvCreatetime;
        this.webViewAnalysis = webViewAnalysis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialDownloadListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the root itself; the parent,
        // when given, provides layout params.
        View root = inflater.inflate(R.layout.item_material_download_list, parent, false);
        // Needs a non-null parent when attachToParent is true; a null parent throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialDownloadListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Only a complete run of the six lookups reaches the return inside this block.
        missingId: {
            id = R.id.btn_see;
            Button btnSee = ViewBindings.findChildViewById(rootView, id);
            if (btnSee == null) {
                break missingId;
            }

            id = R.id.iv_free;
            ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
            if (ivFree == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_abbreviated_name;
            TextView tvAbbreviatedName = ViewBindings.findChildViewById(rootView, id);
            if (tvAbbreviatedName == null) {
                break missingId;
            }

            id = R.id.tv_createtime;
            TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatetime == null) {
                break missingId;
            }

            // web_view_analysis is checked last, so its absence is reported only when all five
            // earlier children were found.
            id = R.id.web_view_analysis;
            WebView webViewAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (webViewAnalysis == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the bound root is any other
            // view type.
            return new ItemMaterialDownloadListBinding((LinearLayout) rootView, btnSee, ivFree,
                    price, tvAbbreviatedName, tvCreatetime, webViewAnalysis);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
