/*
 * Shows a whiteboard fragment under a blue title bar, with the status bar made transparent and the
 * title pushed below it.
 */
package com.bribetra.android.edu.view.practice.practice_white_board;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.yinghe.whiteboardlib.fragment.WhiteBoardFragment;

public class PracticeWhiteBoardActivity extends BaseActivity {
    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_white_board;
    }

    @Override
    protected void initView() {
        // The status bar is made transparent here, so the layout extends under it and the title
        // needs the top margin set below.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();

        View title= findViewById(R.id.Title);
        setLeftTitleText("草稿纸");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();

        // Offsets the title by the status bar height so it is not drawn under the transparent
        // status bar.
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);
        // The whiteboard fragment is added with tag "wb" only when none exists; on a recreated
        // activity the restored fragment is kept in fl_main.
        if (getSupportFragmentManager().findFragmentByTag("wb") == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, WhiteBoardFragment.newInstance(), "wb").commit();
        }
    }

    /**
     * Left empty: everything this screen needs is set up in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        
    }
}
