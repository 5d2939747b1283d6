/*
 * Wraps the item_clickcard_result layout so callers reach its LinearLayout root and two child
 * views through typed fields instead of repeated lookups. Both inflate methods build the view tree
 * and end in bind, while an already inflated view can go to bind directly; bind returns an
 * instance only after every child has been found.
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
import com.flyco.roundview.RoundRelativeLayout;

public final class ItemClickcardResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout numCircle;

  @NonNull
  public final TextView questionNum;

  private ItemClickcardResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout numCircle, @NonNull TextView questionNum) {
    this.rootView = rootView;
    this.numCircle = numCircle;
    this.questionNum = questionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickcardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickcardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout_ attributes against
    // it. Attaching is done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_clickcard_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickcardResultBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves this block through break. At that point id still holds the id that was
    // just looked up, so the exception names that view.
    missingId: {
      id = R.id.num_circle;
      RoundRelativeLayout numCircle = ViewBindings.findChildViewById(rootView, id);
      if (numCircle == null) {
        break missingId;
      }

      id = R.id.question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; any other root type throws
      // a ClassCastException here.
      return new ItemClickcardResultBinding((LinearLayout) rootView, numCircle, questionNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
