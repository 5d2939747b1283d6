/*
 * Wraps the activity_material_download_pay_success layout: a LinearLayout root, a title bar
 * exposed as a nested binding, two RoundTextViews, an image and a text view. The inflate methods
 * build the tree and hand its root to bind. bind resolves every id in order and throws, naming the
 * first that is absent, so the private constructor only receives non-null views.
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
import com.flyco.roundview.RoundTextView;

public final class ActivityMaterialDownloadPaySuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the title bar as its own binding, so the title bar's inner views are reached through
     * this field.
     */
    @NonNull
    public final ItemTitlebarBinding Title;

    @NonNull
    public final RoundTextView backDetail;

    @NonNull
    public final RoundTextView backHomePage;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvInfo;

    /**
     * Private, so bind is the only caller, and it calls this only after all five lookups have
     * succeeded.
     */
    private ActivityMaterialDownloadPaySuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView backDetail,
            @NonNull RoundTextView backHomePage, @NonNull ImageView ivIcon,
            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.Title = Title;
        this.backDetail = backDetail;
        this.backHomePage = backHomePage;
        this.ivIcon = ivIcon;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialDownloadPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialDownloadPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root for bind. The parent only
        // supplies layout params, and attaching, when asked for, happens once through addView.
        View root = inflater.inflate(R.layout.activity_material_download_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is Title, back_detail, back_home_page, iv_icon, tv_info. For example, with both
     * back_detail and tv_info missing, the exception names back_detail.
     */
    @NonNull
    public static ActivityMaterialDownloadPaySuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.Title;
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            // Reached only after the title view was found, so ItemTitlebarBinding.bind never gets
            // null. Anything it throws ends this method before back_detail is checked.
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.back_detail;
            RoundTextView backDetail = ViewBindings.findChildViewById(rootView, id);
            if (backDetail == null) {
                break missingId;
            }

            id = R.id.back_home_page;
            RoundTextView backHomePage = ViewBindings.findChildViewById(rootView, id);
            if (backHomePage == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; a tree with any other root type throws
            // ClassCastException here.
            return new ActivityMaterialDownloadPaySuccessBinding((LinearLayout) rootView,
                    binding_Title, backDetail, backHomePage, ivIcon, tvInfo);
        }
        // The failed id becomes a full resource name, for example
        // com.bribetra.android.edu:id/tv_info, and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
