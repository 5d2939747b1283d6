/*
 * Binds the payment-failure layout: a LinearLayout root with a title-bar binding, two
 * RoundTextViews, an ImageView and a TextView. inflate creates the view tree and passes its root
 * to bind. bind looks up the five children in a fixed order and either constructs the binding or
 * throws with the resource name of the first id it could not find. Every field is final and
 * non-null once construction succeeds.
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

public final class ActivityCurriculumPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object wrapping the R.id.Title view, not the view itself.
   */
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
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ActivityCurriculumPayFailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCurriculumPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater; the parent, if any, only provides layout
    // params. Attaching happens below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_curriculum_pay_fail, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumPayFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks to the throw below while id still names it; later lookups are
    // skipped.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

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
      // The generic lookup casts to ImageView on assignment, so a view with this id but another
      // class throws ClassCastException, not the missing-view error.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCurriculumPayFailBinding((LinearLayout) rootView, TitleBinding, backDetail,
          backHomePage, ivIcon, tvInfo);
    }
    // Example: if back_home_page is missing, Title and back_detail pass, id holds
    // R.id.back_home_page, and the message ends with id/back_home_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
