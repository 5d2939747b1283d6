/*
 * Binds an item layout whose root is a RoundLinearLayout and exposes eleven children: two images,
 * a LinearLayout container, a RoundTextView and seven text views. The inflate overloads create the
 * root and pass it to bind. bind resolves each child by id in field order and either builds the
 * binding with all eleven or throws, naming the first missing id. Callers read the public fields
 * to fill the item; the binding keeps no other state, and getRoot returns the same root object
 * that bind received.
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
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class ItemLogisticsListCurriculumBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it typed as RoundLinearLayout so callers need no cast.
     */
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivPic;

    /**
     * Each field's type must match the view the layout declares under its id; a mismatch, such as
     * a non-LinearLayout under ll_container_express, fails with ClassCastException during bind.
     */
    @NonNull
    public final LinearLayout llContainerExpress;

    @NonNull
    public final RoundTextView rtvConfirm;

    @NonNull
    public final TextView tvExpressCompany;

    @NonNull
    public final TextView tvExpressNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoExpress;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotalNumber;

    /**
     * The twelve parameters follow the field order, and bind passes them by position, so any
     * reordering here needs the same change in bind's constructor call.
     */
    private ItemLogisticsListCurriculumBinding(@NonNull RoundLinearLayout rootView,
            @NonNull ImageView ivCopy, @NonNull ImageView ivPic,
            @NonNull LinearLayout llContainerExpress, @NonNull RoundTextView rtvConfirm,
            @NonNull TextView tvExpressCompany, @NonNull TextView tvExpressNumber,
            @NonNull TextView tvName, @NonNull TextView tvNoExpress,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvStatus,
            @NonNull TextView tvTotalNumber) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.ivPic = ivPic;
        this.llContainerExpress = llContainerExpress;
        this.rtvConfirm = rtvConfirm;
        this.tvExpressCompany = tvExpressCompany;
        this.tvExpressNumber = tvExpressNumber;
        this.tvName = tvName;
        this.tvNoExpress = tvNoExpress;
        this.tvOrderNumber = tvOrderNumber;
        this.tvStatus = tvStatus;
        this.tvTotalNumber = tvTotalNumber;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogisticsListCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent and no attach, so the root has no container layout params
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogisticsListCurriculumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the inflated root; parent, if
        // non-null, only lends its layout params.
        View root = inflater.inflate(R.layout.item_logistics_list_curriculum, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing, the view is already attached to
        // parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ItemLogisticsListCurriculumBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Because lookups run in field order, the first absent child in that order decides the
            // message, even if later ones are missing too.
            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_container_express;
            LinearLayout llContainerExpress = ViewBindings.findChildViewById(rootView, id);
            if (llContainerExpress == null) {
                break missingId;
            }

            id = R.id.rtv_confirm;
            RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (rtvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_express_company;
            TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCompany == null) {
                break missingId;
            }

            id = R.id.tv_express_number;
            TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_express;
            TextView tvNoExpress = ViewBindings.findChildViewById(rootView, id);
            if (tvNoExpress == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_total_number;
            TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNumber == null) {
                break missingId;
            }

            // The cast to RoundLinearLayout throws ClassCastException if the layout root is
            // another type, and only after all eleven lookups pass.
            return new ItemLogisticsListCurriculumBinding((RoundLinearLayout) rootView, ivCopy, ivPic,
                    llContainerExpress, rtvConfirm, tvExpressCompany, tvExpressNumber, tvName,
                    tvNoExpress, tvOrderNumber, tvStatus, tvTotalNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if tv_status and tv_total_number are both absent, the lookups stop at
        // tv_status and its resource name is the one reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
