/*
 * Binds the activity_vip_clickcard_paper layout, whose root is a CoordinatorLayout. The layout
 * holds a title bar, three buttons, a floating action button, four linear containers, three text
 * views and two web views. inflate builds the layout and passes its root to bind. bind looks up
 * each required id in a fixed order and returns a fully filled object, or throws
 * NullPointerException naming the first id that is absent. Fields are final and public, and are
 * set once in the private constructor.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVipClickcardPaperBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type and bind's cast fails with
   * ClassCastException for any other root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnShowSubmitDialog;

  /**
   * FloatingActionButton is the Material Components class; the view at fab_picture_selector must
   * be that type or the lookup in bind fails on assignment.
   */
  @NonNull
  public final FloatingActionButton fabPictureSelector;

  @NonNull
  public final LinearLayout linearLayout;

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

  @NonNull
  public final TextView tvTypeAndScore;

  /**
   * Two separate WebView fields, one per id; bind requires both, so neither can be removed from
   * the layout without bind throwing.
   */
  @NonNull
  public final WebView webViewMainTitle;

  @NonNull
  public final WebView webViewQuestion;

  /**
   * Called only by bind, after all fourteen child lookups succeed.
   */
  private ActivityVipClickcardPaperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull Button btnShowSubmitDialog, @NonNull FloatingActionButton fabPictureSelector,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llContainerDrag,
      @NonNull LinearLayout llContainerDragBottom, @NonNull LinearLayout llContainerMainTitle,
      @NonNull TextView tvCountDown, @NonNull TextView tvNum, @NonNull TextView tvTypeAndScore,
      @NonNull WebView webViewMainTitle, @NonNull WebView webViewQuestion) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnShowSubmitDialog = btnShowSubmitDialog;
    this.fabPictureSelector = fabPictureSelector;
    this.linearLayout = linearLayout;
    this.llContainerDrag = llContainerDrag;
    this.llContainerDragBottom = llContainerDragBottom;
    this.llContainerMainTitle = llContainerMainTitle;
    this.tvCountDown = tvCountDown;
    this.tvNum = tvNum;
    this.tvTypeAndScore = tvTypeAndScore;
    this.webViewMainTitle = webViewMainTitle;
    this.webViewQuestion = webViewQuestion;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the
   * CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityVipClickcardPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the parent only shapes layout params; with attachToParent
   * true the root is added afterwards and parent must not be null.
   */
  @NonNull
  public static ActivityVipClickcardPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_clickcard_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id must be found among rootView's descendants; a view under an id but of another type
   * throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ActivityVipClickcardPaperBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Any break carries id, set just before the failed lookup, to the report after the block.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Only the title becomes a nested binding; every other field is stored as the view itself.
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
      // Declared with the Material type, so the generic lookup returns it already cast.
      FloatingActionButton fabPictureSelector = ViewBindings.findChildViewById(rootView, id);
      if (fabPictureSelector == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // Last check in the sequence: if only web_view_question is missing, thirteen lookups succeed
      // before the break.
      id = R.id.web_view_question;
      WebView webViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webViewQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout.
      return new ActivityVipClickcardPaperBinding((CoordinatorLayout) rootView, binding_Title,
          btnNext, btnPre, btnShowSubmitDialog, fabPictureSelector, linearLayout, llContainerDrag,
          llContainerDragBottom, llContainerMainTitle, tvCountDown, tvNum, tvTypeAndScore,
          webViewMainTitle, webViewQuestion);
    }
    // The name comes from the resources of the view passed in, so the id must belong to those
    // resources or getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as NullPointerException, with the resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
