/*
 * Gives typed access to a layout whose LinearLayout root holds three required children: an
 * included title bar, a remark EditText and a RoundTextView. Both inflate overloads inflate the
 * same layout resource and pass its root to bind, which can also be called on a view inflated
 * elsewhere. bind either returns an instance with every field set or throws.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityExaminfoquerybackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding wrapped around the included title bar view, not the view itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RoundTextView rtvSubmit;

  private ActivityExaminfoquerybackBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull EditText etRemark,
      @NonNull RoundTextView rtvSubmit) {
    this.rootView = rootView;
    this.Title = Title;
    this.etRemark = etRemark;
    this.rtvSubmit = rtvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminfoquerybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so the inflater returns the layout's own root
   * instead of parent, and bind receives the right view. Attaching happens afterwards by hand,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivityExaminfoquerybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_examinfoqueryback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminfoquerybackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RoundTextView rtvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityExaminfoquerybackBinding((LinearLayout) rootView, binding_Title, etRemark,
          rtvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
