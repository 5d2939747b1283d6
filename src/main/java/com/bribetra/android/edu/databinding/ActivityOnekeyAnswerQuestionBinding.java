/*
 * Binds the activity_onekey_answer_question layout, whose root is a CoordinatorLayout, to one
 * final field per required view, plus a nested ItemTitlebarBinding for the Title child. inflate
 * builds the view tree and forwards it to bind. bind walks the sixteen ids in a fixed order, stops
 * at the first absent one and reports it. Only when all sixteen are present does it call the
 * private constructor, which just stores them, so a binding always reflects the tree it was made
 * from.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityOnekeyAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final FloatingActionButton fabPictureSelector;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RoundTextView rtvConfirm;

  @NonNull
  public final RoundTextView rtvNext;

  @NonNull
  public final RoundTextView rtvNextForbid;

  @NonNull
  public final RoundTextView rtvPre;

  @NonNull
  public final RoundTextView rtvPreForbid;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCountTotal;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final EditText tvTiankongSubjective;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webViewQuestion;

  private ActivityOnekeyAnswerQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull FloatingActionButton fabPictureSelector,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCount,
      @NonNull RoundTextView rtvConfirm, @NonNull RoundTextView rtvNext,
      @NonNull RoundTextView rtvNextForbid, @NonNull RoundTextView rtvPre,
      @NonNull RoundTextView rtvPreForbid, @NonNull TextView tvCount,
      @NonNull TextView tvCountDown, @NonNull TextView tvCountTotal, @NonNull TextView tvScore,
      @NonNull EditText tvTiankongSubjective, @NonNull TextView tvType,
      @NonNull WebView webViewQuestion) {
    this.rootView = rootView;
    this.Title = Title;
    this.fabPictureSelector = fabPictureSelector;
    this.linearLayout = linearLayout;
    this.llCount = llCount;
    this.rtvConfirm = rtvConfirm;
    this.rtvNext = rtvNext;
    this.rtvNextForbid = rtvNextForbid;
    this.rtvPre = rtvPre;
    this.rtvPreForbid = rtvPreForbid;
    this.tvCount = tvCount;
    this.tvCountDown = tvCountDown;
    this.tvCountTotal = tvCountTotal;
    this.tvScore = tvScore;
    this.tvTiankongSubjective = tvTiankongSubjective;
    this.tvType = tvType;
    this.webViewQuestion = webViewQuestion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens through the explicit addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onekey_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root, not the parent, is bound, so getRoot returns the layout's own
    // CoordinatorLayout whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyAnswerQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.Title;
      // Looked up as a plain View because the field stores a nested binding, built only after the
      // null check passes.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Turns the found title view into its own binding before the remaining lookups of this
      // layout continue.
      ItemTitlebarBinding binding_title = ItemTitlebarBinding.bind(Title);

      id = R.id.fab_picture_selector;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // layout that puts a different widget class at this id fails with ClassCastException instead
      // of reaching the null check.
      FloatingActionButton fabPictureSelector = ViewBindings.findChildViewById(rootView, id);
      if (fabPictureSelector == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      // The five RoundTextView controls are resolved one after another. Each is required, so a
      // layout lacking any of them makes bind throw with that id.
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      id = R.id.rtv_next;
      RoundTextView rtvNext = ViewBindings.findChildViewById(rootView, id);
      if (rtvNext == null) {
        break missingId;
      }

      id = R.id.rtv_next_forbid;
      RoundTextView rtvNextForbid = ViewBindings.findChildViewById(rootView, id);
      if (rtvNextForbid == null) {
        break missingId;
      }

      id = R.id.rtv_pre;
      RoundTextView rtvPre = ViewBindings.findChildViewById(rootView, id);
      if (rtvPre == null) {
        break missingId;
      }

      id = R.id.rtv_pre_forbid;
      RoundTextView rtvPreForbid = ViewBindings.findChildViewById(rootView, id);
      if (rtvPreForbid == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_total;
      TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tiankong_subjective;
      EditText tvTiankongSubjective = ViewBindings.findChildViewById(rootView, id);
      if (tvTiankongSubjective == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.web_view_question;
      // Last lookup. Past this check every local is non-null, so the constructor below never
      // receives an absent view.
      WebView webViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webViewQuestion == null) {
        break missingId;
      }

      // Root is cast to CoordinatorLayout to match the return type of getRoot.
      return new ActivityOnekeyAnswerQuestionBinding((CoordinatorLayout) rootView, binding_title,
          fabPictureSelector, linearLayout, llCount, rtvConfirm, rtvNext, rtvNextForbid, rtvPre,
          rtvPreForbid, tvCount, tvCountDown, tvCountTotal, tvScore, tvTiankongSubjective, tvType,
          webViewQuestion);
    }
    // Reached only via break, with id still set to the failed lookup. For example, a missing
    // tv_score leaves id at R.id.tv_score, and the message ends in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
