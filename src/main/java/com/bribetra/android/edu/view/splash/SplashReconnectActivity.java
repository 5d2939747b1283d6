/*
 * Stands in for the splash screen when the app starts without a network. initView finds and labels
 * the text view, and initListener relies on it already being set. A tap retries the splash only
 * once NetworkUtils reports a connection.
 */
package com.bribetra.android.edu.view.splash;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;

/** 启动时没有网络：点击重新连接，有网络后重新进入启动页
 */
public class SplashReconnectActivity extends BaseActivity {

    private TextView tv_click_reconncet;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_nonetwork_reconnect;
    }

    @Override
    protected void initView() {
        tv_click_reconncet = findViewById(R.id.tv_click_reconncet);
        tv_click_reconncet.setText("网络连接失败，点击重新连接");
    }

    @Override
    protected void initListener() {
        tv_click_reconncet.setOnClickListener(v -> {
            // Checked at tap time. When connected, the splash starts afresh and this screen
            // finishes, so Back does not return here. Otherwise a toast is shown and the screen
            // stays.
            if (NetworkUtils.isConnected()) {
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            } else {
                ToastUtils.showShort("网络连接失败，请检查网络设置");
            }
        });
    }

    @Override
    protected void initData() {

    }
}
