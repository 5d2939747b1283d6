package com.bribetra.android.edu;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowToast;

/** Helpers of the account and profile job tests: typing, dialog buttons, toasts, a fresh account. */
public abstract class AccountTestBase extends AppTest {

    /**
     * On a device each start is a new process, and utilcode's provider hands it the new Application;
     * here the JVM stays, so utilcode (ActivityUtils' list of open screens) is pointed at this test's
     * Application.
     */
    @Before
    public void utilsOnThisApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the latest AlertDialog and waits. */
    protected static void press(int which) {
        Dialog d = dialog();
        ((AlertDialog) d).getButton(which).performClick();
        settle();
    }

    protected static void pressPositive() {
        press(DialogInterface.BUTTON_POSITIVE);
    }

    protected static void pressNegative() {
        press(DialogInterface.BUTTON_NEGATIVE);
    }

    /** The texts of the latest dialog. */
    protected static String dialogText() {
        return String.join(" | ", texts(dialog().getWindow().getDecorView()));
    }

    /** The text of the latest toast (blankj's ToastUtils may put it in a custom view). */
    protected static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? null : String.join(" ", texts(t.getView()));
    }

    /** A new account on the stand-in (so a test may change or delete it). */
    protected static JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("loginAccount", phone);
        u.addProperty("loginPassword", password);
        u.addProperty("realName", "");
        u.addProperty("wxNickName", "用户" + phone.substring(7));
        u.addProperty("status", 1);
        u.addProperty("distributorStatus", false);
        u.addProperty("createTime", BACKEND.nowText());
        return BACKEND.insert("users", u);
    }

    protected static JsonObject user(String phone) {
        return BACKEND.rows("users", u -> phone.equals(u.get("loginAccount").getAsString())).stream().findFirst().orElse(null);
    }

    /** The first view under root showing exactly this text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
