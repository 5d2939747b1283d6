/*
 * Binds an item layout whose root is a RoundLinearLayout and exposes nine of its children as final
 * public fields, so callers can fill them without repeated lookups. Both inflate overloads end in
 * bind, and bind can also take a root inflated elsewhere. bind resolves every child by id in a
 * fixed order and either builds the binding with all of them or throws, so an instance never
 * exists with a child missing. The binding holds no state beyond these view references.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class ItemIntegralMineExchangeBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as RoundLinearLayout
     * rather than plain View, so callers need no cast.
     */
    @NonNull
    private final RoundLinearLayout rootView;

    /**
     * Each public field is set once by the constructor from bind's lookups and is non-null,
     * because bind throws before constructing if any lookup returns null.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final RoundTextView rtvConfirmReceipt;

    @NonNull
    public final RoundTextView rtvViewLogistics;

    @NonNull
    public final TextView tvExchangeTime;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvIntegralUse;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTitle;

    private ItemIntegralMineExchangeBinding(@NonNull RoundLinearLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ImageView ivPic,
            @NonNull RoundTextView rtvConfirmReceipt, @NonNull RoundTextView rtvViewLogistics,
            @NonNull TextView tvExchangeTime, @NonNull TextView tvIntegral,
            @NonNull TextView tvIntegralUse, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivPic = ivPic;
        this.rtvConfirmReceipt = rtvConfirmReceipt;
        this.rtvViewLogistics = rtvViewLogistics;
        this.tvExchangeTime = tvExchangeTime;
        this.tvIntegral = tvIntegral;
        this.tvIntegralUse = tvIntegralUse;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntegralMineExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralMineExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated root itself
        // rather than parent, which is what bind needs; a non-null parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.item_integral_mine_exchange, parent, false);
        // When attachToParent is true, parent must be non-null, or parent.addView throws
        // NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralMineExchangeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.cl_container;
            // findChildViewById looks only below rootView, not at rootView itself, and returns
            // null when rootView is not a ViewGroup.
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.rtv_confirm_receipt;
            RoundTextView rtvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
            if (rtvConfirmReceipt == null) {
                break missingId;
            }

            // The id keeps the capital V of rtv_View_logistics while the field is
            // rtvViewLogistics; this line must use whatever constant the layout's id produces.
            id = R.id.rtv_View_logistics;
            RoundTextView rtvViewLogistics = ViewBindings.findChildViewById(rootView, id);
            if (rtvViewLogistics == null) {
                break missingId;
            }

            id = R.id.tv_exchange_time;
            TextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeTime == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_integral_use;
            TextView tvIntegralUse = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralUse == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RoundLinearLayout; any other root type throws
            // ClassCastException, and only after all nine lookups pass.
            return new ItemIntegralMineExchangeBinding((RoundLinearLayout) rootView, clContainer,
                    ivPic, rtvConfirmReceipt, rtvViewLogistics, tvExchangeTime, tvIntegral,
                    tvIntegralUse, tvNumber, tvTitle);
        }
        // getResourceName gives the full package:type/name form, so the message reads like "...:
        // com.bribetra.android.edu:id/iv_pic".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing child in lookup order is named: if both tv_integral and tv_title
        // are absent, the lookups stop at tv_integral and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
