/*
 * Drives the profile tab of the main screen for three seeded accounts and checks what each one
 * sees: a member's expiry line, a non-member's offer to buy VIP, and the screen that each profile
 * entry starts. The profile data arrives after the tab opens, so each first check waits on a text
 * or a visibility change. Launched screens are read from Robolectric's started-activity queue of
 * the main activity, either through the started helper or directly through the shadow.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bribetra.android.edu.view.Integralshopping.IntegralShoppingIndexActivity;
import com.bribetra.android.edu.view.address.address_list.AddressListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_coupon_list.CurriculumCouponListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_order_list.CurriculumOrderListActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_video_progress_record.CurriculumVideoProgressRecordActivity;
import com.bribetra.android.edu.view.evaluation.evaluation_result_list.EvaluationResultListActivity;
import com.bribetra.android.edu.view.logistics.logistics_list.LogisticsListActivity;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.practice.practice_year_order_list.PracticeYearOrderListActivity;
import com.bribetra.android.edu.view.problem_feedback.ProblemFeedBackActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_exchange_code.ProfileCurriculumExchangeCodeActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_list.ProfileCurriculumListActivity;
import com.bribetra.android.edu.view.profile.profile_user_info_update.ProfileUserInfoUpdateActivity;
import com.bribetra.android.edu.view.profile.profile_user_policy.ProfileUserPolicyActivity;
import com.bribetra.android.edu.view.user.login_reset_password.LoginResetPasswordActivity;
import com.bribetra.android.edu.view.vip.vip_buy.Vipbuy;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.bribetra.android.edu.view.vip.vip_study_analysis.VipStudyAnalysisIndexActivity;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** J48: the profile tab shows the user and the VIP state from the stand-in; each entry opens its screen. */
public class J48ProfileHubTest extends ProfileScreensTestBase {

    @Test
    public void vipSeesNameAndExpiryAndEachEntryOpensItsScreen() {
        MainActivity main = profileTab("13800138000");
        // The tab fills in only after the profile request returns, so the test waits for the
        // expiry line first; the name check that follows can then assert directly.
        waitFor(() -> texts(profile(main)).contains("您的VIP有效期至2030-12-31 23:59:59"));
        assertTrue(texts(profile(main)).contains("李晓明"));
        // A valid VIP hides the non-member block entirely (GONE, not INVISIBLE), so it takes no
        // space in the layout.
        assertEquals(View.GONE, profile(main).findViewById(R.id.cl_vipstate_false).getVisibility());

        // LinkedHashMap keeps insertion order, so the entries are tapped in the listed order and
        // the first wrong mapping is the one that fails.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.iv_user_editor, ProfileUserInfoUpdateActivity.class);
        entries.put(R.id.to_curriculum_view_history, CurriculumVideoProgressRecordActivity.class);
        entries.put(R.id.my_curriculum, ProfileCurriculumListActivity.class);
        entries.put(R.id.my_curriculum_order_list, CurriculumOrderListActivity.class);
        entries.put(R.id.my_practice_year_order_list, PracticeYearOrderListActivity.class);
        entries.put(R.id.to_evaluation_list, EvaluationResultListActivity.class);
        entries.put(R.id.to_curriculum_logistics_list, LogisticsListActivity.class);
        entries.put(R.id.to_address_list, AddressListActivity.class);
        entries.put(R.id.ll_container_coupon, CurriculumCouponListActivity.class);
        entries.put(R.id.to_reset_password, LoginResetPasswordActivity.class);
        entries.put(R.id.ll_problem_feedback, ProblemFeedBackActivity.class);
        entries.put(R.id.ll_data_analysis, VipStudyAnalysisIndexActivity.class);
        entries.put(R.id.to_exchange, ProfileCurriculumExchangeCodeActivity.class);
        entries.put(R.id.to_user_policy, ProfileUserPolicyActivity.class);
        entries.put(R.id.rtv_vipcenter, VipIndexCopycurrentActivity.class);
        // Every entry is tapped on the same main activity; started(main) is compared with the
        // class name of the screen expected to open.
        for (Map.Entry<Integer, Class<?>> e : entries.entrySet()) {
            click(profile(main).findViewById(e.getKey()));
            assertEquals(e.getValue().getName(), started(main));
        }
        // The address list is opened a second time to read its extra. From the profile it carries
        // whereCome 2; a missing extra would read as the default 0 and fail.
        click(profile(main).findViewById(R.id.to_address_list));
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("whereCome", 0));
        click(profile(main).findViewById(R.id.rll_integral_malls));
        // The points mall receives the account's avatar path, a relative path, as pic_head_url.
        Intent mall = shadowOf(main).getNextStartedActivity();
        assertEquals(IntegralShoppingIndexActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("avatar/2023/03/u1.png", mall.getStringExtra("pic_head_url"));

        // contact by QQ: there is no QQ client here
        click(profile(main).findViewById(R.id.to_qq));
        // No QQ client can handle the intent under Robolectric, so the tap only shows this toast
        // and starts no screen, which is why started returns null.
        assertEquals("无法调用QQ，请检查是否安装了QQ客户端", toast());
        assertNull(started(main));
    }

    @Test
    public void svipAndNonMemberSeeTheirOwnState() {
        // An SVIP account gets its own expiry line carrying the SVIP label, not the VIP one.
        MainActivity svip = profileTab("13700137000");
        waitFor(() -> texts(profile(svip)).contains("您的SVIP有效期至2031-03-31 23:59:59"));
        assertTrue(texts(profile(svip)).contains("王芳"));

        // no VIP, no real name: the WeChat nickname, and the offer to buy VIP
        MainActivity plain = profileTab("13900139000");
        // Two separate waits are needed, for the nickname and for the non-member block, because
        // both change only after loading.
        waitFor(() -> texts(profile(plain)).contains("小雨"));
        waitFor(() -> profile(plain).findViewById(R.id.cl_vipstate_false).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, profile(plain).findViewById(R.id.cl_vipstate_true).getVisibility());
        // The VIP centre button is not shown to a non-member, so the buy button below is its only
        // way into VIP.
        assertFalse(profile(plain).findViewById(R.id.rtv_vipcenter).isShown());
        click(profile(plain).findViewById(R.id.rtv_buy_vip_now));
        assertEquals(Vipbuy.class.getName(), started(plain));
    }
}
