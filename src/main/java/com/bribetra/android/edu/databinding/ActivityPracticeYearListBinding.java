/*
 * Binds the activity_practice_year_list layout to typed fields. These include a RecyclerView
 * inside a SmartRefreshLayout, four RoundLinearLayout containers, and the TextViews and
 * RoundTextViews beside them. inflate produces the root, and bind checks thirteen ids in a fixed
 * order, turning the included title bar into its own binding. The private constructor runs only
 * once all thirteen are present, so every public field of a built instance is non-null. If any id
 * is absent, bind throws, naming the first one it missed.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPracticeYearListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title bar; its inner views hang off this object rather than
   * off this class.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as the scwang SmartRefreshLayout rather than a generic ViewGroup, so callers reach that
   * library's refresh API directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundTextView rvPracticeRecord;

  @NonNull
  public final RoundTextView rvVipQuestion;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final RoundLinearLayout viewArea;

  @NonNull
  public final RoundLinearLayout viewGrade;

  @NonNull
  public final RoundLinearLayout viewNav;

  @NonNull
  public final RoundLinearLayout viewSubject;

  /**
   * Reachable only through bind, which guarantees that no argument passed here is null.
   */
  private ActivityPracticeYearListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundTextView rvPracticeRecord,
      @NonNull RoundTextView rvVipQuestion, @NonNull TextView tvArea, @NonNull TextView tvGrade,
      @NonNull TextView tvNav, @NonNull TextView tvSubject, @NonNull RoundLinearLayout viewArea,
      @NonNull RoundLinearLayout viewGrade, @NonNull RoundLinearLayout viewNav,
      @NonNull RoundLinearLayout viewSubject) {
    this.rootView = rootView;
    this.Title = Title;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rvPracticeRecord = rvPracticeRecord;
    this.rvVipQuestion = rvVipQuestion;
    this.tvArea = tvArea;
    this.tvGrade = tvGrade;
    this.tvNav = tvNav;
    this.tvSubject = tvSubject;
    this.viewArea = viewArea;
    this.viewGrade = viewGrade;
    this.viewNav = viewNav;
    this.viewSubject = viewSubject;
  }

  /**
   * Returns the LinearLayout root that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeYearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so layout params come from parent while attachment stays
   * under this method's control. When attachToParent is true, parent must be non-null, or addView
   * fails. Both paths finish in bind.
   */
  @NonNull
  public static ActivityPracticeYearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_practice_year_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeYearListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break from this labeled block carries id out as the first required view that could not be
    // found. Only the final return leaves the method normally; every other exit goes to the throw
    // below.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Binding the title bar here means an include lacking the title bar's own children can fail
      // before the list's views are checked.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_practice_record;
      RoundTextView rvPracticeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvPracticeRecord == null) {
        break missingId;
      }

      id = R.id.rv_vip_question;
      RoundTextView rvVipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvVipQuestion == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.view_area;
      RoundLinearLayout viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_grade;
      RoundLinearLayout viewGrade = ViewBindings.findChildViewById(rootView, id);
      if (viewGrade == null) {
        break missingId;
      }

      id = R.id.view_nav;
      RoundLinearLayout viewNav = ViewBindings.findChildViewById(rootView, id);
      if (viewNav == null) {
        break missingId;
      }

      id = R.id.view_subject;
      RoundLinearLayout viewSubject = ViewBindings.findChildViewById(rootView, id);
      if (viewSubject == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding assumes the layout's top element is one;
      // any other type raises ClassCastException.
      return new ActivityPracticeYearListBinding((LinearLayout) rootView, binding_Title, recycleView,
          refreshLayout, rvPracticeRecord, rvVipQuestion, tvArea, tvGrade, tvNav, tvSubject,
          viewArea, viewGrade, viewNav, viewSubject);
    }
    // Example: with Title through view_grade all found but view_nav absent, id equals
    // R.id.view_nav. getResourceName turns it into a name ending in id/view_nav, and that name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
