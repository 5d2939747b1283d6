/*
 * Wraps the activity_materialdownload layout in typed, non-null references to a title bar binding,
 * a RecyclerView, a SmartRefreshLayout, three TextViews and three RoundLinearLayouts. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * required id under the root in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Instances come only from inflate
 * or bind, and every field is final, so the references stay fixed for the binding's lifetime.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMaterialdownloadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot; bind casts the given view to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding returned by ItemTitlebarBinding.bind for the view with id Title, not
   * the raw view.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final RoundLinearLayout viewArea;

  @NonNull
  public final RoundLinearLayout viewGrade;

  @NonNull
  public final RoundLinearLayout viewSubject;

  private ActivityMaterialdownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvArea,
      @NonNull TextView tvGrade, @NonNull TextView tvSubject, @NonNull RoundLinearLayout viewArea,
      @NonNull RoundLinearLayout viewGrade, @NonNull RoundLinearLayout viewSubject) {
    this.rootView = rootView;
    this.Title = Title;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvArea = tvArea;
    this.tvGrade = tvGrade;
    this.tvSubject = tvSubject;
    this.viewArea = viewArea;
    this.viewGrade = viewGrade;
    this.viewSubject = viewSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialdownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialdownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches by itself; a non-null parent still
    // supplies layout params, and attaching happens just below only when asked.
    View root = inflater.inflate(R.layout.activity_materialdownload, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialdownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view; if both
    // tv_area and view_grade are absent, only tv_area is reported, because the checks run in this
    // order and stop at the first failure.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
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

      id = R.id.view_subject;
      RoundLinearLayout viewSubject = ViewBindings.findChildViewById(rootView, id);
      if (viewSubject == null) {
        break missingId;
      }

      return new ActivityMaterialdownloadBinding((LinearLayout) rootView, binding_Title, recycleView,
          refreshLayout, tvArea, tvGrade, tvSubject, viewArea, viewGrade, viewSubject);
    }
    // Converts the numeric id into its resource name so the exception names the layout id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
