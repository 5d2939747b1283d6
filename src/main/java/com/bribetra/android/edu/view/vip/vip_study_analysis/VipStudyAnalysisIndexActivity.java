/*
 * Shows a monthly study report. initData fetches the list of available year-month values, feeds
 * them to a single-column picker and loads the report for the first one. Picking another month
 * stores it in selecteddate and calls getanalysis again, which fills the watch time, question
 * totals and accuracy fields from the server reply.
 */
package com.bribetra.android.edu.view.vip.vip_study_analysis;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.UserApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.Integralmarkets.StudyAnalysis;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class VipStudyAnalysisIndexActivity extends BaseActivity {
    private TextView tv_analysis_time;
    private TextView tv_view_time;
    private TextView tv_select;
    private TextView tv_qs_total;
    private TextView tv_qs_right;
    private TextView tv_accuracy;
    /**
     * Replaced wholesale by the server list; its order is the order shown in the picker, and entry
     * 0 is loaded by default.
     */
    private List<String> datelist = new ArrayList<>();//时间列表
    private OptionsPickerView<String> dateOptions;//年月选择
    /**
     * The date sent to getStudyAnalyse; initData or the picker callback sets it before each
     * getanalysis call.
     */
    private String selecteddate;

    @Override
    protected void initView() {
        ImmersionBar.with(this)//透明status bar
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue).init();
        View view = findViewById(R.id.Title);
        setLeftTitleText("学情分析");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);//留出状态栏高度
        tv_analysis_time = (TextView) findViewById(R.id.tv_analysis_time);
        tv_view_time = (TextView) findViewById(R.id.tv_view_time);
        tv_select = (TextView) findViewById(R.id.tv_select);
        tv_qs_total = (TextView) findViewById(R.id.tv_qs_total);
        tv_qs_right = (TextView) findViewById(R.id.tv_qs_right);
        tv_accuracy = (TextView) findViewById(R.id.tv_accuracy);

        // options1 is the row in the only column in use; options2 and options3 go unused because
        // setPicker receives a single list.
        dateOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (datelist == null || options1 < 0 || options1 >= datelist.size()) {
                return;
            }
            selecteddate = datelist.get(options1);
            getanalysis();
        })
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("选择年月")
                .setOutSideCancelable(true)
                .setSubmitColor(getResources().getColor(R.color.live_blue))
                .setCancelColor(getResources().getColor(R.color.click_card_gray))
                .build();
    }

    @Override
    protected void initListener() {

        tv_select.setOnClickListener(v -> {
            // Before the date list loads the picker has no items, so the callback checks the
            // index before using it.
            dateOptions.show(true);
        });
    }

    @Override
    protected void initData() {
        NetWork.retrofit().create(UserApi.class)
                .listStudyAnalyseDates()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<String>>(this) {
                    @Override
                    public void success(ListResponse<String> response) {
                        datelist = response.getData();
                        // The picker is filled even when the list is empty; with no dates, nothing
                        // is selected, no report is requested and the fields keep their layout
                        // values.
                        dateOptions.setPicker(datelist);
                        if (datelist != null && !datelist.isEmpty()) {
                            selecteddate = datelist.get(0);
                            getanalysis();
                        }
                    }
                }));
    }

    private void getanalysis() {
        // The loading indicator is cleared in success, after the reply arrives.
        showLoading();
        NetWork.retrofit().create(UserApi.class)
                .getStudyAnalyse(selecteddate)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<StudyAnalysis>>(this) {
                    @Override
                    public void success(ObjectResponse<StudyAnalysis> response) {
                        hideLoading();
                        StudyAnalysis studyAnalysis = response.getData();
                        // The label is updated only once data for that date has come back, so it
                        // names the month whose figures are on screen.
                        tv_select.setText(selecteddate);
                        Integer playLength = studyAnalysis.getPlayLength();
                        // playLength is split by integer division into hours and leftover minutes;
                        // for 135 this gives h = 2 and minutes = 15, shown as 2时15分.
                        Integer h = playLength / 60;
                        Integer minutes = playLength % 60;
                        tv_analysis_time.setText(studyAnalysis.getCreateTime());
                        tv_view_time.setText(h + "时" + minutes + "分");
                        tv_qs_total.setText(studyAnalysis.getQuestionTotal().toString());
                        tv_qs_right.setText(studyAnalysis.getQuestionCorrectTotal().toString());
                        // The server value is shown with a percent sign appended; no scaling is
                        // applied here.
                        tv_accuracy.setText(studyAnalysis.getQuestionsAccuracy().toString() + "%");

                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_study_analysis_index;
    }
}
