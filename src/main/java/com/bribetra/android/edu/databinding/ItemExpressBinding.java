/*
 * Binds the item_express layout to four fields: two LinearLayouts named for the top and bottom
 * lines, and two text views for info and time. inflate builds the tree from the layout and passes
 * the root to bind. bind looks up the four views in order and builds the binding only when all of
 * them exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLineBottom;

  @NonNull
  public final LinearLayout llLineTop;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance. The two LinearLayouts are passed
   * bottom then top, and because both have the same type, a swapped order would compile and bind
   * the wrong line.
   */
  private ItemExpressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLineBottom,
      @NonNull LinearLayout llLineTop, @NonNull TextView tvInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llLineBottom = llLineBottom;
    this.llLineTop = llLineTop;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Lookups run ll_line_bottom, ll_line_top, tv_info, then tv_time. The first null stops the
    // rest, so a layout missing both text views reports tv_info.
    missingId: {
      id = R.id.ll_line_bottom;
      LinearLayout llLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLineBottom == null) {
        break missingId;
      }

      id = R.id.ll_line_top;
      LinearLayout llLineTop = ViewBindings.findChildViewById(rootView, id);
      if (llLineTop == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemExpressBinding((LinearLayout) rootView, llLineBottom, llLineTop, tvInfo,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
