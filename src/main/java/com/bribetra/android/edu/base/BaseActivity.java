package com.bribetra.android.edu.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bribetra.android.edu.R;

/**
 * Base of every screen: onCreate sets the layout from loadResourceView(), then runs initView(),
 * initListener() and initData() in that order. Also holds the loading dialog and the helpers for
 * the included title bar (item_titlebar, included with the id Title).
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout and the hooks, so initView() and the later hooks can use mContext.
        mContext = this;
        // Subclasses change how the layout is set by overriding setContentLayout. The hooks run
        // after it, so findViewById works in initView().
        setContentLayout(loadResourceView());
        initView();
        initListener();
        initData();
    }

    /**
     * Puts the layout on screen; BaseDataBindingActivity binds it instead.
     */
    protected void setContentLayout(int layoutResId) {
        setContentView(layoutResId);
    }

    protected abstract int loadResourceView();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy(), so the dialog does not outlive the activity's
        // window.
        hideLoading();
        super.onDestroy();
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    /**
     * Shows the loading dialog, or updates its message when it is already showing.
     */
    public void showLoading(String message) {
        // A dialog shown on a finishing or destroyed activity has no valid window and show()
        // throws.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // One dialog per activity, built on first use and then reused. Outside touches do not
        // close it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the title bar's back arrow tinted with the given colour; a tap closes the screen.
     */
    public void setBackBtn(int color) {
        // Returns quietly on a layout without the title bar; the same applies to the other title
        // helpers.
        ImageView backBtn = findViewById(R.id.iv_back);
        if (backBtn == null) {
            return;
        }
        backBtn.setVisibility(View.VISIBLE);
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.shape_back);
        if (drawable != null) {
            // mutate() keeps the tint off the drawable state that other users of shape_back share.
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, color);
            backBtn.setImageDrawable(drawable);
        }
        backBtn.setOnClickListener(v -> finish());
    }

    public void setTitleBackground(int color) {
        View title = findViewById(R.id.Title);
        if (title != null) {
            title.setBackgroundColor(color);
        }
    }

    public void setLeftTitleText(String text) {
        TextView title = findViewById(R.id.tv_left_title);
        if (title != null) {
            title.setText(text);
        }
    }

    /**
     * Sets the title text and its colour, given as a colour string such as "#ffb841".
     */
    public void setLeftTitleText(String text, String color) {
        TextView title = findViewById(R.id.tv_left_title);
        if (title != null) {
            title.setText(text);
            // An unparseable colour string makes parseColor throw IllegalArgumentException.
            title.setTextColor(Color.parseColor(color));
        }
    }

    public void setLeftTitleTextColorWhite() {
        TextView title = findViewById(R.id.tv_left_title);
        if (title != null) {
            title.setTextColor(Color.WHITE);
        }
    }

    /**
     * Sets the view's margins in pixels; used to push the title bar below a transparent status
     * bar.
     */
    public void setMargins(View view, int left, int top, int right, int bottom) {
        // Only views whose layout params carry margins are changed; any other view is left as it
        // is.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Height of the system status bar in pixels, 0 when the system does not tell it.
     */
    public int getStatusBarHeight(Context context) {
        // The framework dimen is looked up by name; an id of 0 means it was not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
