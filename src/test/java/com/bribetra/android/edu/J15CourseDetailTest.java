package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailSkuBottomSheetDialogFragment;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailLiveChapterListFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailReplayChapterListFragment;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment.CurriculumDetailTeacherListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

/** J15: course detail: SKUs and prices, chapters, rules, the SKU sheet; the watch, pre-sell and offline gates. */
public class J15CourseDetailTest extends CourseTestBase {

    /**
     * Logs in before the screen starts, so the screen's first requests carry this user's token;
     * the id goes in as a long extra.
     */
    private static Activity detail(String phone, long curriculumId) {
        loggedIn(phone);
        return start(CurriculumDetailActivity.class, new Intent().putExtra("curriculumId", curriculumId));
    }

    @Test
    public void detailShowsSkusChaptersAndRulesAndAddsTheChosenSku() {
        // The cart checks further down look up rows with userId 2.
        Activity d = detail("13900139000", 4);
        // the first SKU on sale is chosen: its name and price (from cents)
        waitFor(() -> "幼儿园（两科）".equals(((TextView) d.findViewById(R.id.tv_name)).getText().toString()));
        // The price is trimmed before comparing, so padding around the number does not fail the
        // check.
        assertEquals("699.00", ((TextView) d.findViewById(R.id.tv_price)).getText().toString().trim());
        assertTrue(screen(d), screen(d).contains("课程购买须知"));
        // the tabs: teachers, live chapters, recorded chapters
        waitFor(() -> chapters(d, CurriculumDetailReplayChapterListFragment.class).size() == 1);
        assertEquals(3, ((RecyclerView) fragmentView((FragmentActivity) d, CurriculumDetailTeacherListFragment.class)
                .findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("直播：教育知识与能力冲刺", chapters(d, CurriculumDetailLiveChapterListFragment.class).get(0).getChapterName());
        assertEquals("综合素质：职业理念", chapters(d, CurriculumDetailReplayChapterListFragment.class).get(0).getChapterName());
        // For this user and course the screen offers choosing a SKU rather than watching.
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_select_sku).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.btn_watch_video).getVisibility());

