/*
 * Binds the update-version layout: a LinearLayout root holding a RoundTextView and three
 * TextViews. The inflate overloads inflate R.layout.activity_updateversion and call bind. bind
 * resolves the four children in order and either returns a holder with all of them or throws an
 * exception naming the first missing id. Callers read the views through the final public fields
 * and the root through getRoot.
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

public final class ActivityUpdateversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RoundTextView from the flyco roundview library rather than a plain TextView; the lookup in
   * bind is typed to it.
   */
  @NonNull
  public final RoundTextView rtvUpdateNow;

  @NonNull
  public final TextView tvFindNewversion;

  @NonNull
  public final TextView tvUpdateDescribute;

  @NonNull
  public final TextView tvUpdateLater;

  private ActivityUpdateversionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvUpdateNow, @NonNull TextView tvFindNewversion,
      @NonNull TextView tvUpdateDescribute, @NonNull TextView tvUpdateLater) {
    this.rootView = rootView;
    this.rtvUpdateNow = rtvUpdateNow;
    this.tvFindNewversion = tvFindNewversion;
    this.tvUpdateDescribute = tvUpdateDescribute;
    this.tvUpdateLater = tvUpdateLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this returns the layout's root; parent, when given, supplies only
    // layout params.
    View root = inflater.inflate(R.layout.activity_updateversion, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateversionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Order decides the report: with rtv_update_now and tv_update_later both missing, the
      // exception names rtv_update_now.
      id = R.id.rtv_update_now;
      RoundTextView rtvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (rtvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_find_newversion;
      TextView tvFindNewversion = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNewversion == null) {
        break missingId;
      }

      id = R.id.tv_update_describute;
      TextView tvUpdateDescribute = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDescribute == null) {
        break missingId;
      }

      id = R.id.tv_update_later;
      TextView tvUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast demands a LinearLayout root.
      return new ActivityUpdateversionBinding((LinearLayout) rootView, rtvUpdateNow,
          tvFindNewversion, tvUpdateDescribute, tvUpdateLater);
    }
    // The message carries the full resource name of the missing id, for example
    // "com.bribetra.android.edu:id/tv_update_later".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
