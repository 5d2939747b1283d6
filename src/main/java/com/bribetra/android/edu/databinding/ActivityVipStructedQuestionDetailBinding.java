/*
 * Binds the question detail layout, a LinearLayout root holding a title bar, a ViewPager2 and a
 * card container, to one object with typed fields. Either inflate overload builds the tree and
 * hands it to bind, which finds the three children in a fixed order and fails on the first that is
 * missing.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;

public final class ActivityVipStructedQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as the title bar's own binding rather than as a plain View.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ViewPager2 Viewpager;

  @NonNull
  public final LinearLayout linearLayoutCard;

  private ActivityVipStructedQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ViewPager2 Viewpager,
      @NonNull LinearLayout linearLayoutCard) {
    this.rootView = rootView;
    this.Title = Title;
    this.Viewpager = Viewpager;
    this.linearLayoutCard = linearLayoutCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipStructedQuestionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipStructedQuestionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so LayoutParams come from parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_vip_structed_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipStructedQuestionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Title;
      // Checked in order Title, Viewpager, linear_layout_card; with only linear_layout_card
      // absent, the first two pass and id still holds linear_layout_card when the block is left.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.Viewpager;
      ViewPager2 Viewpager = ViewBindings.findChildViewById(rootView, id);
      if (Viewpager == null) {
        break missingId;
      }

      id = R.id.linear_layout_card;
      LinearLayout linearLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityVipStructedQuestionDetailBinding((LinearLayout) rootView, binding_Title,
          Viewpager, linearLayoutCard);
    }
    // id here is the first missing id, converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
