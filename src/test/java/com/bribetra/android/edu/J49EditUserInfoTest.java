/*
 * Drives the profile edit screen under Robolectric and checks what reaches the backend's user
 * record and object store. Each test logs a user in and types a nickname, sometimes picking a
 * photo as well. It then taps save, waits for a toast and reads the user back through user(phone).
 * The cases are a round trip back to the profile tab, avatar upload with and without picker
 * compression, a blank name, a failed upload, and a save tapped before the user info has arrived.
 * A before and after hook clears the picker's static tap time so that one test's photo pick cannot
 * affect the next.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.profile.profile_user_info_update.ProfileUserInfoUpdateActivity;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;

import backend.OssRoutes;

/** J49: edit the user's name from the profile tab; the profile shows it again. */
public class J49EditUserInfoTest extends ProfileTestBase {

    @Test
    public void savedNameIsShownAgain() {
        // A fresh account gives the edited name a known starting record and leaves the shared
        // seeded user untouched.
        newUser("13533334444", "edit1234");
        MainActivity main = profileTab("13533334444");
        click(profile(main).findViewById(R.id.iv_user_editor));
        // The editor icon starts the update screen, and next(main) returns the activity it
        // started; the cast fails the test if the icon opens any other screen.
        ProfileUserInfoUpdateActivity edit = (ProfileUserInfoUpdateActivity) next(main);
        EditText name = edit.findViewById(R.id.et_nick_name);
        type(name, "陈老师");
        click(edit.findViewById(R.id.rtv_save));
        // Saving is asynchronous, so the test polls for the success toast before reading the
        // backend, which could otherwise still hold the old name.
        waitFor(() -> "保存完成".equals(toast()));
        // The nickname field is stored under realName on the user record.
        assertEquals("陈老师", user("13533334444").get("realName").getAsString());

        // A new profile tab is built, so the name has to come from a fresh fetch and not from
        // views kept by the first activity.
        MainActivity back = profileTab("13533334444");
        waitFor(() -> texts(profile(back)).contains("陈老师"));
        // Reopening the update screen checks that it preloads the saved name into the field.
        ProfileUserInfoUpdateActivity again = start(ProfileUserInfoUpdateActivity.class);
        waitFor(() -> "陈老师".equals(((EditText) again.findViewById(R.id.et_nick_name)).getText().toString()));
    }

    /** PictureSelector keeps its last tap time in a static field that outlives each test's clock: forget it. */
    @Before
    @After
    public void forgetPickerTap() throws Exception {
        // The field is private and static, so it is reached by reflection and written with a null
        // receiver.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zero makes the next pick compare against zero rather than against a tap time left over
        // from an earlier test.
        last.setLong(null, 0L);
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        newUser("13522225555", "avatar12");
        loggedIn("13522225555");
        ProfileUserInfoUpdateActivity edit = start(ProfileUserInfoUpdateActivity.class);
        // The returned bytes are the picked image, kept for a byte-for-byte comparison with what
        // the store receives.
        byte[] jpeg = pickPhoto(edit, R.id.iv_avatar, "avatar.jpg");
        type(edit.findViewById(R.id.et_nick_name), "周同学");
        click(edit.findViewById(R.id.rtv_save));
        waitFor(() -> "保存完成".equals(toast()));

        Map<String, byte[]> stored = BACKEND.area(OssRoutes.class).objects();
        String avatar = user("13522225555").get("customAvatar").getAsString();
        // The key must be member/ followed by 36 hex digits and dashes, the length of a canonical
        // UUID string, and then .jpg; passing avatar as the message shows the actual key on
        // failure.
        assertTrue(avatar, avatar.matches("member/[0-9a-f-]{36}\\.jpg"));
        // Stored objects are keyed by bucket name plus object key, so the bucket prefix is added
        // before the lookup.
        assertArrayEquals(jpeg, stored.get("media-bucket/" + avatar));
    }

    @Test
    public void emptyNameIsRefused() {
        loggedIn("13800138000");
        ProfileUserInfoUpdateActivity edit = start(ProfileUserInfoUpdateActivity.class);
        // Waiting for the seeded name to load means the blank typed next replaces a loaded value,
        // so the final check can show that the value was kept.
        waitFor(() -> "李晓明".equals(((EditText) edit.findViewById(R.id.et_nick_name)).getText().toString()));
        // Two spaces rather than an empty string, so the screen has to trim before it treats the
        // name as empty.
        type(edit.findViewById(R.id.et_nick_name), "  ");
        click(edit.findViewById(R.id.rtv_save));
        // No wait is used here: the refusal toast is expected right after the tap, with no request
        // made.
        assertEquals("名称不能为空", toast());
        assertEquals("李晓明", user("13800138000").get("realName").getAsString());
    }

    @Test
    public void avatarThatFailsToUploadIsNotSaved() throws Exception {
        newUser("13522226666", "avatar12");
        loggedIn("13522226666");
        ProfileUserInfoUpdateActivity edit = start(ProfileUserInfoUpdateActivity.class);
        pickPhoto(edit, R.id.iv_avatar, "avatar.jpg");
        type(edit.findViewById(R.id.et_nick_name), "吴同学");
        whileOssIsDown(() -> {
            click(edit.findViewById(R.id.rtv_save));
            // Either toast ends the wait, so a wrong success fails on the assertions below instead
            // of timing out.
            waitFor(() -> "上传失败".equals(toast()) || "保存完成".equals(toast()));
        });
        assertEquals("上传失败", toast());
        // The new user's realName stays empty and customAvatar stays absent, so neither the name
        // nor the avatar is saved when the upload fails.
        assertEquals("", user("13522226666").get("realName").getAsString());
        assertFalse(user("13522226666").has("customAvatar"));
    }

    @Test
    public void saveTappedBeforeTheUserInfoLoadsKeepsTheScreen() {
        loggedIn("13800138000");
        // created only: the user info has not answered yet
        ProfileUserInfoUpdateActivity edit = Robolectric.buildActivity(ProfileUserInfoUpdateActivity.class).create().get();
        type(edit.findViewById(R.id.et_nick_name), "李老师");
        // The typed name is saved before the info has loaded; the screen must not finish and must
        // not write this name.
        click(edit.findViewById(R.id.rtv_save));
        // The later load overwrites the typed name with the stored one.
        waitFor(() -> "李晓明".equals(((EditText) edit.findViewById(R.id.et_nick_name)).getText().toString()));
        assertFalse(edit.isFinishing());
        assertEquals("李晓明", user("13800138000").get("realName").getAsString());
    }

    @Test
    public void avatarThePickerLeftUncompressedIsUploadedAndSaved() throws Exception {
        newUser("13522227777", "avatar12");
        loggedIn("13522227777");
        ProfileUserInfoUpdateActivity edit = start(ProfileUserInfoUpdateActivity.class);
        // Same flow as the avatar test above, but the photo comes through pickUncompressedPhoto;
        // the stored object must still equal the returned bytes.
        byte[] jpeg = pickUncompressedPhoto(edit, R.id.iv_avatar, "avatar.jpg");
        type(edit.findViewById(R.id.et_nick_name), "郑同学");
        click(edit.findViewById(R.id.rtv_save));
        waitFor(() -> "保存完成".equals(toast()));
        assertArrayEquals(jpeg, BACKEND.area(OssRoutes.class).objects().get("media-bucket/" + user("13522227777").get("customAvatar").getAsString()));
    }
}
