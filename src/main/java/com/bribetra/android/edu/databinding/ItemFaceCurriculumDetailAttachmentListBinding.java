/*
 * Binds the item_face_curriculum_detail_attachment_list layout to typed fields: a LinearLayout
 * root with two rounded download text buttons and a title text. Callers either call inflate, which
 * builds the tree and passes its root on, or call bind with a root they already hold. bind checks
 * rtv_download, then rtv_download_pre, then tv_attachment_title before creating the object.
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

public final class ItemFaceCurriculumDetailAttachmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rtvDownload and rtvDownloadPre share a type, so only the ids in bind tell them apart. Both are
   * required.
   */
  @NonNull
  public final RoundTextView rtvDownload;

  @NonNull
  public final RoundTextView rtvDownloadPre;

  @NonNull
  public final TextView tvAttachmentTitle;

  private ItemFaceCurriculumDetailAttachmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvDownload, @NonNull RoundTextView rtvDownloadPre,
      @NonNull TextView tvAttachmentTitle) {
    this.rootView = rootView;
    this.rtvDownload = rtvDownload;
    this.rtvDownloadPre = rtvDownloadPre;
    this.tvAttachmentTitle = tvAttachmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceCurriculumDetailAttachmentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceCurriculumDetailAttachmentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for its layout params but not attached. Attaching is left to the
    // addView below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_face_curriculum_detail_attachment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceCurriculumDetailAttachmentListBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rtv_download;
      RoundTextView rtvDownload = ViewBindings.findChildViewById(rootView, id);
      if (rtvDownload == null) {
        break missingId;
      }

      id = R.id.rtv_download_pre;
      RoundTextView rtvDownloadPre = ViewBindings.findChildViewById(rootView, id);
      if (rtvDownloadPre == null) {
        break missingId;
      }

      id = R.id.tv_attachment_title;
      TextView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      return new ItemFaceCurriculumDetailAttachmentListBinding((LinearLayout) rootView, rtvDownload,
          rtvDownloadPre, tvAttachmentTitle);
    }
    // The error text comes from the resource name of the id being checked; for example, it ends in
    // id/rtv_download_pre when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
