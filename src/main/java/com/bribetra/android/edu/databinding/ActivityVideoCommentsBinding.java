/*
 * Turns the activity_video_comments layout into one object holding typed references to its title
 * bar binding, explain image, picture-selection row, two recycler lists, submit button and four
 * text views. Both inflate overloads end in bind, and bind can also be called on a view tree
 * inflated elsewhere. bind looks up the ten children by id in a fixed order, stops at the first
 * one absent and throws a NullPointerException naming it. Otherwise it hands them, with the
 * LinearLayout root, to the private constructor.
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
import com.flyco.roundview.RoundTextView;

/**
 * Only bind creates instances, because the constructor is private, and every reference is final,
 * so a holder never changes after it is built.
 */
public final class ActivityVideoCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by ItemTitlebarBinding.bind from the view with id Title, not that view
   * itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final LinearLayout llSeelctpicture;

  /**
   * recycler and recyclerView are two different lists with ids recycler and recycler_view; both
   * are RecyclerView, so mixing them up still compiles.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final TextView tvPictureSelectCount;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlecount;

  private ActivityVideoCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivExplain,
      @NonNull LinearLayout llSeelctpicture, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView rtvSubmit,
      @NonNull TextView tvPictureSelectCount, @NonNull TextView tvSubjectTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitlecount) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivExplain = ivExplain;
    this.llSeelctpicture = llSeelctpicture;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.rtvSubmit = rtvSubmit;
    this.tvPictureSelectCount = tvPictureSelectCount;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTitle = tvTitle;
    this.tvTitlecount = tvTitlecount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no parent layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // the parent; the parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_video_comments, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCommentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.ll_seelctpicture;
      LinearLayout llSeelctpicture = ViewBindings.findChildViewById(rootView, id);
      if (llSeelctpicture == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RoundTextView rtvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_picture_select_count;
      TextView tvPictureSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titlecount;
      TextView tvTitlecount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlecount == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a root of another class throws ClassCastException
      // here even after all ten lookups succeed.
      return new ActivityVideoCommentsBinding((LinearLayout) rootView, binding_Title, ivExplain,
          llSeelctpicture, recycler, recyclerView, rtvSubmit, tvPictureSelectCount, tvSubjectTitle,
          tvTitle, tvTitlecount);
    }
    // Reached only through a break, when id holds the first absent id in lookup order. If both
    // iv_explain and tv_title were missing, id is R.id.iv_explain, and getResourceName yields a
    // name in package:id/iv_explain form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
