/*
 * Lets the user redeem a course exchange code. initView locks the screen to portrait, styles a
 * transparent title bar in orange, and finds the input and the confirm button. initListener then
 * wires the button to exchangeCurriculum, which checks the typed code, shows a loading indicator,
 * sends the code through CurriculumApi.useCode and reports success with a toast. initView must run
 * before initListener, because the listener is set on the button found there.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_exchange_code;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.gyf.immersionbar.ImmersionBar;

import ezy.ui.view.RoundButton;

public class ProfileCurriculumExchangeCodeActivity extends BaseActivity {

    private RoundButton btn_back;
    private RoundButton btn_confirm;
    private EditText et_exchange;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_profile_curriculum_exchange_code;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.transparent)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleLayout = findViewById(R.id.Title);
        setLeftTitleText("返回", "#ffb841");
        // The back button tint uses the same orange as the title text color string above.
        setBackBtn(0xFFFFB841);
        setTitleBackground(ContextCompat.getColor(this, R.color.transparent));
        setMargins(titleLayout,0, getStatusBarHeight(this),0,0);

        et_exchange = (EditText) findViewById(R.id.et_exchange);
        btn_confirm = (RoundButton) findViewById(R.id.btn_confirm);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        btn_confirm.setOnClickListener(view -> exchangeCurriculum());
    }

    //兑换课程
    private void exchangeCurriculum() {
        String exchangeCode = et_exchange.getText().toString();
        // Blank covers both empty and whitespace-only input, such as "  ". In that case no request
        // is sent and the user is asked for a valid code.
        if (StrUtil.isBlank(exchangeCode)) {
            ToastUtils.showLong("请输入正确的兑换码");
            return;
        }
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).useCode(exchangeCode).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
            @Override
            public void success(ObjectResponse<Void> result) {
                hideLoading();
                // The loading indicator is hidden for every response that reaches success. The
                // completion toast appears only when the server flags success.
                if (result.getSuccess()) {
                    ToastUtils.showLong("兑换完成！");
                }
            }
        }));
    }
}
