/*
 * Binds the activity_curriculum_video_play layout, whose only required child is a GsyPlayer under
 * id video_player. inflate builds the tree and hands the root to bind. bind either wraps the root
 * and the player in a new instance or throws, naming the missing id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.component.video.GsyPlayer;

public final class ActivityCurriculumVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's GsyPlayer, so callers get its own API without casting.
   */
  @NonNull
  public final GsyPlayer videoPlayer;

  private ActivityCurriculumVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull GsyPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_curriculum_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumVideoPlayBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that the error path can name it; with one lookup, it can
    // only hold R.id.video_player there.
    int id;
    missingId: {
      id = R.id.video_player;
      GsyPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCurriculumVideoPlayBinding((LinearLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
