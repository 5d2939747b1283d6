/*
 * Shows one recruitment article whose id comes from the launching intent. The response fills the
 * title, a shortened creation time, an HTML body in a WebView and a list of attachments. A fixed
 * warning notice has its heading colored red. A tap on the read-origin text opens the article's
 * source URL with ACTION_VIEW, and a tap on an attachment opens its file path the same way. detail
 * is shared between the request callback and the read-origin listener.
 */
package com.bribetra.android.edu.view.homepage.Recruit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.recruit.Attachments;
import com.bribetra.android.edu.model.recruit.RecruitDetail;
import com.gyf.immersionbar.ImmersionBar;
import com.sdk.base.module.manager.SDKManager;

import java.util.List;

public class HomePagerecruitDetailActivity extends BaseActivity {

    private TextView tv_title, tv_createtime, tv_wenwu_warn, tv_downloadarea, tv_read_origin;
    private WebView web_view, web_view1;
    private RecyclerView recycle_view;
    private MaterialAdapter adapter;
    /**
     * Article id from the "id" extra; 0 when the extra is missing, and it is sent to
     * getRecruitDetail as is.
     */
    private Long id;
    /**
     * Holds the loaded article; stays null until the request succeeds with data.
     */
    private RecruitDetail detail;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_recruit_detail;
    }

    @Override
    protected void initView() {

        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("详情");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);

        tv_title = findViewById(R.id.tv_title);
        tv_wenwu_warn = findViewById(R.id.tv_wenwu_warn);
        tv_downloadarea = findViewById(R.id.tv_downloadarea);
        tv_read_origin = findViewById(R.id.tv_read_origin);
        tv_createtime = findViewById(R.id.tv_createtime);
        web_view1 = findViewById(R.id.web_view1);
        recycle_view = findViewById(R.id.recycle_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(SDKManager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(layoutManager);
        adapter = new MaterialAdapter(R.layout.item_materialrecruit_detail_download);
        recycle_view.setAdapter(adapter);

        id = getIntent().getLongExtra("id", 0);
        //文武教师温馨提示
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("文武教师温馨提示：" +
                "近期文武教师网收到举报，有诈骗分子发布虚假信息，进行骗取报名费，如信息中涉及报名收费，" +
                "请各位老师谨慎鉴别，确认无误后再缴费报名，以免上当受骗，一般教育局组织的招聘才需要支付费用，" +
                "学校招聘不需要支付，文武网所提供的所有考试信息仅供参考," +
                "敬请考生以权威部门公布的正式信息为准。");
        // Characters 0 to 9 cover the notice's heading up to and including the full-width colon,
        // which is drawn red. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking
        // the color.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FE3C38")), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_wenwu_warn.setText(spannableStringBuilder);

    }

    @Override
    protected void initListener() {
        // detail is set only after the request succeeds, so a tap before then does nothing.
        tv_read_origin.setOnClickListener(view -> {
            if (detail == null) {
                return;
            }
            Intent intent = new Intent();
            // ACTION_VIEW with only a URI leaves the choice of app to the system.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(detail.getSpiterUrl());
            intent.setData(content_url);
            startActivity(intent);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Items are cast to Attachments, the type MaterialAdapter holds.
            Attachments attachments = (Attachments) adapter.getItem(position);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(attachments.getFilePath());
            intent.setData(content_url);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        NetWork.retrofit().create(HomepageApi.class).getRecruitDetail(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<RecruitDetail>>(this) {
                    @Override
                    public void success(ObjectResponse<RecruitDetail> response) {
                        detail = response.getData();
                        // attachments is null both when there is no detail and when the detail has
                        // no attachments.
                        List<Attachments> attachments = detail != null ? detail.getAttachments() : null;
                        if (detail != null) {
                            tv_title.setText(detail.getTitle());
                            // Only the first 11 characters of the creation time's string form are
                            // shown.
                            tv_createtime.setText(detail.getCreateTime().toString().substring(0, 11));
                            // The HTML body is loaded as UTF-8 text with no base URL.
                            web_view1.loadDataWithBaseURL(null, detail.getContent(), "text/html", "UTF-8", null);
                            if (attachments != null) {
                                // Clearing first keeps attachments from piling up if this callback
                                // runs again.
                                adapter.getData().clear();
                                adapter.addData(attachments);
                            } else {
                                // INVISIBLE hides the download-area label but keeps its space in
                                // the layout, unlike GONE.
                                tv_downloadarea.setVisibility(View.INVISIBLE);
                            }
                        }

                    }
                }));
    }
}
