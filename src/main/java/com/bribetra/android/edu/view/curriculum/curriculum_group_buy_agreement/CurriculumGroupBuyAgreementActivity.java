/*
 * Shows the group-buy purchase notice and then hands off to the order screen. It reads curriculum,
 * sku and join ids from the intent, and loads notice HTML from the server into a WebView with
 * images scaled to fit. The next button forwards the three ids to the submit-order activity and
 * closes this screen; clicks that come too soon after an accepted one are ignored.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_group_buy_agreement;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderExplain;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_submit_order.CurriculumGroupBuySubmitOrderActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class CurriculumGroupBuyAgreementActivity extends BaseActivity {

    private Long curriculumId;
    private Long skuId;
    private WebView webView;
    private Long joinId;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_group_buy_agreement;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // `getLongExtra` returns 0 when an extra is absent, so missing ids are passed on as 0.
        this.curriculumId = intent.getLongExtra("curriculumId",0L);
        this.skuId = intent.getLongExtra("skuId",0L);
        this.joinId = intent.getLongExtra("joinId",0L);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //顶部
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("购买须知");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is pushed down by its height
        // to avoid being drawn under it.
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);
        webView = (WebView) findViewById(R.id.web_view);
        rtv_next = (RoundTextView) findViewById(R.id.rtv_next);
    }

    private RoundTextView rtv_next;
    /**
     * The throttle window in milliseconds; `next_throttle_time` holds the time of the last
     * accepted click, with 0 meaning none yet.
     */
    long throttleTime = 500;
    long next_throttle_time = 0;

    @Override
    protected void initListener() {
        rtv_next.setOnClickListener(view -> {
            long currentTime = System.currentTimeMillis();
            // With a click accepted at 10,000, a click at 10,300 (difference 300) is ignored and
            // one at 10,600 (difference 600) is accepted.
            if(next_throttle_time == 0 || (currentTime - next_throttle_time > throttleTime)){
                next_throttle_time = currentTime;
                Intent intent = new Intent(CurriculumGroupBuyAgreementActivity.this, CurriculumGroupBuySubmitOrderActivity.class);
                intent.putExtra("curriculumId", curriculumId);
                intent.putExtra("skuId", skuId);
                intent.putExtra("joinId", joinId);
                ActivityUtils.startActivity(intent);
                // Finishing here means back from the order screen skips this notice.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        curriculumOrderExplain();
    }

    /**
     * 加载购买须知
     */
    private void curriculumOrderExplain() {
        showLoading();
        CurriculumApi service = NetWork.retrofit().create(CurriculumApi.class);
        service.curriculumOrderExplain()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumOrderExplain>>(this) {
                    @Override
                    public void success(ObjectResponse<CurriculumOrderExplain> response) {
                        CurriculumOrderExplain explain = response.getData();
                        // 图片宽度自适应
                        String htmlBody = explain.getContent().replaceAll("<img","<img style=\"max-width:100%;height:auto\"");
                        if(webView != null){
                            // The HTML is loaded as a UTF-8 string with a null base URL.
                            webView.loadDataWithBaseURL(null,htmlBody, "text/html", "UTF-8",null);
                        }
                        hideLoading();
                    }
                }));
    }
}
