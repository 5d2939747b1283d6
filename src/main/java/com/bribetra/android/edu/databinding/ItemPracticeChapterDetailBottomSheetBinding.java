/*
 * Binds the item_practice_chapter_detail_bottom_sheet layout, a LinearLayout holding a
 * RoundRelativeLayout and a TextView, to two final fields. inflate creates the tree and bind
 * checks both children before the private constructor runs; a missing child raises a
 * NullPointerException naming it.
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

public final class ItemPracticeChapterDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout numCircle;

  @NonNull
  public final TextView questionNum;

  private ItemPracticeChapterDetailBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static ItemPracticeChapterDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeChapterDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root for bind; addView follows only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_practice_chapter_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeChapterDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // num_circle is checked first; if it is missing, id stays R.id.num_circle and question_num is
    // not looked up.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPracticeChapterDetailBottomSheetBinding((LinearLayout) rootView, numCircle,
          questionNum);
    }
    // The failed id's resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
