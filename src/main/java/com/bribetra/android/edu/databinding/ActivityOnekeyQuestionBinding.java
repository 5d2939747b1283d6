/*
 * Binds the activity_onekey_question layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up each required child by id and stores it
 * in a final field. The title bar child is wrapped in its own ItemTitlebarBinding instead of being
 * kept as a raw view. The caller gets either a binding with every field set or an exception thrown
 * before any object is built, so a partly filled binding never escapes.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityOnekeyQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView rtvConfirm;

  @NonNull
  public final RoundTextView rtvNext;

  @NonNull
  public final RoundTextView rtvPre;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnekeyQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView rtvConfirm,
      @NonNull RoundTextView rtvNext, @NonNull RoundTextView rtvPre, @NonNull TextView tvChange,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.Title = Title;
    this.rtvConfirm = rtvConfirm;
    this.rtvNext = rtvNext;
    this.rtvPre = rtvPre;
    this.tvChange = tvChange;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes turn into layout params; the false
    // flag stops the inflater from attaching, which the addView below does instead.
    View root = inflater.inflate(R.layout.activity_onekey_question, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the one being tried, so the first absent
      // view is the one reported; if both rtv_next and view_pager are absent, the message names
      // rtv_next.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.rtv_confirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      id = R.id.rtv_next;
      RoundTextView rtvNext = ViewBindings.findChildViewById(rootView, id);
      if (rtvNext == null) {
        break missingId;
      }

      id = R.id.rtv_pre;
      RoundTextView rtvPre = ViewBindings.findChildViewById(rootView, id);
      if (rtvPre == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityOnekeyQuestionBinding((CoordinatorLayout) rootView, binding_Title,
          rtvConfirm, rtvNext, rtvPre, tvChange, viewPager);
    }
    // getResourceName gives a package:type/entry string, so the message shows a readable id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
