/*
 * Binds the item_onekeypopip layout, a LinearLayout root with a LinearLayout, a RecyclerView and
 * two TextViews, to final fields. inflate builds the tree and hands it to bind. bind checks the
 * four children in turn and constructs the binding only when all exist, so each field is non-null
 * for the binding's lifetime.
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

public final class ItemOnekeypopipBinding implements ViewBinding {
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

  private ItemOnekeypopipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCount,
      @NonNull RecyclerView recycleView, @NonNull TextView tvCount,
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
  public static ItemOnekeypopipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnekeypopipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root, the view bind wraps; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onekeypopip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnekeypopipBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // First miss wins. If recycle_view is absent, ll_count passes, id is left at
    // R.id.recycle_view, and the later two views are never looked up.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemOnekeypopipBinding((LinearLayout) rootView, llCount, recycleView, tvCount,
          tvCountTotal);
    }
    // The resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
