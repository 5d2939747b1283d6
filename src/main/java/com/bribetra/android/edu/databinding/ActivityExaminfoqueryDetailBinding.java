/*
 * Maps the activity_examinfoquery_detail layout, whose root is a LinearLayout, onto typed final
 * fields: sixteen LinearLayout rows, a RecyclerView, three ImageViews, sixteen TextViews and a
 * nested title-bar binding. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up all thirty-seven required children by id in a fixed order and builds the binding
 * through the private constructor only when none is missing. The first absent child ends bind with
 * a NullPointerException naming its resource, so callers either get every field set or no object
 * at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

/**
 * Implements ViewBinding, so getRoot is its link to code that handles bindings generically; the
 * private constructor leaves bind as the one way to obtain an instance.
 */
public final class ActivityExaminfoqueryDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it with the narrower LinearLayout type rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: the child under R.id.Title is handed to
   * ItemTitlebarBinding.bind, and the title bar's inner views are reached through this object.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * Every cl-prefixed field is typed LinearLayout, so each view under a cl_ id must be a
   * LinearLayout; another class there makes its assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout clArea;

  @NonNull
  public final LinearLayout clCheckextra;

  @NonNull
  public final LinearLayout clCount;

  @NonNull
  public final LinearLayout clEducationalRequire;

  @NonNull
  public final LinearLayout clGuidance;

  @NonNull
  public final LinearLayout clNatural;

  @NonNull
  public final LinearLayout clPosition;

  @NonNull
  public final LinearLayout clProfessionRequire;

  @NonNull
  public final LinearLayout clReleasetime;

  @NonNull
  public final LinearLayout clShowurl;

  @NonNull
  public final LinearLayout clTarget;

  @NonNull
  public final LinearLayout clTestFace;

  @NonNull
  public final LinearLayout clTestWrite;

  @NonNull
  public final LinearLayout clUnit;

  @NonNull
  public final LinearLayout clWrittenTime;

  @NonNull
  public final LinearLayout clYear;

  /**
   * The only TextView whose id lacks the tv_ prefix; field names follow ids with underscores
   * dropped and the next letter capitalized, so facetest keeps its id as its name.
   */
  @NonNull
  public final TextView facetest;

  @NonNull
  public final ImageView ivClickcopy;

  @NonNull
  public final ImageView ivCustomerServiceStaffQrCode;

  @NonNull
  public final ImageView ivExaminfoback;

  /**
   * Only the list view itself is bound; no adapter or layout manager is set in this class, so the
   * caller must supply both before it can show rows.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvClickadd;

  /**
   * Mixed-case ids keep their inner capitals under the naming rule, so tv_educationAsk becomes
   * tvEducationAsk, and the other camel-case tv_ ids follow the same pattern.
   */
  @NonNull
  public final TextView tvEducationAsk;

  @NonNull
  public final TextView tvHiringNumber;

  @NonNull
  public final TextView tvHiringTarget;

  @NonNull
  public final TextView tvHiringUnit;

  @NonNull
  public final TextView tvJobNature;

  @NonNull
  public final TextView tvMajorAsk;

  @NonNull
  public final TextView tvNoFile;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvShowurl;

  @NonNull
  public final TextView tvWorkposition;

  @NonNull
  public final TextView tvWritetest;

  @NonNull
  public final TextView tvWrittenTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Assigns each argument to its field without checking; bind, the only caller, has already found
   * every argument non-null.
   */
  private ActivityExaminfoqueryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout clArea,
      @NonNull LinearLayout clCheckextra, @NonNull LinearLayout clCount,
      @NonNull LinearLayout clEducationalRequire, @NonNull LinearLayout clGuidance,
      @NonNull LinearLayout clNatural, @NonNull LinearLayout clPosition,
      @NonNull LinearLayout clProfessionRequire, @NonNull LinearLayout clReleasetime,
      @NonNull LinearLayout clShowurl, @NonNull LinearLayout clTarget,
      @NonNull LinearLayout clTestFace, @NonNull LinearLayout clTestWrite,
      @NonNull LinearLayout clUnit, @NonNull LinearLayout clWrittenTime,
      @NonNull LinearLayout clYear, @NonNull TextView facetest, @NonNull ImageView ivClickcopy,
      @NonNull ImageView ivCustomerServiceStaffQrCode, @NonNull ImageView ivExaminfoback,
      @NonNull RecyclerView recycleView, @NonNull TextView tvArea, @NonNull TextView tvClickadd,
      @NonNull TextView tvEducationAsk, @NonNull TextView tvHiringNumber,
      @NonNull TextView tvHiringTarget, @NonNull TextView tvHiringUnit,
      @NonNull TextView tvJobNature, @NonNull TextView tvMajorAsk, @NonNull TextView tvNoFile,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvShowurl,
      @NonNull TextView tvWorkposition, @NonNull TextView tvWritetest,
      @NonNull TextView tvWrittenTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.Title = Title;
    this.clArea = clArea;
    this.clCheckextra = clCheckextra;
    this.clCount = clCount;
    this.clEducationalRequire = clEducationalRequire;
    this.clGuidance = clGuidance;
    this.clNatural = clNatural;
    this.clPosition = clPosition;
    this.clProfessionRequire = clProfessionRequire;
    this.clReleasetime = clReleasetime;
    this.clShowurl = clShowurl;
    this.clTarget = clTarget;
    this.clTestFace = clTestFace;
    this.clTestWrite = clTestWrite;
    this.clUnit = clUnit;
    this.clWrittenTime = clWrittenTime;
    this.clYear = clYear;
    this.facetest = facetest;
    this.ivClickcopy = ivClickcopy;
    this.ivCustomerServiceStaffQrCode = ivCustomerServiceStaffQrCode;
    this.ivExaminfoback = ivExaminfoback;
    this.recycleView = recycleView;
    this.tvArea = tvArea;
    this.tvClickadd = tvClickadd;
    this.tvEducationAsk = tvEducationAsk;
    this.tvHiringNumber = tvHiringNumber;
    this.tvHiringTarget = tvHiringTarget;
    this.tvHiringUnit = tvHiringUnit;
    this.tvJobNature = tvJobNature;
    this.tvMajorAsk = tvMajorAsk;
    this.tvNoFile = tvNoFile;
    this.tvReleaseTime = tvReleaseTime;
    this.tvShowurl = tvShowurl;
    this.tvWorkposition = tvWorkposition;
    this.tvWritetest = tvWritetest;
    this.tvWrittenTime = tvWrittenTime;
    this.tvYear = tvYear;
  }

  /**
   * Returns the same LinearLayout that bind received; hand it to setContentView or add it to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without LayoutParams from a container, so layout_
   * attributes on the layout's root are ignored; the three-argument overload avoids that when the
   * parent is known.
   */
  @NonNull
  public static ActivityExaminfoqueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminfoqueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root LayoutParams suited to that
    // parent while still returning the root itself, which bind requires; attachToRoot true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_examinfoquery_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one not made through inflate; it
   * returns a fully populated binding or throws NullPointerException for the first absent child.
   */
  @NonNull
  public static ActivityExaminfoqueryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // Each lookup runs in the order written and the first miss leaves the block, so at most one id
    // is reported per call; with cl_unit and tv_year both absent, the message names cl_unit, which
    // is tried earlier.
    missingId: {
      id = R.id.Title;
      // findChildViewById looks only at descendants of rootView, never at rootView itself, and
      // gives null when none carries the id.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title binding is built before the remaining lookups, so a later miss throws it away
      // unused.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.cl_area;
      // The found view is cast to LinearLayout on assignment; a view of another class under
      // cl_area throws ClassCastException here instead of reaching the break.
      LinearLayout clArea = ViewBindings.findChildViewById(rootView, id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.cl_checkextra;
      LinearLayout clCheckextra = ViewBindings.findChildViewById(rootView, id);
      if (clCheckextra == null) {
        break missingId;
      }

      id = R.id.cl_count;
      LinearLayout clCount = ViewBindings.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_educational_require;
      LinearLayout clEducationalRequire = ViewBindings.findChildViewById(rootView, id);
      if (clEducationalRequire == null) {
        break missingId;
      }

      id = R.id.cl_guidance;
      LinearLayout clGuidance = ViewBindings.findChildViewById(rootView, id);
      if (clGuidance == null) {
        break missingId;
      }

      id = R.id.cl_natural;
      LinearLayout clNatural = ViewBindings.findChildViewById(rootView, id);
      if (clNatural == null) {
        break missingId;
      }

      id = R.id.cl_position;
      LinearLayout clPosition = ViewBindings.findChildViewById(rootView, id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.cl_profession_require;
      LinearLayout clProfessionRequire = ViewBindings.findChildViewById(rootView, id);
      if (clProfessionRequire == null) {
        break missingId;
      }

      id = R.id.cl_releasetime;
      LinearLayout clReleasetime = ViewBindings.findChildViewById(rootView, id);
      if (clReleasetime == null) {
        break missingId;
      }

      id = R.id.cl_showurl;
      LinearLayout clShowurl = ViewBindings.findChildViewById(rootView, id);
      if (clShowurl == null) {
        break missingId;
      }

      id = R.id.cl_target;
      LinearLayout clTarget = ViewBindings.findChildViewById(rootView, id);
      if (clTarget == null) {
        break missingId;
      }

      id = R.id.cl_test_face;
      LinearLayout clTestFace = ViewBindings.findChildViewById(rootView, id);
      if (clTestFace == null) {
        break missingId;
      }

      id = R.id.cl_test_write;
      LinearLayout clTestWrite = ViewBindings.findChildViewById(rootView, id);
      if (clTestWrite == null) {
        break missingId;
      }

      id = R.id.cl_unit;
      LinearLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.cl_written_time;
      LinearLayout clWrittenTime = ViewBindings.findChildViewById(rootView, id);
      if (clWrittenTime == null) {
        break missingId;
      }

      id = R.id.cl_year;
      LinearLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.facetest;
      TextView facetest = ViewBindings.findChildViewById(rootView, id);
      if (facetest == null) {
        break missingId;
      }

      id = R.id.iv_clickcopy;
      ImageView ivClickcopy = ViewBindings.findChildViewById(rootView, id);
      if (ivClickcopy == null) {
        break missingId;
      }

      id = R.id.iv_customerServiceStaffQrCode;
      ImageView ivCustomerServiceStaffQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerServiceStaffQrCode == null) {
        break missingId;
      }

      id = R.id.iv_examinfoback;
      ImageView ivExaminfoback = ViewBindings.findChildViewById(rootView, id);
      if (ivExaminfoback == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // Cast to the androidx RecyclerView class; the layout must use that class or a subclass for
      // this lookup to succeed.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_clickadd;
      TextView tvClickadd = ViewBindings.findChildViewById(rootView, id);
      if (tvClickadd == null) {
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

      id = R.id.tv_hiringUnit;
      TextView tvHiringUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHiringUnit == null) {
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

      // Required like every other child: a missing tv_no_file fails the whole bind, as no lookup
      // in this method is optional.
      id = R.id.tv_no_file;
      TextView tvNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFile == null) {
        break missingId;
      }

      id = R.id.tv_releaseTime;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_showurl;
      TextView tvShowurl = ViewBindings.findChildViewById(rootView, id);
      if (tvShowurl == null) {
        break missingId;
      }

      id = R.id.tv_workposition;
      TextView tvWorkposition = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkposition == null) {
        break missingId;
      }

      id = R.id.tv_writetest;
      TextView tvWritetest = ViewBindings.findChildViewById(rootView, id);
      if (tvWritetest == null) {
        break missingId;
      }

      id = R.id.tv_writtenTime;
      TextView tvWrittenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWrittenTime == null) {
        break missingId;
      }

      // The last lookup; only when it succeeds does control reach the constructor call below.
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root throws
      // ClassCastException here even though all thirty-seven children were found.
      return new ActivityExaminfoqueryDetailBinding((LinearLayout) rootView, binding_Title, clArea,
          clCheckextra, clCount, clEducationalRequire, clGuidance, clNatural, clPosition,
          clProfessionRequire, clReleasetime, clShowurl, clTarget, clTestFace, clTestWrite, clUnit,
          clWrittenTime, clYear, facetest, ivClickcopy, ivCustomerServiceStaffQrCode,
          ivExaminfoback, recycleView, tvArea, tvClickadd, tvEducationAsk, tvHiringNumber,
          tvHiringTarget, tvHiringUnit, tvJobNature, tvMajorAsk, tvNoFile, tvReleaseTime,
          tvShowurl, tvWorkposition, tvWritetest, tvWrittenTime, tvYear);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a
    // package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
