/*
 * Robolectric tests of mock exams: buying from the list and detail screens, the order staying
 * UNPAID until a payment notice, enrolment, the list's subject filter, who may see the review
 * video, and the refresh spinner after a failed load. boughtAndEnrolled, detail and button are
 * also used by the exam-sitting tests. boughtAndEnrolled buys and enrols a user through the
 * backend. detail opens the detail screen with the extras the list passes and waits until its
 * bottom button has text. button reads that text, whose wording tells the paper's state for the
 * user.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.view.practice.practice_year_pay_fail.PracticeYearPayFailActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_detail.PracticeMockDetailActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_list.PracticeMockListActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_list.PracticeMockListEnrollingFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.time.LocalDateTime;
import java.util.List;

/** J45: mock list, detail and its tabs, buy check and pay (unpaid until the notice), enrolment, the review video gate. */
public class J45MockExamTest extends PracticeTestBase {

    /** The user buys the paper (its order paid by the notice) and enrols, inside the enrolment window. */
    static void boughtAndEnrolled(long userId, long paperId) {
        // the user agreed to the privacy policy at the splash screen, so the app has started its libraries (Realm)
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        // Pay, then send the notice for this user's latest mock order, then enrol. Enrolling
        // before the notice is refused, as listDetailBuyEnrol checks.
        call(userId, "POST", "/practice/mock/paper/wxPay/" + paperId, null);
        // The last matching row is taken, because the user may already have older mock orders.
        List<JsonObject> orders = BACKEND.rows("orders", o -> o.get("userId").getAsLong() == userId && "mock".equals(o.get("kind").getAsString()));
        BACKEND.payNotice(orders.get(orders.size() - 1).get("orderNumber").getAsString());
        call(userId, "POST", "/practice/mock/paper/enroll/" + paperId, null);
    }

    /** The detail screen as the list opens it. */
    static Activity detail(String phone, long paperId, long subPaperId, String... subPaperNames) {
        loggedIn(phone);
        Activity d = start(PracticeMockDetailActivity.class, new Intent().putExtra("paperId", paperId)
                .putExtra("subPaperId", subPaperId).putExtra("subPaperNames", subPaperNames));
        // The bottom button gets its text only after the detail has loaded, so any text at all
        // means the screen is ready.
        waitFor(() -> ((TextView) d.findViewById(R.id.btn_bottom)).getText().length() > 0);
        return d;
    }

    static String button(Activity detail) {
        return ((TextView) detail.findViewById(R.id.btn_bottom)).getText().toString();
    }

    @Test
    public void listDetailBuyEnrol() {
        View tab = practiceTab("13900139000");
        Activity list = open(tab.findViewById(R.id.ll_practice_mock_container));
        waitFor(() -> screen(list).contains("2026年教师资格证笔试全真模考（二）"));
        assertTrue(screen(list), screen(list).contains("2026年教师资格证笔试全真模考（一）") && screen(list).contains("综合素质卷"));
        // Row 0 is the paper just awaited, and its bottom button opens that paper's detail.
        tapInRow(list.findViewById(R.id.recycler_view), 0, R.id.rtv_bottom);
        Activity detail = next(list);
        // A user who has not bought the paper is offered the buy button.
        waitFor(() -> button(detail).equals("立即购买"));
        assertTrue(screen(detail), screen(detail).contains("考试说明") && screen(detail).contains("附件下载"));

        click(detail.findViewById(R.id.btn_bottom));
        // The purchase prompt names the sub-paper that was passed to the detail screen.
        assertTrue(texts(dialog().getWindow().getDecorView()).toString(),
                texts(dialog().getWindow().getDecorView()).toString().contains("综合素质卷"));
        confirmDialog();                                      // 购买提示
        pickInDialog(0);                                      // 支付宝
        // The order is not paid at this point, so the flow ends on the pay-fail screen.
        waitFor(() -> started(detail, PracticeYearPayFailActivity.class));
        List<JsonObject> orders = BACKEND.rows("orders", o -> o.get("userId").getAsLong() == 2 && "mock".equals(o.get("kind").getAsString()));
        JsonObject order = orders.get(orders.size() - 1);
        // The total is compared as a plain string, so the two decimals of 19.90 are checked as
        // well.
        assertEquals("19.90", order.get("total").getAsBigDecimal().toPlainString());
        assertEquals("UNPAID", order.get("status").getAsString());
        // While the order is unpaid, enrolling through the backend is refused.
        assertEquals("请先购买该模考", call(2, "POST", "/practice/mock/paper/enroll/2", null).get("message").getAsString());

        // After the notice the order counts as paid, and the reopened detail offers enrolment
        // instead of purchase.
        assertTrue(BACKEND.payNotice(order.get("orderNumber").getAsString()));
        Activity bought = detail("13900139000", 2, 0, "综合素质卷", "教育教学知识与能力卷");
        assertEquals("立即报名", button(bought));
        click(bought.findViewById(R.id.btn_bottom));
        waitFor(() -> button(bought).equals("等待开考"));
        // Once enrolled, the button waits for the exam and cannot be pressed.
        assertFalse(bought.findViewById(R.id.btn_bottom).isEnabled());
        // Exactly one enrolment row exists for this user and paper, so the tap did not enrol
        // twice.
        assertEquals(1, BACKEND.rows("mock_enrolls", e -> e.get("userId").getAsLong() == 2 && e.get("paperId").getAsLong() == 2).size());

        // Before the exam has ended, the review video button stays hidden even from a buyer.
        assertEquals(View.GONE, bought.findViewById(R.id.btn_view_video).getVisibility());
    }