        // the sheet lists the SKUs on sale (not the withdrawn one); the chosen one goes to the cart
        click(d.findViewById(R.id.btn_select_sku));
        // Takes the view of the SKU sheet that the tap just showed.
        View sheet = sheet((FragmentActivity) d, CurriculumDetailSkuBottomSheetDialogFragment.class);
        assertTrue(texts(sheet).toString(), texts(sheet).contains("小学/中学") && !texts(sheet).contains("旧版"));
        click(sheet.findViewById(R.id.btn_add_to_cart));
        waitFor(() -> !BACKEND.rows("carts", c -> c.get("userId").getAsLong() == 2 && c.get("curriculumId").getAsLong() == 4).isEmpty());
        // SKU 3 is the one the sheet had chosen, the first on sale; the next test marks this same
        // SKU sold out.
        assertEquals(3L, BACKEND.rows("carts", c -> c.get("userId").getAsLong() == 2 && c.get("curriculumId").getAsLong() == 4).get(0).get("skuId").getAsLong());
        BACKEND.delete("carts", c -> c.get("userId").getAsLong() == 2);
    }

    @Test
    public void aSoldOutFirstSkuFixesNoSkuAndTheOtherStaysForSale() {
        com.google.gson.JsonObject first = BACKEND.row("curriculum_skus", 3);
        first.addProperty("soldOut", true);
        try {
            Activity d = detail("13900139000", 4);
            waitFor(() -> d.findViewById(R.id.btn_select_sku).getVisibility() == View.VISIBLE);
            // the sheet opens on the server's first SKU, which is sold out: nothing to buy
            click(d.findViewById(R.id.btn_select_sku));
            View sheet = sheet((FragmentActivity) d, CurriculumDetailSkuBottomSheetDialogFragment.class);
            // With the chosen SKU sold out, both the buy and group-buy buttons are hidden.
            waitFor(() -> sheet.findViewById(R.id.ll_container_buy_btn).getVisibility() == View.GONE);
            assertEquals(View.GONE, sheet.findViewById(R.id.ll_container_group_buy_btn).getVisibility());

            // opened again, the sheet shows the course itself
            ((CurriculumDetailSkuBottomSheetDialogFragment) ((FragmentActivity) d).getSupportFragmentManager().findFragmentByTag("sku")).dismiss();
            settle();
            click(d.findViewById(R.id.btn_select_sku));
            View again = sheet((FragmentActivity) d, CurriculumDetailSkuBottomSheetDialogFragment.class);
            // On this second opening the name field shows the course's name, not a SKU's.
            assertEquals("2027上半年教资笔试全科班", ((TextView) again.findViewById(R.id.tv_select_sku_name)).getText().toString());

            // the SKU in stock is chosen and offered for sale
            RecyclerView tags = again.findViewById(R.id.recycler_view);
            // withText finds the tag's TextView, and findContainingItemView climbs to the whole
            // list item, whose click selects the SKU.
            click(tags.findContainingItemView(withText(again, "小学/中学")));
            assertEquals("¥ 899.00", ((TextView) again.findViewById(R.id.tv_select_sku_price)).getText().toString());
            waitFor(() -> again.findViewById(R.id.ll_container_buy_btn).getVisibility() == View.VISIBLE);
        } finally {
            // Removing the property, rather than setting it false, returns the row to its seeded
            // shape.
            first.remove("soldOut");
        }
    }

    @SuppressWarnings("unchecked")
    private static List<CurriculumChapterModel> chapters(Activity d, Class<? extends Fragment> tab) {
        RecyclerView list = fragmentView((FragmentActivity) d, tab).findViewById(R.id.recycler_view);
        // Reads the chapter models straight from the tab's adapter data; the cast is unchecked
        // because the adapter is reached through wildcards.
        return (List<CurriculumChapterModel>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void boughtCourseOffersWatching() {
        // A user who has already bought course 5, so watching replaces buying.
        Activity d = detail("13800138000", 5);
        waitFor(() -> d.findViewById(R.id.btn_watch_video).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.findViewById(R.id.btn_buy).getVisibility());
        click(d.findViewById(R.id.btn_watch_video));
        // Checks the intent the screen started rather than opening the study screen.
        Intent study = started(d);
        assertEquals(ProfileCurriculumStudyActivity.class.getName(), study.getComponent().getClassName());
        assertEquals(5L, study.getLongExtra("curriculumId", 0));
    }

    @Test
    public void preheatCourseSellsOnlyFromItsTime() {
        Activity d = detail("13900139000", 8);
        waitFor(() -> d.findViewById(R.id.btn_pre_sell).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.findViewById(R.id.btn_buy).getVisibility());
        click(d.findViewById(R.id.btn_pre_sell));
        // The dialog tells when selling starts, 2026-12-20 00:00:00.
        assertTrue(texts(dialog().getWindow().getDecorView()).toString().contains("2026-12-20 00:00:00 开始售卖"));

        ZoneId zone = ZoneId.systemDefault();
        BACKEND.setClock(Clock.fixed(LocalDateTime.of(2026, 12, 20, 9, 0).atZone(zone).toInstant(), zone));
        // A fresh screen is opened because the first one loaded its state before the clock moved.
        Activity later = detail("13900139000", 8);
        waitFor(() -> later.findViewById(R.id.btn_buy).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, later.findViewById(R.id.btn_pre_sell).getVisibility());
    }

    @Test
    public void endedFreeLiveOffersItsReplay() {
        // a free live that was on (extendStatus 1) when the list was made has ended by the tap
        com.google.gson.JsonObject live = BACKEND.row("curriculum_chapters", 402);
        // Makes chapter 402 free for this test; the finally block sets the flag to false again.
        live.addProperty("free", true);
        try {
            // At 21:30 on 2026-12-13 the live has ended, so the tap gets the ended-live dialog.
            at(LocalDateTime.of(2026, 12, 13, 21, 30));
            Activity d = detail("13900139000", 4);
            ((androidx.viewpager.widget.ViewPager) d.findViewById(R.id.view_pager)).setCurrentItem(2);
            RecyclerView lives = fragmentView((FragmentActivity) d, CurriculumDetailLiveChapterListFragment.class).findViewById(R.id.recycler_view);
            waitFor(() -> lives.getAdapter().getItemCount() == 1);
            // Robolectric lays nothing out on its own; measuring and laying out the list creates
            // its item views, so getChildAt(0) is not null.
            lives.measure(0, 0);
            lives.layout(0, 0, 1000, 2000);
            click(lives.getChildAt(0));
            // watchReplay() confirms the dialog and gives the room id that was entered; it must be
            // 260003.
            assertEquals("260003", watchReplay());
        } finally {
            live.addProperty("free", false);
        }
    }

    @Test
    public void offlineCourseCannotBeBought() {
        Activity d = detail("13900139000", 9);
        waitFor(() -> d.findViewById(R.id.btn_not_allow_buy).getVisibility() == View.VISIBLE);
        click(d.findViewById(R.id.btn_not_allow_buy));
        // The offline course shows only a toast on tap; the exact text is compared.
        assertEquals("该课程为线下课程，线上只做展示，需要购买请进入我的联系客服", toast());
    }
}
