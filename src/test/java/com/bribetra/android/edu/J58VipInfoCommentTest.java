/*
 * An SVIP account opens the VIP info and staff rating screens from the VIP centre, submits ratings
 * and checks the vip_comments rows in the backend. One submission completes the month's rating:
 * the rating list then comes back empty, and the centre's to-do list loses an item. A non-member
 * opening the info screen gets a refusal toast.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.vip.vip_comment.VipCommentActivity;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.bribetra.android.edu.view.vip.vip_info.VipInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** J58: the SVIP reads the VIP info and rates the service staff once a month. */
public class J58VipInfoCommentTest extends VipTestBase {

    @Test
    public void svipReadsInfoAndRatesStaffOncePerMonth() {
        loggedIn("13700137000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        // next(centre) takes the screen that this tap started.
        click(centre.findViewById(R.id.ll_container_supervip_vipinfo_bishi));
        Activity info = next(centre);
        assertEquals(VipInfoActivity.class, info.getClass());
        String seen = screen(info);
        assertTrue(seen, seen.contains("上海分校") && seen.contains("陈老师 13633334444") && seen.contains("2031-03-31 23:59:59")
                && seen.contains("每月请对督学老师进行评价。"));

        click(centre.findViewById(R.id.ll_container_supervip_gridcomment_bishi));
        Activity rate = next(centre);
        assertEquals(VipCommentActivity.class, rate.getClass());
        RecyclerView staff = rate.findViewById(R.id.recycler_view);
        assertEquals(2, staff.getAdapter().getItemCount());
        clickRow(staff, 0);
        // The row's view is fetched after clickRow so text can be typed into its comment field.
        View row = staff.getLayoutManager().findViewByPosition(0);
        ((EditText) row.findViewById(R.id.et_comment_content)).setText("督学很认真");
        // Submitting stores a rating for every listed staff member and confirms in an AlertDialog
        // message.
        click(rate.findViewById(R.id.rtv_submit));
        assertEquals("评价已完成", ((android.widget.TextView) ((AlertDialog) dialog()).findViewById(android.R.id.message)).getText().toString());

        List<JsonObject> comments = BACKEND.rows("vip_comments", c -> c.get("userId").getAsLong() == 3);
        // One row per listed staff member, 2 here, in list order.
        assertEquals(2, comments.size());
        assertEquals("督学很认真", comments.get(0).get("content").getAsString());
        // The first rating carries 5 stars.
        assertEquals(5, comments.get(0).get("starValue").getAsInt());
        // no text typed for the second: no comment, not the staff's description
        assertTrue(comments.get(1).get("content").isJsonNull());

        // rated this month: nobody left to rate, and the centre drops the to-do item
        Activity again = start(VipCommentActivity.class);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        centre = start(VipIndexCopycurrentActivity.class);
        // The centre's to-do list has one item fewer now that this month's rating is done.
        assertEquals(2, ((RecyclerView) centre.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Deletes every comment so the account can rate again in a later run.
        BACKEND.delete("vip_comments", c -> true);
    }

    @Test
    public void nonVipGetsNoInfo() {
        loggedIn("13900139000");
        start(VipInfoActivity.class);
        // The info screen refuses a non-member with this toast.
        assertEquals("您还不是VIP会员或会员已过期", toast());
    }
}
