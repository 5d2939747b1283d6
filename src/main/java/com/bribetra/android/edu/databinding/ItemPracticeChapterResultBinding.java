/*
 * Binds a small result cell: a LinearLayout root containing a RoundRelativeLayout circle and a
 * question number text. The inflate methods produce the view and call bind, which checks that both
 * children exist before building the binding. Callers therefore get non-null references or an
 * exception naming the absent id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundRelativeLayout;

/**
 * A view binding class for the layout file 'item_practice_chapter_result.xml'.
 */
public final class ItemPracticeChapterResultBinding implements ViewBinding {
  /**
   * The root here is a plain LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout numCircle;

  @NonNull
  public final TextView questionNum;

  private ItemPracticeChapterResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout numCircle, @NonNull TextView questionNum) {
    this.rootView = rootView;
    this.numCircle = numCircle;
    this.questionNum = questionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeChapterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeChapterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_practice_chapter_result, parent, false);
    // The layout was inflated with attachToRoot false, so this addView is the only way the view
    // joins parent; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeChapterResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // num_circle is checked before question_num, so when both are missing the exception reports
    // num_circle.
    missingId: {
      id = R.id.num_circle;
      RoundRelativeLayout numCircle = ViewBindings.findChildViewById(rootView, id);
      if (numCircle == null) {
        break missingId;
      }

      id = R.id.question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      return new ItemPracticeChapterResultBinding((LinearLayout) rootView, numCircle, questionNum);
    }
    // The failure is thrown as a NullPointerException carrying the resource name rather than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
