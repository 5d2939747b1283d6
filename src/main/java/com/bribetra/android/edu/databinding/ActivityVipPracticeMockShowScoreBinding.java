/*
 * Wraps the mock score layout, whose root is a LinearLayout, in one object with typed references
 * to a title bar, an arc progress view, two round buttons and two text views. Either inflate
 * overload builds the view tree and passes it to bind, or callers pass an existing tree to bind
 * directly. bind looks every child up once, so later field reads need no searching.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.github.lzyzsd.circleprogress.ArcProgress;

import ezy.ui.view.RoundButton;

public final class ActivityVipPracticeMockShowScoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the title bar's own binding, built from the found view, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final RoundButton rbAnalysis;

  @NonNull
  public final RoundButton rbRank;

  @NonNull
  public final TextView tvTotalDoQuestion;

  @NonNull
  public final TextView tvTotalQuestion;

  private ActivityVipPracticeMockShowScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ArcProgress arcProgress,
      @NonNull RoundButton rbAnalysis, @NonNull RoundButton rbRank,
      @NonNull TextView tvTotalDoQuestion, @NonNull TextView tvTotalQuestion) {
    this.rootView = rootView;
    this.Title = Title;
    this.arcProgress = arcProgress;
    this.rbAnalysis = rbAnalysis;
    this.rbRank = rbRank;
    this.tvTotalDoQuestion = tvTotalDoQuestion;
    this.tvTotalQuestion = tvTotalQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPracticeMockShowScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams until the view is
    // added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPracticeMockShowScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets LayoutParams from that
    // parent; attaching happens separately below. When attachToParent is true, parent must not be
    // null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_vip_practice_mock_show_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPracticeMockShowScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Title;
      // Lookups search rootView's descendants in field order; if both arc_progress and rb_rank are
      // absent, the checks stop at arc_progress and the error names that id.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.arc_progress;
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.rb_analysis;
      RoundButton rbAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rbAnalysis == null) {
        break missingId;
      }

      id = R.id.rb_rank;
      RoundButton rbRank = ViewBindings.findChildViewById(rootView, id);
      if (rbRank == null) {
        break missingId;
      }

      id = R.id.tv_total_do_question;
      TextView tvTotalDoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDoQuestion == null) {
        break missingId;
      }

      id = R.id.tv_total_question;
      TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root throws ClassCastException here, after all
      // six lookups have succeeded.
      return new ActivityVipPracticeMockShowScoreBinding((LinearLayout) rootView, binding_Title,
          arcProgress, rbAnalysis, rbRank, tvTotalDoQuestion, tvTotalQuestion);
    }
    // Reached only through a break, with id holding the first id not found, turned into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
