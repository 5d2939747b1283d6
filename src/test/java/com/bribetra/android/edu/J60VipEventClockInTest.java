/*
 * Runs the SVIP event clock-in flow at a fixed time: event list, event detail, a two-question
 * paper, the result page and the answer analysis. at(...) pins the clock inside one event's window
 * and after another's. The After hook deletes every event_clock_records row so each test can clock
 * in again. The tests cover scoring and the once-a-day state, recovery of the paper and analysis
 * after an offline question fetch, and refusal for an event outside its window.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bribetra.android.edu.view.vip.vip_clickCard.VipClickCardDetailActivity;
import com.bribetra.android.edu.view.vip.vip_clickCard.VipClickCardPaperActivity;
import com.bribetra.android.edu.view.vip.vip_clickCard.VipClickCardResultActivity;
import com.bribetra.android.edu.view.vip.vip_clickCard.VipClickCardindexActivity;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import java.time.LocalDateTime;

/** J60: an SVIP clocks in today's event questions; once a day, only inside the event's window. */
public class J60VipEventClockInTest extends VipTestBase {

    @After
    public void forgetClockIns() {
        // The predicate accepts every row, so records of every user are cleared.
        BACKEND.delete("event_clock_records", r -> true);
    }

    @Test
    public void buttonsWorkAfterAQuestionFailedToLoad() throws Exception {
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        // This time lies inside event 1's window, as the clock-in below shows, and outside event
        // 2's, as the last test shows.
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13700137000");
        // The detail screen is opened directly with the id and name extras.
        Activity detail = start(VipClickCardDetailActivity.class, new android.content.Intent().putExtra("id", 1L).putExtra("name", "12月教资冲刺打卡"));
        click(detail.findViewById(R.id.rtv_daka));
        Activity paper = next(detail);
        // The first question is answered with its first option.
        click(firstOption(paper.findViewById(R.id.linear_layout)));
        // whileOffline runs the tap while the network fails, so the second question cannot be
        // fetched.
        whileOffline(() -> click(paper.findViewById(R.id.btn_next)));   // the second question can't be fetched
        click(paper.findViewById(R.id.btn_next));   // tried again once back online
        // The counter reads 2 / 2 only if the retry loaded the second question, which proves the
        // failure left the next button working.
        assertEquals("2 / 2", ((TextView) paper.findViewById(R.id.tv_num)).getText().toString());
        click(firstOption(paper.findViewById(R.id.linear_layout)));
        click(paper.findViewById(R.id.btn_show_submit_dialog));
        // Two dialogs are confirmed in a row before the result screen opens.
        confirm();
        confirm();
        Activity result = next(paper);
        click(result.findViewById(R.id.tv_question_analysis));
        Activity analysis = next(result);
        // The analysis loads asynchronously, so the test waits for the first question before going
        // offline.
        waitFor(() -> screen(analysis).contains("1 / 2"));
        whileOffline(() -> click(analysis.findViewById(R.id.btn_next)));
        click(analysis.findViewById(R.id.btn_next));   // tried again once back online
        assertEquals("2 / 2", ((TextView) analysis.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void clockInTodayThenDayIsDone() {
        ((ApplicationContext) org.robolectric.RuntimeEnvironment.getApplication()).initLibs();
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13700137000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        click(centre.findViewById(R.id.ll_container_supervip_clickcard_bishi));
        Activity events = next(centre);
        assertEquals(VipClickCardindexActivity.class, events.getClass());
        assertTrue(screen(events), screen(events).contains("12月教资冲刺打卡"));
        clickRow(events.findViewById(R.id.recycle_view), 0);
        Activity detail = next(events);
        assertEquals(VipClickCardDetailActivity.class, detail.getClass());
        assertTrue(screen(detail), screen(detail).contains("点击打卡"));

        click(detail.findViewById(R.id.rtv_daka));
        Activity paper = next(detail);
        assertEquals(VipClickCardPaperActivity.class, paper.getClass());
        click(firstOption(paper.findViewById(R.id.linear_layout)));
        click(paper.findViewById(R.id.btn_next));
        click(firstOption(paper.findViewById(R.id.linear_layout)));
        click(paper.findViewById(R.id.btn_show_submit_dialog));
        confirm();
        confirm();
        Activity result = next(paper);
        assertEquals(VipClickCardResultActivity.class, result.getClass());

        // option A: wrong on the book question (B), right on the ethics one (A)
        JsonObject r = BACKEND.rows("event_clock_records", x -> x.get("userId").getAsLong() == 3).get(0);
        // With one answer right and one wrong out of two, accuracy is 1 / 2 = 50, stored as a
        // whole percent for userId 3, the SVIP account.
        assertEquals(1, r.get("correctNumber").getAsInt());
        assertEquals(1, r.get("wrongNumber").getAsInt());
        assertEquals(50, r.get("accuracy").getAsInt());
        // The result page shows the total number of questions, here 2.
        assertTrue(screen(result), screen(result).contains("共2题"));
        click(result.findViewById(R.id.tv_question_analysis));
        Activity analysis = next(result);
        waitFor(() -> screen(analysis).contains("1 / 2"));

        // Reopening the same event after clocking in must show the already-done state, which is
        // the once-a-day rule.
        detail = start(VipClickCardDetailActivity.class, new android.content.Intent().putExtra("id", 1L).putExtra("name", "12月教资冲刺打卡"));
        assertTrue(screen(detail), screen(detail).contains("已打卡"));
    }

    @Test
    public void endedEventRefusesClockIn() {
        // At this time event 2's window has ended, so its detail page shows the out-of-range
        // message.
        at(LocalDateTime.of(2026, 12, 13, 10, 0));
        loggedIn("13700137000");
        Activity detail = start(VipClickCardDetailActivity.class, new android.content.Intent().putExtra("id", 2L).putExtra("name", "国庆面试打卡（已结束）"));
        assertTrue(screen(detail), screen(detail).contains("不在活动时间范围内"));
    }
}
