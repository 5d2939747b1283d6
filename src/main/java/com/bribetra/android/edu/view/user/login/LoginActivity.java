/*
 * Runs the login screen, offering a phone-and-password login and a one-tap carrier login through
 * SecVerify. initView binds the views, submits the SDK privacy grant, sets the one-tap page's look
 * and event callbacks, and then pre-verifies. A successful pre-verification opens the one-tap page
 * straight away, while a failure hides the one-tap button. Both routes post to the same
 * loginAccount endpoint with a different loginType, and on success store the returned token and
 * phone number in MMKV, start MainActivity and finish this screen. A static isExit flag and a
 * delayed handler message make the back key exit only when pressed twice within two seconds.
 */
package com.bribetra.android.edu.view.user.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.UserApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.SecurityUserDetails;
import com.bribetra.android.edu.model.user.RegistrationVo;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.user.login_reset_password.LoginResetPasswordActivity;
import com.bribetra.android.edu.view.user.register.RegisterActivity;
import com.flyco.roundview.RoundTextView;
import com.mob.MobSDK;
import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.OAuthPageEventCallback;
import com.mob.secverify.PageCallback;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    private EditText etPhoneNumber;
    private EditText etPassword;
    private RoundTextView btnLogin;
    private RoundTextView btn_register;
    private TextView tv_forget_password;
    private RoundTextView btn_quicklogin;
    /**
     * Static, so it is shared by every instance of this activity; true means back was pressed
     * within the last two seconds.
     */
    private static boolean isExit;
    /**
     * Any message clears isExit; onBackPressed posts one with a 2000 ms delay, which closes the
     * window for the second press.
     */
    Handler mHandler = new Handler() {

        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected int loadResourceView() {
        return R.layout.activity_login;
    }


    @Override
    protected void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        BarUtils.transparentStatusBar(LoginActivity.this);
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        etPassword = (EditText) findViewById(R.id.et_password);
        btnLogin = (RoundTextView) findViewById(R.id.btn_login);
        btn_register = (RoundTextView) findViewById(R.id.btn_register);
        tv_forget_password = (TextView) findViewById(R.id.tv_forget_password);
        btn_quicklogin=findViewById(R.id.btn_quicklogin);
//关闭 submitPolicyGrantResult 接口调用提示，true 不弹出弹框
        MobSDK.submitPolicyGrantResult(true);
        // The UI settings and page callbacks are set before prelogin runs, because its success can
        // open the one-tap page immediately.
        beforeverify();
        prelogin();


    }

    private void beforeverify() {

        setquickui();

        // Registers handlers for the one-tap page's events; every handler below has an empty body,
        // so the events are received and ignored.
        SecVerify.OtherOAuthPageCallBack(new OAuthPageEventCallback() {
            @Override
            public void initCallback(OAuthPageEventResultCallback callback) {
                callback.pageOpenCallback(new OAuthPageEventCallback.PageOpenedCallback() {
                    @Override
                    public void handle() {

                    }
                });

                callback.loginBtnClickedCallback(new OAuthPageEventCallback.LoginBtnClickedCallback() {
                    @Override
                    public void handle() {


                    }
                });

                callback.agreementPageClosedCallback(new OAuthPageEventCallback.AgreementPageClosedCallback() {
                    @Override
                    public void handle() {

                    }
                });

                callback.agreementPageOpenedCallback(new OAuthPageEventCallback.AgreementClickedCallback() {
                    @Override
                    public void handle() {

                    }
                });

                callback.cusAgreement1ClickedCallback(new OAuthPageEventCallback.CusAgreement1ClickedCallback() {
                    @Override
                    public void handle() {

                    }
                });

                callback.cusAgreement2ClickedCallback(new OAuthPageEventCallback.CusAgreement2ClickedCallback() {
                    @Override
                    public void handle() {

                    }
                });
                callback.pageCloseCallback(new OAuthPageEventCallback.PageClosedCallback() {
                    @Override
                    public void handle() {

                    }
                });
                callback.checkboxStatusChangedCallback(new OAuthPageEventCallback.CheckboxStatusChangedCallback() {
                    @Override
                    public void handle(boolean checked) {

                    }
                });
            }
        });
    }

    private void setquickui() {

        // Applies the bottom-aligned dialog settings built by QuickloginUiActivity to the one-tap
        // authorisation page.
        SecVerify.setUiSettings(QuickloginUiActivity.customizeUi());

    }

    @Override
    protected void initListener() {
        tv_forget_password.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginResetPasswordActivity.class));
        });

        // Makes the same quicklogin call that prelogin makes on success; the button stays visible
        // unless pre-verification fails.
        btn_quicklogin.setOnClickListener(v->{
            quicklogin();
        });


        btnLogin.setOnClickListener(v-> {
            KeyboardUtils.hideSoftInput(this);
            String phone = etPhoneNumber.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            // Checks run in order and stop at the first failure, all on trimmed input: an empty or
            // non-matching phone, then an empty password, then a length outside 6 to 20 inclusive,
            // so "12345" (5 characters) is rejected and "123456" passes.
            if (StrUtil.isEmpty(phone)) {
                ToastUtils.showShort("手机号码不正确！");
                return;
            } else if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("手机号码不正确！");
                return;
            } else if (StrUtil.isEmpty(password)) {
                ToastUtils.showShort("密码不正确！");
                return;
            } else if (!(password.length() >= 6 && password.length() <= 20)) {
                ToastUtils.showShort("密码不正确！");
                return;
            }

            // loginType 1 marks a password login; quicklogin sends 2 with the carrier tokens
            // instead.
            Map<String, Object> param = new HashMap<>();
            param.put("loginAccount", phone);
            param.put("loginPassword", password);
            param.put("loginType", 1);

            showLoading("登录中...");

            NetWork.retrofit().create(CurriculumApi.class).loginAccount(param).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<SecurityUserDetails>>(this) {
                @Override
                public void success(ObjectResponse<SecurityUserDetails> data) {

                    hideLoading();
                    // data.getData() is dereferenced directly, so a success response must carry
                    // the user details; finish then removes this screen, so back from MainActivity
                    // does not return to login.
                    MmkvUtil.put("token", data.getData().getToken());
                    MmkvUtil.put("phone",data.getData().getLoginAccount());
                    //跳转到首页
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();

                }
            }));
        });
        btn_register.setOnClickListener(v->{
            startActivity(new Intent(this, RegisterActivity.class));
        });
    }

    @Override
    protected void initData() {
    }



    @Override
    public void onBackPressed() {
        // The first press sets the flag, shows a hint toast and schedules the reset; a second
        // press before the 2000 ms reset exits the whole app through AppUtils.exitApp.
        if (!isExit) {
            isExit = true;
            ToastUtils.showShort("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            AppUtils.exitApp();
        }
    }

    /**
     * 将推送注册id更新到服务端
     */
    private void updateRegistrationId(String registrationId, String token) {

        // StrUtil.isNotBlank rejects null, empty and whitespace-only tokens, so no request is sent
        // without one; the response body is ignored.
        if (StrUtil.isNotBlank(token)) {
            RegistrationVo registrationVo = new RegistrationVo();
            registrationVo.setRegistrationId(registrationId);
            registrationVo.setToken(token);
            NetWork.retrofit().create(UserApi.class).updateRegistrationId(registrationVo)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                        @Override
                        public void success(ObjectResponse<Void> data) {
                        }
                    }));
        }

    }
    private void prelogin() {
        // Pre-verification gives up after 5000 ms.
        SecVerify.setTimeOut(5000);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {

                // Lets the SDK close the authorisation page itself after login, then opens the
                // page at once, so a user whose carrier check passed sees the one-tap dialog
                // without pressing anything.
                SecVerify.autoFinishOAuthPage(true);
                quicklogin();
            }

            @Override
            public void onFailure(VerifyException e) {
                // Hiding the button removes the one-tap route from this screen, leaving only the
                // password login.
                btn_quicklogin.setVisibility(View.GONE);
                e.getCode();
                e.getMessage();
                Throwable cause = e.getCause();
                if (cause != null) {
                    cause.getMessage();
                }
            }
        });
    }

    private void quicklogin() {
        // The first callback receives page events and is empty; the second receives the carrier
        // token result.
        SecVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int i, String s) {
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult verifyResult) {
                //一键登录取号成功，进行登录操作
                String opToken = verifyResult.getOpToken();
                // The token, opToken and operator from the verify result are forwarded unchanged
                // in the mobTech fields, alongside loginType 2.
                String token = verifyResult.getToken();
                String operator = verifyResult.getOperator();

                Map<String, Object> param = new HashMap<>();

                param.put("mobTechToken", token);
                param.put("mobTechOpToken", opToken);
                param.put("mobTechOperator", operator);
                param.put("loginType", 2);


                // Uses mContext rather than this, because inside this callback this is the
                // anonymous GetTokenCallback, not the activity.
                NetWork.retrofit().create(CurriculumApi.class).loginAccount(param).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<SecurityUserDetails>>(mContext) {
                    @Override
                    public void success(ObjectResponse<SecurityUserDetails> data) {

                        // Stores the same values and navigates the same way as the password login,
                        // but with no loading indicator to hide.
                        MmkvUtil.put("token", data.getData().getToken());
                        MmkvUtil.put("phone",data.getData().getLoginAccount());

                        //跳转到首页
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }));

            }

            @Override
            public void onFailure(VerifyException e) {


            }
        });
    }
}
