/*
 * Wraps the activity_curriculum_group_buy_list layout in a typed holder whose root is a
 * LinearLayout. inflate loads the layout and passes its root to bind, which resolves the title
 * bar, an image, a container, a RecyclerView, a RoundTextView and two TextViews by id. The binding
 * is built only after all seven lookups succeed, and the first missing id ends bind with an
 * exception naming it.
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
import com.flyco.roundview.RoundTextView;

public final class ActivityCurriculumGroupBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivPic;

  /**
   * llEmptyContainer is required like every other view, so the layout must keep it in the
   * hierarchy even while it is hidden. Lookup by id does not depend on visibility, so a GONE view
   * is still found.
   */
  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvStartGroupBuy;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvTitle;

  private ActivityCurriculumGroupBuyListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivPic,
      @NonNull LinearLayout llEmptyContainer, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView rtvStartGroupBuy, @NonNull TextView tvBrief, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivPic = ivPic;
    this.llEmptyContainer = llEmptyContainer;
    this.recyclerView = recyclerView;
    this.rtvStartGroupBuy = rtvStartGroupBuy;
    this.tvBrief = tvBrief;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumGroupBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumGroupBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_curriculum_group_buy_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumGroupBuyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Only the nested binding from ItemTitlebarBinding.bind is kept, not the raw view found
      // under R.id.Title.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_start_group_buy;
      RoundTextView rtvStartGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (rtvStartGroupBuy == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException even after all seven views were found.
      return new ActivityCurriculumGroupBuyListBinding((LinearLayout) rootView, binding_Title,
          ivPic, llEmptyContainer, recyclerView, rtvStartGroupBuy, tvBrief, tvTitle);
    }
    // If both iv_pic and tv_title are absent, the break after iv_pic fires first, so the message
    // names only that id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
