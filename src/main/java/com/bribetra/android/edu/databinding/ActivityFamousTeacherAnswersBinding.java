/*
 * Binds the views of the activity_famous_teacher_answers layout, a LinearLayout-rooted form, to
 * typed fields. It has two EditTexts, two RecyclerViews, a submit RoundTextView and several
 * counter TextViews. inflate passes the inflated root to bind, which finds the 15 required parts
 * in a fixed order and wraps the Title view in an ItemTitlebarBinding. The binding is built only
 * when all 15 are found, so every field of an instance is set. The first id that is absent aborts
 * bind with an exception naming it.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityFamousTeacherAnswersBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the title bar view, separate from the tvTitle text field below.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final LinearLayout llSeelctpicture;

  /**
   * Found by id recycler, which is a separate view from recyclerView, found by recycler_view; the
   * two names must not be swapped.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPictureSelectCount;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlecount;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWordTotal;

  /**
   * Private, so only bind constructs instances, after all 15 lookups have succeeded.
   */
  private ActivityFamousTeacherAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull EditText edTitle, @NonNull EditText etContent,
      @NonNull ImageView ivExplain, @NonNull LinearLayout llSeelctpicture,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView rtvSubmit, @NonNull TextView tvContent,
      @NonNull TextView tvPictureSelectCount, @NonNull TextView tvSubjectTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitlecount, @NonNull TextView tvWordCount,
      @NonNull TextView tvWordTotal) {
    this.rootView = rootView;
    this.Title = Title;
    this.edTitle = edTitle;
    this.etContent = etContent;
    this.ivExplain = ivExplain;
    this.llSeelctpicture = llSeelctpicture;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.rtvSubmit = rtvSubmit;
    this.tvContent = tvContent;
    this.tvPictureSelectCount = tvPictureSelectCount;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTitle = tvTitle;
    this.tvTitlecount = tvTitlecount;
    this.tvWordCount = tvWordCount;
    this.tvWordTotal = tvWordTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousTeacherAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousTeacherAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent instead of this root, so attaching is
    // done by addView below and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_famous_teacher_answers, parent, false);
    // A true flag needs a non-null parent, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in the order Title, ed_title, et_content, iv_explain, ll_seelctpicture, recycler,
   * recycler_view, rtv_submit, tv_content, tv_picture_select_count, tv_subject_title, tv_title,
   * tv_titlecount, tv_word_count, tv_word_total; any id after the first missing one is never
   * checked.
   */
  @NonNull
  public static ActivityFamousTeacherAnswersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Built only after the Title view is found, so the nested binding never receives null.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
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

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titlecount;
      TextView tvTitlecount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlecount == null) {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFamousTeacherAnswersBinding((LinearLayout) rootView, binding_Title, edTitle,
          etContent, ivExplain, llSeelctpicture, recycler, recyclerView, rtvSubmit, tvContent,
          tvPictureSelectCount, tvSubjectTitle, tvTitle, tvTitlecount, tvWordCount, tvWordTotal);
    }
    // For example, if tv_word_total is the only absent view, the first 14 lookups pass, and id is
    // left as R.id.tv_word_total, whose full package:id/tv_word_total name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never receive a field that
    // is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
