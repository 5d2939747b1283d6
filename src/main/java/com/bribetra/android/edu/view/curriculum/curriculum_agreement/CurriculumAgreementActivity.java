/*
 * Shows the course purchase notice before an order is placed. initView reads the course id, sku
 * id, type, status and excellent-course flag from the launching intent. initData fetches the
 * notice HTML and loads it into the WebView. The next button passes the same five extras on to the
 * order-submission screen and then closes this screen, ignoring clicks that come within 500 ms of
 * the last accepted one.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_agreement;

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
import com.bribetra.android.edu.view.curriculum.curriculum_submit_order.CurriculumSubmitOrderActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class CurriculumAgreementActivity extends BaseActivity {
    private WebView webView;
    private RoundTextView rtv_next;

    // 课程id
    private Long curriculumId;

    private Long skuId;

    // 课程类型
    private Integer type;

    // 直播课状态
    private Integer status;

    // 是否是精品课
    private Boolean isExcellentCours;


    /**
     * Minimum gap in milliseconds between two accepted clicks on the next button.
     */
    long throttleTime = 500;
    /**
     * Time of the last accepted click; 0 means none yet, so the first click always passes the
     * throttle check.
     */
    long next_throttle_time = 0;


    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_agreement;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Missing extras fall back to 0 or false, and those defaults are forwarded unchanged to
        // the order screen.
        curriculumId = intent.getLongExtra("curriculumId", 0L);
        skuId = intent.getLongExtra("skuId", 0L);
        type = intent.getIntExtra("type", 0);
        status = intent.getIntExtra("status", 0);
        isExcellentCours = intent.getBooleanExtra("isExcellentCourse", false);


        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        // 页面固定为竖向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 系统title容器
        View Title = findViewById(R.id.Title);
        setLeftTitleText("购买须知");//标题
        setBackBtn(getResources().getColor(R.color.white));//返回键
        setTitleBackground(getResources().getColor(R.color.theme_blue));//导航栏背景颜色
        setLeftTitleTextColorWhite();//标题颜色
        // The status bar is transparent, so the title bar is pushed down by the status bar height
        // to keep it from sitting under the bar.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        webView = findViewById(R.id.web_view);
        rtv_next = findViewById(R.id.rtv_next);
    }

    @Override
    protected void initListener() {

        rtv_next.setOnClickListener(v ->{
            long now = System.currentTimeMillis();
            // Example: if the last accepted click was at 1000 ms, a click at 1400 ms (gap 400 ≤
            // 500) is dropped and a click at 1600 ms (gap 600) is accepted.
            if (next_throttle_time != 0 && (now - next_throttle_time) <= throttleTime) {
                return;
            }
            next_throttle_time = now;

            Intent intent = new Intent(CurriculumAgreementActivity.this, CurriculumSubmitOrderActivity.class);
            intent.putExtra("curriculumId", curriculumId);
            intent.putExtra("skuId", skuId);
            intent.putExtra("type", type);
            intent.putExtra("status", status);
            intent.putExtra("isExcellentCourse", isExcellentCours);

            ActivityUtils.startActivity(intent);
            // Finishing removes this notice from the back stack, so going back from the order
            // screen skips it.
            finish();
        });
    }

    @Override
    protected void initData() {
        curriculumOrderExplain();



    }


    private void curriculumOrderExplain(){
        // The loading indicator is hidden inside the success callback once the HTML has been
        // handed to the WebView.
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).curriculumOrderExplain()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumOrderExplain>>(this){
                    @Override
                    public void success(ObjectResponse<CurriculumOrderExplain> curriculumExplainResponse) {

                        CurriculumOrderExplain explain = curriculumExplainResponse.getData();
                        String data = explain.getContent();
                        // Adds an inline style to every img tag so images shrink to the WebView
                        // width and keep their aspect ratio; for example, <img src=a.png> becomes
                        // <img style="max-width:100%;height:auto" src=a.png>.
                        data = data.replaceAll("<img", "<img style=\"max-width:100%;height:auto\"");

                        // The response can arrive after the view state has changed, so the WebView
                        // is checked before it is used.
                        if (webView != null){
                            // The HTML is loaded as a UTF-8 string with no base URL, so no
                            // relative paths are resolved against a server address.
                            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                        }

                        hideLoading();
                    }
                }));
    }


}
