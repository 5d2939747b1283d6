/*
 * Binds the views of the activity_profile_curriculum_study layout to typed, final fields: a title
 * bar wrapped in its own binding, an app bar holding a Toolbar and TabLayout, a ViewPager, a
 * VideoView area with a SeekBar and buttons, and several text and image views. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind looks up all eighteen
 * required children in a fixed order and builds the object only when every one is found. The first
 * id that cannot be found stops the lookup and becomes a NullPointerException naming that
 * resource, so a built instance never holds a null field.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bribetra.android.edu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private;
 * holding one means the layout had every required id.
 */
@SuppressWarnings("unused")
public final class ActivityProfileCurriculumStudyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object for the included title bar layout rather than the raw View, so
   * callers reach its children through that binding's own fields.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView curriculumExpiredTime;

  @NonNull
  public final ImageButton fullScreenBtn;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llCurriculumExpiredTimeContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayInfoText;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final RelativeLayout videoControllerContainer;

  @NonNull
  public final ImageView videoPlayBtn;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the references; all lookups and null checks have already been done by bind before
   * this runs.
   */
  private ActivityProfileCurriculumStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView curriculumExpiredTime, @NonNull ImageButton fullScreenBtn,
      @NonNull ImageView ivPic, @NonNull LinearLayout llCurriculumExpiredTimeContainer,
      @NonNull SeekBar seekBar, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvEnd, @NonNull TextView tvName, @NonNull TextView tvPlayInfoText,
      @NonNull TextView tvStart, @NonNull RelativeLayout videoContainer,
      @NonNull RelativeLayout videoControllerContainer, @NonNull ImageView videoPlayBtn,
      @NonNull VideoView videoView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.Title = Title;
    this.appBarLayout = appBarLayout;
    this.curriculumExpiredTime = curriculumExpiredTime;
    this.fullScreenBtn = fullScreenBtn;
    this.ivPic = ivPic;
    this.llCurriculumExpiredTimeContainer = llCurriculumExpiredTimeContainer;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvPlayInfoText = tvPlayInfoText;
    this.tvStart = tvStart;
    this.videoContainer = videoContainer;
    this.videoControllerContainer = videoControllerContainer;
    this.videoPlayBtn = videoPlayBtn;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no ViewGroup from which to build layout params for the
   * root view.
   */
  @NonNull
  public static ActivityProfileCurriculumStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCurriculumStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent still
    // supplies layout params while the adding happens separately just below; bind then always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile_curriculum_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the views are bound whether or not the root is attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCurriculumStudyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exists so that any failed lookup can jump straight past the constructor
    // call to the throw at the end of the method.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; the checks run in this order, so only the first missing view is reported.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The included title bar's root is handed to ItemTitlebarBinding.bind, and the resulting
      // binding is stored in place of the View.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.curriculum_expired_time;
      TextView curriculumExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (curriculumExpiredTime == null) {
        break missingId;
      }

      id = R.id.full_screen_btn;
      ImageButton fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_curriculum_expired_time_container;
      LinearLayout llCurriculumExpiredTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCurriculumExpiredTimeContainer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_info_text;
      TextView tvPlayInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayInfoText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_controller_container;
      RelativeLayout videoControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerContainer == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast fails with ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityProfileCurriculumStudyBinding((LinearLayout) rootView, binding_Title,
          appBarLayout, curriculumExpiredTime, fullScreenBtn, ivPic, llCurriculumExpiredTimeContainer,
          seekBar, tabLayout, toolbar, tvEnd, tvName, tvPlayInfoText, tvStart, videoContainer,
          videoControllerContainer, videoPlayBtn, videoView, viewPager);
    }
    // Converts the saved id into its full resource name; for example, if every view up to tv_end
    // is found but tv_end is not, the message reads "Missing required view with ID: " followed by
    // the name ending in id/tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
