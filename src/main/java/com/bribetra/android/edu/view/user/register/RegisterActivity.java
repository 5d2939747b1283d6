/*
 * Runs account sign-up. It shows an image captcha, sends a registration SMS code once the typed
 * captcha answer matches, and submits phone, password and code after local checks that include
 * ticking the privacy-policy box. circleCaptcha, refreshed by tapping the image, is what the
 * send-code click compares against. phoneTmp, set after a successful send, chooses the account
 * that is submitted. Each tap on the policy link fetches the policy and shows it as HTML in a
 * dialog, so openPrivacyDialog relies on getPrivacy having stored it first.
 */
package com.bribetra.android.edu.view.user.register;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PrivacyApi;
import com.bribetra.android.edu.api.UserApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.BizUserPrivacyPolicy;
import com.bribetra.android.edu.model.user.CircleCaptcha;
import com.bribetra.android.edu.view.user.login.LoginActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import ezy.ui.view.RoundButton;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册账号
 */
public class RegisterActivity extends BaseActivity {
    private EditText et_phone_number, et_verify_code, et_img_valid_code, et_password, et_re_password;
    private TextView tv_privacy_protocol;
    private Boolean isCountDown = false;
    private CountDownTimer countDownTimer;
    private ImageView iv_img_code;
    /**
     * Null until the first captcha fetch succeeds, then replaced on each refresh so it matches the
     * image on screen.
     */
    private CircleCaptcha circleCaptcha;
    private RoundTextView btn_get_verify_code;
    private RoundButton btn_register;
    /**
     * Null until an SMS send succeeds. After that it overrides the phone field as the account that
     * is registered.
     */
    private String phoneTmp;
    /**
     * Registration is refused while this box is unticked.
     */
    private CheckBox cb_protocol;
    /**
     * Set by getPrivacy just before openPrivacyDialog reads its content. It stays null until the
     * first fetch succeeds.
     */
    private BizUserPrivacyPolicy privacy;

