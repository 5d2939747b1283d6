/*
 * Maps the question layout R.layout.fragment_vip_practice_mock_question_common onto typed view
 * references. Both inflate overloads lead to bind. bind looks up five child views by ID in a fixed
 * order, then either builds the holder or throws with the name of the first ID it could not find.
 * The holder keeps the root private and exposes each child as a final field, so callers look the
 * views up once per inflation instead of calling findViewById repeatedly. The one-argument inflate
 * passes a null parent and does not attach.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class FragmentVipPracticeMockQuestionCommonBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every public field below is a view found beneath this
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTypeAndScore;

  @NonNull
  public final WebView webViewQuestion;

  private FragmentVipPracticeMockQuestionCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvCountDown, @NonNull TextView tvNum,
      @NonNull TextView tvTypeAndScore, @NonNull WebView webViewQuestion) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvCountDown = tvCountDown;
    this.tvNum = tvNum;
    this.tvTypeAndScore = tvTypeAndScore;
    this.webViewQuestion = webViewQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPracticeMockQuestionCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout params from the root's XML attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPracticeMockQuestionCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout params. inflate then returns the layout's own root rather than the
    // parent, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_vip_practice_mock_question_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPracticeMockQuestionCommonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was not found. For example, if tv_num is absent, the three lookups before
    // it succeed and id equals R.id.tv_num when control lands after the block.
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type_and_score;
      TextView tvTypeAndScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAndScore == null) {
        break missingId;
      }

      id = R.id.web_view_question;
      WebView webViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webViewQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentVipPracticeMockQuestionCommonBinding((LinearLayout) rootView, linearLayout,
          tvCountDown, tvNum, tvTypeAndScore, webViewQuestion);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