    @Test
    public void subjectFilterStartsWithNoLimit() {
        loggedIn("13900139000");
        Activity list = start(PracticeMockListActivity.class);
        TextView subject = list.findViewById(R.id.tv_subject);
        click(list.findViewById(R.id.ll_subject));
        // Row 2 is chosen alone; picking it turns 不限 off.
        tapRow(dialog().findViewById(R.id.recycler_view), 2);  // 教育教学知识与能力 alone, 不限 turned off
        click(dialog().findViewById(R.id.btn_selected_confirm));
        // The enrolling fragment is found among the activity's fragments so that its adapter can
        // be read directly.
        PracticeMockListEnrollingFragment enrolling = (PracticeMockListEnrollingFragment) ((PracticeMockListActivity) list)
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PracticeMockListEnrollingFragment).findFirst().get();
        assertEquals("教育教学知识与能力", subject.getText().toString());
        // No enrolling paper belongs to that subject, so the list is empty.
        assertEquals(0, enrolling.adapter.getData().size());

        click(list.findViewById(R.id.ll_subject));
        tapRow(dialog().findViewById(R.id.recycler_view), 0);  // 不限 clears the rest
        click(dialog().findViewById(R.id.btn_selected_confirm));
        assertEquals("不限", subject.getText().toString());
        // With 不限, both papers of the default subject are listed.
        assertEquals(2, enrolling.adapter.getData().size());     // both papers of 综合素质
    }

    @Test
    public void theReviewVideoShowsOnlyToBuyersOnceTheExamHasEnded() {
        boughtAndEnrolled(3, 1);
        // at() sets the clock, here to a time after paper 1's exam, so the rule for the review
        // video applies.
        at(LocalDateTime.of(2026, 12, 21, 15, 0));
        Activity bought = detail("13700137000", 1, 0);
        waitFor(() -> bought.findViewById(R.id.btn_view_video).getVisibility() == View.VISIBLE);
        ((ViewPager2) bought.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The second tab of the detail shows the answer card of the paper.
        waitFor(() -> screen(bought).contains("模考（一）答题卡"));
        // The chapter endpoint gives the buyer an object. Below it gives user 1, who never bought
        // the paper, null, matching the button being visible or hidden.
        assertTrue(call(3, "GET", "/practice/mock/paper/getCurriculumChapter/1", null).get("data").isJsonObject());
        Activity notBought = detail("13800138000", 1, 0);
        assertEquals(View.GONE, notBought.findViewById(R.id.btn_view_video).getVisibility());
        assertTrue(call(1, "GET", "/practice/mock/paper/getCurriculumChapter/1", null).get("data").isJsonNull());
    }

    @Test
    public void aFailedRefreshFinishesItsSpinner() throws Exception {
        loggedIn("13900139000");
        Activity list = start(PracticeMockListActivity.class);
        PracticeMockListEnrollingFragment enrolling = (PracticeMockListEnrollingFragment) ((PracticeMockListActivity) list)
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PracticeMockListEnrollingFragment).findFirst().get();
        SmartRefreshLayout srl = enrolling.getView().findViewById(R.id.refresh_layout);
        // refreshWhileOffline returns the layout's state after a failed refresh, and None means
        // the spinner was stopped.
        assertEquals(RefreshState.None, refreshWhileOffline(srl));
    }
}
