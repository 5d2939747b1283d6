/*
 * Binds the structured question bank layout, a LinearLayout root, to one object holding a title
 * bar binding, an image view, a filter container, two extract-question containers and three text
 * views. Either inflate overload creates the tree and passes it to bind, or callers bind an
 * existing tree. bind checks eight ids in field order and either returns an instance with every
 * field set or throws naming the first id it could not find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ActivityVipStructuredQuestionBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as the title bar's own binding, so the title's inner views are reached through it.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llContainerFilter;

  /**
   * Typed as a plain LinearLayout while the next container is a RoundLinearLayout; the view at
   * each id must be an instance of the declared type.
   */
  @NonNull
  public final LinearLayout rllContainerExtractQuestion;

  @NonNull
  public final RoundLinearLayout rllContainerExtractQuestionRecord;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvSubstribute;

  private ActivityVipStructuredQuestionBankBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivPic,
      @NonNull LinearLayout llContainerFilter,
      @NonNull LinearLayout rllContainerExtractQuestion,
      @NonNull RoundLinearLayout rllContainerExtractQuestionRecord, @NonNull TextView tvGet,
      @NonNull TextView tvSelectName, @NonNull TextView tvSubstribute) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivPic = ivPic;
    this.llContainerFilter = llContainerFilter;
    this.rllContainerExtractQuestion = rllContainerExtractQuestion;
    this.rllContainerExtractQuestionRecord = rllContainerExtractQuestionRecord;
    this.tvGet = tvGet;
    this.tvSelectName = tvSelectName;
    this.tvSubstribute = tvSubstribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipStructuredQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams until it is added
    // to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipStructuredQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so parent still supplies LayoutParams; when
    // attachToParent is true, parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_vip_structured_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipStructuredQuestionBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Title;
      // Each lookup searches rootView's descendants; if iv_pic and tv_get are both absent, the
      // checks stop at iv_pic, the second of eight, and the error names it.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_container_filter;
      LinearLayout llContainerFilter = ViewBindings.findChildViewById(rootView, id);
      if (llContainerFilter == null) {
        break missingId;
      }

      id = R.id.rll_container_extract_question;
      LinearLayout rllContainerExtractQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rllContainerExtractQuestion == null) {
        break missingId;
      }

      id = R.id.rll_container_extract_question_record;
      // findChildViewById is generic, so the cast to RoundLinearLayout happens on assignment; a
      // view of another type at this id throws ClassCastException instead of taking the
      // missing-view path.
      RoundLinearLayout rllContainerExtractQuestionRecord = ViewBindings.findChildViewById(rootView, id);
      if (rllContainerExtractQuestionRecord == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.tv_substribute;
      TextView tvSubstribute = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstribute == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException after all lookups
      // succeed.
      return new ActivityVipStructuredQuestionBankBinding((LinearLayout) rootView, binding_Title,
          ivPic, llContainerFilter, rllContainerExtractQuestion, rllContainerExtractQuestionRecord,
          tvGet, tvSelectName, tvSubstribute);
    }
    // Only reached through a break; id is then the first id not found, turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
