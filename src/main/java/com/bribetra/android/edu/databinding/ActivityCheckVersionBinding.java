/*
 * Maps the activity_check_version layout onto typed fields. These are a title bar binding, two
 * rounded text views, a container, and two plain text views. inflate creates the view tree and
 * hands its root to bind, which checks each required child in turn. bind returns a complete
 * binding or throws naming the first id that was not found.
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
import com.flyco.roundview.RoundTextView;

public final class ActivityCheckVersionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout before storing it here, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the included title bar view; its children are accessed through
   * this object.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * Declared as RoundTextView even though the id is btn_open_update_dialog, so the layout must
   * place that class at this id or bind's cast fails.
   */
  @NonNull
  public final RoundTextView btnOpenUpdateDialog;

  @NonNull
  public final LinearLayout llContainerLastVersion;

  @NonNull
  public final RoundTextView rtvCurrentIsLastVersion;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvLastVersion;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private ActivityCheckVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView btnOpenUpdateDialog,
      @NonNull LinearLayout llContainerLastVersion, @NonNull RoundTextView rtvCurrentIsLastVersion,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvLastVersion) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnOpenUpdateDialog = btnOpenUpdateDialog;
    this.llContainerLastVersion = llContainerLastVersion;
    this.rtvCurrentIsLastVersion = rtvCurrentIsLastVersion;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvLastVersion = tvLastVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception with id still naming
    // the view that was not found. Later lookups are skipped.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.btn_open_update_dialog;
      RoundTextView btnOpenUpdateDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenUpdateDialog == null) {
        break missingId;
      }

      id = R.id.ll_container_last_version;
      LinearLayout llContainerLastVersion = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLastVersion == null) {
        break missingId;
      }

      id = R.id.rtv_current_is_last_version;
      RoundTextView rtvCurrentIsLastVersion = ViewBindings.findChildViewById(rootView, id);
      if (rtvCurrentIsLastVersion == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_last_version;
      TextView tvLastVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVersion == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null.
      return new ActivityCheckVersionBinding((LinearLayout) rootView, binding_Title,
          btnOpenUpdateDialog, llContainerLastVersion, rtvCurrentIsLastVersion, tvCurrentVersion,
          tvLastVersion);
    }
    // getResourceName yields the package:type/entry form, for example a missing tv_last_version is
    // reported by its id entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
