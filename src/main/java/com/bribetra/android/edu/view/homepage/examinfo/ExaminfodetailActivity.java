/*
 * Shows one exam-policy record, fetched by the "id" extra, in three groups of text fields. Below
 * these it shows a link that can be opened or copied, the interview and written-test topic lists,
 * and a list of attachment names. The loaded record is kept in examinfodetail. The link and
 * QR-code handlers do nothing until it has arrived. A customer-service QR code appears on request
 * and is hidden again by the next finger lift anywhere on the screen. The feedback button forwards
 * the same id to the feedback screen.
 */
package com.bribetra.android.edu.view.homepage.examinfo;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.examinfoquery.ExaminfoChildren;
import com.bribetra.android.edu.model.examinfoquery.Examinfodetail;
import com.bribetra.android.edu.model.examinfoquery.ExaminfodetailattachmentList;
import com.bribetra.android.edu.model.examinfoquery.Examinfodetailcontent;
import com.gyf.immersionbar.ImmersionBar;
import com.sdk.base.module.manager.SDKManager;

import java.util.List;

//考情
public class ExaminfodetailActivity extends BaseActivity {
    private TextView tv_area;
    private TextView tv_workposition;
    private TextView tv_year;
    private TextView tv_hiringNumber;
    private TextView tv_jobNature;
    private TextView tv_hiringUnit;
    private TextView tv_hiringTarget;
    private TextView tv_releaseTime;
    private TextView tv_writtenTime;
    private TextView tv_majorAsk;
    private TextView tv_educationAsk;
    private TextView facetest;
    private TextView tv_writetest;
    private TextView tv_showurl;
    private LinearLayout cl_showurl;
    private TextView tv_clickadd;
    private ImageView iv_StaffQrCode;
    private TextView tv_no_file;
    private ImageView iv_clickcopy;
    private ImageView iv_examinfoback;
    private RecyclerView recycle_view;
    private ExaminfodetaildownloadAdapter adapter;
    /**
     * Null until initData's request succeeds; the link and QR handlers check it before use.
     */
    private Examinfodetail examinfodetail;
    /**
     * Read from the intent, with 0 when the caller sent no "id" extra. It is used both for the
     * fetch and for the feedback screen.
     */
    private Long id;
    private Dialog mDialog;

    @Override
    protected void initView() {
        id = getIntent().getLongExtra("id", 0);
        //沉浸式
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        View title = findViewById(R.id.Title);
        setLeftTitleText("考情查询");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite(); //标题字体白色
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);

