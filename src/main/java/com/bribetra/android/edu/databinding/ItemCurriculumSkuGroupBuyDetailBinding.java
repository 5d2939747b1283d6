/*
 * Binds a small row layout, item_curriculum_sku_group_buy_detail, with a LinearLayout root holding
 * a user's avatar, account and nickname. inflate creates the layout and passes the root to bind.
 * bind finds the three children by id and either returns a filled binding or throws a
 * NullPointerException that names the missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCurriculumSkuGroupBuyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the de.hdodenhof CircleImageView, not the customcontrollibs one used by other item
   * bindings; the layout's view must be of this class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView cirUserAvatar;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvUserNickName;

  private ItemCurriculumSkuGroupBuyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cirUserAvatar, @NonNull TextView tvUserAccount,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.cirUserAvatar = cirUserAvatar;
    this.tvUserAccount = tvUserAccount;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumSkuGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumSkuGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked for, happens through addView
    // below.
    View root = inflater.inflate(R.layout.item_curriculum_sku_group_buy_detail, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumSkuGroupBuyDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run avatar, account, nickname; if the avatar is present but the account is not, id
      // is R.id.tv_user_account when the block is left.
      id = R.id.cir_user_avatar;
      CircleImageView cirUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cirUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this binding has no itemContainer field; a
      // non-LinearLayout root throws ClassCastException.
      return new ItemCurriculumSkuGroupBuyDetailBinding((LinearLayout) rootView, cirUserAvatar,
          tvUserAccount, tvUserNickName);
    }
    // Reached only by a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
