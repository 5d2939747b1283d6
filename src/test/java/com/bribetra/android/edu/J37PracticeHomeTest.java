/*
 * Robolectric tests of the practice tab. The first test reads the chapters for the default filter,
 * picks a new category and subject in the filter sheet and checks that only the new subject's
 * chapter is listed. It then opens the settings screen, switches the mode and the group size, and
 * checks that both values are stored in MMKV. The second test checks that a refresh which fails
 * while offline leaves the refresh layout idle. chapters() reads the chapter names from the
 * adapter's data, not from the screen text.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

/** J37: the practice tab's chapters for the chosen category, its filter sheet, and the practice settings. */
public class J37PracticeHomeTest extends PracticeTestBase {

    @Test
    public void chaptersFollowTheFilterAndSettingsChangeTheMode() {
        View tab = practiceTab("13800138000");
        String seen = String.join(" | ", texts(tab));
        // With the default filter, the default subject's chapters are listed and the mode line
        // reports groups of 10.
        assertTrue(seen, seen.contains("职业理念") && seen.contains("教育法律法规") && seen.contains("做题模式：10/组"));
        assertFalse(seen, seen.contains("教育学"));

        // 报考分类 教师招聘 and 科目 教育教学知识与能力 (which turns 不限 off) in the filter sheet
        click(tab.findViewById(R.id.ll_container_filter));
        RecyclerView options = dialog().findViewById(R.id.recycler_view);
        // The sheet uses one list for both the category and the subject options, so rows 2 and 11
        // pick the two options named above.
        tapRow(options, 2);
        tapRow(options, 11);
        click(dialog().findViewById(R.id.rtv_confirm));
        // The chapters are fetched again after confirming, so the test waits for the new subject's
        // chapter to appear.
        waitFor(() -> String.join(" | ", texts(tab)).contains("教育学"));
        // The check reads the adapter, so a chapter of the old subject left in the data would fail
        // it even if hidden.
        assertEquals("[教育学]", chapters(tab).toString());

        // settings: 背题模式, 15 a group
        Activity settings = open(tab.findViewById(R.id.tv_setting));
        ((RadioButton) settings.findViewById(R.id.rbt_read_type)).setChecked(true);
        NumberPicker picker = settings.findViewById(R.id.numberpicker);
        // setValue does not call the value-change listener, so notifyChange is called by
        // reflection, with old value 2 and new value 3, for the settings screen to see the change.
        // Picker value 3 is stored as 15 a group.
        picker.setValue(3);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(picker, "notifyChange",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 2),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 3));
        click(settings.findViewById(R.id.rtv_test));
        // Pressing the save button stores the settings and closes the screen.
        assertTrue(settings.isFinishing());
        // Mode 2 is the reading mode chosen above. The second argument of each getInt is returned
        // when the key is absent, so the assertions fail if nothing was saved.
        assertEquals(2, com.bribetra.android.edu.util.MmkvUtil.getInt("practicemodel", 1));
        assertEquals(15, com.bribetra.android.edu.util.MmkvUtil.getInt("numbercount", 10));
    }

    @Test
    public void aFailedChapterRefreshFinishesItsSpinner() throws Exception {
        View tab = practiceTab("13800138000");
        SmartRefreshLayout srl = tab.findViewById(R.id.refresh_layout);
        // refreshWhileOffline returns the layout's state after a refresh that cannot reach the
        // network; None means the spinner was finished and not left running.
        assertEquals(RefreshState.None, refreshWhileOffline(srl));
    }

    private static java.util.List<String> chapters(View tab) {
        java.util.List<String> names = new java.util.ArrayList<>();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // Each item is cast to PracticeChapterModel, so this helper relies on the list's adapter
        // being a BaseQuickAdapter of chapter models.
        for (Object c : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((com.bribetra.android.edu.model.practice.PracticeChapterModel) c).getChapterName());
        }
        return names;
    }
}
