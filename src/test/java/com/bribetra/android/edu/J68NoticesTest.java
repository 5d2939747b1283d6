package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.profile.profile_notice_detail.ProfileNoticeDetailActivity;
import com.bribetra.android.edu.view.profile.profile_notice_list.ProfileNoticeListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;

/**
 * J68: the notice list, newest first, and a notice's detail (no code path reaches the list: started
 * directly, as a server banner could).
 */
public class J68NoticesTest extends ProfileScreensTestBase {

    /**
     * The pull-to-refresh the list screen starts: SmartRefreshLayout only refreshes through a header,
     * and the app sets none (no header module, no default header creator), so the refresh its header
     * would run is run here.
     */
    private static void pullToRefresh(Activity list) throws ReflectiveOperationException {
        SmartRefreshLayout srl = list.findViewById(R.id.refresh_layout);
        // Reads the listener the screen set, through its private field; if the library renames
        // mRefreshListener, getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((OnRefreshListener) f.get(srl)).onRefresh(srl);
        settle();
    }

    @Test
    public void listAndDetail() throws Exception {
        Activity list = start(ProfileNoticeListActivity.class);
        assertTrue(screen(list), screen(list).contains("通知"));
        pullToRefresh(list);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The list fills only after the refresh request answers, and exactly three notices are
        // expected.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // Measure and layout create the row views; without them screen() sees no row text and
        // getChildAt(0) below is null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        String seen = screen(list);
        // A smaller index means shown higher, so the newer notice must come first.
        assertTrue(seen, seen.indexOf("元旦假期客服时间调整") < seen.indexOf("关于2027年上半年教资笔试课程开课安排的通知")
                && seen.contains("2026-12-10 15:30:00"));

        click(rows.getChildAt(0));
        Activity detail = next(list);
        assertEquals(ProfileNoticeDetailActivity.class, detail.getClass());
        WebView web = detail.findViewById(R.id.web_view);
        // The detail loads its HTML through loadDataWithBaseURL only once its request answers, so
        // the test waits for it.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("1月1日至1月3日客服在线时间调整为10:00-17:00"));
    }
}
