/*
 * Binds the views of the activity_famousanswer_detail layout, whose root is a LinearLayout, to
 * typed final fields so callers can reach them without doing their own lookups. Either inflate
 * overload builds the view tree and passes its root to bind, and bind can also be called directly
 * on a root that is already inflated. bind fetches thirty-four views in a fixed order and builds
 * the object only when every one is found. The first absent id ends the search with a
 * NullPointerException that names that id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityFamousanswerDetailBinding implements ViewBinding {
  /**
   * The inflated layout root itself, kept private and exposed only through getRoot. bind fills it
   * by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id Title, not that view itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ConstraintLayout clQuestionSolve;

  @NonNull
  public final ConstraintLayout clQuestionUnsolve;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llAddAppendBack;

  @NonNull
  public final LinearLayout llMyQuestionAppend;

  @NonNull
  public final LinearLayout llTeacheranswer1;

  @NonNull
  public final LinearLayout llTeacheranswer2;

  @NonNull
  public final NestedScrollView myScrollview;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlAppendQuestion;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContainer1;

  @NonNull
  public final RelativeLayout rlContainerContent;

  @NonNull
  public final RelativeLayout rlContainerContentRefuse;

  @NonNull
  public final RoundTextView rtvAskfinish;

  @NonNull
  public final RoundTextView rtvCommentCancel;

  /**
   * Typed as a plain TextView, unlike the RoundTextView fields around it, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView rtvQuestionContent;

  @NonNull
  public final RoundTextView rtvSubmitagain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFamousContent;

  @NonNull
  public final TextView tvFamousStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTeacherAnswer;

  @NonNull
  public final TextView tvTeacherAnswerAppend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordCount;

  /**
   * webView1 and webView2 are the last two ids bind checks, so a layout lacking either one fails
   * only after every earlier view has been found.
   */
  @NonNull
  public final WebView webView1;

  @NonNull
  public final WebView webView2;

  /**
   * Only stores the given references in matching fields and does no checks of its own. Callers
   * reach it through bind, where every argument has already been verified non-null.
   */
  private ActivityFamousanswerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ConstraintLayout clQuestionSolve,
      @NonNull ConstraintLayout clQuestionUnsolve, @NonNull EditText etContent,
      @NonNull ImageView ivShow, @NonNull LinearLayout llAddAppendBack,
      @NonNull LinearLayout llMyQuestionAppend, @NonNull LinearLayout llTeacheranswer1,
      @NonNull LinearLayout llTeacheranswer2, @NonNull NestedScrollView myScrollview,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlAppendQuestion,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlContainer1,
      @NonNull RelativeLayout rlContainerContent, @NonNull RelativeLayout rlContainerContentRefuse,
      @NonNull RoundTextView rtvAskfinish, @NonNull RoundTextView rtvCommentCancel,
      @NonNull TextView rtvQuestionContent, @NonNull RoundTextView rtvSubmitagain,
      @NonNull TextView tvContent, @NonNull TextView tvFamousContent,
      @NonNull TextView tvFamousStatus, @NonNull TextView tvLocation, @NonNull TextView tvLocation1,
      @NonNull TextView tvRefuse, @NonNull TextView tvRefuseReason, @NonNull TextView tvSubjectTitle,
      @NonNull TextView tvTeacherAnswer, @NonNull TextView tvTeacherAnswerAppend,
      @NonNull TextView tvTitle, @NonNull TextView tvWordCount, @NonNull WebView webView1,
      @NonNull WebView webView2) {
    this.rootView = rootView;
    this.Title = Title;
    this.clQuestionSolve = clQuestionSolve;
    this.clQuestionUnsolve = clQuestionUnsolve;
    this.etContent = etContent;
    this.ivShow = ivShow;
    this.llAddAppendBack = llAddAppendBack;
    this.llMyQuestionAppend = llMyQuestionAppend;
    this.llTeacheranswer1 = llTeacheranswer1;
    this.llTeacheranswer2 = llTeacheranswer2;
    this.myScrollview = myScrollview;
    this.recycleView = recycleView;
    this.rlAppendQuestion = rlAppendQuestion;
    this.rlContainer = rlContainer;
    this.rlContainer1 = rlContainer1;
    this.rlContainerContent = rlContainerContent;
    this.rlContainerContentRefuse = rlContainerContentRefuse;
    this.rtvAskfinish = rtvAskfinish;
    this.rtvCommentCancel = rtvCommentCancel;
    this.rtvQuestionContent = rtvQuestionContent;
    this.rtvSubmitagain = rtvSubmitagain;
    this.tvContent = tvContent;
    this.tvFamousContent = tvFamousContent;
    this.tvFamousStatus = tvFamousStatus;
    this.tvLocation = tvLocation;
    this.tvLocation1 = tvLocation1;
    this.tvRefuse = tvRefuse;
    this.tvRefuseReason = tvRefuseReason;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTeacherAnswer = tvTeacherAnswer;
    this.tvTeacherAnswerAppend = tvTeacherAnswerAppend;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
    this.webView1 = webView1;
    this.webView2 = webView2;
  }

  /**
   * Returns the exact root that was passed to bind, typed as LinearLayout instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment, so the root gets no
   * layout params from a parent and the caller must attach it, for example through getRoot.
   */
  @NonNull
  public static ActivityFamousanswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and binds it. A null parent combined with
   * attachToParent true fails with NullPointerException at addView, before any binding happens.
   */
  @NonNull
  public static ActivityFamousanswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the view. A non-null parent
    // still supplies the root's layout params, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_famousanswer_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the view stays inside parent
      // and no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labelled block. Each step writes its
   * id into id before the lookup, so when a lookup returns null the break leaves id holding
   * exactly the missing view's id. Reaching the end of the block returns a binding, while any
   * break falls through to the error path.
   */
  @NonNull
  public static ActivityFamousanswerDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label is only a target for break, which lets one shared error path serve all thirty-four
    // checks without nested ifs.
    missingId: {
      id = R.id.Title;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null instead of throwing when the id is absent.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title is found as a plain View and is turned into its nested binding only after the
      // null check.
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

      id = R.id.cl_question_solve;
      // The target type comes from the variable, so a view whose id matches but whose class
      // differs raises ClassCastException at this assignment instead of the missing-view error.
      ConstraintLayout clQuestionSolve = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionSolve == null) {
        break missingId;
      }

      id = R.id.cl_question_unsolve;
      ConstraintLayout clQuestionUnsolve = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionUnsolve == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_add_append_back;
      LinearLayout llAddAppendBack = ViewBindings.findChildViewById(rootView, id);
      if (llAddAppendBack == null) {
        break missingId;
      }

      id = R.id.ll_my_question_append;
      LinearLayout llMyQuestionAppend = ViewBindings.findChildViewById(rootView, id);
      if (llMyQuestionAppend == null) {
        break missingId;
      }

      id = R.id.ll_teacheranswer1;
      LinearLayout llTeacheranswer1 = ViewBindings.findChildViewById(rootView, id);
      if (llTeacheranswer1 == null) {
        break missingId;
      }

      id = R.id.ll_teacheranswer2;
      LinearLayout llTeacheranswer2 = ViewBindings.findChildViewById(rootView, id);
      if (llTeacheranswer2 == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      NestedScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_append_question;
      RelativeLayout rlAppendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlAppendQuestion == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_container1;
      RelativeLayout rlContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer1 == null) {
        break missingId;
      }

      id = R.id.rl_container_content;
      RelativeLayout rlContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerContent == null) {
        break missingId;
      }

      id = R.id.rl_container_content_refuse;
      RelativeLayout rlContainerContentRefuse = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerContentRefuse == null) {
        break missingId;
      }

      id = R.id.rtv_askfinish;
      RoundTextView rtvAskfinish = ViewBindings.findChildViewById(rootView, id);
      if (rtvAskfinish == null) {
        break missingId;
      }

      id = R.id.rtv_comment_cancel;
      RoundTextView rtvCommentCancel = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommentCancel == null) {
        break missingId;
      }

      id = R.id.rtv_question_content;
      TextView rtvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (rtvQuestionContent == null) {
        break missingId;
      }

      id = R.id.rtv_submitagain;
      RoundTextView rtvSubmitagain = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmitagain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_famous_content;
      TextView tvFamousContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousContent == null) {
        break missingId;
      }

      id = R.id.tv_famous_status;
      TextView tvFamousStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousStatus == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_location, the twenty-three lookups before it succeed, id
      // is set to R.id.tv_location, this lookup returns null, and the break jumps to the error
      // path carrying that id.
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location1;
      TextView tvLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation1 == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_answer;
      TextView tvTeacherAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAnswer == null) {
        break missingId;
      }

      id = R.id.tv_teacher_answer_append;
      TextView tvTeacherAnswerAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAnswerAppend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.web_view1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      id = R.id.web_view2;
      WebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned views. The root is cast to LinearLayout
      // only here, so a root of another type fails with ClassCastException after the lookups
      // rather than before them.
      return new ActivityFamousanswerDetailBinding((LinearLayout) rootView, TitleBinding,
          clQuestionSolve, clQuestionUnsolve, etContent, ivShow, llAddAppendBack,
          llMyQuestionAppend, llTeacheranswer1, llTeacheranswer2, myScrollview, recycleView,
          rlAppendQuestion, rlContainer, rlContainer1, rlContainerContent,
          rlContainerContentRefuse, rtvAskfinish, rtvCommentCancel, rtvQuestionContent,
          rtvSubmitagain, tvContent, tvFamousContent, tvFamousStatus, tvLocation, tvLocation1,
          tvRefuse, tvRefuseReason, tvSubjectTitle, tvTeacherAnswer, tvTeacherAnswerAppend,
          tvTitle, tvWordCount, webView1, webView2);
    }
    // Converts the numeric id left by the break into its resource name, of the form
    // package:id/entry, so the message names the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. Only the
    // first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
