/*
 * Holds typed references to all 26 required views of the
 * activity_curriculum_group_buy_submit_order layout, plus its LinearLayout root. inflate creates
 * the tree, optionally adds it to a parent and hands it to bind; bind can also be called directly
 * on a root inflated elsewhere. bind walks a fixed list of ids and stops at the first one with no
 * matching view under the root, throwing a NullPointerException that names it. It calls the
 * private constructor only when every lookup succeeds, so each public field is non-null for the
 * life of the instance. The included title bar is exposed as a nested ItemTitlebarBinding.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityCurriculumGroupBuySubmitOrderBinding implements ViewBinding {
  /**
   * Root of the tree and what getRoot returns; it is typed as LinearLayout because bind casts the
   * root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included title bar rather than a plain view.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * alipay, payType and wxpay are each looked up from the root, not from one another, so finding
   * them does not depend on where the buttons sit below it.
   */
  @NonNull
  public final RadioButton alipay;

  /**
   * Typed as TextView, so any TextView subclass under R.id.btn_submit satisfies it.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  /**
   * hasDefaultAddressContainer and noDefaultAddressContainer are separate ids and both are
   * required; bind fails if either is absent.
   */
  @NonNull
  public final LinearLayout hasDefaultAddressContainer;

  /**
   * The only RoundLinearLayout here, while the other containers are plain LinearLayout, so
   * changing its class in the layout needs this type changed too.
   */
  @NonNull
  public final RoundLinearLayout hasDeliveryContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llContainerRules;

  @NonNull
  public final LinearLayout llContainerTotalDiscount;

  @NonNull
  public final LinearLayout llContainerTotalPostage;

  /**
   * The view under R.id.nested_scroll_view must be a NestedScrollView or a subclass; the generic
   * result of findChildViewById is cast on assignment in bind, so a wrong type shows up there as
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noDefaultAddressContainer;

  @NonNull
  public final RadioGroup payType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBriefOrProperty;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiver;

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
   * Takes the views in the same order that bind looks them up, after the root and the title; only
   * bind calls it.
   */
  private ActivityCurriculumGroupBuySubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RadioButton alipay, @NonNull TextView btnSubmit,
      @NonNull CheckBox cbProtocol, @NonNull EditText etRemark, @NonNull FlexboxLayout flexboxLayout,
      @NonNull LinearLayout hasDefaultAddressContainer,
      @NonNull RoundLinearLayout hasDeliveryContainer, @NonNull ImageView ivPic,
      @NonNull LinearLayout llContainerRules, @NonNull LinearLayout llContainerTotalDiscount,
      @NonNull LinearLayout llContainerTotalPostage, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noDefaultAddressContainer, @NonNull RadioGroup payType,
      @NonNull TextView tvAddress, @NonNull TextView tvBriefOrProperty, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvReceiver, @NonNull TextView tvTotalComputedPrice,
      @NonNull TextView tvTotalDiscount, @NonNull TextView tvTotalNumber,
      @NonNull TextView tvTotalPostage, @NonNull TextView tvTotalPrice, @NonNull RadioButton wxpay) {
    this.rootView = rootView;
    this.Title = Title;
    this.alipay = alipay;
    this.btnSubmit = btnSubmit;
    this.cbProtocol = cbProtocol;
    this.etRemark = etRemark;
    this.flexboxLayout = flexboxLayout;
    this.hasDefaultAddressContainer = hasDefaultAddressContainer;
    this.hasDeliveryContainer = hasDeliveryContainer;
    this.ivPic = ivPic;
    this.llContainerRules = llContainerRules;
    this.llContainerTotalDiscount = llContainerTotalDiscount;
    this.llContainerTotalPostage = llContainerTotalPostage;
    this.nestedScrollView = nestedScrollView;
    this.noDefaultAddressContainer = noDefaultAddressContainer;
    this.payType = payType;
    this.tvAddress = tvAddress;
    this.tvBriefOrProperty = tvBriefOrProperty;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvReceiver = tvReceiver;
    this.tvTotalComputedPrice = tvTotalComputedPrice;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalPostage = tvTotalPostage;
    this.tvTotalPrice = tvTotalPrice;
    this.wxpay = wxpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumGroupBuySubmitOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Form with no parent: nothing is attached, and the root's layout_ attributes have no parent
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumGroupBuySubmitOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the call returns the new
    // root for bind while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_curriculum_group_buy_submit_order, parent, false);
    // Attaching happens here instead; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumGroupBuySubmitOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up as a plain View because it only feeds ItemTitlebarBinding.bind.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.alipay;
      // Each lookup reassigns id before searching, so when a check breaks out, id still holds the
      // failing one for the message below.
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

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_brief_or_property;
      TextView tvBriefOrProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefOrProperty == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only after all 26 lookups succeed; the LinearLayout cast fails with
      // ClassCastException if bind was given a root of another type.
      return new ActivityCurriculumGroupBuySubmitOrderBinding((LinearLayout) rootView,
          binding_Title, alipay, btnSubmit, cbProtocol, etRemark, flexboxLayout,
          hasDefaultAddressContainer, hasDeliveryContainer, ivPic, llContainerRules,
          llContainerTotalDiscount, llContainerTotalPostage, nestedScrollView,
          noDefaultAddressContainer, payType, tvAddress, tvBriefOrProperty, tvMobile, tvName,
          tvReceiver, tvTotalComputedPrice, tvTotalDiscount, tvTotalNumber, tvTotalPostage,
          tvTotalPrice, wxpay);
    }
    // Turns the numeric id into its package:type/entry name, for example one ending in id/pay_type
    // if the RadioGroup was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
