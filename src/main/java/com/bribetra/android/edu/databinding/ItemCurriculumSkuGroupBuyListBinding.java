/*
 * Binds the item_curriculum_sku_group_buy_list row, whose root is a RoundLinearLayout. The row
 * holds an avatar, account and nickname text, a countdown, a count of people still needed and a
 * RoundTextView that leads to the group detail. inflate creates the layout and hands the root to
 * bind. bind resolves all six children by id before it constructs the binding. The first child it
 * cannot find ends binding with a NullPointerException that names that id.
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
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCurriculumSkuGroupBuyListBinding implements ViewBinding {
  /**
   * The RoundLinearLayout at the top of the layout, returned by getRoot; bind casts the root to
   * this type, so any other root class fails there.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Must be a RoundTextView in the layout; a plain TextView with this id would fail the cast at
   * its assignment in bind.
   */
  @NonNull
  public final RoundTextView rtvToGroupDetail;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLeftPersonNumber;

  @NonNull
  public final TextView tvNickName;

  private ItemCurriculumSkuGroupBuyListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull RoundTextView rtvToGroupDetail,
      @NonNull TextView tvAccount, @NonNull TextView tvCountDown,
      @NonNull TextView tvLeftPersonNumber, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.rtvToGroupDetail = rtvToGroupDetail;
    this.tvAccount = tvAccount;
    this.tvCountDown = tvCountDown;
    this.tvLeftPersonNumber = tvLeftPersonNumber;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumSkuGroupBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumSkuGroupBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes layout params, and addView
    // below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_curriculum_sku_group_buy_list, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumSkuGroupBuyListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Order decides what is reported: with the avatar and the group-detail view found but
      // tv_account missing, id is R.id.tv_account at the break.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.rtv_to_group_detail;
      RoundTextView rtvToGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (rtvToGroupDetail == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_left_person_number;
      TextView tvLeftPersonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPersonNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast rather than looked up; this binding has no separate container field.
      return new ItemCurriculumSkuGroupBuyListBinding((RoundLinearLayout) rootView, civAvatar,
          rtvToGroupDetail, tvAccount, tvCountDown, tvLeftPersonNumber, tvNickName);
    }
    // Only breaks lead here; getResourceName turns the int id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
