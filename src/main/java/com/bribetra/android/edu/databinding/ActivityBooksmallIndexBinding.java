/*
 * Maps the activity_booksmall_index layout, whose root is a ConstraintLayout, onto typed fields
 * for thirteen required children. These are the included title bar, an empty-state container, four
 * selector containers with their four labels, a list, and a rounded cart container with a badge.
 * inflate inflates the layout and delegates to bind. bind looks up every child in a fixed order
 * and either returns a fully populated instance or throws naming the first id it could not
 * resolve. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

public final class ActivityBooksmallIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. The title bar's own children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final LinearLayout llSelector1;

  @NonNull
  public final LinearLayout llSelector2;

  @NonNull
  public final LinearLayout llSelector3;

  @NonNull
  public final LinearLayout llSelector4;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * RoundRelativeLayout and RoundTextView come from the com.flyco.roundview library, so the layout
   * must use exactly these classes at rrl_cart_container and rtv_cart_badge.
   */
  @NonNull
  public final RoundRelativeLayout rrlCartContainer;

  @NonNull
  public final RoundTextView rtvCartBadge;

  @NonNull
  public final TextView tvSelector1;

  @NonNull
  public final TextView tvSelector2;

  @NonNull
  public final TextView tvSelector3;

  @NonNull
  public final TextView tvSelector4;

  /**
   * Private, so bind is the only way to create an instance, and only once all thirteen lookups
   * succeed.
   */
  private ActivityBooksmallIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llEmptyContainer,
      @NonNull LinearLayout llSelector1, @NonNull LinearLayout llSelector2,
      @NonNull LinearLayout llSelector3, @NonNull LinearLayout llSelector4,
      @NonNull RecyclerView recycleView, @NonNull RoundRelativeLayout rrlCartContainer,
      @NonNull RoundTextView rtvCartBadge, @NonNull TextView tvSelector1,
      @NonNull TextView tvSelector2, @NonNull TextView tvSelector3, @NonNull TextView tvSelector4) {
    this.rootView = rootView;
    this.Title = Title;
    this.llEmptyContainer = llEmptyContainer;
    this.llSelector1 = llSelector1;
    this.llSelector2 = llSelector2;
    this.llSelector3 = llSelector3;
    this.llSelector4 = llSelector4;
    this.recycleView = recycleView;
    this.rrlCartContainer = rrlCartContainer;
    this.rtvCartBadge = rtvCartBadge;
    this.tvSelector1 = tvSelector1;
    this.tvSelector2 = tvSelector2;
    this.tvSelector3 = tvSelector3;
    this.tvSelector4 = tvSelector4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooksmallIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooksmallIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the parent used only for layout parameters. Attaching is
    // done below by hand, which means a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_booksmall_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooksmallIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed. The first null breaks here with id set to that view's id,
    // so with ll_selector_2 and rtv_cart_badge both absent only ll_selector_2 is reported.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar is bound from the view found at R.id.Title before any other child is
      // checked.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.ll_selector_1;
      LinearLayout llSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (llSelector1 == null) {
        break missingId;
      }

      id = R.id.ll_selector_2;
      LinearLayout llSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (llSelector2 == null) {
        break missingId;
      }

      id = R.id.ll_selector_3;
      LinearLayout llSelector3 = ViewBindings.findChildViewById(rootView, id);
      if (llSelector3 == null) {
        break missingId;
      }

      id = R.id.ll_selector_4;
      LinearLayout llSelector4 = ViewBindings.findChildViewById(rootView, id);
      if (llSelector4 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rrl_cart_container;
      // findChildViewById is generic, so the declared local type decides the cast. A view of a
      // different class at this id fails with ClassCastException, not with the missing-view
      // exception.
      RoundRelativeLayout rrlCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (rrlCartContainer == null) {
        break missingId;
      }

      id = R.id.rtv_cart_badge;
      RoundTextView rtvCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (rtvCartBadge == null) {
        break missingId;
      }

      id = R.id.tv_selector_1;
      TextView tvSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector1 == null) {
        break missingId;
      }

      id = R.id.tv_selector_2;
      TextView tvSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector2 == null) {
        break missingId;
      }

      id = R.id.tv_selector_3;
      TextView tvSelector3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector3 == null) {
        break missingId;
      }

      id = R.id.tv_selector_4;
      TextView tvSelector4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector4 == null) {
        break missingId;
      }

      // Each argument is non-null here, because every null case broke out of the block above.
      return new ActivityBooksmallIndexBinding((ConstraintLayout) rootView, binding_Title,
          llEmptyContainer, llSelector1, llSelector2, llSelector3, llSelector4, recycleView,
          rrlCartContainer, rtvCartBadge, tvSelector1, tvSelector2, tvSelector3, tvSelector4);
    }
    // Reached only through a break, so id is the missing view's id. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