        tv_area = findViewById(R.id.tv_area);
        tv_workposition = findViewById(R.id.tv_workposition);
        tv_year = findViewById(R.id.tv_year);
        tv_hiringNumber = findViewById(R.id.tv_hiringNumber);
        tv_jobNature = findViewById(R.id.tv_jobNature);
        tv_hiringUnit = findViewById(R.id.tv_hiringUnit);
        tv_hiringTarget = findViewById(R.id.tv_hiringTarget);
        tv_releaseTime = findViewById(R.id.tv_releaseTime);
        tv_writtenTime = findViewById(R.id.tv_writtenTime);
        tv_majorAsk = findViewById(R.id.tv_majorAsk);
        tv_educationAsk = findViewById(R.id.tv_educationAsk);
        facetest = findViewById(R.id.facetest);
        tv_writetest = findViewById(R.id.tv_writetest);
        cl_showurl = findViewById(R.id.cl_showurl);
        tv_showurl = findViewById(R.id.tv_showurl);
        tv_clickadd = findViewById(R.id.tv_clickadd);
        iv_StaffQrCode = findViewById(R.id.iv_customerServiceStaffQrCode);
        tv_no_file = findViewById(R.id.tv_no_file);
        iv_clickcopy = findViewById(R.id.iv_clickcopy);
        iv_examinfoback = findViewById(R.id.iv_examinfoback);
        //整个列表
        recycle_view = findViewById(R.id.recycle_view);
        //1、RecycleView的布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SDKManager.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        //2、RecycleView的适配器
        adapter = new ExaminfodetaildownloadAdapter(R.layout.item_examinfodownload);
        recycle_view.setAdapter(adapter);


    }

    @Override
    protected void initListener() {
        //打开链接
        cl_showurl.setOnClickListener(v -> {
            if (examinfodetail == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(examinfodetail.getLinkUrl());
            intent.setData(content_url);
            startActivity(intent);
        });
        //点击复制
        iv_clickcopy.setOnClickListener(v -> {
            // Copies whatever tv_showurl currently shows, which after loading is the record's link
            // URL.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(tv_showurl.getText().toString());
            ToastUtils.showLong("复制完成");
        });

        //显示客服二维码
        tv_clickadd.setOnClickListener(v -> {
            // The QR image is the fixed asset base plus the path from the record. It is shown here
            // and hidden by dispatchTouchEvent on the next finger lift.
            if (examinfodetail == null) {
                return;
            }
            iv_StaffQrCode.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("https://assets.example/" + examinfodetail.getCustomerServiceStaffQrCode()).into(iv_StaffQrCode);
        });

        //点击反馈意见
        iv_examinfoback.setOnClickListener(v -> {
            // Forwards the same exam-policy id so the feedback is attached to this record.
            Intent intent = new Intent(ExaminfodetailActivity.this, ExaminfoqueryBackActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // Fetches the record for id and fills every field in one pass. A record missing a required
        // part fails here, because the code calls into hiring unit, written time, content and
        // attachments directly.
        NetWork.retrofit().create(HomepageApi.class).getExamPolicyById(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Examinfodetail>>(this) {
                    @Override
                    public void success(ObjectResponse<Examinfodetail> objectResponse) {
                        examinfodetail = objectResponse.getData();
                        List<Examinfodetailcontent> content = examinfodetail.getContent();
                        List<ExaminfodetailattachmentList> attachmentList = examinfodetail.getAttachmentList();
                        //第一栏
                        tv_area.setText(examinfodetail.getProvince() + examinfodetail.getCity() + examinfodetail.getDistrict());
                        tv_workposition.setText(examinfodetail.getGrade() + examinfodetail.getSubject());
                        tv_year.setText(examinfodetail.getYear());
                        //第二栏
                        tv_hiringNumber.setText(examinfodetail.getHiringNumber());//招聘人数
                        tv_jobNature.setText(examinfodetail.getJobNature());//职位性质
                        tv_hiringUnit.setText(examinfodetail.getHiringUnit().toString());//招聘单位
                        tv_hiringTarget.setText(examinfodetail.getHiringTarget());//招聘对象
                        //第三
                        tv_releaseTime.setText(examinfodetail.getReleaseTime());//发布时间
                        tv_writtenTime.setText(examinfodetail.getWrittenTime().toString());//笔试时间
                        tv_majorAsk.setText(examinfodetail.getMajorAsk());
                        tv_educationAsk.setText(examinfodetail.getEducationAsk());
                        //文件露出
                        tv_showurl.setText(examinfodetail.getLinkUrl());
                        //面试跟笔试
                        List<ExaminfoChildren> children1 = content.get(0).getChildren();
                        List<ExaminfoChildren> children2 = content.get(1).getChildren();
                        String s1 = "";
                        String s2 = "";
                        // Each child name gets a trailing comma and the last one is cut off below,
                        // so names "X" and "Y" give "X,Y,", then "X,Y". No children leaves an
                        // empty string, and the isEmpty check skips the cut.
                        for (int i = 0; i < children1.size(); i++) {
                            s1 += children1.get(i).getName() + ",";
                        }
                        for (int i = 0; i < children2.size(); i++) {
                            s2 += children2.get(i).getName() + ",";
                        }
                        facetest.setText(s1.isEmpty() ? s1 : s1.substring(0, s1.length() - 1));
                        tv_writetest.setText(s2.isEmpty() ? s2 : s2.substring(0, s2.length() - 1));
                        //文件下载
                        if (attachmentList.size() > 0) {
                            tv_no_file.setVisibility(View.GONE);
                            recycle_view.setVisibility(View.VISIBLE);
                            adapter.getData().clear();
                            adapter.addData(attachmentList);
                        } else {
                            tv_no_file.setVisibility(View.VISIBLE);
                            recycle_view.setVisibility(View.GONE);
                        }
                    }
                }));

    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_examinfoquery_detail;
    }


    /**
     * Every finger lift hides the QR code before the event is passed on. The tap on tv_clickadd
     * that shows it fires its click inside super, after the hide, so it stays visible until the
     * next lift.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                iv_StaffQrCode.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
