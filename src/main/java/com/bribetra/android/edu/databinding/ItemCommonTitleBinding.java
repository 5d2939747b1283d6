/*
 * Binds the item_common_title layout, whose RelativeLayout root holds a back icon, title texts,
 * song and singer texts, a user image, a search row and other controls, each exposed as a final
 * field. The inflate methods produce the view tree and pass it to bind. Bind resolves ten children
 * by id in a fixed order and takes the title field from the root itself. It either returns a fully
 * populated binding or throws, naming the first id it could not find. Every field is checked
 * before construction, so a returned instance holds no null views.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout TitleSearch;

  @NonNull
  public final TextView edText;

  @NonNull
  public final ImageView information;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rlSongInfo;

  /**
   * This is the same object as the root view, not a separate child; bind assigns it from rootView
   * without looking up an id.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvSingername;

  @NonNull
  public final TextView tvSongname;

  @NonNull
  public final CircleImageView userImg;

  private ItemCommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout TitleSearch, @NonNull TextView edText, @NonNull ImageView information,
      @NonNull ImageView ivBack, @NonNull ImageView play, @NonNull RelativeLayout rlSongInfo,
      @NonNull RelativeLayout title, @NonNull TextView tvLeftTitle, @NonNull TextView tvSingername,
      @NonNull TextView tvSongname, @NonNull CircleImageView userImg) {
    this.rootView = rootView;
    this.TitleSearch = TitleSearch;
    this.edText = edText;
    this.information = information;
    this.ivBack = ivBack;
    this.play = play;
    this.rlSongInfo = rlSongInfo;
    this.title = title;
    this.tvLeftTitle = tvLeftTitle;
    this.tvSingername = tvSingername;
    this.tvSongname = tvSongname;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to be resolved against
    // when the view is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and addView runs only when requested. A null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if ed_text and play are
    // both absent, the break at ed_text comes first, so the message names ed_text and play is
    // never searched.
    missingId: {
      id = R.id.Title_Search;
      LinearLayout TitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (TitleSearch == null) {
        break missingId;
      }

      id = R.id.ed_text;
      TextView edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.information;
      ImageView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rl_song_info;
      RelativeLayout rlSongInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSongInfo == null) {
        break missingId;
      }

      // The title is the root itself, so it cannot be missing and sets no id. A failure in a later
      // step still reports that later step's id.
      RelativeLayout title = (RelativeLayout) rootView;

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_singername;
      TextView tvSingername = ViewBindings.findChildViewById(rootView, id);
      if (tvSingername == null) {
        break missingId;
      }

      id = R.id.tv_songname;
      TextView tvSongname = ViewBindings.findChildViewById(rootView, id);
      if (tvSongname == null) {
        break missingId;
      }

      id = R.id.user_img;
      // The generic return of findChildViewById is cast on assignment. A view with this id that is
      // not a CircleImageView throws a ClassCastException rather than taking the missing-view
      // path.
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ItemCommonTitleBinding((RelativeLayout) rootView, TitleSearch, edText, information,
          ivBack, play, rlSongInfo, title, tvLeftTitle, tvSingername, tvSongname, userImg);
    }
    // getResourceName gives the full package:type/entry name of the id, and the exception message
    // is that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
