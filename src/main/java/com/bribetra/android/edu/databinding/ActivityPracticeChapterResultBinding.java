/*
 * Gives typed access to the views of the activity_practice_chapter_result layout: the title bar,
 * two buttons, a list, four text views and six position tags. inflate creates the tree and
 * delegates to bind, which resolves fourteen children in a fixed order, title bar first, and stops
 * at the first one absent. On success the private constructor stores each view in a final field.
 * On failure no binding is made, and a NullPointerException names the missing id.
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
import com.flyco.roundview.RoundLinearLayout;

import ezy.ui.view.RoundButton;

public final class ActivityPracticeChapterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title bar; its own views are fields of ItemTitlebarBinding, not of this
   * class.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundButton btnGoBack;

  @NonNull
  public final RoundButton btnToAnalysis;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvCountWrong;

  /**
   * The odd-numbered position tags are RoundLinearLayout containers while the even-numbered ones
   * are TextView, so code that loops over tags one to six cannot treat them as one type.
   */
  @NonNull
  public final RoundLinearLayout tvPositionTag1;

  @NonNull
  public final TextView tvPositionTag2;

  @NonNull
  public final RoundLinearLayout tvPositionTag3;

  @NonNull
  public final TextView tvPositionTag4;

  @NonNull
  public final RoundLinearLayout tvPositionTag5;

  @NonNull
  public final TextView tvPositionTag6;

  /**
   * Private, so every instance comes from bind with all fifteen references, root included, already
   * checked for null.
   */
  private ActivityPracticeChapterResultBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundButton btnGoBack,
      @NonNull RoundButton btnToAnalysis, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAccuracy, @NonNull TextView tvChapterName,
      @NonNull TextView tvCountRight, @NonNull TextView tvCountWrong,
      @NonNull RoundLinearLayout tvPositionTag1, @NonNull TextView tvPositionTag2,
      @NonNull RoundLinearLayout tvPositionTag3, @NonNull TextView tvPositionTag4,
      @NonNull RoundLinearLayout tvPositionTag5, @NonNull TextView tvPositionTag6) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnGoBack = btnGoBack;
    this.btnToAnalysis = btnToAnalysis;
    this.recyclerView = recyclerView;
    this.tvAccuracy = tvAccuracy;
    this.tvChapterName = tvChapterName;
    this.tvCountRight = tvCountRight;
    this.tvCountWrong = tvCountWrong;
    this.tvPositionTag1 = tvPositionTag1;
    this.tvPositionTag2 = tvPositionTag2;
    this.tvPositionTag3 = tvPositionTag3;
    this.tvPositionTag4 = tvPositionTag4;
    this.tvPositionTag5 = tvPositionTag5;
    this.tvPositionTag6 = tvPositionTag6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeChapterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeChapterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attach is always false. When attachToParent
    // is true the root is added by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_practice_chapter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeChapterResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. For
    // example, with tv_accuracy missing, every later lookup is skipped and that id is reported.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Binding the included title bar may itself throw if one of its inner views is missing.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);
      id = R.id.btn_go_back;
      RoundButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }
      id = R.id.btn_to_analysis;
      RoundButton btnToAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnToAnalysis == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }
      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }
      id = R.id.tv_count_right;
      TextView tvCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRight == null) {
        break missingId;
      }
      id = R.id.tv_count_wrong;
      TextView tvCountWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWrong == null) {
        break missingId;
      }
      id = R.id.tv_position_tag_1;
      // findChildViewById returns its generic type, so the class is taken from this declaration; a
      // view with this id but another class throws ClassCastException on assignment.
      RoundLinearLayout tvPositionTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTag1 == null) {
        break missingId;
      }
      id = R.id.tv_position_tag_2;
      TextView tvPositionTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTag2 == null) {
        break missingId;
      }
      id = R.id.tv_position_tag_3;
      RoundLinearLayout tvPositionTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTag3 == null) {
        break missingId;
      }
      id = R.id.tv_position_tag_4;
      TextView tvPositionTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTag4 == null) {
        break missingId;
      }
      id = R.id.tv_position_tag_5;
      RoundLinearLayout tvPositionTag5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTag5 == null) {
        break missingId;
      }
      id = R.id.tv_position_tag_6;
      TextView tvPositionTag6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTag6 == null) {
        break missingId;
      }
      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // class.
      return new ActivityPracticeChapterResultBinding((LinearLayout) rootView, binding_Title,
          btnGoBack, btnToAnalysis, recyclerView, tvAccuracy, tvChapterName, tvCountRight,
          tvCountWrong, tvPositionTag1, tvPositionTag2, tvPositionTag3, tvPositionTag4,
          tvPositionTag5, tvPositionTag6);
    }
    // Turns the numeric id into its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
