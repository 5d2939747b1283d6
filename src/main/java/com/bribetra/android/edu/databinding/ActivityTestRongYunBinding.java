/*
 * Binds a layout whose root is a SplitView holding a handle ImageView and two LinearLayouts,
 * primary and secondary. bind looks up the three children by id in that order, throws naming the
 * first one missing, and otherwise builds the holder. The root is exposed twice, through getRoot
 * and the splitView field, and both refer to the same object.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.component.view.SplitView;

public final class ActivityTestRongYunBinding implements ViewBinding {
  @NonNull
  private final SplitView rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearLayout primary;

  @NonNull
  public final LinearLayout secondary;

  /**
   * Same object as rootView; bind assigns it from the root by cast.
   */
  @NonNull
  public final SplitView splitView;

  private ActivityTestRongYunBinding(@NonNull SplitView rootView, @NonNull ImageView handle,
      @NonNull LinearLayout primary, @NonNull LinearLayout secondary,
      @NonNull SplitView splitView) {
    this.rootView = rootView;
    this.handle = handle;
    this.primary = primary;
    this.secondary = secondary;
    this.splitView = splitView;
  }

  @Override
  @NonNull
  public SplitView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRongYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRongYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the SplitView root itself for bind to cast, never parent.
    View root = inflater.inflate(R.layout.activity_test_rong_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRongYunBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.primary;
      LinearLayout primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      LinearLayout secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // The split view is the root, and child lookups do not include the root, so it is taken by
      // cast instead of by id; it cannot be missing, only of the wrong type.
      SplitView splitView = (SplitView) rootView;

      return new ActivityTestRongYunBinding((SplitView) rootView, handle, primary, secondary,
          splitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
