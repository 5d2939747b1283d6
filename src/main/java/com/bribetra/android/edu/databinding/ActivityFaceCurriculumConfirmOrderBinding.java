/*
 * Gives typed access to a layout whose LinearLayout root holds sixteen required children. Among
 * them are an included title bar, a RadioGroup and two RadioButtons, a CheckBox, an EditText, an
 * image, a FlexboxLayout, a NestedScrollView and six TextViews. Both inflate overloads end in
 * bind, which can also wrap an already inflated view. bind checks the children in a fixed order
 * and remembers the id of the one it is seeking. It throws naming the first view that is missing,
 * so a returned instance never holds a null field.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFaceCurriculumConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RadioButton alipay;

  /**
   * Declared as TextView, so button-specific API needs a cast even if the layout uses a Button
   * subclass.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final CircleImageView civPic;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final LinearLayout llContainerRules;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The RadioGroup and both RadioButtons are bound as separate fields; nothing here links them, so
   * any grouping comes from the layout.
   */
  @NonNull
  public final RadioGroup payType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvSkuProperty;

  @NonNull
  public final TextView tvTotalComputedPrice;

  @NonNull
  public final RadioButton wxpay;

  /**
   * Private, so only bind creates instances, after all sixteen lookups succeed.
   */
  private ActivityFaceCurriculumConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RadioButton alipay,
      @NonNull TextView btnSubmit, @NonNull CheckBox cbProtocol, @NonNull CircleImageView civPic,
      @NonNull EditText etRemark, @NonNull FlexboxLayout flexboxLayout,
      @NonNull LinearLayout llContainerRules, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup payType, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSkuName, @NonNull TextView tvSkuProperty,
      @NonNull TextView tvTotalComputedPrice, @NonNull RadioButton wxpay) {
    this.rootView = rootView;
    this.Title = Title;
    this.alipay = alipay;
    this.btnSubmit = btnSubmit;
    this.cbProtocol = cbProtocol;
    this.civPic = civPic;
    this.etRemark = etRemark;
    this.flexboxLayout = flexboxLayout;
    this.llContainerRules = llContainerRules;
    this.nestedScrollView = nestedScrollView;
    this.payType = payType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSkuName = tvSkuName;
    this.tvSkuProperty = tvSkuProperty;
    this.tvTotalComputedPrice = tvTotalComputedPrice;
    this.wxpay = wxpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCurriculumConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so bind receives the layout root rather than parent, then adds it
   * to parent by hand when asked. parent must be non-null in that case.
   */
  @NonNull
  public static ActivityFaceCurriculumConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_curriculum_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCurriculumConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id set to the failed lookup. If every view exists except cb_protocol, id ends
    // as R.id.cb_protocol, and civ_pic through wxpay are never searched.
    missingId: {
      id = R.id.Title;
      // findChildViewById walks the root's descendants, excluding rootView itself, and returns
      // null when no match exists.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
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

      id = R.id.civ_pic;
      // The result is cast to the assigned type, so a view with this id but a different class
      // throws ClassCastException here instead of reaching the missing-id path.
      CircleImageView civPic = ViewBindings.findChildViewById(rootView, id);
      if (civPic == null) {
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

      id = R.id.ll_container_rules;
      LinearLayout llContainerRules = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRules == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pay_type;
      RadioGroup payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_sku_property;
      TextView tvSkuProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuProperty == null) {
        break missingId;
      }

      id = R.id.tv_total_computed_price;
      TextView tvTotalComputedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalComputedPrice == null) {
        break missingId;
      }

      id = R.id.wxpay;
      RadioButton wxpay = ViewBindings.findChildViewById(rootView, id);
      if (wxpay == null) {
        break missingId;
      }

      // Six of these arguments are TextViews and two are RadioButtons, so swapping same-typed
      // arguments still compiles; the order must match the constructor. The cast requires a
      // LinearLayout root.
      return new ActivityFaceCurriculumConfirmOrderBinding((LinearLayout) rootView, binding_Title,
          alipay, btnSubmit, cbProtocol, civPic, etRemark, flexboxLayout, llContainerRules,
          nestedScrollView, payType, tvName, tvPrice, tvSkuName, tvSkuProperty, tvTotalComputedPrice,
          wxpay);
    }
    // The missing id is turned into its resource name so the message names the view, for example a
    // qualified name ending in id/cb_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, keeping bind's @NonNull result: it returns a full instance
    // or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
