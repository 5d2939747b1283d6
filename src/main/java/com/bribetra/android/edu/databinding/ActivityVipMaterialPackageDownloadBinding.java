/*
 * Binds the activity_vip_material_package_download layout. inflate builds the tree from that
 * layout and passes its root to bind. bind finds the title bar, the noData LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and the tvSelectSubject TextView, then passes them to the
 * private constructor. The result exposes each view as a final field. A binding exists only when
 * all five views were found; otherwise bind throws with the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipMaterialPackageDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSelectSubject;

  /**
   * Private; only bind calls it, after every lookup has succeeded, which is what keeps the NonNull
   * fields non-null.
   */
  private ActivityVipMaterialPackageDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout noData,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSelectSubject) {
    this.rootView = rootView;
    this.Title = Title;
    this.noData = noData;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvSelectSubject = tvSelectSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipMaterialPackageDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMaterialPackageDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params for the root, but attachToRoot
    // stays false so that adding is done only by the step below.
    View root = inflater.inflate(R.layout.activity_vip_material_package_download, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so when a view is missing the root is left attached to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityVipMaterialPackageDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each search and the searches follow field order. For example, if
    // refresh_layout and tv_select_subject are both missing, the error names refresh_layout.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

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

      id = R.id.tv_select_subject;
      TextView tvSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSubject == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityVipMaterialPackageDownloadBinding((LinearLayout) rootView, binding_Title,
          noData, recycleView, refreshLayout, tvSelectSubject);
    }
    // Looks up the full resource name of the failed id so the message points to the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
