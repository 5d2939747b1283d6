/*
 * Keeps typed references to the views of the activity_curriculum_recruitment_list layout, so
 * callers can reach them without doing their own id lookups. Both inflate overloads build the
 * layout and pass its top view to bind. bind looks up every required id under that view in a fixed
 * order and hands the results to the private constructor. bind can also be called directly on a
 * view tree that is already inflated. Every field is final and set once there, so the object stays
 * tied to that one view tree.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCurriculumRecruitmentListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type. The cast runs only after
   * all lookups succeed, and a root of any other type then throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view: bind wraps the view found under R.id.Title with ItemTitlebarBinding.bind, so
   * the title's inner views are reached through this nested binding.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final RoundTextView rbCancel;

  @NonNull
  public final RoundTextView rbConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundRelativeLayout rrlCartContainer;

  @NonNull
  public final RoundTextView rtvCartBadge;

  /**
   * A second list, separate from recyclerView, looked up under its own id R.id.sku_recycler_view.
   */
  @NonNull
  public final RecyclerView skuRecyclerView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * references is null.
   */
  private ActivityCurriculumRecruitmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llEmptyContainer, @NonNull RoundTextView rbCancel,
      @NonNull RoundTextView rbConfirm, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundRelativeLayout rrlCartContainer,
      @NonNull RoundTextView rtvCartBadge, @NonNull RecyclerView skuRecyclerView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.Title = Title;
    this.drawerLayout = drawerLayout;
    this.llEmptyContainer = llEmptyContainer;
    this.rbCancel = rbCancel;
    this.rbConfirm = rbConfirm;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rrlCartContainer = rrlCartContainer;
    this.rtvCartBadge = rtvCartBadge;
    this.skuRecyclerView = skuRecyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumRecruitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is false.
    // Passing true would make inflate return the parent instead of the layout's root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_curriculum_recruitment_list, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumRecruitmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The lookups stop at the first miss, so when several views are absent only the first is
    // reported. For example, if both rb_cancel and tool_bar are missing, the message names
    // rb_cancel.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title view is wrapped immediately, before the remaining ids are checked.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      RoundTextView rbCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_confirm;
      RoundTextView rbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rrl_cart_container;
      RoundRelativeLayout rrlCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (rrlCartContainer == null) {
        break missingId;
      }

      id = R.id.rtv_cart_badge;
      RoundTextView rtvCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (rtvCartBadge == null) {
        break missingId;
      }

      id = R.id.sku_recycler_view;
      RecyclerView skuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skuRecyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new ActivityCurriculumRecruitmentListBinding((ConstraintLayout) rootView,
          binding_Title, drawerLayout, llEmptyContainer, rbCancel, rbConfirm, recyclerView,
          refreshLayout, rrlCartContainer, rtvCartBadge, skuRecyclerView, toolBar);
    }
    // id still holds the constant that failed, and getResourceName turns it into a readable name
    // of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
