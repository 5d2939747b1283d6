/*
 * Shows the VIP purchase notice: it fetches a rules record by a fixed id and renders that record's
 * HTML content in a WebView, and its one button closes the screen. initView finds the WebView and
 * the button that initListener and initData use, so it has to run first.
 */
package com.bribetra.android.edu.view.vip.vip_buy;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.VipRules;
import com.bribetra.android.edu.model.vip.VipBuyRules;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class VipAgreement extends BaseActivity {

    private RoundTextView rtv_next;
    /**
     * Fixed rules id sent to the server, so every instance of this screen requests record 1.
     */
    private Long SubjectId = 1L;

    private VipRules mVipRules;

    long throttleTime = 500;
    long next_throttle_time = 0;
    private Long curriculumId;
    private Long skuId;
    private Long joinId;
    private WebView webView;

    @Override
    protected void initView() {
        mVipRules = new VipRules();
        mVipRules.setId(SubjectId);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View topView = findViewById(R.id.Title);
        setLeftTitleText("VIP购买须知");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(topView, 0, getStatusBarHeight(this), 0, 0);
        webView = (WebView) findViewById(R.id.web_view);
        rtv_next = (RoundTextView) findViewById(R.id.rtv_next);
    }

    @Override
    protected void initListener() {
        // The button does nothing but close this screen.
        rtv_next.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_buy_agreement;
    }

    @Override
    protected void initData() {
        curriculumOrderExplain();
    }

    private void curriculumOrderExplain() {
        showLoading();
        NetWork.retrofit().create(VipApi.class)
                .getOneByRulesId(SubjectId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipBuyRules>>(this) {
                    @Override
                    public void success(ObjectResponse<VipBuyRules> response) {
                        VipBuyRules vipBuyRules = response.getData();
                        String content = vipBuyRules.getContent();
                        // Every "<img" opening gets an inline style so pictures scale down to the
                        // WebView's width and keep their aspect ratio. The pattern has no regex
                        // metacharacters, so replaceAll acts as a plain text replace.
                        content = content.replaceAll("<img", "<img style=\"max-width:100%;height:auto\"");
                        // The response can arrive after the screen is set up; this guard skips
                        // rendering if the WebView was not found.
                        if (webView != null) {
                            // With a null base URL the page loads as about:blank, so relative
                            // links in the content have nothing to resolve against.
                            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                        }
                        hideLoading();
                    }
                }));
    }
}
