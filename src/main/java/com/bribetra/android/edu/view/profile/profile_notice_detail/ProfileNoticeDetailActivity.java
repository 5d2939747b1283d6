/*
 * Shows one notice's body in a web view: the notice id arrives as an intent extra, getNotice
 * fetches that notice from NoticeApi, and the success callback loads its content string as HTML.
 * initView must run before getNotice, because getNotice reads both id and web_view.
 */
package com.bribetra.android.edu.view.profile.profile_notice_detail;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.NoticeApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.notice.Notice;
import com.gyf.immersionbar.ImmersionBar;

public class ProfileNoticeDetailActivity extends BaseActivity {

    private WebView web_view;

    private Long id;

    @Override
    protected void initView() {
        // A missing "id" extra gives the default 0, which is boxed into the Long field and sent as
        // the notice id.
        id = getIntent().getLongExtra("id",0);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleBar = findViewById(R.id.Title);
        setLeftTitleText("通知详情");
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleBar,0,getStatusBarHeight(this),0,0);

        web_view = findViewById(R.id.web_view);
    }

    @Override
    protected void initData() {
        getNotice();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 获取通知
     */
    private void getNotice(){
        // The request uses the id captured in initView, so the notice shown always matches the
        // intent that opened this screen.
        NetWork.retrofit().create(NoticeApi.class).getNotice(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Notice>>(this) {
                    @Override
                    public void success(ObjectResponse<Notice> response) {
                        // The content is loaded as an HTML string in UTF-8 with no base URL and no
                        // history URL, rather than fetched from an address.
                        web_view.loadDataWithBaseURL(null,response.getData().getContent(),"text/html","UTF-8",null);
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        // This layout must hold the Title and web_view ids that initView looks up.
        return R.layout.activity_profile_notice_detail;
    }


}
