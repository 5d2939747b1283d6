/*
 * Holds typed, non-null references to the views of the activity_vip_practice_mock_qeustion_makeup
 * layout so callers avoid repeated id lookups. An instance comes either from inflate, which builds
 * the view tree and hands it to bind, or from bind called directly on a tree already inflated.
 * bind looks up each required child by id in a fixed order, then either passes them all to the
 * private constructor or throws, naming the first one that is absent. Every field is final, so an
 * instance stays tied to that one view tree.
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

/**
 * The private constructor means instances exist only through bind, and the root of the bound tree
 * must be a CoordinatorLayout.
 */
public final class ActivityVipPracticeMockQeustionMakeupBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included title bar is held as its own nested binding rather than as a bare View, so its
   * children are reached through this field.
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
  public final TextView tvNum;

  /**
   * Declared as an EditText, so unlike the TextView fields this one accepts user input.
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
   * The argument order must match the call at the end of bind, because many parameters share a
   * type and a swap would still compile but wire the wrong views.
   */
  private ActivityVipPracticeMockQeustionMakeupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull Button btnShowSubmitDialog, @NonNull FloatingActionButton fabPictureSelector,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutCard,
      @NonNull LinearLayout llContainerDrag, @NonNull LinearLayout llContainerDragBottom,
      @NonNull LinearLayout llContainerMainTitle, @NonNull TextView tvNum,
      @NonNull EditText tvTiankongSubjective, @NonNull TextView tvTypeAndScore,
      @NonNull WebView webViewMainTitle, @NonNull WebView webViewQuestion) {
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
    this.tvNum = tvNum;
    this.tvTiankongSubjective = tvTiankongSubjective;
    this.tvTypeAndScore = tvTypeAndScore;
    this.webViewMainTitle = webViewMainTitle;
    this.webViewQuestion = webViewQuestion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must attach it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityVipPracticeMockQeustionMakeupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPracticeMockQeustionMakeupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Passing parent still lets the inflater build
    // matching layout params, and the addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_practice_mock_qeustion_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout lacking a required id throws here with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipPracticeMockQeustionMakeupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id. Only the first missing view in this order is reported: if
    // btn_pre is absent, btn_next was already found and id equals R.id.btn_pre.
    missingId: {
      id = R.id.Title;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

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
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new ActivityVipPracticeMockQeustionMakeupBinding((CoordinatorLayout) rootView,
          TitleBinding, btnNext, btnPre, btnShowSubmitDialog, fabPictureSelector, linearLayout,
          linearLayoutCard, llContainerDrag, llContainerDragBottom, llContainerMainTitle, tvNum,
          tvTiankongSubjective, tvTypeAndScore, webViewMainTitle, webViewQuestion);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
