package com.bribetra.android.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.bribetra.android.edu.util.MmkvUtil;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the job tests: the app runs under Robolectric against the backend stand-in, started once on
 * 127.0.0.1; the system property edu.api.baseUrl points NetWork at it (edu.oss.* the uploads, edu.files.baseUrl
 * the files and pages). Helpers drive the screens as a user does and wait for the answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final Backend BACKEND = new Backend();

    static {
        int port = BACKEND.start();
        System.setProperty("edu.api.baseUrl", "http://127.0.0.1:" + port);
        System.setProperty("edu.oss.authUrl", "http://127.0.0.1:" + port + "/p/upload/getAliOssUploadAuthParams");
        System.setProperty("edu.oss.endpoint", "http://127.0.0.1:" + port);
        System.setProperty("edu.files.baseUrl", "http://127.0.0.1:" + port + "/");
    }

    /** Robolectric starts no content provider: each one the manifest declares is started, as on a device. */
    @Before
    public void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    /** The device's storage has free space (Robolectric's has none, and a download checks it first). */
    @Before
    public void freeStorage() {
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
    }

    protected static final ZoneId ZONE = ZoneId.systemDefault();

    /** Moves the stand-in's clock. */
    protected static void at(LocalDateTime time) {
        BACKEND.setClock(Clock.fixed(time.atZone(ZONE).toInstant(), ZONE));
    }

    /** The stand-in is shared by all tests: its clock goes back to now. */
    @After
    public void realClock() {
        BACKEND.setClock(Clock.systemDefaultZone());
    }

    /** Stores the token of a fresh login of a seeded user, as a password login does. */
    protected static void loggedIn(String phone) {
        long userId = BACKEND.rows("users", u -> phone.equals(u.get("loginAccount").getAsString()))
                .get(0).get("id").getAsLong();
        MmkvUtil.put("token", BACKEND.login(userId));
    }

    /** Runs the main looper until the condition holds (answers of the stand-in come on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            sleep(20);
        }
    }

    /** Runs the main looper until nothing has been posted for a while. */
    public static void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10_000;
        while (System.currentTimeMillis() - quietSince < 400 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent());
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        intent.setClassName("com.bribetra.android.edu", type.getName());
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A PDF reader is installed: an app that views application/pdf. */
    protected static void pdfReaderInstalled() throws Exception {
        ComponentName reader = new ComponentName("reader.example", "reader.example.View");
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(reader);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(reader, pdf);
    }

    /** Waits until the screen opens a file for viewing (ACTION_VIEW) and returns what the viewer reads from it. */
    protected static byte[] opened(Activity from) throws IOException {
        Intent[] view = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            while (i != null && !Intent.ACTION_VIEW.equals(i.getAction())) {
                i = shadowOf(from).getNextStartedActivity();
            }
            view[0] = i;
            return i != null;
        });
        try (InputStream in = from.getContentResolver().openInputStream(view[0].getData())) {
            return in.readAllBytes();
        }
    }

    /** A file of the stand-in's file host (its seed folder data/files). */
    protected static byte[] served(String path) throws IOException {
        try (InputStream in = AppTest.class.getResourceAsStream("/backend/data/files/" + path)) {
            return in.readAllBytes();
        }
    }

    /** What the stand-in answers at this address (as a web view that loads it gets). */
    protected static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    /**
     * Taps the screen's picture button; the gallery hands back a photo (already compressed), as PictureSelector
     * does. Gives the photo's bytes.
     */
    protected static byte[] pickPhoto(Activity screen, int button, String name) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");  // PictureSelector drops taps within 600 ms of its last
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(screen.findViewById(button));
        byte[] jpeg = "\u00ff\u00d8 photo bytes".getBytes(StandardCharsets.ISO_8859_1);
        File photo = new File(screen.getCacheDir(), name);
        Files.write(photo.toPath(), jpeg);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        media.setFileName(name);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        return jpeg;
    }

    /**
     * As pickPhoto, but the picker then hands the photo back as it does on Android 10 and up for one that Luban kept
     * as it was (under 100 KB) or failed to compress: its real path, no compressed one.
     */
    protected static byte[] pickUncompressedPhoto(Activity screen, int button, String name) throws Exception {
        byte[] jpeg = pickPhoto(screen, button, name);
        LocalMedia kept = new LocalMedia();
        kept.setRealPath(new File(screen.getCacheDir(), name).getPath());
        kept.setFileName(name);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(kept)));
        return jpeg;
    }

    /** A tap on the view whose finger moves a pixel or two before it lifts: DOWN, MOVE, UP. */
    protected static void tapWithASlightMove(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 11, 12, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 11, 12, 0));
    }

    /** A step of a test that may throw. */
    protected interface Step {
        void run() throws Exception;
    }

    /** Runs the step while the stand-in can't be reached (the network is down), then starts it again. */
    protected static void whileOffline(Step step) throws Exception {
        int port = URI.create(System.getProperty("edu.api.baseUrl")).getPort();
        BACKEND.stop();
        try {
            step.run();
        } finally {
            BACKEND.start(port);
        }
    }

    /** Pulls the list to refresh while the stand-in can't be reached; gives the spinner's state once that has failed. */
    protected static RefreshState refreshWhileOffline(SmartRefreshLayout srl) throws Exception {
        whileOffline(() -> {
            srl.autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitFor(() -> String.valueOf(toast()).contains("连接失败"));
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return srl.getState();
    }

    /** Runs the step while the image storage can't be reached (a closed local port), then points back at it. */
    protected static void whileOssIsDown(Step step) throws Exception {
        String endpoint = System.getProperty("edu.oss.endpoint");
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("edu.oss.endpoint", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            step.run();
        } finally {
            System.setProperty("edu.oss.endpoint", endpoint);
        }
    }

    /** The texts a person sees in the view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The text of the latest toast (a plain one, or the texts of a custom toast view). */
    protected static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? null : String.join(" ", texts(t.getView()));
    }

    /** The first view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    public static String screen(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    /** Confirms the shown "live has ended" dialog, waits for the replay room to be entered and gives its room id. */
    protected static String watchReplay() {
        waitFor(() -> dialog() != null && dialog().isShowing() && texts(dialog().getWindow().getDecorView()).contains("该直播已结束，观看回放!"));
        String before = PBRoomUI.getLastToken();
        click(((androidx.appcompat.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // each entry keeps the token of its own answer: a new string
        waitFor(() -> PBRoomUI.getLastToken() != before);
        return PBRoomUI.getLastRoomId();
    }
}
