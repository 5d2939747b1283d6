/*
 * Binds the views of the activity_face_curriculum_pay_success layout, whose root is a
 * LinearLayout. bind resolves the title bar as a nested ItemTitlebarBinding, then finds
 * back_detail, back_home_page, iv_icon and tv_info, and builds the binding only when all five are
 * found. It has the same fields and lookup order as the pay-fail binding; only the layout resource
 * differs.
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

public final class ActivityFaceCurriculumPaySuccessBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ActivityFaceCurriculumPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView backDetail,
      @NonNull RoundTextView backHomePage, @NonNull ImageView ivIcon, @NonNull TextView tvInfo) {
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
  public static ActivityFaceCurriculumPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCurriculumPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because inflating with attach set to true would return
    // the parent, and bind needs this layout's root.
    View root = inflater.inflate(R.layout.activity_face_curriculum_pay_success, parent, false);
    // Passing true requires a non-null parent, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCurriculumPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break from this block leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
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

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFaceCurriculumPaySuccessBinding((LinearLayout) rootView, binding_Title,
          backDetail, backHomePage, ivIcon, tvInfo);
    }
    // For example, a missing back_home_page leaves id at R.id.back_home_page, which
    // getResourceName turns into its full package:id/back_home_page name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
