/*
 * Binds the activity_profile_notice_list layout to typed fields: an included title bar, a
 * RecyclerView and a SmartRefreshLayout under a LinearLayout root. inflate creates the view tree
 * detached, adds it to the parent only on request, and then calls bind. bind checks the three ids
 * in order, the title bar first, and throws a NullPointerException naming the first one that is
 * absent, so a returned binding has no null fields.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public final class ActivityProfileNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title bar in its own binding, so its children are reached through that
   * object.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by its own id, separately from recyclerView, so both must be present somewhere under
   * the root for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only path that creates a binding, which guarantees every argument was
   * found beforehand.
   */
  private ActivityProfileNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.Title = Title;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView
    // on the next lines instead.
    View root = inflater.inflate(R.layout.activity_profile_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileNoticeListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the exception.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      // id now holds the RecyclerView's id, so if the lookup returns null the message names
      // recycler_view and not the title bar.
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

      return new ActivityProfileNoticeListBinding((LinearLayout) rootView, binding_Title,
          recyclerView, refreshLayout);
    }
    // For example, if the title bar and recycler view are found but refresh_layout is not, id
    // still holds refresh_layout and the message ends in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
