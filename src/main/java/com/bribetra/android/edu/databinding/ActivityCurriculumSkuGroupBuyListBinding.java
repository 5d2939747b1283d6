/*
 * Binds the views of the activity_curriculum_sku_group_buy_list layout to typed, non-null fields.
 * inflate builds the view tree from that layout and hands its root to bind. bind looks up ten
 * children by id, in ascending order of id name, and either passes all of them to the private
 * constructor or throws, naming the first id it could not find. The title bar is kept as its own
 * ItemTitlebarBinding, not as a raw View. An instance only holds references, so nothing is shared
 * between instances.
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
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class ActivityCurriculumSkuGroupBuyListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the title bar's own binding, built by bind from the view found under R.id.Title, so
   * callers work with the title bar through that binding.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rllContainerCurriclum;

  @NonNull
  public final RoundTextView rtvMyOrder;

  @NonNull
  public final RoundTextView rtvStartGroupBuy;

  @NonNull
  public final TextView tvBriefOrProperty;

  @NonNull
  public final TextView tvGroupBuyPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself checks nothing.
   */
  private ActivityCurriculumSkuGroupBuyListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivPic,
      @NonNull LinearLayout llEmptyContainer, @NonNull RecyclerView recyclerView,
      @NonNull RoundLinearLayout rllContainerCurriclum, @NonNull RoundTextView rtvMyOrder,
      @NonNull RoundTextView rtvStartGroupBuy, @NonNull TextView tvBriefOrProperty,
      @NonNull TextView tvGroupBuyPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivPic = ivPic;
    this.llEmptyContainer = llEmptyContainer;
    this.recyclerView = recyclerView;
    this.rllContainerCurriclum = rllContainerCurriclum;
    this.rtvMyOrder = rtvMyOrder;
    this.rtvStartGroupBuy = rtvStartGroupBuy;
    this.tvBriefOrProperty = tvBriefOrProperty;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityCurriculumSkuGroupBuyListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumSkuGroupBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater build matching
    // layout params, and attaching by hand below keeps the returned view the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_curriculum_sku_group_buy_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if bind throws on a missing id, the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, but its root must be a LinearLayout or the cast in the
   * final return fails.
   */
  @NonNull
  public static ActivityCurriculumSkuGroupBuyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block for the error path below; only the return at
    // its end counts as success.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar binding is built as soon as its view is found, before any later lookup runs.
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

      id = R.id.rll_container_curriclum;
      RoundLinearLayout rllContainerCurriclum = ViewBindings.findChildViewById(rootView, id);
      if (rllContainerCurriclum == null) {
        break missingId;
      }

      id = R.id.rtv_my_order;
      RoundTextView rtvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rtvMyOrder == null) {
        break missingId;
      }

      id = R.id.rtv_start_group_buy;
      RoundTextView rtvStartGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (rtvStartGroupBuy == null) {
        break missingId;
      }

      id = R.id.tv_brief_or_property;
      TextView tvBriefOrProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefOrProperty == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_price;
      TextView tvGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ActivityCurriculumSkuGroupBuyListBinding((LinearLayout) rootView, binding_Title,
          ivPic, llEmptyContainer, recyclerView, rllContainerCurriclum, rtvMyOrder,
          rtvStartGroupBuy, tvBriefOrProperty, tvGroupBuyPrice, tvTitle);
    }
    // id still holds the value set just before the failing lookup: if Title and iv_pic are found
    // but ll_empty_container is not, the resolved name is that of R.id.ll_empty_container, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException whose message carries the resource name, not
    // just the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
