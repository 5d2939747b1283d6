/*
 * Lets the user send written feedback on one exam-policy record, identified by the "id" extra.
 * Pressing submit builds a feedback object from the id and the text box and posts it. Once the
 * post succeeds, the button is relabelled and disabled.
 */
package com.bribetra.android.edu.view.homepage.examinfo;

import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.examinfoquery.Examinfoqueryback;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class ExaminfoqueryBackActivity extends BaseActivity {

    private Long id;
    private EditText et_remark;
    private RoundTextView rtv_submit;
    private Examinfoqueryback mExaminfoqueryback;

    @Override
    protected void initView() {
        // 0 when no "id" extra was passed; the value is sent as the feedback's exam-policy id.
        id = getIntent().getLongExtra("id", 0);
        //沉浸式
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View title = findViewById(R.id.Title);
        setLeftTitleText("考情查询           意见反馈");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite(); //标题字体白色
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);
        et_remark = findViewById(R.id.et_remark);
        rtv_submit = findViewById(R.id.rtv_submit);

    }

    /**
     * Nothing is fetched up front; the screen only sends data when submit is pressed.
     */
    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {
        // Each press builds a new feedback object. Empty text is replaced by a fixed placeholder
        // message, but whitespace-only text is not empty and is sent as typed.
        rtv_submit.setOnClickListener(v -> {
            mExaminfoqueryback = new Examinfoqueryback();
            mExaminfoqueryback.setExamPolicyId(id);
            String s = et_remark.getText().toString();
            if(s.isEmpty()){
                mExaminfoqueryback.setFeedbackString("用户未填写具体反馈");
            }else{
                mExaminfoqueryback.setFeedbackString(s);
            }
            getback();
            showLoading();
        });
    }

    private void getback() {
        NetWork.retrofit().create(HomepageApi.class).getExamBack(mExaminfoqueryback)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(this) {
                    @Override
                    public void success(ObjectResponse<Void> objectResponse) {
                        hideLoading();
                        rtv_submit.setText("已提交");
                        rtv_submit.setEnabled(false);
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_examinfoqueryback;
    }
}
