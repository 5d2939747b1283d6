/*
 * Gives typed, final references to the twenty-one child views of the layout_gsy_video_player
 * layout, whose root is a RelativeLayout. Among them are a SeekBar, a ProgressBar, five Buttons
 * and custom views of type ENDownloadView and ENPlayViewExtend. The inflate overloads inflate the
 * layout detached and pass the root to bind, which finds each child by id in a fixed order and
 * either constructs the binding or throws on the first missing id. The class sets no listeners,
 * text or progress; it only holds the views for the code that drives them.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.view.curriculum.curriculum_video_play.ENPlayViewExtend;

import moe.codeest.enviews.ENDownloadView;

public final class LayoutGsyVideoPlayerBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the tree. getRoot returns it, and every other field is a view
   * found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final Button btnR05;

  @NonNull
  public final Button btnR10;

  @NonNull
  public final Button btnR125;

  @NonNull
  public final Button btnR15;

  @NonNull
  public final Button btnR20;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRatio;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as a class from the enviews library, so the layout element with id loading must be that
   * class or a subclass. A plain View there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  /**
   * The same rule as loading applies: the element with id start must be an ENPlayViewExtend from
   * this app's curriculum_video_play package.
   */
  @NonNull
  public final ENPlayViewExtend start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private LayoutGsyVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar, @NonNull Button btnR05,
      @NonNull Button btnR10, @NonNull Button btnR125, @NonNull Button btnR15,
      @NonNull Button btnR20, @NonNull TextView current, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutRatio, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ENPlayViewExtend start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.btnR05 = btnR05;
    this.btnR10 = btnR10;
    this.btnR125 = btnR125;
    this.btnR15 = btnR15;
    this.btnR20 = btnR20;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.layoutRatio = layoutRatio;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes have no container to turn them
   * into LayoutParams and are ignored.
   */
  @NonNull
  public static LayoutGsyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build LayoutParams for the root during inflation; the inflater never
   * attaches. With attachToParent true, the root is added to parent by addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutGsyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gsy_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast is applied only when building the binding, after all twenty-one
   * lookups pass. A root of another type then throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static LayoutGsyVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order follows the field order, and the first null wins. Example: if everything up
      // to btn_r10 is present but btn_r125 is missing, id is R.id.btn_r125 at the break and the
      // last fifteen lookups are skipped. No later missing id is reported until this one is
      // present.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.btn_r05;
      Button btnR05 = ViewBindings.findChildViewById(rootView, id);
      if (btnR05 == null) {
        break missingId;
      }

      id = R.id.btn_r10;
      Button btnR10 = ViewBindings.findChildViewById(rootView, id);
      if (btnR10 == null) {
        break missingId;
      }

      id = R.id.btn_r125;
      Button btnR125 = ViewBindings.findChildViewById(rootView, id);
      if (btnR125 == null) {
        break missingId;
      }

      id = R.id.btn_r15;
      Button btnR15 = ViewBindings.findChildViewById(rootView, id);
      if (btnR15 == null) {
        break missingId;
      }

      id = R.id.btn_r20;
      Button btnR20 = ViewBindings.findChildViewById(rootView, id);
      if (btnR20 == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_ratio;
      LinearLayout layoutRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatio == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayViewExtend start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The arguments follow the
      // constructor's parameter order, which must stay in step with the field list.
      return new LayoutGsyVideoPlayerBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, btnR05, btnR10, btnR125, btnR15, btnR20, current, layoutBottom,
          layoutRatio, layoutTop, loading, lockScreen, progress, smallClose, start, surfaceContainer,
          thumb, title, total);
    }
    // id still holds the value that was not found, and getResourceName yields e.g.
    // "com.bribetra.android.edu:id/total".
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message identifies the exact view
    // that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
