/*
 * Binds item_subjectselect_famousanswer, whose LinearLayout root is also exposed as llBackground,
 * to two text views. inflate builds the tree. bind casts the root, then resolves tv_substribute
 * and tv_title in that order, and throws on the first one that is missing.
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

public final class ItemSubjectselectFamousanswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvSubstribute;

  @NonNull
  public final TextView tvTitle;

  private ItemSubjectselectFamousanswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvSubstribute,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvSubstribute = tvSubstribute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectselectFamousanswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectselectFamousanswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. When attachToParent is true, the add happens here, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_subjectselect_famousanswer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectselectFamousanswerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException before any lookup. That error
      // carries no resource name, unlike the missing-view path.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.tv_substribute;
      TextView tvSubstribute = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstribute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // llBackground and getRoot refer to the same view, so changes made through one are visible
      // through the other.
      return new ItemSubjectselectFamousanswerBinding((LinearLayout) rootView, llBackground,
          tvSubstribute, tvTitle);
    }
    // For example, a missing tv_substribute is reported by name, and tv_title is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
