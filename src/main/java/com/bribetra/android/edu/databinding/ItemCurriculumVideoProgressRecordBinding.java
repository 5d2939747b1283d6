/*
 * Binds the item_curriculum_video_progress_record card, with a CardView root holding a title, a
 * brief, a picture, a broadcast-time label, one teacher avatar and a NumberProgressBar. inflate
 * creates the layout and hands the root to bind. bind looks up each child by id and returns a
 * binding whose fields are all non-null. When any child is missing, it throws a
 * NullPointerException that names the first one absent.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;

public final class ItemCurriculumVideoProgressRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brief;

  /**
   * Refers to the same CardView as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final CardView itemContainer;

  @NonNull
  public final CircleImageView ivTeacherAvatar;

  /**
   * A NumberProgressBar from the com.daimajia library; the layout's view with this id must be of
   * that class, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView tvBroadcastTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCurriculumVideoProgressRecordBinding(@NonNull CardView rootView,
      @NonNull TextView brief, @NonNull CardView itemContainer,
      @NonNull CircleImageView ivTeacherAvatar, @NonNull NumberProgressBar numberProgressBar,
      @NonNull ImageView pic, @NonNull TextView tvBroadcastTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brief = brief;
    this.itemContainer = itemContainer;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.numberProgressBar = numberProgressBar;
    this.pic = pic;
    this.tvBroadcastTime = tvBroadcastTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumVideoProgressRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout_ attributes have nothing to resolve against and are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumVideoProgressRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is attached separately below.
    View root = inflater.inflate(R.layout.item_curriculum_video_progress_record, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumVideoProgressRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so a layout lacking both pic and tv_title reports pic, which
      // is checked first.
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a CardView throws
      // ClassCastException after brief is found.
      CardView itemContainer = (CardView) rootView;

      id = R.id.ivTeacherAvatar;
      CircleImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      // The id is number_progress_bar, so renaming it in the layout changes
      // R.id.number_progress_bar and this lookup.
      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_time;
      TextView tvBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast once more for rootView; both casts yield the same object.
      return new ItemCurriculumVideoProgressRecordBinding((CardView) rootView, brief, itemContainer,
          ivTeacherAvatar, numberProgressBar, pic, tvBroadcastTime, tvTitle);
    }
    // Reached only by a break; the message shows the resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
