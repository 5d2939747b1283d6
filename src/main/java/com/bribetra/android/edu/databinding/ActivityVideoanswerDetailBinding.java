/*
 * Turns the activity_videoanswer_detail layout into one object with typed references to thirty
 * children. These are the title bar as a nested binding, two constraint layouts, an edit field, an
 * image, four linear layouts, a nested scroll view, four relative layouts, four round text views,
 * ten plain text views and two web views. inflate always ends in bind, and bind can also take a
 * view tree inflated elsewhere. bind resolves the children by id in the same order as the fields,
 * throws a NullPointerException naming the first one absent, and otherwise builds the holder
 * around the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

/**
 * Only bind constructs it, through the private constructor, and each of its references is final.
 */
public final class ActivityVideoanswerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that ItemTitlebarBinding.bind makes from the view with id Title, rather than
   * the view.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * clQuestionSolve and clQuestionUnsolve are separate ConstraintLayouts; bind requires both to be
   * in the layout at once, under ids cl_question_solve and cl_question_unsolve.
   */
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

  /**
   * Typed as the androidx NestedScrollView, so scrolling calls made on this field use that class
   * rather than the framework ScrollView.
   */
  @NonNull
  public final NestedScrollView myScrollview;

  @NonNull
  public final RelativeLayout rlAppendQuestion;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContainer2;

  @NonNull
  public final RelativeLayout rlContainerContent;

  @NonNull
  public final RoundTextView rtvAskfinish;

  @NonNull
  public final RoundTextView rtvCommentCancel;

  /**
   * Despite its rtv prefix this field is a plain TextView, bound to id rtv_question_content, so
   * RoundTextView methods are not reachable through it.
   */
  @NonNull
  public final TextView rtvQuestionContent;

  @NonNull
  public final RoundTextView rtvStart;

  @NonNull
  public final RoundTextView rtvSubmitagain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFamousStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTeacherAnswer;

  @NonNull
  public final TextView tvTeacherAnswerAppend;

  @NonNull
  public final TextView tvWordCount;

  /**
   * webView1 and webView2 are separate WebViews bound to web_view1 and web_view2, and bind
   * requires both to be present.
   */
  @NonNull
  public final WebView webView1;

  @NonNull
  public final WebView webView2;

  /**
   * Arguments are positional and many share a type, such as the ten TextViews, so a value passed
   * in the wrong slot compiles and silently fills the wrong field; this order must match the call
   * at the end of bind.
   */
  private ActivityVideoanswerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ConstraintLayout clQuestionSolve,
      @NonNull ConstraintLayout clQuestionUnsolve, @NonNull EditText etContent,
      @NonNull ImageView ivShow, @NonNull LinearLayout llAddAppendBack,
      @NonNull LinearLayout llMyQuestionAppend, @NonNull LinearLayout llTeacheranswer1,
      @NonNull LinearLayout llTeacheranswer2, @NonNull NestedScrollView myScrollview,
      @NonNull RelativeLayout rlAppendQuestion, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlContainer2, @NonNull RelativeLayout rlContainerContent,
      @NonNull RoundTextView rtvAskfinish, @NonNull RoundTextView rtvCommentCancel,
      @NonNull TextView rtvQuestionContent, @NonNull RoundTextView rtvStart,
      @NonNull RoundTextView rtvSubmitagain, @NonNull TextView tvContent,
      @NonNull TextView tvFamousStatus, @NonNull TextView tvLocation, @NonNull TextView tvLocation1,
      @NonNull TextView tvProjectName, @NonNull TextView tvSubjectTitle,
      @NonNull TextView tvTeacherAnswer, @NonNull TextView tvTeacherAnswerAppend,
      @NonNull TextView tvWordCount, @NonNull WebView webView1, @NonNull WebView webView2) {
    // Plain assignments with no checks; the values are non-null because bind calls this only after
    // every lookup returned a view.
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
    this.rlAppendQuestion = rlAppendQuestion;
    this.rlContainer = rlContainer;
    this.rlContainer2 = rlContainer2;
    this.rlContainerContent = rlContainerContent;
    this.rtvAskfinish = rtvAskfinish;
    this.rtvCommentCancel = rtvCommentCancel;
    this.rtvQuestionContent = rtvQuestionContent;
    this.rtvStart = rtvStart;
    this.rtvSubmitagain = rtvSubmitagain;
    this.tvContent = tvContent;
    this.tvFamousStatus = tvFamousStatus;
    this.tvLocation = tvLocation;
    this.tvLocation1 = tvLocation1;
    this.tvProjectName = tvProjectName;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTeacherAnswer = tvTeacherAnswer;
    this.tvTeacherAnswerAppend = tvTeacherAnswerAppend;
    this.tvWordCount = tvWordCount;
    this.webView1 = webView1;
    this.webView2 = webView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind; it is attached to a parent only if inflate was asked to
    // attach it or the caller does so.
    return rootView;
  }

  @NonNull
  public static ActivityVideoanswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoanswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root rather than the parent,
    // which is what bind must receive; the parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_videoanswer_detail, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoanswerDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Title is resolved first, as a plain View, and passed to ItemTitlebarBinding.bind before
      // any later id is checked.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // If ItemTitlebarBinding.bind throws, that exception leaves this method directly and is not
      // turned into the missing-view message below.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.cl_question_solve;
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

      id = R.id.rl_container2;
      RelativeLayout rlContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer2 == null) {
        break missingId;
      }

      id = R.id.rl_container_content;
      RelativeLayout rlContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerContent == null) {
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
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view of
      // an incompatible class under this id throws ClassCastException instead of taking the
      // missing-view path.
      TextView rtvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (rtvQuestionContent == null) {
        break missingId;
      }

      id = R.id.rtv_start;
      RoundTextView rtvStart = ViewBindings.findChildViewById(rootView, id);
      if (rtvStart == null) {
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

      id = R.id.tv_famous_status;
      TextView tvFamousStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousStatus == null) {
        break missingId;
      }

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

      id = R.id.tv_projectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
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

      // This is the last lookup, so an absent web_view2 is only reported once all twenty-nine
      // earlier children were found.
      id = R.id.web_view2;
      WebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root class
      // shows up as ClassCastException, not as a missing-view error.
      return new ActivityVideoanswerDetailBinding((LinearLayout) rootView, binding_Title,
          clQuestionSolve, clQuestionUnsolve, etContent, ivShow, llAddAppendBack,
          llMyQuestionAppend, llTeacheranswer1, llTeacheranswer2, myScrollview, rlAppendQuestion,
          rlContainer, rlContainer2, rlContainerContent, rtvAskfinish, rtvCommentCancel,
          rtvQuestionContent, rtvStart, rtvSubmitagain, tvContent, tvFamousStatus, tvLocation,
          tvLocation1, tvProjectName, tvSubjectTitle, tvTeacherAnswer, tvTeacherAnswerAppend,
          tvWordCount, webView1, webView2);
    }
    // id still holds the value from the failed lookup. For example, if rl_container2 and
    // tv_content are both absent, the break at rl_container2 comes first, so the message names
    // package:id/rl_container2 and tv_content goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
