/*
 * Binds the dialog_check_version_app_update layout, whose root is a LinearLayout, to eleven public
 * fields: an image, two RoundButtons, a Guideline, a button container, a ProgressBar, four
 * TextViews and a WebView. inflate builds the tree and passes its root to bind. bind looks up each
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find. Every
 * field is therefore non-null once an instance exists, including the Guideline, which bind
 * requires like any other view.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

import ezy.ui.view.RoundButton;

public final class DialogCheckVersionAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appUpdateTopBg;

  @NonNull
  public final RoundButton btnUpdate;

  @NonNull
  public final RoundButton btnUpdateLater;

  /**
   * A ConstraintLayout Guideline found among the root's descendants; if the layout drops it, bind
   * fails just as for a visible view.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout llContainerBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Named after its id textView4 as written, unlike snake_case ids such as tv_app_size, which
   * become camel-case fields.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAppDescTitle;

  @NonNull
  public final TextView tvAppSize;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final WebView webViewAppDesc;

  private DialogCheckVersionAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appUpdateTopBg, @NonNull RoundButton btnUpdate,
      @NonNull RoundButton btnUpdateLater, @NonNull Guideline guideline1,
      @NonNull LinearLayout llContainerBtn, @NonNull ProgressBar progressBar,
      @NonNull TextView textView4, @NonNull TextView tvAppDescTitle, @NonNull TextView tvAppSize,
      @NonNull TextView tvAppVersion, @NonNull WebView webViewAppDesc) {
    this.rootView = rootView;
    this.appUpdateTopBg = appUpdateTopBg;
    this.btnUpdate = btnUpdate;
    this.btnUpdateLater = btnUpdateLater;
    this.guideline1 = guideline1;
    this.llContainerBtn = llContainerBtn;
    this.progressBar = progressBar;
    this.textView4 = textView4;
    this.tvAppDescTitle = tvAppDescTitle;
    this.tvAppSize = tvAppSize;
    this.tvAppVersion = tvAppVersion;
    this.webViewAppDesc = webViewAppDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckVersionAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckVersionAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, never parent, so the cast in bind applies
    // to the right view.
    View root = inflater.inflate(R.layout.dialog_check_version_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all eleven ids; a missing id throws
   * NullPointerException, and a different root type throws ClassCastException.
   */
  @NonNull
  public static DialogCheckVersionAppUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on break it names the view that failed and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.app_update_top_bg;
      ImageView appUpdateTopBg = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTopBg == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RoundButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_later;
      RoundButton btnUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLater == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ll_container_btn;
      LinearLayout llContainerBtn = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBtn == null) {
        break missingId;
      }

      // This id is used exactly as progressBar, so a missing one is reported as
      // package:id/progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_app_desc_title;
      TextView tvAppDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_size;
      TextView tvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSize == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.web_view_app_desc;
      WebView webViewAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (webViewAppDesc == null) {
        break missingId;
      }

      return new DialogCheckVersionAppUpdateBinding((LinearLayout) rootView, appUpdateTopBg,
          btnUpdate, btnUpdateLater, guideline1, llContainerBtn, progressBar, textView4,
          tvAppDescTitle, tvAppSize, tvAppVersion, webViewAppDesc);
    }
    // Example: if only web_view_app_desc is absent, ten lookups succeed, the eleventh breaks out
    // with id set to R.id.web_view_app_desc, and the message ends with that id's
    // package:id/web_view_app_desc name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
