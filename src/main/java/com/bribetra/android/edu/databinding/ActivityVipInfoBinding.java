/*
 * Binds the activity_vip_info layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind, which finds the title bar and eighteen TextViews by id
 * and hands them to the private constructor. Callers then reach each view through a final field
 * instead of doing their own lookups. bind either returns a binding with every field set or throws
 * before any instance exists.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityVipInfoBinding implements ViewBinding {
  /**
   * The layout's root, which bind has already cast to LinearLayout, so getRoot returns it without
   * a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds a nested binding built from the view with id Title, not the raw view, so that
   * view's own children are reached through this object.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final TextView tvAreas;

  @NonNull
  public final TextView tvBaokaodiqu;

  @NonNull
  public final TextView tvBaokaoleixing;

  @NonNull
  public final TextView tvBranchschool;

  @NonNull
  public final TextView tvClasses;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGrades;

  @NonNull
  public final TextView tvGraduationyear;

  @NonNull
  public final TextView tvJiebie;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvNavs;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final TextView tvSuoshufenxiao;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXueduan;

  @NonNull
  public final TextView tvXueguanshi;

  @NonNull
  public final TextView tvXueke;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; the constructor
   * stores the references as given and checks nothing, and the NonNull marks hold only because
   * bind never passes null.
   */
  private ActivityVipInfoBinding(@NonNull LinearLayout rootView, @NonNull ItemTitlebarBinding Title,
      @NonNull TextView tvAreas, @NonNull TextView tvBaokaodiqu, @NonNull TextView tvBaokaoleixing,
      @NonNull TextView tvBranchschool, @NonNull TextView tvClasses, @NonNull TextView tvContent,
      @NonNull TextView tvGrades, @NonNull TextView tvGraduationyear, @NonNull TextView tvJiebie,
      @NonNull TextView tvLeixing, @NonNull TextView tvNavs, @NonNull TextView tvStaff,
      @NonNull TextView tvSubjects, @NonNull TextView tvSuoshufenxiao, @NonNull TextView tvTime,
      @NonNull TextView tvXueduan, @NonNull TextView tvXueguanshi, @NonNull TextView tvXueke) {
    this.rootView = rootView;
    this.Title = Title;
    this.tvAreas = tvAreas;
    this.tvBaokaodiqu = tvBaokaodiqu;
    this.tvBaokaoleixing = tvBaokaoleixing;
    this.tvBranchschool = tvBranchschool;
    this.tvClasses = tvClasses;
    this.tvContent = tvContent;
    this.tvGrades = tvGrades;
    this.tvGraduationyear = tvGraduationyear;
    this.tvJiebie = tvJiebie;
    this.tvLeixing = tvLeixing;
    this.tvNavs = tvNavs;
    this.tvStaff = tvStaff;
    this.tvSubjects = tvSubjects;
    this.tvSuoshufenxiao = tvSuoshufenxiao;
    this.tvTime = tvTime;
    this.tvXueduan = tvXueduan;
    this.tvXueguanshi = tvXueguanshi;
    this.tvXueke = tvXueke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; this is the view that shows the whole layout.
    return rootView;
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the inflater has no parent to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_vip_info, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so after a break id still names the view that failed.
    // Lookups follow field order, so if both tv_content and tv_time are missing, only tv_content
    // is reported.
    missingId: {
      id = R.id.Title;
      // The search covers the root's children and their subtrees. The result is typed as a plain
      // View because it is only needed to build the nested binding.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The nested binding is built right away, before any of the text views are looked up.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.tv_areas;
      TextView tvAreas = ViewBindings.findChildViewById(rootView, id);
      if (tvAreas == null) {
        break missingId;
      }

      id = R.id.tv_baokaodiqu;
      TextView tvBaokaodiqu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaokaodiqu == null) {
        break missingId;
      }

      id = R.id.tv_baokaoleixing;
      TextView tvBaokaoleixing = ViewBindings.findChildViewById(rootView, id);
      if (tvBaokaoleixing == null) {
        break missingId;
      }

      id = R.id.tv_branchschool;
      TextView tvBranchschool = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchschool == null) {
        break missingId;
      }

      id = R.id.tv_classes;
      TextView tvClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_grades;
      TextView tvGrades = ViewBindings.findChildViewById(rootView, id);
      if (tvGrades == null) {
        break missingId;
      }

      id = R.id.tv_graduationyear;
      TextView tvGraduationyear = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduationyear == null) {
        break missingId;
      }

      id = R.id.tv_jiebie;
      TextView tvJiebie = ViewBindings.findChildViewById(rootView, id);
      if (tvJiebie == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_navs;
      TextView tvNavs = ViewBindings.findChildViewById(rootView, id);
      if (tvNavs == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tv_subjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.tv_suoshufenxiao;
      TextView tvSuoshufenxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvSuoshufenxiao == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xueduan;
      TextView tvXueduan = ViewBindings.findChildViewById(rootView, id);
      if (tvXueduan == null) {
        break missingId;
      }

      id = R.id.tv_xueguanshi;
      TextView tvXueguanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvXueguanshi == null) {
        break missingId;
      }

      id = R.id.tv_xueke;
      TextView tvXueke = ViewBindings.findChildViewById(rootView, id);
      if (tvXueke == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityVipInfoBinding((LinearLayout) rootView, binding_Title, tvAreas,
          tvBaokaodiqu, tvBaokaoleixing, tvBranchschool, tvClasses, tvContent, tvGrades,
          tvGraduationyear, tvJiebie, tvLeixing, tvNavs, tvStaff, tvSubjects, tvSuoshufenxiao,
          tvTime, tvXueduan, tvXueguanshi, tvXueke);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, so no instance ever carries a null field that would fail
    // later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
