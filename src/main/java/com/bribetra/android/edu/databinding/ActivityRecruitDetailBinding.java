/*
 * Binds the activity_recruit_detail layout to typed fields: an included title bar, a RecyclerView,
 * five text views and a WebView, all under a LinearLayout root. Both inflate overloads inflate the
 * layout without attaching, add it to the parent only on request, and pass the root to bind. bind
 * looks up the eight required children in a fixed order, starting with the title bar and ending
 * with web_view1, and the constructor runs only when all of them are found. Otherwise the first
 * missing id is reported through a NullPointerException carrying its resource name, so a returned
 * binding never holds a null field.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

/**
 * Created only through bind, because the constructor is private.
 */
@SuppressWarnings("unused")
public final class ActivityRecruitDetailBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind; getRoot returns it for use as the activity's
   * content view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar's ItemTitlebarBinding, not its View, so its children are used through that
   * binding.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * The field name recycleView matches the recycle_view id that bind looks up.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvDownloadarea;

  @NonNull
  public final TextView tvReadOrigin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWenwuWarn;

  /**
   * Matches the web_view1 id and is the last view bind checks.
   */
  @NonNull
  public final WebView webView1;

  private ActivityRecruitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RecyclerView recycleView,
      @NonNull TextView tvCreatetime, @NonNull TextView tvDownloadarea,
      @NonNull TextView tvReadOrigin, @NonNull TextView tvTitle, @NonNull TextView tvWenwuWarn,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.Title = Title;
    this.recycleView = recycleView;
    this.tvCreatetime = tvCreatetime;
    this.tvDownloadarea = tvDownloadarea;
    this.tvReadOrigin = tvReadOrigin;
    this.tvTitle = tvTitle;
    this.tvWenwuWarn = tvWenwuWarn;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root view's layout params are not set from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted; the addView below attaches
    // instead, so the value passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.activity_recruit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and lands on the exception code after
    // it.
    missingId: {
      // id is updated before every lookup, so at a break it names the view that failed.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The included title bar's root is wrapped by ItemTitlebarBinding.bind before the remaining
      // lookups run.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_downloadarea;
      TextView tvDownloadarea = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadarea == null) {
        break missingId;
      }

      id = R.id.tv_read_origin;
      TextView tvReadOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvReadOrigin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wenwu_warn;
      TextView tvWenwuWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWenwuWarn == null) {
        break missingId;
      }

      id = R.id.web_view1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the argument order must match the
      // constructor's parameter order.
      return new ActivityRecruitDetailBinding((LinearLayout) rootView, binding_Title, recycleView,
          tvCreatetime, tvDownloadarea, tvReadOrigin, tvTitle, tvWenwuWarn, webView1);
    }
    // For example, if the lookups succeed up to tv_title and tv_wenwu_warn is missing, id still
    // holds tv_wenwu_warn, and the message ends in id/tv_wenwu_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
