/*
 * Covers the item_practice_year_detail layout, which pairs a WebView and a NestedScrollView with a
 * type label and two EditText fields, et_useranswer and et_score. Inflation produces the
 * LinearLayout root, and bind resolves all seven children before the constructor stores them. The
 * constructor is private and only bind calls it, so every field in an instance has passed its null
 * check.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemPracticeYearDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final EditText etUseranswer;

  /**
   * A child found under the root by R.id.linear_layout, held separately from rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webView;

  private ItemPracticeYearDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EditText etScore,
      @NonNull EditText etUseranswer, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvType, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etScore = etScore;
    this.etUseranswer = etUseranswer;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.tvType = tvType;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeYearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeYearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attachment so root is the inflated layout. The addView below is
    // skipped when attachToParent is false, and throws NullPointerException when it is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_practice_year_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeYearDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // With seven lookups, the reported ID depends on order. If cl_container, et_score and
    // et_useranswer exist but linear_layout does not, the break leaves id at R.id.linear_layout
    // and the later three are never searched.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.et_score;
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.et_useranswer;
      EditText etUseranswer = ViewBindings.findChildViewById(rootView, id);
      if (etUseranswer == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups above; the cast requires the
      // layout root to be a LinearLayout.
      return new ItemPracticeYearDetailBinding((LinearLayout) rootView, clContainer, etScore,
          etUseranswer, linearLayout, scrollView, tvType, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
