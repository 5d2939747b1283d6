/*
 * Binds the item_examinfoquery layout to public final fields. Its ConstraintLayout root holds one
 * detail image, eight LinearLayout rows and eight TextViews. inflate builds the tree from the
 * layout and passes the root to bind. bind resolves all seventeen children one at a time and only
 * then calls the private constructor, so a caller gets either an object with every field non-null
 * or a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

/**
 * Fields are final and point into the tree under getRoot, so binding another tree needs a new bind
 * call.
 */
public final class ItemExaminfoqueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout educationalRequire;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout llAnnouncementDate;

  @NonNull
  public final LinearLayout llProfessionalRequire;

  @NonNull
  public final LinearLayout llRecruitmentCount;

  @NonNull
  public final LinearLayout llRecruitmentNature;

  @NonNull
  public final LinearLayout llRecruitmentPosition;

  @NonNull
  public final LinearLayout llRecruitmentTarget;

  /**
   * Looked up by the all-lower-case id ll_recruitmentarea, so the id in the layout must match that
   * spelling exactly or bind fails.
   */
  @NonNull
  public final LinearLayout llRecruitmentarea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEducationAsk;

  @NonNull
  public final TextView tvHiringNumber;

  @NonNull
  public final TextView tvHiringTarget;

  @NonNull
  public final TextView tvJobNature;

  @NonNull
  public final TextView tvMajorAsk;

  @NonNull
  public final TextView tvRecruitmentPosition;

  @NonNull
  public final TextView tvReleaseTime;

  /**
   * Takes the seventeen children in the same order that bind finds them. Arguments are positional,
   * so swapping two views of the same type would compile yet bind each field to the wrong view.
   */
  private ItemExaminfoqueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout educationalRequire, @NonNull ImageView ivDetail,
      @NonNull LinearLayout llAnnouncementDate, @NonNull LinearLayout llProfessionalRequire,
      @NonNull LinearLayout llRecruitmentCount, @NonNull LinearLayout llRecruitmentNature,
      @NonNull LinearLayout llRecruitmentPosition, @NonNull LinearLayout llRecruitmentTarget,
      @NonNull LinearLayout llRecruitmentarea, @NonNull TextView tvArea,
      @NonNull TextView tvEducationAsk, @NonNull TextView tvHiringNumber,
      @NonNull TextView tvHiringTarget, @NonNull TextView tvJobNature, @NonNull TextView tvMajorAsk,
      @NonNull TextView tvRecruitmentPosition, @NonNull TextView tvReleaseTime) {
    this.rootView = rootView;
    this.educationalRequire = educationalRequire;
    this.ivDetail = ivDetail;
    this.llAnnouncementDate = llAnnouncementDate;
    this.llProfessionalRequire = llProfessionalRequire;
    this.llRecruitmentCount = llRecruitmentCount;
    this.llRecruitmentNature = llRecruitmentNature;
    this.llRecruitmentPosition = llRecruitmentPosition;
    this.llRecruitmentTarget = llRecruitmentTarget;
    this.llRecruitmentarea = llRecruitmentarea;
    this.tvArea = tvArea;
    this.tvEducationAsk = tvEducationAsk;
    this.tvHiringNumber = tvHiringNumber;
    this.tvHiringTarget = tvHiringTarget;
    this.tvJobNature = tvJobNature;
    this.tvMajorAsk = tvMajorAsk;
    this.tvRecruitmentPosition = tvRecruitmentPosition;
    this.tvReleaseTime = tvReleaseTime;
  }

  /**
   * Returns the ConstraintLayout that bind received; this is the view to add to a list or
   * container, not any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminfoqueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, so the
    // container that later adds the root supplies its defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminfoqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but is not attached. Attaching
    // happens through addView only when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_examinfoquery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminfoqueryBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Checks run in field order, from educationalRequire to tv_releaseTime. Each failed check
    // leaves id at the view that failed, so when several views are absent only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.educationalRequire;
      LinearLayout educationalRequire = ViewBindings.findChildViewById(rootView, id);
      if (educationalRequire == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ll_announcementDate;
      LinearLayout llAnnouncementDate = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncementDate == null) {
        break missingId;
      }

      id = R.id.ll_professionalRequire;
      LinearLayout llProfessionalRequire = ViewBindings.findChildViewById(rootView, id);
      if (llProfessionalRequire == null) {
        break missingId;
      }

      id = R.id.ll_recruitmentCount;
      LinearLayout llRecruitmentCount = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitmentCount == null) {
        break missingId;
      }

      id = R.id.ll_recruitmentNature;
      LinearLayout llRecruitmentNature = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitmentNature == null) {
        break missingId;
      }

      id = R.id.ll_recruitmentPosition;
      LinearLayout llRecruitmentPosition = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitmentPosition == null) {
        break missingId;
      }

      id = R.id.ll_recruitmentTarget;
      LinearLayout llRecruitmentTarget = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitmentTarget == null) {
        break missingId;
      }

      id = R.id.ll_recruitmentarea;
      LinearLayout llRecruitmentarea = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitmentarea == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_educationAsk;
      TextView tvEducationAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationAsk == null) {
        break missingId;
      }

      id = R.id.tv_hiringNumber;
      TextView tvHiringNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHiringNumber == null) {
        break missingId;
      }

      id = R.id.tv_hiringTarget;
      TextView tvHiringTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvHiringTarget == null) {
        break missingId;
      }

      id = R.id.tv_jobNature;
      TextView tvJobNature = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNature == null) {
        break missingId;
      }

      id = R.id.tv_majorAsk;
      TextView tvMajorAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorAsk == null) {
        break missingId;
      }

      id = R.id.tv_recruitmentPosition;
      TextView tvRecruitmentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentPosition == null) {
        break missingId;
      }

      id = R.id.tv_releaseTime;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast needs the layout's root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here rather than the
      // missing-view error.
      return new ItemExaminfoqueryBinding((ConstraintLayout) rootView, educationalRequire, ivDetail,
          llAnnouncementDate, llProfessionalRequire, llRecruitmentCount, llRecruitmentNature,
          llRecruitmentPosition, llRecruitmentTarget, llRecruitmentarea, tvArea, tvEducationAsk,
          tvHiringNumber, tvHiringTarget, tvJobNature, tvMajorAsk, tvRecruitmentPosition,
          tvReleaseTime);
    }
    // Builds the message from the resource name of id; for example, a missing tv_jobNature gives a
    // message ending in id/tv_jobNature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
