/*
 * Binds the views of the activity_face_curriculum_list layout, whose root is a ConstraintLayout,
 * to typed fields. Both inflate overloads end in bind, which finds the nine required parts by id
 * and wraps the Title view in its own ItemTitlebarBinding. It builds the binding only when all
 * nine are found; otherwise it throws, naming the first missing id.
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
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFaceCurriculumListBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included title bar, not a plain view.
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
  public final RecyclerView skuRecyclerView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityFaceCurriculumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llEmptyContainer, @NonNull RoundTextView rbCancel,
      @NonNull RoundTextView rbConfirm, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView skuRecyclerView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.Title = Title;
    this.drawerLayout = drawerLayout;
    this.llEmptyContainer = llEmptyContainer;
    this.rbCancel = rbCancel;
    this.rbConfirm = rbConfirm;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.skuRecyclerView = skuRecyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCurriculumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCurriculumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent, so it attaches with addView
    // below and keeps the layout root to pass to bind.
    View root = inflater.inflate(R.layout.activity_face_curriculum_list, parent, false);
    // A true flag needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCurriculumListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFaceCurriculumListBinding((ConstraintLayout) rootView, binding_Title,
          drawerLayout, llEmptyContainer, rbCancel, rbConfirm, recyclerView, refreshLayout,
          skuRecyclerView, toolBar);
    }
    // For example, a missing sku_recycler_view leaves id at R.id.sku_recycler_view, and
    // getResourceName yields its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
