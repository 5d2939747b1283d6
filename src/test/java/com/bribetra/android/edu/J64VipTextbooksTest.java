/*
 * Takes a logged-in VIP user from the VIP centre's interview tab to the electronic textbook index,
 * then opens the first listed book in the PDF viewer. The index check covers the filter line, the
 * books shown and a book of another level that must not appear. The viewer check links three
 * things: the URL the web view loaded, the bundled viewer assets, and the bytes behind the book's
 * URL.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.bribetra.android.edu.view.vip.vip_electronic_textbooks.ElePdfReadActivity;
import com.bribetra.android.edu.view.vip.vip_electronic_textbooks.ElectronicTextbooksIndexActivity;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;

import org.junit.Test;

/** J64: from the interview side of the VIP centre to the textbooks of the first filter, then one book in the viewer. */
public class J64VipTextbooksTest extends VipTestBase {

    @Test
    public void vipReadsTextbooksOfFirstGradeAndSubject() throws Exception {
        loggedIn("13800138000");
        Activity centre = start(VipIndexCopycurrentActivity.class);
        click(centre.findViewById(R.id.rl_mianshi_tab));
        click(centre.findViewById(R.id.ll_container_normalvip_textbooks_mianshi));
        Activity books = next(centre);
        assertEquals(ElectronicTextbooksIndexActivity.class, books.getClass());
        String seen = screen(books);
        // The toast text is added to the failure message so that an error shown by the screen
        // explains an empty or wrong list.
        assertTrue(seen + toast(), seen.contains("小学  语文  全部  全部") && seen.contains("小学语文一年级上册（人教版）")
                && seen.contains("小学语文一年级上册（北师大版）") && !seen.contains("初中数学"));
        // Row 0 is the first book; next(books) returns the screen that this tap started.
        clickRow(books.findViewById(R.id.recycle_view), 0);
        Activity pdf = next(books);
        assertEquals(ElePdfReadActivity.class, pdf.getClass());

        // the viewer page of the assets (PDF.js, copied by the build) with the stand-in's PDF after '?'
        String book = System.getProperty("edu.files.baseUrl") + "textbook/xx-yw-rj-1s.pdf";
        // The cast to android.webkit.WebView lets Robolectric's shadow report the URL that was
        // last loaded.
        View web = ((com.tencent.smtt.sdk.WebView) pdf.findViewById(R.id.web_view)).getView();
        assertEquals("file:///android_asset/index.html?" + book, shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
        assertTrue(asset(pdf, "index.html").contains("<script src=\"pdf.min.js\"></script>"));
        assertTrue(asset(pdf, "pdf.min.js").contains("pdfjsLib") && asset(pdf, "pdf.worker.min.js").contains("WorkerMessageHandler"));
        // The bytes fetched from the book's URL must equal the bytes served for that path, so the
        // URL points at the real file.
        assertArrayEquals(served("textbook/xx-yw-rj-1s.pdf"), fetch(book));
    }

    /**
     * Reads a whole bundled asset as UTF-8 text, and try-with-resources closes the stream.
     */
    private static String asset(Activity a, String name) throws Exception {
        try (java.io.InputStream in = a.getAssets().open(name)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
