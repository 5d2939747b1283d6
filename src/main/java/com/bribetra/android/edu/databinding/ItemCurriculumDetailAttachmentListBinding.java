/*
 * Binds the item_curriculum_detail_attachment_list layout: a LinearLayout root holding one
 * TextView and three RoundTextViews. The inflate overloads inflate the layout and call bind, which
 * looks up the four children in field order. bind returns them in a binding, or throws a
 * NullPointerException naming the first ID not found. Nothing here sets text or listeners; callers
 * do that through the public fields.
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

public final class ItemCurriculumDetailAttachmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundTextView, so bind assumes the view with this ID has that type. A different
   * class there fails at the assignment with ClassCastException.
   */
  @NonNull
  public final RoundTextView btnDownload;

  @NonNull
  public final RoundTextView btnShow;

  @NonNull
  public final TextView tvCustomFileName;

  @NonNull
  public final RoundTextView tvPreDownload;

  private ItemCurriculumDetailAttachmentListBinding(@NonNull LinearLayout rootView,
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
  public static ItemCurriculumDetailAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumDetailAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters, then attaching by hand, keeps attachment under
    // attachToParent's control. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_curriculum_detail_attachment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumDetailAttachmentListBinding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayout only after all four children are found.
      return new ItemCurriculumDetailAttachmentListBinding((LinearLayout) rootView, btnDownload,
          btnShow, tvCustomFileName, tvPreDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
