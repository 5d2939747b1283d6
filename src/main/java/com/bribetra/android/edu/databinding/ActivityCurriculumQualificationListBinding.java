/*
 * Binds the qualification-list layout, whose root is a ConstraintLayout, to fields for a title-bar
 * binding, a DrawerLayout, a LinearLayout, three RoundTextViews, two RecyclerViews, a
 * SmartRefreshLayout, a RoundRelativeLayout and a Toolbar. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up the eleven children one at a time in declaration
 * order. It either constructs the binding with every field non-null or throws a
 * NullPointerException naming the first id that was missing.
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

public final class ActivityCurriculumQualificationListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding made from the R.id.Title view, not the view itself.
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

  @NonNull
  public final RecyclerView skuRecyclerView;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the lookup in bind
   * casts to this type.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so every instance comes from bind, which has already rejected null views.
   */
  private ActivityCurriculumQualificationListBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Overrides getRoot with the narrower ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumQualificationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumQualificationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's own root; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_curriculum_qualification_list, parent, false);
    // With the flag true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumQualificationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after the block, with id still holding the view that was
    // not found. Only a run that passes all eleven checks reaches the return.
    missingId: {
      id = R.id.Title;
      // The search covers the root's descendants at any depth, but a match on the root itself is
      // not counted.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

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

      // R.id.recycler_view also names a view in the logistics-detail layout. The search is limited
      // to this root, so only this layout's view can match.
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
      // The generic lookup casts to Toolbar on assignment. A view with this id but another class
      // throws ClassCastException instead of taking the missing-view path.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups have passed.
      return new ActivityCurriculumQualificationListBinding((ConstraintLayout) rootView, TitleBinding,
          drawerLayout, llEmptyContainer, rbCancel, rbConfirm, recyclerView, refreshLayout,
          rrlCartContainer, rtvCartBadge, skuRecyclerView, toolBar);
    }
    // Example: if sku_recycler_view is absent, the nine lookups before it pass and id is
    // R.id.sku_recycler_view at the break. The message ends with id/sku_recycler_view, and
    // tool_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
