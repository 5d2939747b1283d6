/*
 * Wraps the activity_curriculum_group_buy_agreement layout. inflate loads it and passes the root
 * to bind, which resolves the title bar, a RoundTextView and a WebView by id and builds the
 * binding only if all three are present. Otherwise bind throws, naming the first missing id, so
 * every field of a returned binding is non-null.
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
import com.flyco.roundview.RoundTextView;

public final class ActivityCurriculumGroupBuyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView rtvNext;

  @NonNull
  public final WebView webView;

  private ActivityCurriculumGroupBuyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView rtvNext,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.Title = Title;
    this.rtvNext = rtvNext;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumGroupBuyAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumGroupBuyAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent,
    // which bind needs. The parent only supplies layout params, and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.activity_curriculum_group_buy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumGroupBuyAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.rtv_next;
      RoundTextView rtvNext = ViewBindings.findChildViewById(rootView, id);
      if (rtvNext == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The local is typed as WebView, so an id placed on a different view class fails the
      // implicit cast with ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCurriculumGroupBuyAgreementBinding((LinearLayout) rootView, binding_Title,
          rtvNext, webView);
    }
    // Reached only through a break. getResourceName turns the recorded int id into its
    // package:type/entry name, for example one ending in id/rtv_next when only that button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
