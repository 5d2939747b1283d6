/*
 * Shows the user's VIP profile. initView sets up the transparent status bar, the title bar and the
 * text view references. initData then shows a loading indicator and requests the info through
 * VipApi. The success callback writes each category list, the staff list, the prompt text, the
 * expiry time and optional school fields into the views, then hides the indicator. Lists are
 * turned into display text by cutting the brackets off List.toString().
 */
package com.bribetra.android.edu.view.vip.vip_info;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.gyf.immersionbar.ImmersionBar;

public class VipInfoActivity extends BaseActivity {
    private TextView tv_areas;
    private TextView tv_navs;
    private TextView tv_grades;
    private TextView tv_subjects;
    private TextView tv_classes;
    private TextView tv_staff;
    private TextView tv_content;
    private TextView tv_time;
    private TextView tv_graduationyear;
    private TextView tv_branchschool;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_info;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   // 强制竖屏
        View title = findViewById(R.id.Title);
        setLeftTitleText("VIP资料");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // With a transparent status bar, the title is pushed down by the status bar height so it
        // does not sit underneath it.
        setMargins(title, 0, getStatusBarHeight(VipInfoActivity.this), 0, 0);
        tv_areas = findViewById(R.id.tv_areas);
        tv_navs = findViewById(R.id.tv_navs);
        tv_grades = findViewById(R.id.tv_grades);
        tv_subjects = findViewById(R.id.tv_subjects);
        tv_classes = findViewById(R.id.tv_classes);
        tv_staff = findViewById(R.id.tv_staff);
        tv_content = findViewById(R.id.tv_content);
        tv_time = findViewById(R.id.tv_time);
        tv_graduationyear = findViewById(R.id.tv_graduationyear);
        tv_branchschool = findViewById(R.id.tv_branchschool);

    }

    @Override
    protected void initData() {
        showLoading("加载中...");

        // The CbObserver is wrapped by NetWork.applySchedulers and applied with compose; its
        // success method receives the parsed response.
        NetWork.retrofit().create(VipApi.class).getvipinfo()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Vipinfo>>(this) {
                    @Override
                    public void success(ObjectResponse<Vipinfo> objectResponse) {
                        Vipinfo resp = objectResponse.getData();

                        Categories categories = resp.getCategories();

                        Prompt prompt = resp.getPrompt();
                        // List.toString() gives "[A, B]", and removing the first and last
                        // characters leaves "A, B"; an empty list gives "[]", which becomes an
                        // empty string.
                        tv_areas.setText(categories.getAreas().toString().substring(1, categories.getAreas().toString().length() - 1));
                        tv_navs.setText(categories.getNavs().toString().substring(1, categories.getNavs().toString().length() - 1));
                        tv_grades.setText(categories.getGrades().toString().substring(1, categories.getGrades().toString().length() - 1));
                        tv_subjects.setText(categories.getSubjects().toString().substring(1, categories.getSubjects().toString().length() - 1));
                        tv_classes.setText(categories.getClasses().toString().substring(1, categories.getClasses().toString().length() - 1));
                        tv_content.setText(prompt.getContent());
                        // Shown as year-month-day and 24-hour hour:minute:second.
                        tv_time.setText(DateUtil.format(resp.getExpirationTime(), "yyyy-MM-dd HH:mm:ss"));
                        // Puts staff names one per line. For example, "[X, Y]" becomes "X, Y" and
                        // then "X" CRLF " Y", so every line after the first keeps a leading space.
                        tv_staff.setText(resp.getStaff().toString().substring(1, resp.getStaff().toString().length() - 1).replace(",", "\r\n"));
                        // StrUtil.isEmpty is true for null or "", and in that case the view keeps
                        // the text it already has from the layout.
                        if (!StrUtil.isEmpty(resp.getBranchSchool())) {
                            tv_branchschool.setText(resp.getBranchSchool());
                        }
                        if (!StrUtil.isEmpty(resp.getGraduationYear())) {
                            tv_graduationyear.setText(resp.getGraduationYear());
                        }



                        // Reached only after every field above has been set without an exception.
                        hideLoading();
                    }
                }));


    }

    @Override
    protected void initListener() {

    }
}
