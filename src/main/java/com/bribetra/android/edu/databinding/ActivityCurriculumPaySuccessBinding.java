/*
 * Binds the payment-success layout: a LinearLayout root holding a title-bar binding, two
 * RoundTextViews, an ImageView and a TextView. Both inflate overloads hand their root to bind.
 * bind checks the five children in order and either builds the object or throws for the first
 * absent id. The instance is immutable, and getRoot returns the same LinearLayout that bind
 * received.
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

public final class ActivityCurriculumPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ItemTitlebarBinding built from the R.id.Title view.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView backHomePage;

  @NonNull
  public final RoundTextView backProfileCurriculum;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ActivityCurriculumPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView backHomePage,
      @NonNull RoundTextView backProfileCurriculum, @NonNull ImageView ivIcon,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.Title = Title;
    this.backHomePage = backHomePage;
    this.backProfileCurriculum = backProfileCurriculum;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the result is unattached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root, not the parent.
    // Attachment is left to addView below.
    View root = inflater.inflate(R.layout.activity_curriculum_pay_success, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks here to the throw, with id still set to the view being sought.
    missingId: {
      id = R.id.Title;
      // findChildViewById walks the root's descendants, not the root itself.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

      id = R.id.back_home_page;
      RoundTextView backHomePage = ViewBindings.findChildViewById(rootView, id);
      if (backHomePage == null) {
        break missingId;
      }

      id = R.id.back_profile_curriculum;
      // A view found under this id but of another class fails the cast on assignment with
      // ClassCastException, not with the missing-view exception.
      RoundTextView backProfileCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (backProfileCurriculum == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityCurriculumPaySuccessBinding((LinearLayout) rootView, TitleBinding,
          backHomePage, backProfileCurriculum, ivIcon, tvInfo);
    }
    // Example: if iv_icon is absent, three lookups pass, id is R.id.iv_icon at the break, the
    // message ends with id/iv_icon, and tv_info is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
