package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * A view binding class for the item_integral_goods.xml layout file.
 */
public final class ItemIntegralGoodsBinding implements ViewBinding {
    /**
     * The root itself is a RoundLinearLayout, the type getRoot returns.
     */
    private final RoundLinearLayout rootView;

    public final ImageView ivGoodsPic;

    public final RoundTextView rtvExchange;

    public final TextView tvGoodsIntegral;

    public final TextView tvGoodsName;

    /**
     * Creates a new instance of ItemIntegralGoodsBinding from the provided root view and views.
     *
     * @param rootView The root view of the layout.
     * @param ivGoodsPic The ImageView for the goods picture.
     * @param rtvExchange The RoundTextView rtv_exchange.
     * @param tvGoodsIntegral The TextView for the goods integral.
     * @param tvGoodsName The TextView for the goods name.
     */
    private ItemIntegralGoodsBinding(@NonNull RoundLinearLayout rootView,
            @NonNull ImageView ivGoodsPic, @NonNull RoundTextView rtvExchange,
            @NonNull TextView tvGoodsIntegral, @NonNull TextView tvGoodsName) {
        this.rootView = rootView;
        this.ivGoodsPic = ivGoodsPic;
        this.rtvExchange = rtvExchange;
        this.tvGoodsIntegral = tvGoodsIntegral;
        this.tvGoodsName = tvGoodsName;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemIntegralGoodsBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly inflated instance of ItemIntegralGoodsBinding.
     */
    @NonNull
    public static ItemIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemIntegralGoodsBinding from the given LayoutInflater and parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup for the inflated layout.
     * @param attachToParent True if the inflated layout should be attached to the parent, false otherwise.
     * @return The newly inflated instance of ItemIntegralGoodsBinding.
     */
    @NonNull
    public static ItemIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens below on request.
        View root = inflater.inflate(R.layout.item_integral_goods, parent, false);
        // A null parent with attachToParent true throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to create an instance of ItemIntegralGoodsBinding.
     *
     * @param rootView The root view of the layout.
     * @return The newly created instance of ItemIntegralGoodsBinding.
     */
    @NonNull
    public static ItemIntegralGoodsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run in the order iv_goods_pic, rtv_exchange, tv_goods_integral, tv_goods_name;
        // the first absent one is reported.
        missingId: {
            id = R.id.iv_goods_pic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            // id is updated before each find so a break leaves it naming the absent view.
            id = R.id.rtv_exchange;
            RoundTextView rtvExchange = ViewBindings.findChildViewById(rootView, id);
            if (rtvExchange == null) {
                break missingId;
            }

            id = R.id.tv_goods_integral;
            TextView tvGoodsIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsIntegral == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            // Reached only when all four children exist; the cast throws if the root is not a
            // RoundLinearLayout.
            return new ItemIntegralGoodsBinding((RoundLinearLayout) rootView, ivGoodsPic, rtvExchange,
                    tvGoodsIntegral, tvGoodsName);
        }
        // Converts the missing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
