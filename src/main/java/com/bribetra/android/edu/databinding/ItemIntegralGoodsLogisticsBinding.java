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

/**
 * A view binding class for the item_integral_goods_logistics.xml layout file.
 */
public final class ItemIntegralGoodsLogisticsBinding implements ViewBinding {
    /**
     * Root held as RoundLinearLayout; the cast in bind requires the layout root to be that type.
     */
    private final RoundLinearLayout rootView;

    public final ImageView ivPic;

    public final TextView tvGoodCounts;

    public final TextView tvGoodname;

    /**
     * Creates a new instance of ItemIntegralGoodsLogisticsBinding from the provided root view and views.
     *
     * @param rootView The root view of the layout.
     * @param ivPic The ImageView for the picture.
     * @param tvGoodCounts The TextView for the good counts.
     * @param tvGoodname The TextView for the good name.
     */
    private ItemIntegralGoodsLogisticsBinding(@NonNull RoundLinearLayout rootView,
            @NonNull ImageView ivPic, @NonNull TextView tvGoodCounts, @NonNull TextView tvGoodname) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvGoodCounts = tvGoodCounts;
        this.tvGoodname = tvGoodname;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemIntegralGoodsLogisticsBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The newly inflated instance of ItemIntegralGoodsLogisticsBinding.
     */
    @NonNull
    public static ItemIntegralGoodsLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemIntegralGoodsLogisticsBinding from the given LayoutInflater and
     * parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup for the inflated layout.
     * @param attachToParent True if the inflated layout should be attached to the parent, false otherwise.
     * @return The newly inflated instance of ItemIntegralGoodsLogisticsBinding.
     */
    @NonNull
    public static ItemIntegralGoodsLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root for bind.
        View root = inflater.inflate(R.layout.item_integral_goods_logistics, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided view to create an instance of ItemIntegralGoodsLogisticsBinding.
     *
     * @param rootView The root view of the layout.
     * @return The newly created instance of ItemIntegralGoodsLogisticsBinding.
     */
    @NonNull
    public static ItemIntegralGoodsLogisticsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Views are checked in the order iv_pic, tv_good_counts, tv_goodname; the first missing
        // one ends the search.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The id is set before each lookup so the error names the view that was not found.
            id = R.id.tv_good_counts;
            TextView tvGoodCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodCounts == null) {
                break missingId;
            }

            id = R.id.tv_goodname;
            TextView tvGoodname = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodname == null) {
                break missingId;
            }

            // All three children exist here; the root cast throws if it is not a
            // RoundLinearLayout.
            return new ItemIntegralGoodsLogisticsBinding((RoundLinearLayout) rootView, ivPic,
                    tvGoodCounts, tvGoodname);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
