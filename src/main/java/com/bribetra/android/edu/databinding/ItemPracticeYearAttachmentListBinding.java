/*
 * Exposes the item_practice_year_attachment_list layout: its file name text and the round text
 * views with IDs btn_download, btn_show and tv_pre_download. bind performs all child lookups up
 * front and the constructor only stores them. A built binding therefore carries four non-null view
 * references plus the LinearLayout root returned by getRoot.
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

public final class ItemPracticeYearAttachmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnDownload;

  @NonNull
  public final RoundTextView btnShow;

  @NonNull
  public final TextView tvCustomFileName;

  @NonNull
  public final RoundTextView tvPreDownload;

  private ItemPracticeYearAttachmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnDownload, @NonNull RoundTextView btnShow,
      @NonNull TextView tvCustomFileName, @NonNull RoundTextView tvPreDownload) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnShow = btnShow;
    this.tvCustomFileName = tvCustomFileName;
    this.tvPreDownload = tvPreDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeYearAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeYearAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root while
    // still returning the root itself to bind. Attachment, if asked for, happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_practice_year_attachment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeYearAttachmentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_download;
      RoundTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_show;
      RoundTextView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      // tv_custom_file_name is a plain TextView, unlike its three RoundTextView siblings. The
      // generic lookup is cast to the declared local type, so a view of an unrelated class under
      // this ID would fail with ClassCastException.
      id = R.id.tv_custom_file_name;
      TextView tvCustomFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFileName == null) {
        break missingId;
      }

      id = R.id.tv_pre_download;
      RoundTextView tvPreDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDownload == null) {
        break missingId;
      }

      return new ItemPracticeYearAttachmentListBinding((LinearLayout) rootView, btnDownload, btnShow,
          tvCustomFileName, tvPreDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
