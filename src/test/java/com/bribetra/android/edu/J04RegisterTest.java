/*
 * Tests sign-up against the backend. One helper waits for the backend to issue an image captcha,
 * types it along with the phone and requests an SMS. It then returns the code the backend recorded
 * for that phone. A second helper fills in the rest of the form and submits it. The tests cover a
 * full sign-up followed by login with the new password, three refused forms that leave no user
 * behind, and a wrong captcha that sends no SMS.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import backend.AccountRoutes;

import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.user.login.LoginActivity;
import com.bribetra.android.edu.view.user.register.RegisterActivity;

import org.junit.Test;

/** J04: register with the image captcha, an SMS code and the privacy consent; the new account logs in. */
public class J04RegisterTest extends AccountTestBase {

    /** Fills the form up to the SMS code, which the stand-in sent. */
    private static String askSmsCode(RegisterActivity reg, String phone) {
        // The captcha is issued after the screen opens, so its code is read only once the backend
        // holds one.
        waitFor(() -> BACKEND.area(AccountRoutes.class).lastCaptchaCode() != null);
        type(reg.findViewById(R.id.et_phone_number), phone);
        type(reg.findViewById(R.id.et_img_valid_code), BACKEND.area(AccountRoutes.class).lastCaptchaCode());
        click(reg.findViewById(R.id.btn_get_verify_code));
        // The sent toast means the backend has handled the request, so the code can be read from
        // it.
        waitFor(() -> "短信已发送".equals(toast()));
        return BACKEND.smsCode(phone);
    }

    private static void fill(RegisterActivity reg, String code, String password, String again, boolean agree) {
        type(reg.findViewById(R.id.et_verify_code), code);
        type(reg.findViewById(R.id.et_password), password);
        type(reg.findViewById(R.id.et_re_password), again);
        ((CheckBox) reg.findViewById(R.id.cb_protocol)).setChecked(agree);
        click(reg.findViewById(R.id.btn_register));
    }

    @Test
    public void newAccountRegistersAndLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.btn_register));
        RegisterActivity reg = (RegisterActivity) next(login);
        String code = askSmsCode(reg, "13588886666");
        assertNotNull(code);
        fill(reg, code, "newpass1", "newpass1", true);
        waitFor(() -> dialog() != null && dialogText().contains("注册成功！"));
        assertNotNull(user("13588886666"));
        pressPositive();
        LoginActivity again = (LoginActivity) next(reg);

        type(again.findViewById(R.id.et_phone_number), "13588886666");
        type(again.findViewById(R.id.et_password), "newpass1");
        click(again.findViewById(R.id.btn_login));
        waitFor(() -> !MmkvUtil.getString("token", "").isEmpty());
        assertEquals(MainActivity.class, next(again).getClass());
    }

    @Test
    public void mismatchedPasswordsWrongCodeOrNoConsentAreRefused() {
        RegisterActivity reg = start(RegisterActivity.class);
        String code = askSmsCode(reg, "13588887777");

        fill(reg, code, "newpass1", "newpass2", true);
        // Mismatch and missing consent are checked on the device, so their toasts are asserted at
        // once; the wrong code needs the server and is waited on.
        assertEquals("两次密码不一致", toast());
        fill(reg, code, "newpass1", "newpass1", false);
        assertEquals("请勾选同意用户隐私政策", toast());
        // Picks a code certain to differ from the real one: if the real code is 000000 it uses
        // 111111, otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        fill(reg, wrong, "newpass1", "newpass1", true);
        waitFor(() -> "短信验证码错误或已过期".equals(toast()));

        assertNull(user("13588887777"));
        assertFalse(reg.isFinishing());
    }

    @Test
    public void wrongImageCodeSendsNoSms() {
        RegisterActivity reg = start(RegisterActivity.class);
        waitFor(() -> BACKEND.area(AccountRoutes.class).lastCaptchaCode() != null);
        type(reg.findViewById(R.id.et_phone_number), "13588889999");
        // Prefixing an x makes the captcha wrong whatever its value.
        type(reg.findViewById(R.id.et_img_valid_code), "x" + BACKEND.area(AccountRoutes.class).lastCaptchaCode());
        click(reg.findViewById(R.id.btn_get_verify_code));
        assertEquals("图像验证码不正确！", toast());
        assertNull(BACKEND.smsCode("13588889999"));
        // The button stays usable after the refusal, so the user can retry with a corrected
        // captcha.
        assertTrue(reg.findViewById(R.id.btn_get_verify_code).isClickable());
    }
}
