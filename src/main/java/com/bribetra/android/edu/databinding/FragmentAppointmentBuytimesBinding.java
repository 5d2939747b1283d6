/*
 * Binds the fragment_appointment_buytimes layout, exposing eleven child views as fields: a subject
 * ConstraintLayout, a buy container, four RoundTextViews and five TextViews. inflate builds the
 * view tree and passes its root to bind. bind resolves the eleven ids one by one in declaration
 * order and builds the binding only if every lookup returns a view. It sets no text, state or
 * listeners, so callers fill the views and wire the buttons after obtaining the binding.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class FragmentAppointmentBuytimesBinding implements ViewBinding {
  /**
   * Top view of the layout; the LinearLayout cast in bind requires the layout's root element to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view under R.id.cl_subject must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final LinearLayout llBuyContainer;

  @NonNull
  public final RoundTextView rtvAdd;

  @NonNull
  public final RoundTextView rtvBuyNow;

  @NonNull
  public final RoundTextView rtvNumber;

  @NonNull
  public final RoundTextView rtvSubtract;

  @NonNull
  public final TextView tvNumberShow;

  @NonNull
  public final TextView tvPosition1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private; the only caller is bind, which passes views that have all been checked for null.
   */
  private FragmentAppointmentBuytimesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSubject, @NonNull LinearLayout llBuyContainer,
      @NonNull RoundTextView rtvAdd, @NonNull RoundTextView rtvBuyNow,
      @NonNull RoundTextView rtvNumber, @NonNull RoundTextView rtvSubtract,
      @NonNull TextView tvNumberShow, @NonNull TextView tvPosition1, @NonNull TextView tvPrice,
      @NonNull TextView tvSubject, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.clSubject = clSubject;
    this.llBuyContainer = llBuyContainer;
    this.rtvAdd = rtvAdd;
    this.rtvBuyNow = rtvBuyNow;
    this.rtvNumber = rtvNumber;
    this.rtvSubtract = rtvSubtract;
    this.tvNumberShow = tvNumberShow;
    this.tvPosition1 = tvPosition1;
    this.tvPrice = tvPrice;
    this.tvSubject = tvSubject;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBuytimesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBuytimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's top view, which is what bind expects to
    // cast.
    View root = inflater.inflate(R.layout.fragment_appointment_buytimes, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBuytimesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups share one exit: each null breaks out of this block, leaving id set to the id
    // that failed.
    missingId: {
      id = R.id.cl_subject;
      ConstraintLayout clSubject = ViewBindings.findChildViewById(rootView, id);
      if (clSubject == null) {
        break missingId;
      }

      id = R.id.ll_buy_container;
      LinearLayout llBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyContainer == null) {
        break missingId;
      }

      id = R.id.rtv_add;
      RoundTextView rtvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rtvAdd == null) {
        break missingId;
      }

      id = R.id.rtv_buy_now;
      RoundTextView rtvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (rtvBuyNow == null) {
        break missingId;
      }

      // Example: if cl_subject through rtv_buy_now are found but rtv_number is missing, id holds
      // R.id.rtv_number, and the six later ids, rtv_subtract through tv_total_price, are never
      // looked up.
      id = R.id.rtv_number;
      RoundTextView rtvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rtvNumber == null) {
        break missingId;
      }

      id = R.id.rtv_subtract;
      RoundTextView rtvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubtract == null) {
        break missingId;
      }

      id = R.id.tv_number_show;
      TextView tvNumberShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberShow == null) {
        break missingId;
      }

      // The found view is assigned to a TextView, so a view of an unrelated class under this id
      // throws ClassCastException rather than breaking to the error path.
      id = R.id.tv_position1;
      TextView tvPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven views are non-null; the argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still type-check.
      return new FragmentAppointmentBuytimesBinding((LinearLayout) rootView, clSubject,
          llBuyContainer, rtvAdd, rtvBuyNow, rtvNumber, rtvSubtract, tvNumberShow, tvPosition1,
          tvPrice, tvSubject, tvTotalPrice);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
