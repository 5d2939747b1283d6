/*
 * Holds typed references to the three required children of the item_examinfodownload layout: a
 * rounded text button, an icon image and a title text. inflate builds the tree from the layout
 * resource and hands its root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all three are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ItemExaminfodownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnRuleConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that all three views are
   * non-null.
   */
  private ItemExaminfodownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnRuleConfirm, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRuleConfirm = btnRuleConfirm;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminfodownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminfodownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examinfodownload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminfodownloadBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // The lookups run button, then icon, then title. id keeps the id last tried, so if both the
    // icon and the title are missing, the exception names only the icon's id.
    missingId: {
      id = R.id.btn_rule_confirm;
      RoundTextView btnRuleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnRuleConfirm == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemExaminfodownloadBinding((LinearLayout) rootView, btnRuleConfirm, ivIcon,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable name, such as one ending in id/iv_icon,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
