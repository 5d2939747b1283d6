/*
 * Wraps the activity_integral_shoppoing layout so callers get typed references to its eighteen
 * named views and to the root LinearLayout. Either inflate method builds the view tree and then
 * calls bind, and bind can also be run on a tree that already exists. bind looks up every id in a
 * fixed order and throws, naming the first missing view, if any lookup fails. A constructed
 * instance therefore never holds a null view. Once it is built, the object only hands out the
 * references it stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralShoppoingBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to LinearLayout; getRoot hands it out so
     * the caller can attach or display the whole tree.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding built from the included title bar view, not the raw view, so the
     * title bar's own children are reached through that binding's fields.
     */
    @NonNull
    public final ItemTitlebarBinding Title;

    @NonNull
    public final CircleImageView civIcon;

    @NonNull
    public final LinearLayout hasDefaultAddressContainer;

    @NonNull
    public final RoundLinearLayout hasDeliveryContainer;

    @NonNull
    public final RoundLinearLayout hasDeliveryContainer2;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout noDefaultAddressContainer;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RoundTextView rtvCheckdetail;

    @NonNull
    public final RoundTextView rtvCheckin;

    @NonNull
    public final RoundTextView rtvHascheck;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvMyExchange;

    @NonNull
    public final TextView tvPointsInRefund;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvTotalscore;

    private ActivityIntegralShoppoingBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull CircleImageView civIcon,
            @NonNull LinearLayout hasDefaultAddressContainer,
            @NonNull RoundLinearLayout hasDeliveryContainer,
            @NonNull RoundLinearLayout hasDeliveryContainer2, @NonNull ImageView ivIcon,
            @NonNull LinearLayout noDefaultAddressContainer, @NonNull RecyclerView recycleView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundTextView rtvCheckdetail,
            @NonNull RoundTextView rtvCheckin, @NonNull RoundTextView rtvHascheck,
            @NonNull TextView tvAddress, @NonNull TextView tvMobile,
            @NonNull TextView tvMyExchange, @NonNull TextView tvPointsInRefund,
            @NonNull TextView tvReceiver, @NonNull TextView tvTotalscore) {
        this.rootView = rootView;
        this.Title = Title;
        this.civIcon = civIcon;
        this.hasDefaultAddressContainer = hasDefaultAddressContainer;
        this.hasDeliveryContainer = hasDeliveryContainer;
        this.hasDeliveryContainer2 = hasDeliveryContainer2;
        this.ivIcon = ivIcon;
        this.noDefaultAddressContainer = noDefaultAddressContainer;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.rtvCheckdetail = rtvCheckdetail;
        this.rtvCheckin = rtvCheckin;
        this.rtvHascheck = rtvHascheck;
        this.tvAddress = tvAddress;
        this.tvMobile = tvMobile;
        this.tvMyExchange = tvMyExchange;
        this.tvPointsInRefund = tvPointsInRefund;
        this.tvReceiver = tvReceiver;
        this.tvTotalscore = tvTotalscore;
    }

    /**
     * Returns the root with the narrower LinearLayout type, which the ViewBinding interface
     * permits because it only promises a View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and the caller has to place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static ActivityIntegralShoppoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralShoppoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params that suit it.
        // Attaching stays false here because inflate would otherwise return the parent rather than
        // the layout's root, and bind needs the root. The explicit addView below then attaches the
        // tree exactly once.
        View root = inflater.inflate(R.layout.activity_integral_shoppoing, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required id is looked up beneath rootView with ViewBindings.findChildViewById, one
     * after another. The order decides which id is reported when several are absent. For example,
     * if both tv_mobile and tv_receiver are missing, the message names tv_mobile because it is
     * checked first.
     */
    @NonNull
    public static ActivityIntegralShoppoingBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.Title;
            // The included title bar is fetched as a plain View because its type comes from the
            // included layout. It is null-checked before being wrapped, so
            // ItemTitlebarBinding.bind is never given null.
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            // Anything ItemTitlebarBinding.bind throws leaves this method at once, before any of
            // the remaining ids are checked.
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.civ_icon;
            CircleImageView civIcon = ViewBindings.findChildViewById(rootView, id);
            if (civIcon == null) {
                break missingId;
            }

            id = R.id.has_default_address_container;
            LinearLayout hasDefaultAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (hasDefaultAddressContainer == null) {
                break missingId;
            }

            id = R.id.has_delivery_container;
            RoundLinearLayout hasDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
            if (hasDeliveryContainer == null) {
                break missingId;
            }

            id = R.id.has_delivery_container2;
            RoundLinearLayout hasDeliveryContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (hasDeliveryContainer2 == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.no_default_address_container;
            LinearLayout noDefaultAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (noDefaultAddressContainer == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rtv_checkdetail;
            RoundTextView rtvCheckdetail = ViewBindings.findChildViewById(rootView, id);
            if (rtvCheckdetail == null) {
                break missingId;
            }

            id = R.id.rtv_checkin;
            RoundTextView rtvCheckin = ViewBindings.findChildViewById(rootView, id);
            if (rtvCheckin == null) {
                break missingId;
            }

            id = R.id.rtv_hascheck;
            RoundTextView rtvHascheck = ViewBindings.findChildViewById(rootView, id);
            if (rtvHascheck == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_my_exchange;
            TextView tvMyExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvMyExchange == null) {
                break missingId;
            }

            id = R.id.tv_pointsInRefund;
            TextView tvPointsInRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsInRefund == null) {
                break missingId;
            }

            id = R.id.tv_receiver;
            TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiver == null) {
                break missingId;
            }

            id = R.id.tv_totalscore;
            TextView tvTotalscore = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalscore == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. The cast assumes the tree's root
            // is a LinearLayout; a tree with any other root type throws ClassCastException here.
            return new ActivityIntegralShoppoingBinding((LinearLayout) rootView, binding_Title,
                    civIcon, hasDefaultAddressContainer, hasDeliveryContainer,
                    hasDeliveryContainer2, ivIcon, noDefaultAddressContainer, recycleView,
                    refreshLayout, rtvCheckdetail, rtvCheckin, rtvHascheck, tvAddress, tvMobile,
                    tvMyExchange, tvPointsInRefund, tvReceiver, tvTotalscore);
        }
        // id still holds the lookup that failed, so the resource name, for example
        // "com.bribetra.android.edu:id/tv_mobile", shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match this class is reported as a NullPointerException when the
        // binding is created, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
