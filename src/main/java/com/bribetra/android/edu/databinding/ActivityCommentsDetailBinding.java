/*
 * Holds typed references to the views of the comment-detail layout, so callers avoid repeated id
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * each required child by id in a fixed order and hands the results to the private constructor. A
 * binding is returned only when all fifteen child views are found. The first absent one stops the
 * lookup, and its resource name is put into a NullPointerException.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityCommentsDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot. bind casts it to LinearLayout, so the
   * layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested ItemTitlebarBinding for the title bar rather than a plain View, so callers
   * reach the title bar through that binding's members.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llSeelctpicture;

  /**
   * recycler and recyclerView are separate views looked up by the ids recycler and recycler_view.
   * Confusing the two would attach data to the wrong list.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewProject;

  @NonNull
  public final RecyclerView recyclerViewSelectTeacher;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPictureSelectCount;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSelectTeacher;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWordTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityCommentsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull EditText etContent,
      @NonNull LinearLayout llSeelctpicture, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewProject,
      @NonNull RecyclerView recyclerViewSelectTeacher, @NonNull RoundTextView rtvSubmit,
      @NonNull TextView tvContent, @NonNull TextView tvPictureSelectCount,
      @NonNull TextView tvProject, @NonNull TextView tvSelectTeacher,
      @NonNull TextView tvSubjectTitle, @NonNull TextView tvWordCount,
      @NonNull TextView tvWordTotal) {
    this.rootView = rootView;
    this.Title = Title;
    this.etContent = etContent;
    this.llSeelctpicture = llSeelctpicture;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.recyclerViewProject = recyclerViewProject;
    this.recyclerViewSelectTeacher = recyclerViewSelectTeacher;
    this.rtvSubmit = rtvSubmit;
    this.tvContent = tvContent;
    this.tvPictureSelectCount = tvPictureSelectCount;
    this.tvProject = tvProject;
    this.tvSelectTeacher = tvSelectTeacher;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvWordCount = tvWordCount;
    this.tvWordTotal = tvWordTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so no parent-derived layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but false defers attachment.
    // That way the inflater returns the inflated root itself, which bind needs; with true it would
    // return the parent.
    View root = inflater.inflate(R.layout.activity__comments_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and each one stores its id before searching. If both
    // tv_content and tv_word_total are absent, the block exits at tv_content and only that name is
    // reported.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_seelctpicture;
      LinearLayout llSeelctpicture = ViewBindings.findChildViewById(rootView, id);
      if (llSeelctpicture == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_project;
      RecyclerView recyclerViewProject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProject == null) {
        break missingId;
      }

      id = R.id.recycler_view_select_teacher;
      RecyclerView recyclerViewSelectTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectTeacher == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RoundTextView rtvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_picture_select_count;
      TextView tvPictureSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_select_teacher;
      TextView tvSelectTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTeacher == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.tv_word_total;
      TextView tvWordTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityCommentsDetailBinding((LinearLayout) rootView, binding_Title, etContent,
          llSeelctpicture, recycler, recyclerView, recyclerViewProject, recyclerViewSelectTeacher,
          rtvSubmit, tvContent, tvPictureSelectCount, tvProject, tvSelectTeacher, tvSubjectTitle,
          tvWordCount, tvWordTotal);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
