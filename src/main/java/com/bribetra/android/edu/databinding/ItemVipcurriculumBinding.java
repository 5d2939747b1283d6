/*
 * Gives typed, final references to the views of the item_vipcurriculum layout, whose root is a
 * CardView. Either inflate overload inflates that layout detached and passes the root to bind.
 * bind looks up sixteen child views by id in a fixed order, then either builds the binding through
 * the private constructor or throws on the first id it cannot find. Every field points into the
 * one tree that getRoot returns, and the fields are final, so a binding stays tied to that tree
 * and cannot be moved to another.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemVipcurriculumBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this field and itemContainer with the same CardView object, so
   * the two fields refer to one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemContainer;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivVipcurriculum1;

  @NonNull
  public final ImageView ivVipcurriculum2;

  @NonNull
  public final ImageView ivVipcurriculum3;

  @NonNull
  public final ImageView ivVipcurriculum4;

  @NonNull
  public final LinearLayout llTeacherMsg1;

  @NonNull
  public final LinearLayout llTeacherMsg2;

  @NonNull
  public final LinearLayout llTeacherMsg3;

  @NonNull
  public final LinearLayout llTeacherMsg4;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView tvMiaoshu1;

  @NonNull
  public final TextView tvMiaoshu2;

  @NonNull
  public final TextView tvMiaoshu3;

  @NonNull
  public final TextView tvMiaoshu4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vipCurriculum;

  private ItemVipcurriculumBinding(@NonNull CardView rootView, @NonNull CardView itemContainer,
      @NonNull ImageView ivState, @NonNull ImageView ivVipcurriculum1,
      @NonNull ImageView ivVipcurriculum2, @NonNull ImageView ivVipcurriculum3,
      @NonNull ImageView ivVipcurriculum4, @NonNull LinearLayout llTeacherMsg1,
      @NonNull LinearLayout llTeacherMsg2, @NonNull LinearLayout llTeacherMsg3,
      @NonNull LinearLayout llTeacherMsg4, @NonNull ImageView pic, @NonNull TextView tvMiaoshu1,
      @NonNull TextView tvMiaoshu2, @NonNull TextView tvMiaoshu3, @NonNull TextView tvMiaoshu4,
      @NonNull TextView tvTitle, @NonNull LinearLayout vipCurriculum) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivState = ivState;
    this.ivVipcurriculum1 = ivVipcurriculum1;
    this.ivVipcurriculum2 = ivVipcurriculum2;
    this.ivVipcurriculum3 = ivVipcurriculum3;
    this.ivVipcurriculum4 = ivVipcurriculum4;
    this.llTeacherMsg1 = llTeacherMsg1;
    this.llTeacherMsg2 = llTeacherMsg2;
    this.llTeacherMsg3 = llTeacherMsg3;
    this.llTeacherMsg4 = llTeacherMsg4;
    this.pic = pic;
    this.tvMiaoshu1 = tvMiaoshu1;
    this.tvMiaoshu2 = tvMiaoshu2;
    this.tvMiaoshu3 = tvMiaoshu3;
    this.tvMiaoshu4 = tvMiaoshu4;
    this.tvTitle = tvTitle;
    this.vipCurriculum = vipCurriculum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's layout_* attributes into
   * LayoutParams, so those attributes are dropped. Use the three-argument form when the item goes
   * into a list or another ViewGroup.
   */
  @NonNull
  public static ItemVipcurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root's layout_* attributes become LayoutParams;
   * the tree is never attached during inflation. Attaching is a separate addView, so
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemVipcurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vipcurriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast below throws ClassCastException before any lookup.
   * Each found child must also have the class of its field, because the generic lookup's cast
   * happens at the assignment.
   */
  @NonNull
  public static ItemVipcurriculumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      CardView itemContainer = (CardView) rootView;

      // Lookups stop at the first miss. Example: if iv_state and iv_vipcurriculum1 are found but
      // iv_vipcurriculum2 is not, id holds R.id.iv_vipcurriculum2 at the break. The remaining
      // thirteen lookups never run, and the exception names only that id even if later ones are
      // also absent.
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_vipcurriculum1;
      ImageView ivVipcurriculum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipcurriculum1 == null) {
        break missingId;
      }

      id = R.id.iv_vipcurriculum2;
      ImageView ivVipcurriculum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipcurriculum2 == null) {
        break missingId;
      }

      id = R.id.iv_vipcurriculum3;
      ImageView ivVipcurriculum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipcurriculum3 == null) {
        break missingId;
      }

      id = R.id.iv_vipcurriculum4;
      ImageView ivVipcurriculum4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipcurriculum4 == null) {
        break missingId;
      }

      id = R.id.ll_teacher_msg1;
      LinearLayout llTeacherMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherMsg1 == null) {
        break missingId;
      }

      id = R.id.ll_teacher_msg2;
      LinearLayout llTeacherMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherMsg2 == null) {
        break missingId;
      }

      id = R.id.ll_teacher_msg3;
      LinearLayout llTeacherMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherMsg3 == null) {
        break missingId;
      }

      id = R.id.ll_teacher_msg4;
      LinearLayout llTeacherMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherMsg4 == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu1;
      TextView tvMiaoshu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshu1 == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu2;
      TextView tvMiaoshu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshu2 == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu3;
      TextView tvMiaoshu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshu3 == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu4;
      TextView tvMiaoshu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshu4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_curriculum;
      LinearLayout vipCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (vipCurriculum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root is cast again here,
      // which cannot fail because the same cast already succeeded at the top of the block.
      return new ItemVipcurriculumBinding((CardView) rootView, itemContainer, ivState,
          ivVipcurriculum1, ivVipcurriculum2, ivVipcurriculum3, ivVipcurriculum4, llTeacherMsg1,
          llTeacherMsg2, llTeacherMsg3, llTeacherMsg4, pic, tvMiaoshu1, tvMiaoshu2, tvMiaoshu3,
          tvMiaoshu4, tvTitle, vipCurriculum);
    }
    // This is reached only through a break, with id still holding the id that was not found.
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.bribetra.android.edu:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException, with the fixed
    // prefix followed by the full resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
