/*
 * Gives typed access to the views of the activity_normal_card_question layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up 15 children by id in a fixed order, binds the included title bar through
 * ItemTitlebarBinding, and only then calls the private constructor. If any view is missing,
 * binding ends with a NullPointerException that names that view's resource.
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

public final class ActivityNormalCardQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; the title bar's children are reached through its fields.
   */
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
  public final TextView tvCountTotal;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as EditText despite the tv prefix, so callers get editable text from it, not a plain
   * TextView.
   */
  @NonNull
  public final EditText tvTiankongSubjective;

  @NonNull
  public final TextView tvTypeAndScore;

  @NonNull
  public final WebView webViewQuestion;

  private ActivityNormalCardQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull FloatingActionButton fabPictureSelector,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCount,
      @NonNull RoundTextView rtvConfirm, @NonNull RoundTextView rtvNext,
      @NonNull RoundTextView rtvNextForbid, @NonNull RoundTextView rtvPre,
      @NonNull RoundTextView rtvPreForbid, @NonNull TextView tvCount,
      @NonNull TextView tvCountTotal, @NonNull TextView tvNum,
      @NonNull EditText tvTiankongSubjective, @NonNull TextView tvTypeAndScore,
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
    this.tvCountTotal = tvCountTotal;
    this.tvNum = tvNum;
    this.tvTiankongSubjective = tvTiankongSubjective;
    this.tvTypeAndScore = tvTypeAndScore;
    this.webViewQuestion = webViewQuestion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalCardQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView, so parent is required
   * whenever attaching.
   */
  @NonNull
  public static ActivityNormalCardQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs, while a
    // given parent still provides its layout params; the attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_normal_card_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout. It throws for the first missing id, and throws
   * ClassCastException at the end if the root is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityNormalCardQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the failing view. For
    // example, if tv_num and web_view_question are both absent, binding stops at tv_num, and only
    // that name is reported.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar's own children are bound here, before the lookups that follow.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.fab_picture_selector;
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

      id = R.id.tv_count_total;
      TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tiankong_subjective;
      EditText tvTiankongSubjective = ViewBindings.findChildViewById(rootView, id);
      if (tvTiankongSubjective == null) {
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

      // Runs only after all 15 lookups returned non-null.
      return new ActivityNormalCardQuestionBinding((CoordinatorLayout) rootView, binding_Title,
          fabPictureSelector, linearLayout, llCount, rtvConfirm, rtvNext, rtvNextForbid, rtvPre,
          rtvPreForbid, tvCount, tvCountTotal, tvNum, tvTiankongSubjective, tvTypeAndScore,
          webViewQuestion);
    }
    // Reached only by a break; getResourceName gives the readable package:type/entry name of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
