/*
 * Shows a static about page: initView colors the status bar and title bar pink, sets the white
 * back button and the title, and fills the content view with the fixed text below. initData and
 * initListener stay empty because nothing is loaded or clicked here.
 */
package com.bribetra.android.edu.view.profile.profile_about;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class ProfileAboutActivity extends BaseActivity {


    /**
     * Fixed introduction text. Each paragraph starts with two spaces as an indent, and the
     * embedded line breaks force wraps in addition to the TextView's own wrapping.
     */
    String content =
        "  启航在线创建于2011年，是目前全国教师招聘信息发布权威的平台。启航学堂培训依托\n" +
        "启航在线强大的信息整合能力，于2016年开启教师招考专业培训，并逐渐发展成为办学\n" +
        "规模大、业务领域全面、覆盖城市广泛、专兼职教师队伍庞大的教育培训企业。\n" +
        "  经过多年发展，启航学堂先后与国内20余所知名师范类学校开展合作，并在江苏、山东、\n" +
        "安徽等多个地市设立了分校，拥有专兼职授课教师、专职辅导员、教学研究员及员工500\n" +
        "余人，出版20余种教师类考试专用教材，成为集面授培训、在线教育、图书教材及音像制\n" +
        "品出版发行于一体的专业性教师培训机构。\n" +
        "  不仅如此，启航学堂为满足广大考生对教师职业的渴望，建立了教育资源与人才交流平台，\n" +
        "整合社会资源，为公办中小学、幼儿园、社会培训机构提供教师派遣、培养等深度服务，赢\n" +
        "得了良好的社会声誉。";

    @Override
    protected int loadResourceView() {
        return R.layout.activity_profile_about;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏，不写默认透明色
                        .statusBarColor(R.color.pink)
                .init();
        View titleLayout = findViewById(R.id.Title);
        setLeftTitleText("关于我们");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.pink));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, since the bar was made transparent
        // above and the title would otherwise sit beneath it.
        setMargins(titleLayout,0, getStatusBarHeight(this),0,0);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText(content);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
