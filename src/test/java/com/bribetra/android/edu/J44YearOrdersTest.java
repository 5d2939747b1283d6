/*
 * Creates two past-paper orders for user 3 over the API and pays only the first through the
 * payment notice. It then checks that the profile's past-paper order list shows that order with
 * paper 3's title and 8.00, but not paper 4's, and that its row opens paper 3.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.practice.practice_year_detail.PracticeYearDetailActivity;
import com.bribetra.android.edu.view.profile.profile_index.ProfileIndexFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** J44: the profile's past-paper orders list the paid ones; a row opens the paper. */
public class J44YearOrdersTest extends PracticeTestBase {

    @Test
    public void paidPastPaperOrdersAreListed() {
        call(3, "POST", "/mp/practice/year/aliPay", "{\"paperId\":3}");
        call(3, "POST", "/mp/practice/year/wxPay", "{\"paperId\":4}");
        List<JsonObject> orders = BACKEND.rows("orders", o -> o.get("userId").getAsLong() == 3 && "year".equals(o.get("kind").getAsString()));
        // Rows are taken in creation order, so the second-to-last is the aliPay order for paper 3
        // and the last is the unpaid one for paper 4.
        JsonObject paid = orders.get(orders.size() - 2);
        assertTrue(BACKEND.payNotice(paid.get("orderNumber").getAsString()));

        loggedIn("13700137000");
        MainActivity main = start(MainActivity.class);
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        settle();
        View profile = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileIndexFragment) {
                profile = f.getView();
            }
        }
        Activity list = open(profile.findViewById(R.id.my_practice_year_order_list));
        // Waits on the paid order's number, since the list fills after loading.
        waitFor(() -> screen(list).contains(paid.get("orderNumber").getAsString()));
        String seen = screen(list);
        assertTrue(seen, seen.contains("2025年上半年教师资格证《教育教学知识与能力》（小学）真题") && seen.contains("8.00"));
        assertFalse(seen, seen.contains("2024年广东教师招聘《教育综合知识》真题"));

        tapRow(list.findViewById(R.id.recycler_view), 0);
        Activity paper = next(list);
        assertEquals(PracticeYearDetailActivity.class, paper.getClass());
        assertEquals(3L, paper.getIntent().getLongExtra("paperId", 0));
    }
}
