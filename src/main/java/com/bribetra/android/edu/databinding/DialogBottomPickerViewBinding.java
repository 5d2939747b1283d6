/*
 * Binds the dialog_bottom_picker_view layout, whose root is a LinearLayout, to one RecyclerView
 * and two RoundTextView fields. inflate builds the tree and passes its root to bind, which looks
 * up recycler_view, rtv_cancel and rtv_confirm in that order and throws a NullPointerException
 * naming the first one absent. DialogBottomPickerVipSubjectSelectBinding looks up the same three
 * ids, so bind here only checks that those ids exist, not which of the two layouts the view came
 * from.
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
import com.flyco.roundview.RoundTextView;

public final class DialogBottomPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final RoundTextView rtvConfirm;

  private DialogBottomPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView rtvCancel,
      @NonNull RoundTextView rtvConfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rtvCancel = rtvCancel;
    this.rtvConfirm = rtvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; otherwise the
   * parent only supplies layout params to the inflated root.
   */
  @NonNull
  public static DialogBottomPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPickerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      RoundTextView rtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogBottomPickerViewBinding((LinearLayout) rootView, recyclerView, rtvCancel,
          rtvConfirm);
    }
    // id still holds the failed lookup's id, for example R.id.rtv_confirm when only that view is
    // absent, and getResourceName turns it into a readable package:id/rtv_confirm name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
