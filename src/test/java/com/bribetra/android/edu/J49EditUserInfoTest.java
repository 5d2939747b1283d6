package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.profile.profile_user_info_update.ProfileUserInfoUpdateActivity;

import org.junit.Test;

/** J49: edit the user's name from the profile tab; the profile shows it again. */
public class J49EditUserInfoTest extends ProfileTestBase {

    @Test
    public void savedNameIsShownAgain() {
        newUser("13533334444", "edit1234");
        MainActivity main = profileTab("13533334444");
        click(profile(main).findViewById(R.id.iv_user_editor));
        ProfileUserInfoUpdateActivity edit = (ProfileUserInfoUpdateActivity) next(main);
        EditText name = edit.findViewById(R.id.et_nick_name);
        type(name, "陈老师");
        click(edit.findViewById(R.id.rtv_save));
        waitFor(() -> "保存完成".equals(toast()));
        assertEquals("陈老师", user("13533334444").get("realName").getAsString());

        MainActivity back = profileTab("13533334444");
        waitFor(() -> texts(profile(back)).contains("陈老师"));
        ProfileUserInfoUpdateActivity again = start(ProfileUserInfoUpdateActivity.class);
        waitFor(() -> "陈老师".equals(((EditText) again.findViewById(R.id.et_nick_name)).getText().toString()));
    }

    @Test
    public void emptyNameIsRefused() {
        loggedIn("13800138000");
        ProfileUserInfoUpdateActivity edit = start(ProfileUserInfoUpdateActivity.class);
        waitFor(() -> "李晓明".equals(((EditText) edit.findViewById(R.id.et_nick_name)).getText().toString()));
        type(edit.findViewById(R.id.et_nick_name), "  ");
        click(edit.findViewById(R.id.rtv_save));
        assertEquals("名称不能为空", toast());
        assertEquals("李晓明", user("13800138000").get("realName").getAsString());
    }
}
