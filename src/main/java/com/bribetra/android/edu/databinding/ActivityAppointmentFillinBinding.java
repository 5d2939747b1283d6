/*
 * Holds the appointment fill-in layout's views: a title-bar binding, a confirm button, an icon,
 * three RecyclerViews and two TextViews. An inflate overload inflates the layout and passes its
 * root to bind. bind resolves all eight ids in order and builds the nested title binding along the
 * way. It returns an instance only when every view exists; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityAppointmentFillinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  /**
   * recycleViewDate and recycleViewSelectedShow use the recycle_ spelling while recyclerViewTime
   * uses recycler_, following their ids. Mixing them up still compiles, because all three are
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recycleViewDate;

  @NonNull
  public final RecyclerView recycleViewSelectedShow;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only instances come from bind with every view already found. The three
   * RecyclerView parameters must stay in the same order as bind's arguments.
   */
  private ActivityAppointmentFillinBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView btnConfirm,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recycleViewDate,
      @NonNull RecyclerView recycleViewSelectedShow, @NonNull RecyclerView recyclerViewTime,
      @NonNull TextView tvCounts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.recycleViewDate = recycleViewDate;
    this.recycleViewSelectedShow = recycleViewSelectedShow;
    this.recyclerViewTime = recyclerViewTime;
    this.tvCounts = tvCounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentFillinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentFillinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind. Attaching happens
    // only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointment_fillin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentFillinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.btn_confirm;
      // Found views are cast to the declared variable type, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recycle_view_date;
      RecyclerView recycleViewDate = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDate == null) {
        break missingId;
      }

      id = R.id.recycle_view_selected_show;
      // The lookup order decides which id is reported: if both this id and tv_counts are missing,
      // only this one appears in the message.
      RecyclerView recycleViewSelectedShow = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSelectedShow == null) {
        break missingId;
      }

      id = R.id.recycler_view_time;
      RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, matching getRoot's return type.
      return new ActivityAppointmentFillinBinding((LinearLayout) rootView, binding_Title, btnConfirm,
          ivIcon, recycleViewDate, recycleViewSelectedShow, recyclerViewTime, tvCounts, tvTitle);
    }
    // Reached only by a break, with id left at the failed lookup; for example, a missing tv_counts
    // yields a message ending in the resource name of R.id.tv_counts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
