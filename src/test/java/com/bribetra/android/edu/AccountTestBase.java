package com.bribetra.android.edu;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;



/** Helpers of the account and profile job tests: typing, dialog buttons, toasts, a fresh account. */
public abstract class AccountTestBase extends AppTest {

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the latest AlertDialog and waits. */
    protected static void press(int which) {
        // The latest dialog must be an AppCompat AlertDialog, or the cast fails.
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

    /** A new account on the stand-in (so a test may change or delete it). */
    protected static JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("loginAccount", phone);
        u.addProperty("loginPassword", password);
        u.addProperty("realName", "");
        // The nickname uses the phone from its eighth character: 13800138000 gives 用户8000. A phone
        // shorter than 7 characters throws.
        u.addProperty("wxNickName", "用户" + phone.substring(7));
        u.addProperty("status", 1);
        u.addProperty("distributorStatus", false);
        u.addProperty("createTime", BACKEND.nowText());
        return BACKEND.insert("users", u);
    }

    protected static JsonObject user(String phone) {
        // Gives null when no user has this login account. If several do, the first match wins.
        return BACKEND.rows("users", u -> phone.equals(u.get("loginAccount").getAsString())).stream().findFirst().orElse(null);
    }

}
