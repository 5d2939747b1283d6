/*
 * Tests paid material downloads end to end. The buying test opens the list from the home tab,
 * reaches a detail priced at 19.90 and starts an Alipay purchase that comes back unpaid. It checks
 * the backend order and the fail screen. A payment notice sent to the backend then marks the
 * material bought, so a fresh detail offers the download, and the file the app opens must match
 * the served bytes exactly. The other tests cover an area with no material and a detail for
 * unbought material that offers payment, not files.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.view.homepage.HomePageFragment;
import com.bribetra.android.edu.view.homepage.materialDownload.MaterialDownloadActivity;
import com.bribetra.android.edu.view.homepage.materialDownload.MaterialDownloadDetailActivity;
import com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadPayFailActivity;
import com.bribetra.android.edu.view.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** J11: paid material download: list, detail, Alipay answers unpaid, the payment notice, then the file. */
public class J11MaterialDownloadTest extends CourseTestBase {

    @Test
    public void buyThenDownloadMaterial() throws Exception {
        // the user agreed to the privacy policy earlier (the libraries are started)
        ((ApplicationContext) RuntimeEnvironment.getApplication()).initLibs();
        MainActivity main = mainTab("13900139000", 0);
        click(fragmentView(main, HomePageFragment.class).findViewById(R.id.cl_container_download));
        Activity list = next(main);
        assertTrue(list instanceof MaterialDownloadActivity);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        waitFor(() -> screen(list).contains("￥ 19.90 元"));
        tapInRow(rows, 0, R.id.btn_see);
        Activity detail = next(list);
        waitFor(() -> screen(detail).contains("购  买"));
        assertTrue(screen(detail), screen(detail).contains("￥ 19.90 元"));

        // buying: Alipay answers unpaid, the order stays unpaid and the fail screen opens
        click(detail.findViewById(R.id.rtv_download));
        // Picks the first entry of the payment dialog.
        pickInDialog(0);
        // User 2 is the logged-in account; its newest order is the last matching row.
        JsonObject order = lastOrder(2);
        assertEquals("material", order.get("kind").getAsString());
        assertEquals("UNPAID", order.get("status").getAsString());
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(MaterialDownloadPayFailActivity.class, nextClass(detail));
        // Takes the fail screen off the started list so it is not mistaken for a later start.
        Shadows.shadowOf(detail).getNextStartedActivity();

        // the payment notice makes it bought: the detail offers the download
        assertTrue(BACKEND.payNotice(order.get("orderNumber").getAsString()));
        // A new detail for material 1 is started so it loads the bought state afresh.
        Activity again = start(MaterialDownloadDetailActivity.class, new Intent().putExtra("id", 1));
        waitFor(() -> screen(again).contains("下  载"));

        // the file comes from the stand-in's file host through OkDownload and opens
        pdfReaderInstalled();
        click(again.findViewById(R.id.rtv_download));
        click(withText(dialog().getWindow().getDecorView(), "综合素质高频考点.pdf"));
        // Compares bytes, not names, so a truncated or altered download fails.
        assertArrayEquals(served("material/1/zonghe-kaodian.pdf"), opened(again));
    }

    @Test
    public void areaWithoutMaterialShowsNoData() {
        loggedIn("13900139000");
        Activity list = start(MaterialDownloadActivity.class);
        waitFor(() -> screen(list).contains("￥ 19.90 元"));
        // the area sheet: 北京 (second area), confirm
        click(list.findViewById(R.id.view_area));
        View sheet = sheet((androidx.fragment.app.FragmentActivity) list,
                com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadBottomSheetDialogFragment.class);
        tapRow(sheet.findViewById(R.id.recycler_view), 1);
        click(sheet.findViewById(R.id.btn_selected_confirm));
        later();
        // The list view is hidden when the chosen area has no data.
        waitFor(() -> list.findViewById(R.id.refresh_layout).getVisibility() == View.GONE);
        assertEquals("当前没有数据", toast());
        // The chosen area's name is shown even though nothing was found.
        assertEquals("北京", ((TextView) list.findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void unpaidMaterialIsNotOfferedForDownload() {
        loggedIn("13800138000");
        Activity detail = start(MaterialDownloadDetailActivity.class, new Intent().putExtra("id", 2));
        waitFor(() -> screen(detail).contains("购  买"));
        click(detail.findViewById(R.id.rtv_download));
        // a payment choice, no file list
        assertNotNull(withText(dialog().getWindow().getDecorView(), "支付宝"));
        // User 1 owns no record of material 2, which is why the detail offered payment instead of
        // files.
        assertFalse(BACKEND.rows("user_materials", u -> u.get("userId").getAsLong() == 1).stream()
                .anyMatch(u -> u.get("resourceId").getAsLong() == 2));
    }

    private static JsonObject lastOrder(long userId) {
        // Rows are read in the backend's order, so the last one is the newest; with no orders,
        // get(-1) throws and the test fails.
        List<JsonObject> mine = BACKEND.rows("orders", o -> o.get("userId").getAsLong() == userId);
        return mine.get(mine.size() - 1);
    }

}
