/*
 * Binds the activity_profile_user_policy layout, an included title bar and a WebView under a
 * LinearLayout root, to two final fields. inflate inflates the layout detached, adds the root to
 * the parent only when asked, and calls bind. bind resolves the title bar and then the WebView,
 * and throws a NullPointerException naming the first id that is absent.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

@SuppressWarnings("unused")
public final class ActivityProfileUserPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as the included layout's ItemTitlebarBinding, so title views are reached through it.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final WebView webView;

  private ActivityProfileUserPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.Title = Title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileUserPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileUserPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // leaving the add to the next lines.
    View root = inflater.inflate(R.layout.activity_profile_user_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileUserPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is saved first so a failed lookup can report which view was missing.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityProfileUserPolicyBinding((LinearLayout) rootView, binding_Title, webView);
    }
    // For example, if the title bar is found but web_view is not, id still holds web_view, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
