/*
 * Holds typed references to the views of the item_videocomments_detaillist layout, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind casts the root, looks up six required children by ID, and then either returns
 * a filled binding or throws, naming the first ID it could not find. Each instance is fixed after
 * construction and holds the same view objects as the tree it was built from.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind.
 */
public final class ItemVideocommentsDetaillistBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both; it is public under this
   * name while rootView stays private.
   */
  @NonNull
  public final RoundLinearLayout llFamouslistVakground;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvFamousCancel;

  @NonNull
  public final TextView tvFamousContent;

  @NonNull
  public final TextView tvFamousStatus;

  @NonNull
  public final TextView tvFamousTime;

  @NonNull
  public final RoundTextView tvSubjectTitle;

  private ItemVideocommentsDetaillistBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout llFamouslistVakground, @NonNull TextView tvCreatetime,
      @NonNull TextView tvFamousCancel, @NonNull TextView tvFamousContent,
      @NonNull TextView tvFamousStatus, @NonNull TextView tvFamousTime,
      @NonNull RoundTextView tvSubjectTitle) {
    this.rootView = rootView;
    this.llFamouslistVakground = llFamouslistVakground;
    this.tvCreatetime = tvCreatetime;
    this.tvFamousCancel = tvFamousCancel;
    this.tvFamousContent = tvFamousContent;
    this.tvFamousStatus = tvFamousStatus;
    this.tvFamousTime = tvFamousTime;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideocommentsDetaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideocommentsDetaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by hand below, so a given parent only
    // supplies layout parameters to the root; passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_videocomments_detaillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideocommentsDetaillistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the ID that was just searched.
    missingId: {
      // Cast without a check: a root that is not a RoundLinearLayout throws ClassCastException
      // before any child lookup.
      RoundLinearLayout llFamouslistVakground = (RoundLinearLayout) rootView;

      id = R.id.tv_createtime;
      // findChildViewById returns null when no view with this ID is found under rootView, and that
      // null triggers the break.
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_famous_cancel;
      TextView tvFamousCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousCancel == null) {
        break missingId;
      }

      id = R.id.tv_famous_content;
      TextView tvFamousContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousContent == null) {
        break missingId;
      }

      id = R.id.tv_famous_status;
      TextView tvFamousStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousStatus == null) {
        break missingId;
      }

      id = R.id.tv_famous_time;
      TextView tvFamousTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousTime == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      RoundTextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemVideocommentsDetaillistBinding((RoundLinearLayout) rootView,
          llFamouslistVakground, tvCreatetime, tvFamousCancel, tvFamousContent, tvFamousStatus,
          tvFamousTime, tvSubjectTitle);
    }
    // If tv_createtime and tv_famous_time are both absent, the first break fires at tv_createtime,
    // so only that name appears; getResourceName gives the package-qualified entry name for the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
