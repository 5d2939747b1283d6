/*
 * Binds the activity_curriculum_submit_order layout to twenty-eight typed, non-null fields plus
 * its LinearLayout root. inflate builds the view tree and passes the root to bind. bind looks up
 * each child by id, starting with Title and then in ascending order of id name, and stops at the
 * first one missing. On success, every reference goes positionally into the private constructor.
 * On failure, a NullPointerException names the missing id. The binding stores only view
 * references: visibility, text and checked state are left entirely to callers.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityCurriculumSubmitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the title bar's own binding, built from the view found under R.id.Title, not the raw
   * View.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * alipay and wxpay are looked up by id on their own, so they are reachable as fields whether or
   * not they sit inside payType.
   */
  @NonNull
  public final RadioButton alipay;

  /**
   * Typed as TextView, not Button, so only TextView and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbProtocol;

  /**
   * An EditText, so whatever the user types is read from this field; the binding keeps no copy of
   * the text.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * A FlexboxLayout from the imported flexbox library, bound like any other child, with no special
   * handling here.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  /**
   * hasDefaultAddressContainer and noDefaultAddressContainer are both required by bind, so the
   * layout must contain both whichever one callers show.
   */
  @NonNull
  public final LinearLayout hasDefaultAddressContainer;

  /**
   * Unlike the neighbouring containers, this one is a RoundLinearLayout, so code that casts it to
   * or expects a plain LinearLayout type must account for that.
   */
  @NonNull
  public final RoundLinearLayout hasDeliveryContainer;

  @NonNull
  public final LinearLayout llContainerRedpacket;

  @NonNull
  public final LinearLayout llContainerRules;

  @NonNull
  public final LinearLayout llContainerTotalDiscount;

  @NonNull
  public final LinearLayout llContainerTotalPostage;

  /**
   * Its descendants are still looked up by id, so views inside the scroll container are reachable
   * directly as fields.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noDefaultAddressContainer;

  /**
   * A RadioGroup; this binding does not read or store which button is checked.
   */
  @NonNull
  public final RadioGroup payType;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The framework android.widget.Switch, not a compat switch, so only the platform Switch API is
   * available on this field.
   */
  @NonNull
  public final Switch swChoose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCouponUse;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvReceiver;

  /**
   * The price, discount, postage and count fields are all plain TextViews; the binding holds no
   * numbers, so what they display is set by callers.
   */
  @NonNull
  public final TextView tvTotalComputedPrice;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTotalPostage;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final RadioButton wxpay;

  /**
   * Takes the root plus twenty-eight views in field order; bind passes them positionally, so
   * reordering parameters without updating that call would silently swap views of the same type,
   * such as tvTotalDiscount and tvTotalPostage.
   */
  private ActivityCurriculumSubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RadioButton alipay, @NonNull TextView btnSubmit,
      @NonNull CheckBox cbProtocol, @NonNull EditText etRemark,
      @NonNull FlexboxLayout flexboxLayout, @NonNull LinearLayout hasDefaultAddressContainer,
      @NonNull RoundLinearLayout hasDeliveryContainer, @NonNull LinearLayout llContainerRedpacket,
      @NonNull LinearLayout llContainerRules, @NonNull LinearLayout llContainerTotalDiscount,
      @NonNull LinearLayout llContainerTotalPostage, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noDefaultAddressContainer, @NonNull RadioGroup payType,
      @NonNull RecyclerView recyclerView, @NonNull Switch swChoose, @NonNull TextView tvAddress,
      @NonNull TextView tvCouponUse, @NonNull TextView tvDescription, @NonNull TextView tvMobile,
      @NonNull TextView tvReceiver, @NonNull TextView tvTotalComputedPrice,
      @NonNull TextView tvTotalDiscount, @NonNull TextView tvTotalNumber,
      @NonNull TextView tvTotalPostage, @NonNull TextView tvTotalPrice,
      @NonNull RadioButton wxpay) {
    this.rootView = rootView;
    this.Title = Title;
    this.alipay = alipay;
    this.btnSubmit = btnSubmit;
    this.cbProtocol = cbProtocol;
    this.etRemark = etRemark;
    this.flexboxLayout = flexboxLayout;
    this.hasDefaultAddressContainer = hasDefaultAddressContainer;
    this.hasDeliveryContainer = hasDeliveryContainer;
    this.llContainerRedpacket = llContainerRedpacket;
    this.llContainerRules = llContainerRules;
    this.llContainerTotalDiscount = llContainerTotalDiscount;
    this.llContainerTotalPostage = llContainerTotalPostage;
    this.nestedScrollView = nestedScrollView;
    this.noDefaultAddressContainer = noDefaultAddressContainer;
    this.payType = payType;
    this.recyclerView = recyclerView;
    this.swChoose = swChoose;
    this.tvAddress = tvAddress;
    this.tvCouponUse = tvCouponUse;
    this.tvDescription = tvDescription;
    this.tvMobile = tvMobile;
    this.tvReceiver = tvReceiver;
    this.tvTotalComputedPrice = tvTotalComputedPrice;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalPostage = tvTotalPostage;
    this.tvTotalPrice = tvTotalPrice;
    this.wxpay = wxpay;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the result is a detached root with its
   * views already bound.
   */
  @NonNull
  public static ActivityCurriculumSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; passing
    // parent still lets the inflater build layout params that match it.
    View root = inflater.inflate(R.layout.activity_curriculum_submit_order, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout for the final cast to succeed, and every listed id
   * must be found below it.
   */
  @NonNull
  public static ActivityCurriculumSubmitOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block early; the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar binding is created immediately, before any of the other twenty-seven
      // lookups.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.alipay;
      RadioButton alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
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

      id = R.id.ll_container_redpacket;
      LinearLayout llContainerRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRedpacket == null) {
        break missingId;
      }

      id = R.id.ll_container_rules;
      LinearLayout llContainerRules = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRules == null) {
        break missingId;
      }

      id = R.id.ll_container_total_discount;
      LinearLayout llContainerTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTotalDiscount == null) {
        break missingId;
      }

      id = R.id.ll_container_total_postage;
      LinearLayout llContainerTotalPostage = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTotalPostage == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_default_address_container;
      LinearLayout noDefaultAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDefaultAddressContainer == null) {
        break missingId;
      }

      id = R.id.pay_type;
      RadioGroup payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sw_choose;
      Switch swChoose = ViewBindings.findChildViewById(rootView, id);
      if (swChoose == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use;
      TextView tvCouponUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUse == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_total_computed_price;
      TextView tvTotalComputedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalComputedPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_postage;
      TextView tvTotalPostage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPostage == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.wxpay;
      RadioButton wxpay = ViewBindings.findChildViewById(rootView, id);
      if (wxpay == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups return non-null; the argument order here must
      // match the constructor's parameters.
      return new ActivityCurriculumSubmitOrderBinding((LinearLayout) rootView, binding_Title,
          alipay, btnSubmit, cbProtocol, etRemark, flexboxLayout, hasDefaultAddressContainer,
          hasDeliveryContainer, llContainerRedpacket, llContainerRules, llContainerTotalDiscount,
          llContainerTotalPostage, nestedScrollView, noDefaultAddressContainer, payType,
          recyclerView, swChoose, tvAddress, tvCouponUse, tvDescription, tvMobile, tvReceiver,
          tvTotalComputedPrice, tvTotalDiscount, tvTotalNumber, tvTotalPostage, tvTotalPrice,
          wxpay);
    }
    // id holds the last value assigned, which is the failed lookup: if everything through pay_type
    // is found but recycler_view is missing, the name resolved is that of R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first miss, only one missing id is reported per failure, even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
