/*
 * Binds the activity_vip_practice_mock_question layout to typed fields, so callers reach its views
 * without looking up ids themselves. The inflate overloads build the view tree from that layout
 * and then call bind; callers that already hold the inflated tree can call bind directly. bind
 * resolves each required id, wraps the included title bar in its own ItemTitlebarBinding, and
 * passes the results to the private constructor, which sets every final field once. The first id
 * that cannot be found stops binding with a NullPointerException that names it, so no instance
 * ever has a missing view.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVipPracticeMockQuestionBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class before construction; it
   * is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the title bar's own views are reached through
   * that object's fields.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnShowSubmitDialog;

  @NonNull
  public final FloatingActionButton fabPictureSelector;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutCard;

  @NonNull
  public final LinearLayout llContainerDrag;

  @NonNull
  public final LinearLayout llContainerDragBottom;

  @NonNull
  public final LinearLayout llContainerMainTitle;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNum;

  /**
   * Declared as EditText even though its name starts with tv, so it accepts typed input rather
   * than only showing text.
   */
  @NonNull
  public final EditText tvTiankongSubjective;

  @NonNull
  public final TextView tvTypeAndScore;

  @NonNull
  public final WebView webViewMainTitle;

  @NonNull
  public final WebView webViewQuestion;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityVipPracticeMockQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull Button btnShowSubmitDialog, @NonNull FloatingActionButton fabPictureSelector,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutCard,
      @NonNull LinearLayout llContainerDrag, @NonNull LinearLayout llContainerDragBottom,
      @NonNull LinearLayout llContainerMainTitle, @NonNull TextView tvCountDown,
      @NonNull TextView tvNum, @NonNull EditText tvTiankongSubjective,
      @NonNull TextView tvTypeAndScore, @NonNull WebView webViewMainTitle,
      @NonNull WebView webViewQuestion) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnShowSubmitDialog = btnShowSubmitDialog;
    this.fabPictureSelector = fabPictureSelector;
    this.linearLayout = linearLayout;
    this.linearLayoutCard = linearLayoutCard;
    this.llContainerDrag = llContainerDrag;
    this.llContainerDragBottom = llContainerDragBottom;
    this.llContainerMainTitle = llContainerMainTitle;
    this.tvCountDown = tvCountDown;
    this.tvNum = tvNum;
    this.tvTiankongSubjective = tvTiankongSubjective;
    this.tvTypeAndScore = tvTypeAndScore;
    this.webViewMainTitle = webViewMainTitle;
    this.webViewQuestion = webViewQuestion;
  }

  /**
   * Returns the root of the same tree the fields were found in.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityVipPracticeMockQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPracticeMockQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent; the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_vip_practice_mock_question, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a CoordinatorLayout, or the cast in the return
   * statement throws ClassCastException.
   */
  @NonNull
  public static ActivityVipPracticeMockQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in ASCII order of their names, not layout order, so that order decides which
    // id is reported; for example, if both btn_pre and tv_num are absent, btn_pre is checked first
    // and named in the error.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      // A missing Title does not use break: it skips the whole block and falls through with id
      // still set to R.id.Title, which reaches the same error path.
      if (Title != null) {
        // The included title bar is bound as its own binding before any of the remaining lookups
        // run.
        ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);
        id = R.id.btn_next;
        Button btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
          break missingId;
        }

        id = R.id.btn_pre;
        Button btnPre = ViewBindings.findChildViewById(rootView, id);
        if (btnPre == null) {
          break missingId;
        }

        id = R.id.btn_show_submit_dialog;
        Button btnShowSubmitDialog = ViewBindings.findChildViewById(rootView, id);
        if (btnShowSubmitDialog == null) {
          break missingId;
        }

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

        id = R.id.linear_layout_card;
        LinearLayout linearLayoutCard = ViewBindings.findChildViewById(rootView, id);
        if (linearLayoutCard == null) {
          break missingId;
        }

        id = R.id.ll_container_drag;
        LinearLayout llContainerDrag = ViewBindings.findChildViewById(rootView, id);
        if (llContainerDrag == null) {
          break missingId;
        }

        id = R.id.ll_container_drag_bottom;
        LinearLayout llContainerDragBottom = ViewBindings.findChildViewById(rootView, id);
        if (llContainerDragBottom == null) {
          break missingId;
        }

        id = R.id.ll_container_main_title;
        LinearLayout llContainerMainTitle = ViewBindings.findChildViewById(rootView, id);
        if (llContainerMainTitle == null) {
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

        id = R.id.web_view_main_title;
        WebView webViewMainTitle = ViewBindings.findChildViewById(rootView, id);
        if (webViewMainTitle == null) {
          break missingId;
        }

        id = R.id.web_view_question;
        WebView webViewQuestion = ViewBindings.findChildViewById(rootView, id);
        if (webViewQuestion == null) {
          break missingId;
        }

        // Reached only after every lookup has succeeded, so each constructor argument is non-null.
        return new ActivityVipPracticeMockQuestionBinding((CoordinatorLayout) rootView,
            binding_Title, btnNext, btnPre, btnShowSubmitDialog, fabPictureSelector, linearLayout,
            linearLayoutCard, llContainerDrag, llContainerDragBottom, llContainerMainTitle,
            tvCountDown, tvNum, tvTiankongSubjective, tvTypeAndScore, webViewMainTitle,
            webViewQuestion);
      }
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // which view is absent instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
