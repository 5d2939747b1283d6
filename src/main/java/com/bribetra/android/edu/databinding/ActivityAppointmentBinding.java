/*
 * Gives typed access to the appointment layout's views: a nested title-bar binding, two EditText
 * inputs, a RecyclerView, three RoundTextViews, text views and a WebView. Construction runs from
 * inflate to bind to the private constructor. bind checks the thirteen ids in declaration order
 * and builds the object only when all are present; otherwise it throws with the first absent id's
 * resource name.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityAppointmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which ViewBinding requires and which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final EditText edText;

  @NonNull
  public final ImageView ivTopicon;

  @NonNull
  public final LinearLayout llRelative;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RoundTextView rtvBuytimerange;

  @NonNull
  public final RoundTextView rtvDeadlinetime;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final TextView tvRelevanceclass;

  @NonNull
  public final TextView tvStudentname;

  @NonNull
  public final TextView tvTitle;

  /**
   * The WebView is handed over as inflated; nothing here changes its settings or loads a page.
   */
  @NonNull
  public final WebView webView;

  /**
   * Takes fourteen arguments in the order bind passes them. Keeping the two lists aligned matters
   * because neighbours such as edRemarks and edText share a type, so a swap would still compile.
   */
  private ActivityAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull EditText edRemarks, @NonNull EditText edText,
      @NonNull ImageView ivTopicon, @NonNull LinearLayout llRelative,
      @NonNull RecyclerView recycleView, @NonNull RoundTextView rtvBuytimerange,
      @NonNull RoundTextView rtvDeadlinetime, @NonNull RoundTextView rtvSubmit,
      @NonNull TextView tvRelevanceclass, @NonNull TextView tvStudentname, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.Title = Title;
    this.edRemarks = edRemarks;
    this.edText = edText;
    this.ivTopicon = ivTopicon;
    this.llRelative = llRelative;
    this.recycleView = recycleView;
    this.rtvBuytimerange = rtvBuytimerange;
    this.rtvDeadlinetime = rtvDeadlinetime;
    this.rtvSubmit = rtvSubmit;
    this.tvRelevanceclass = tvRelevanceclass;
    this.tvStudentname = tvStudentname;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the result is detached and its root layout_ attributes are not
    // yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of the parent. The manual addView
    // afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Binding the include right away means that a title bar missing one of its own children
      // fails inside ItemTitlebarBinding.bind, before any later id here is checked.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.ed_remarks;
      EditText edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.ed_text;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.iv_topicon;
      ImageView ivTopicon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicon == null) {
        break missingId;
      }

      id = R.id.ll_relative;
      LinearLayout llRelative = ViewBindings.findChildViewById(rootView, id);
      if (llRelative == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rtv_buytimerange;
      RoundTextView rtvBuytimerange = ViewBindings.findChildViewById(rootView, id);
      if (rtvBuytimerange == null) {
        break missingId;
      }

      id = R.id.rtv_deadlinetime;
      RoundTextView rtvDeadlinetime = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeadlinetime == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RoundTextView rtvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_relevanceclass;
      TextView tvRelevanceclass = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevanceclass == null) {
        break missingId;
      }

      id = R.id.tv_studentname;
      TextView tvStudentname = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Last lookup: if only web_view is missing, every earlier view was found and the message
      // names R.id.web_view.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ActivityAppointmentBinding((LinearLayout) rootView, binding_Title, edRemarks,
          edText, ivTopicon, llRelative, recycleView, rtvBuytimerange, rtvDeadlinetime, rtvSubmit,
          tvRelevanceclass, tvStudentname, tvTitle, webView);
    }
    // getResourceName gives a package:type/entry string for the id, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
