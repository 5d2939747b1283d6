/*
 * Wraps the item_datika_popupwindow layout so callers reach its four named child views through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind; bind can also be called on a tree inflated elsewhere, such as a recycled item view.
 * bind looks up each required child in a fixed order and throws at the first one it cannot find. A
 * binding therefore exists only when every view was found, and each field is final and set once.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemDatikaPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTotal;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private ItemDatikaPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCount, @NonNull RecyclerView recycleView, @NonNull TextView tvCount,
      @NonNull TextView tvCountTotal) {
    this.rootView = rootView;
    this.llCount = llCount;
    this.recycleView = recycleView;
    this.tvCount = tvCount;
    this.tvCountTotal = tvCountTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatikaPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatikaPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and addView below does the attaching instead. A non-null parent
    // still supplies the root's layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_datika_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatikaPopupwindowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_total;
      TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ItemDatikaPopupwindowBinding((LinearLayout) rootView, llCount, recycleView,
          tvCount, tvCountTotal);
    }
    // Example: if ll_count is found but recycle_view is not, id still holds R.id.recycle_view. The
    // message then ends in a name of the form package:id/recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
