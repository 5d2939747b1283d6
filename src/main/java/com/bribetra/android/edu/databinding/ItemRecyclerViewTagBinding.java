/*
 * Binds item_recycler_view_tag: a RoundLinearLayout root holding one TextView with id text. The
 * root is exposed both through getRoot and through the roundLinearLayout field. With a single
 * child to check, bind needs no labeled block and throws directly when text is absent.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ItemRecyclerViewTagBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final TextView text;

  private ItemRecyclerViewTagBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout roundLinearLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.roundLinearLayout = roundLinearLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching, when requested, is done by addView, so the
    // returned binding wraps the inflated root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_recycler_view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewTagBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root of another type fails with ClassCastException
    // before text is searched.
    RoundLinearLayout roundLinearLayout = (RoundLinearLayout) rootView;

    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      // getResourceName turns the numeric id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecyclerViewTagBinding((RoundLinearLayout) rootView, roundLinearLayout, text);
  }
}
