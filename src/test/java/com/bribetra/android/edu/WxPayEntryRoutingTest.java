/*
 * Checks under Robolectric that WXPayEntryActivity opens the right result screen for each extData
 * of a WeChat pay response. routed builds a PayResp and sends it through the SDK's MMessageActV2
 * channel. It then creates the entry activity with the intent that send started and reports which
 * activity the entry opened. The test walks a table of extData values and expects errCode 0 to
 * open the success screen, and -2 and -1 the fail screen. An extData missing from the table must
 * open nothing.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_pay_fail.CurriculumGroupBuyPayFailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_pay_success.CurriculumGroupBuyPaySuccessActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_pay_fail.CurriculumPayFailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_pay_success.CurriculumPaySuccessActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_pay_fail.FaceCurriculumPayFailActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_pay_success.FaceCurriculumPaySuccessActivity;
import com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadPayFailActivity;
import com.bribetra.android.edu.view.homepage.materialDownload.payresult.MaterialDownloadPaySuccessActivity;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentDetailPayFailActivity;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentDetailPaySuccessActivity;
import com.bribetra.android.edu.view.practice.practice_year_pay_fail.PracticeYearPayFailActivity;
import com.bribetra.android.edu.view.practice.practice_year_pay_success.PracticeYearPaySuccessActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_pay_fail.PracticeMockPayFailActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_pay_success.PracticeMockPaySuccessActivity;
import com.bribetra.android.edu.view.vip.vip_buy.VIpBuyPaySuccessActivity;
import com.bribetra.android.edu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** WXPayEntryActivity: each extData of a WeChat pay result opens its success (errCode 0) or fail screen. */
public class WxPayEntryRoutingTest extends OrderTestBase {

    /** The pay result as the WeChat app sends it, built by the SDK's own message channel. */
    private static Class<?> routed(String extData, int errCode) {
        // The fields reach the Bundle through the SDK's own toBundle, so the entry activity reads
        // them in the SDK's format rather than from hand-set extras.
        PayResp resp = new PayResp();
        resp.extData = extData;
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.bribetra.android.edu";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // send builds an Intent aimed at this app's WXPayEntryActivity and starts it on the
        // application context; Robolectric records that start instead of launching anything, which
        // is why the next line can fetch it.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Takes the oldest start recorded on the application, which here is the intent send just
        // issued.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sets the token extra under wx_token_key to the same value as args.token, for the
        // receiving side to read.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // create() runs only onCreate, where the entry activity handles the intent and may start a
        // result screen; the activity is never resumed.
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().get();
        // Only the first activity the entry started is checked; null means it started none.
        Intent started = shadowOf(entry).getNextStartedActivity();
        // An intent without an explicit component also yields null, so the test treats it the same
        // as no route.
        return started == null ? null : started.getComponent() == null ? null : classOf(started);
    }

    /**
     * Loads the started class by name so assertEquals can compare it with the expected Class
     * objects; an unknown name fails the test as an AssertionError.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void everyExtDataGoesToItsScreen() {
        // Each row holds extData, the expected success screen and the expected fail screen.
        Object[][] routes = {
                {"curriculum_pay", CurriculumPaySuccessActivity.class, CurriculumPayFailActivity.class},
                {"curriculum_group_buy_pay", CurriculumGroupBuyPaySuccessActivity.class, CurriculumGroupBuyPayFailActivity.class},
                {"practice_year_pay", PracticeYearPaySuccessActivity.class, PracticeYearPayFailActivity.class},
                {"homepage_material_download", MaterialDownloadPaySuccessActivity.class, MaterialDownloadPayFailActivity.class},
                {"face_curriculum_pay", FaceCurriculumPaySuccessActivity.class, FaceCurriculumPayFailActivity.class},
                {"practice_mock_pay", PracticeMockPaySuccessActivity.class, PracticeMockPayFailActivity.class},
                {"vip_buy", VIpBuyPaySuccessActivity.class, PracticeMockPayFailActivity.class},
                {"appointment_detail_activity", AppointmentDetailPaySuccessActivity.class, AppointmentDetailPayFailActivity.class},
        };
        // Each row is routed three times, with errCode 0, -2 and -1; the extData is the assertion
        // message, so a failure names the route that broke.
        for (Object[] r : routes) {
            assertEquals((String) r[0], r[1], routed((String) r[0], 0));
            assertEquals((String) r[0], r[2], routed((String) r[0], -2));
            assertEquals((String) r[0], r[2], routed((String) r[0], -1));
        }
        // An extData that no row uses must start nothing, so routed returns null.
        assertEquals(null, routed("unknown", 0));
    }
}
