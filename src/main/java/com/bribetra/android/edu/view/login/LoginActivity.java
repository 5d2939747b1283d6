/*
 * Presents a portrait login screen that checks a phone number and password on the device, then
 * sends them to the login endpoint. On success it stores the returned token and account, opens the
 * main screen and closes itself. The view fields are filled by the companion binding class, and
 * that binding also routes the login button's click to login(). Of the overridden setup hooks,
 * only initView and initListener do work. The register and forgot-password labels each just start
 * their own activity.
 */
package com.bribetra.android.edu.view.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.SecurityUserDetails;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.user.login_reset_password.LoginResetPasswordActivity;
import com.bribetra.android.edu.view.user.register.RegisterActivity;

import ezy.ui.view.RoundButton;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.btn_login)
    RoundButton btnLogin;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        tv_register.setOnClickListener(v -> {
            startActivity(new Intent(this, RegisterActivity.class));
        });

        tv_forget_password.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginResetPasswordActivity.class));
        });
    }


    /**
     * Checks run in a fixed order. The phone must be non-empty and pass RegexUtils.isMobileSimple,
     * and the password must be non-empty and 6 to 20 characters inclusive. Each failure shows a
     * short toast and returns before any network call. Example: a password typed as "  abc12  "
     * trims to "abc12", which is 5 characters, so it is rejected.
     */
    @OnClick(R.id.btn_login)
    public void login() {
        // Both fields are trimmed first, so surrounding spaces are never sent and never count
        // toward the length check.
        String phone = etPhoneNumber.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if(StrUtil.isEmpty(phone)) {
            ToastUtils.showShort("手机号码不正确！");
            return;
        }
        if(!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号码不正确！");
            return;
        }
        if(StrUtil.isEmpty(password)) {
            ToastUtils.showShort("密码不正确！");
            return;
        }
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showShort("密码不正确！");
            return;
        }

        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("loginAccount", phone);
        requestParam.put("loginPassword", password);
        requestParam.put("loginType", 1);

        showLoading();

        // The API is created from the shared Retrofit instance, and the observer is wrapped by
        // NetWork.applySchedulers. Only success() is overridden, so any other outcome is left to
        // CbObserver, which is given this activity.
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .loginAccount(requestParam)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<SecurityUserDetails>>(this) {
                    @Override
                    public void success(ObjectResponse<SecurityUserDetails> result) {
                        // The token and phone are saved in MMKV under the keys "token" and
                        // "phone", where other screens can read them. finish() removes this screen
                        // from the back stack, so pressing back in MainActivity does not return to
                        // the login form.
                        MmkvUtil.put("token", result.getData().getToken());
                        MmkvUtil.put("phone", result.getData().getLoginAccount());

                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }));
    }
}