    @Override
    protected void initView() {

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止屏幕旋转
        View titleBar = findViewById(R.id.Title);
        setLeftTitleText("注册账号");
        setBackBtn(ContextCompat.getColor(this, R.color.white));//设置 返回图片的颜色
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));//设置头部背景颜色
        setLeftTitleTextColorWhite();//设置标题字体颜色
        setMargins(titleBar, 0, getStatusBarHeight(this), 0, 0);//沉浸式 且手动设置主题兼容状态栏

        iv_img_code = findViewById(R.id.iv_img_code);
        btn_get_verify_code = findViewById(R.id.btn_get_verify_code);
        et_phone_number = findViewById(R.id.et_phone_number);
        et_img_valid_code = findViewById(R.id.et_img_valid_code);
        btn_register = findViewById(R.id.btn_register);
        et_password = findViewById(R.id.et_password);
        et_re_password = findViewById(R.id.et_re_password);
        et_verify_code = findViewById(R.id.et_verify_code);
        tv_privacy_protocol = findViewById(R.id.tv_privacy_protocol);
        cb_protocol = findViewById(R.id.cb_protocol);

    }

    @Override
    protected void initListener() {

        // 添加文字下划线
        tv_privacy_protocol.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // A refresh replaces circleCaptcha, so an answer typed for the earlier image stops
        // matching.
        iv_img_code.setOnClickListener((view) -> getCaptcha());

        // The checks go in order: phone format, a non-empty captcha answer, then an exact,
        // case-sensitive match with circleCaptcha's code. Any failure shows a toast and sends
        // nothing.
        btn_get_verify_code.setOnClickListener((view) -> {
            if (isCountDown) {
                ToastUtils.showShort("获取短信频繁，请稍后再试");
                return;
            }
            String phone = et_phone_number.getText().toString().trim();
            if (StrUtil.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("请先输入正确的手机号码！");
                return;
            }
            String imgCode = et_img_valid_code.getText().toString().trim();
            if (StrUtil.isEmpty(imgCode)) {
                ToastUtils.showShort("请先输入图像验证码！");
                return;
            }

            // A null circleCaptcha means no image has loaded, so the click is refused rather than
            // compared.
            if (circleCaptcha == null || !imgCode.equals(circleCaptcha.getCaptchaCode())) {
                ToastUtils.showShort("图像验证码不正确！");
                return;
            }

            getRegisterSmsCode(phone);
        });

        // phoneTmp is null here unless an SMS send has succeeded on this screen.
        btn_register.setOnClickListener((view) -> register(phoneTmp));

        // The policy is fetched again on every tap, not cached between taps.
        tv_privacy_protocol.setOnClickListener((view) -> getPrivacy());

    }

    @Override
    protected void initData() {
        // The first captcha loads at start-up so the send-code check has a code to compare with.
        getCaptcha();
    }

    /**
     * 获取 英文字母和数字验证码
     */
    private void getCaptcha() {
        UserApi userApi = NetWork.retrofit().create(UserApi.class);
        userApi.getCaptcha().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CircleCaptcha>>(this) {
            @Override
            public void success(ObjectResponse<CircleCaptcha> response) {
                // Only the text after the first comma of getCaptchaUrl is Base64-decoded. In
                // "prefix,payload" only "payload" is decoded, so a comma must be present.
                circleCaptcha = response.getData();
                //获取后台返回的Base64图片代码 解码 并显示在界面中
                byte[] encodeByte = Base64.decode(circleCaptcha.getCaptchaUrl().split(",")[1], 0);
                // A null bitmap from undecodable bytes leaves the image view blank.
                Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                iv_img_code.setImageBitmap(bitmap);
            }
        }));
    }

    /**
     * 获取短信验证码
     */
    private void getRegisterSmsCode(String phone) {
        showLoading();

        UserApi userApi = NetWork.retrofit().create(UserApi.class);
        // Only the phone is sent. The captcha answer was checked on the device against
        // circleCaptcha before this call.
        userApi.getRegisterSmsCode(phone).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
            @Override
            public void success(ObjectResponse<Void> response) {
                // Stored only on success, so a failed send can't redirect registration to a number
                // that got no code.
                phoneTmp = phone;
                hideLoading();
                ToastUtils.showShort("短信已发送");
                // 定时60秒倒计时
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick, about every 1000 ms, keeps the button unclickable and shows
                        // whole seconds left: 37900 ms shows "37秒".
                        btn_get_verify_code.setClickable(false);
                        btn_get_verify_code.setText(millisUntilFinished / 1000 + "秒");
                    }

                    @Override
                    public void onFinish() {
                        // When the 60 000 ms end, this is the only place the button becomes
                        // clickable again.
                        btn_get_verify_code.setText("重新获取验证码");
                        btn_get_verify_code.setClickable(true);
                    }
                };
                countDownTimer.start();
            }
        }));
    }

    /**
     * 账号-注册
     */
    private void register(String savedPhone) {
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(this);

        // 手机号
        String phoneNumber = et_phone_number.getText().toString().trim();
        // The field checks stop at the first failure: phone format, SMS code, password present,
        // length 6–20, the library's username pattern, confirmation present, confirmation equal.
        if (StrUtil.isEmpty(phoneNumber) || !RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtils.showShort("请先输入正确的手机号码！");
            return;
        }

        // 验证码
        String verifyCode = et_verify_code.getText().toString().trim();
        if (StrUtil.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入手机验证码");
            return;
        }

        // 输入密码
        String password = et_password.getText().toString().trim();
        String rePassword = et_re_password.getText().toString().trim();
        if (StrUtil.isEmpty(password)) {
            ToastUtils.showShort("请设置密码");
            return;
        }

        // Counted after trimming. "abc12" (5) fails, and any length from 6 to 20 passes this step.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showShort("密码长度为6-20位");
            return;
        }

        if (!RegexUtils.isUsername(password)) {
            ToastUtils.showShort("密码存在不合法字符！");
            return;
        }

        if (StrUtil.isEmpty(rePassword)) {
            ToastUtils.showShort("请再次设置密码");
            return;
        }

        if (!password.equals(rePassword)) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }

        // Consent is checked after every field check, so a bad password is reported before a
        // missing tick.
        if (!cb_protocol.isChecked()) {
            ToastUtils.showShort("请勾选同意用户隐私政策");
            return;
        }

        showLoading();

        Map<String, Object> map = new HashMap<>();
        // The number the code was sent to comes first. A code sent to A with the field later
        // changed to B still registers A.
        map.put("loginAccount", ObjectUtil.isNotNull(phoneTmp) ? phoneTmp : phoneNumber);
        map.put("loginPassword", password);
        map.put("code", verifyCode);

        UserApi userApi = NetWork.retrofit().create(UserApi.class);
        userApi.register(map).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
            @Override
            public void success(ObjectResponse<Void> response) {
                hideLoading();
                // With cancel disabled, back and outside taps do nothing. The button opens login
                // and finishes this screen.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext).setCancelable(false);
                alertDialog.setIcon(R.drawable.icon_tip);
                alertDialog.setTitle("提示");
                alertDialog.setMessage("注册成功！");
                alertDialog.setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    finish();
                });
                alertDialog.show();
            }
        }));
    }

    /**
     * 查看用户隐私协议
     */
    private void getPrivacy() {
        showLoading();

        PrivacyApi privacyApi = NetWork.retrofit().create(PrivacyApi.class);
        privacyApi.getPrivacy().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BizUserPrivacyPolicy>>(this) {
            @Override
            public void success(ObjectResponse<BizUserPrivacyPolicy> response) {
                hideLoading();
                // Stored in the field first because openPrivacyDialog reads the content from
                // privacy, not from a parameter.
                privacy = response.getData();
                openPrivacyDialog();
            }
        }));
    }

    private void openPrivacyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View inflate = inflater.inflate(R.layout.dialog_user_privacy_protocol, null);

        WebView webView = inflate.findViewById(R.id.web_view);

        String mimeType = "text/html";
        String encoding = "UTF-8";
        String html = privacy.getContent();
        // With a null base URL the HTML has no base for relative links or images. The text is read
        // as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, html, mimeType, encoding, null);

        builder.setTitle("用户隐私政策");
        builder.setView(inflate);
        // Unlike the success dialogs, this one also closes on back or an outside tap.
        builder.setCancelable(true);
        // The empty handler still closes the dialog, because AlertDialog buttons dismiss it after
        // the listener runs.
        builder.setPositiveButton("关闭", (dialog, which) -> {

        });
        builder.show();
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_register;
    }
}
