/*
 * Binds one attachment row of the mock detail layout: a LinearLayout root with a title TextView
 * and two RoundTextViews held in rtvDownload and rtvShow. Both inflate methods inflate the row and
 * pass it to bind, which may also wrap a view inflated elsewhere. bind finds the three children
 * once and throws with the first missing id, so callers can read the fields without null checks.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

/**
 * A view binding class for the layout file 'item_practice_mock_detail_attachment_list.xml'.
 */
public final class ItemPracticeMockDetailAttachmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvDownload;

  @NonNull
  public final RoundTextView rtvShow;

  @NonNull
  public final TextView tvTitle;

  private ItemPracticeMockDetailAttachmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvDownload, @NonNull RoundTextView rtvShow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rtvDownload = rtvDownload;
    this.rtvShow = rtvShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeMockDetailAttachmentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeMockDetailAttachmentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the explicit addView controls attaching while parent still
    // supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_practice_mock_detail_attachment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeMockDetailAttachmentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order rtv_download, rtv_show, tv_title. If rtv_show and tv_title are both
    // absent, the break happens at rtv_show and the message names it.
    missingId: {
      id = R.id.rtv_download;
      RoundTextView rtvDownload = ViewBindings.findChildViewById(rootView, id);
      if (rtvDownload == null) {
        break missingId;
      }

      id = R.id.rtv_show;
      RoundTextView rtvShow = ViewBindings.findChildViewById(rootView, id);
      if (rtvShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout or throws ClassCastException.
      return new ItemPracticeMockDetailAttachmentListBinding((LinearLayout) rootView, rtvDownload,
          rtvShow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
