/*
 * Binds a row showing a subject title, content title, content, time, status and a cancel text, all
 * held directly by a LinearLayout root. inflate builds the row from its layout and passes it to
 * bind. bind resolves the six text views by id in order and returns a holder with final fields.
 * llFamouslistVakground is not a separate child: it is the root itself, so it and getRoot return
 * the same object.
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

public final class ItemFamousDetaillistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind assigns it from a cast of the
   * root.
   */
  @NonNull
  public final LinearLayout llFamouslistVakground;

  @NonNull
  public final TextView tvFamousCancel;

  @NonNull
  public final TextView tvFamousContent;

  @NonNull
  public final TextView tvFamousContentTitle;

  @NonNull
  public final TextView tvFamousStatus;

  @NonNull
  public final TextView tvFamousTime;

  @NonNull
  public final TextView tvSubjectTitle;

  private ItemFamousDetaillistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFamouslistVakground, @NonNull TextView tvFamousCancel,
      @NonNull TextView tvFamousContent, @NonNull TextView tvFamousContentTitle,
      @NonNull TextView tvFamousStatus, @NonNull TextView tvFamousTime,
      @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.llFamouslistVakground = llFamouslistVakground;
    this.tvFamousCancel = tvFamousCancel;
    this.tvFamousContent = tvFamousContent;
    this.tvFamousContentTitle = tvFamousContentTitle;
    this.tvFamousStatus = tvFamousStatus;
    this.tvFamousTime = tvFamousTime;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousDetaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here. The row is added to parent by hand afterwards, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemFamousDetaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_famous_detaillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousDetaillistBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The cast below runs before any lookup. A root that is not a LinearLayout therefore fails
    // with a ClassCastException before any child is checked.
    missingId: {
      LinearLayout llFamouslistVakground = (LinearLayout) rootView;

      // Lookups run in this order: cancel, content, content title, status, time, subject title.
      // The first null breaks out with id naming that view.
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

      id = R.id.tv_famous_content_title;
      TextView tvFamousContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousContentTitle == null) {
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
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor. All six text parameters share the TextView
      // type, so a swapped pair would compile and bind the wrong views silently.
      return new ItemFamousDetaillistBinding((LinearLayout) rootView, llFamouslistVakground,
          tvFamousCancel, tvFamousContent, tvFamousContentTitle, tvFamousStatus, tvFamousTime,
          tvSubjectTitle);
    }
    // The resource name fills in the message. For example, a row missing only tv_famous_status is
    // reported under that id, after the three earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
