/*
 * Binds the study analysis layout: a LinearLayout root holding an included title bar, one
 * ImageView and six TextViews. The inflate overloads inflate
 * R.layout.activity_study_analysis_index and defer to bind. bind resolves each child by id in a
 * fixed order and either returns a holder with every field set or throws an exception naming the
 * first id it could not find. Fields are final, so the holder reflects exactly the views found at
 * bind time.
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

public final class ActivityStudyAnalysisIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the included view with id Title, not the view itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnalysisTime;

  @NonNull
  public final TextView tvQsRight;

  @NonNull
  public final TextView tvQsTotal;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvViewTime;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityStudyAnalysisIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivPic, @NonNull TextView tvAccuracy,
      @NonNull TextView tvAnalysisTime, @NonNull TextView tvQsRight, @NonNull TextView tvQsTotal,
      @NonNull TextView tvSelect, @NonNull TextView tvViewTime) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivPic = ivPic;
    this.tvAccuracy = tvAccuracy;
    this.tvAnalysisTime = tvAnalysisTime;
    this.tvQsRight = tvQsRight;
    this.tvQsTotal = tvQsTotal;
    this.tvSelect = tvSelect;
    this.tvViewTime = tvViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyAnalysisIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyAnalysisIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; with true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_study_analysis_index, parent, false);
    // attachToParent true needs a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyAnalysisIndexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Title is looked up and wrapped first, so a missing title is reported before any missing
      // text view.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_analysis_time;
      TextView tvAnalysisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisTime == null) {
        break missingId;
      }

      id = R.id.tv_qs_right;
      TextView tvQsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvQsRight == null) {
        break missingId;
      }

      id = R.id.tv_qs_total;
      TextView tvQsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQsTotal == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_view_time;
      TextView tvViewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTime == null) {
        break missingId;
      }

      return new ActivityStudyAnalysisIndexBinding((LinearLayout) rootView, TitleBinding, ivPic,
          tvAccuracy, tvAnalysisTime, tvQsRight, tvQsTotal, tvSelect, tvViewTime);
    }
    // Reached only after a break; id still holds the value of the lookup that failed, which is why
    // each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
