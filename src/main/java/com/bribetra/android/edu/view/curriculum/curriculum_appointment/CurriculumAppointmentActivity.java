/*
 * Lets the user book live sessions for a purchased course sku. The contact name, phone and remark
 * are saved first, and then the per-chapter booking counts typed into the list are submitted
 * together. initData loads any saved contact info, which sets hasUserInfo when a record exists,
 * and also loads the sku's booking info into vo, which fills the header and the adapter rows.
 * Submitting needs hasUserInfo and a loaded vo, and is refused when the newly requested bookings
 * across all chapters exceed the remaining total. After a submit, the course info is reloaded so
 * the counts are refreshed.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_appointment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumAppointmentApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.BizUserCurriculumAppointmentInfo;
import com.bribetra.android.edu.model.curriculum.ChapterAppointmentVo;
import com.bribetra.android.edu.model.curriculum.CurriculumApplyAppointmentVo;
import com.bribetra.android.edu.model.curriculum.CurriculumAppointmentVo;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class CurriculumAppointmentActivity extends BaseActivity {

    private EditText et_appointment_user_name;
    private EditText et_appointment_user_mobile;
    private EditText et_appointment_user_remark;

    private ImageView iv_curriculum_pic;
    private TextView tv_curriculum_name;
    private TextView tv_curriculum_property;
    private TextView tv_curriculum_appointment_left_times;
    private RecyclerView recycler_view;

    private RoundTextView rtv_save_user_info;
    private RoundTextView rtv_submit_appointment;

    /**
     * Sku whose bookings are shown; it is sent with both the course-info and the booking requests.
     */
    private Long skuId = 0L;
    /**
     * Set to true once a contact record is known to exist on the server, either found at load or
     * saved with the button. It gates submission and is never set back to false.
     */
    private Boolean hasUserInfo = false;
    private CurriculumAppointmentAdapter adapter;
    /**
     * Latest course booking info from the server; it is null until the first load completes, and
     * submission is refused while it is null.
     */
    private CurriculumAppointmentVo vo;

    @Override
    protected int loadResourceView() {
        Intent intent = getIntent();
        // Taken from the launching intent, defaulting to 0 when absent.
        skuId = intent.getLongExtra("skuId", 0L);

        return R.layout.activity_curriculum_appointment;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        // 页面固定为竖向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 系统title容器
        View Title = findViewById(R.id.Title);
        setLeftTitleText("课程预约");//标题
        setBackBtn(getResources().getColor(R.color.white));//返回键
        setTitleBackground(getResources().getColor(R.color.theme_blue));//导航栏背景颜色
        setLeftTitleTextColorWhite();//标题颜色
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);


        et_appointment_user_name = findViewById(R.id.et_appointment_user_name);
        et_appointment_user_mobile = findViewById(R.id.et_appointment_user_mobile);
        et_appointment_user_remark = findViewById(R.id.et_appointment_user_remark);

        // Length caps: name 20 characters, mobile 11 characters, remark 200 characters.
        et_appointment_user_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        et_appointment_user_mobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        et_appointment_user_remark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

        iv_curriculum_pic = findViewById(R.id.iv_curriculum_pic);
        tv_curriculum_name = findViewById(R.id.tv_curriculum_name);
        tv_curriculum_property = findViewById(R.id.tv_curriculum_property);
        tv_curriculum_appointment_left_times = findViewById(R.id.tv_curriculum_appointment_left_times);
        recycler_view = findViewById(R.id.recycler_view);
        // Vertical list with one row per chapter, bound by the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new CurriculumAppointmentAdapter(R.layout.item_curriculum_appointment);
        recycler_view.setAdapter(adapter);

        rtv_save_user_info = findViewById(R.id.rtv_save_user_info);
        rtv_submit_appointment = findViewById(R.id.rtv_submit_appointment);
    }

    @Override
    protected void initListener() {
        rtv_save_user_info.setOnClickListener(v->{
            // The fields are checked in order (name, then mobile presence, then mobile format),
            // and only the first failure is reported.
            String name = et_appointment_user_name.getText().toString();
            if(StrUtil.isBlank(name)) {
                ToastUtils.showLong("请填写预约人姓名以方便我们联系您");
                return;
            }

            String mobile = et_appointment_user_mobile.getText().toString();
            if(StrUtil.isBlank(mobile)) {
                ToastUtils.showLong("请填写预约人电话以方便我们联系您");
                return;
            }

            // 手机号格式是否正确
            if(!RegexUtils.isMobileSimple(mobile)) {
                ToastUtils.showLong("预约人电话不正确");
                return;
            }

            // The remark is optional and may be sent empty.
            String remark = et_appointment_user_remark.getText().toString();

            showLoading("提交中...");
            NetWork.retrofit().create(CurriculumAppointmentApi.class).updateAppointmentInfo(name, mobile, remark)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(mContext){
                        @Override
                        public void success(ObjectResponse<Void> response) {
                            hideLoading();
                            // hasUserInfo becomes true only after the server call succeeds, so
                            // submission stays blocked until then.
                            hasUserInfo = true;
                            ToastUtils.showShort("联系方式提交完成");
                        }
                    }));


        });

        rtv_submit_appointment.setOnClickListener(v->{
            if(!hasUserInfo) {
                ToastUtils.showShort("清先提交预约联系人信息");
                return;
            }

            // These are the same row objects the adapter's text watchers write into, so
            // applyAppointmentTimes holds whatever was typed in each visible edit box.
            List<ChapterAppointmentVo> chapterAppointmentVoList = adapter.getData();
            List<CurriculumApplyAppointmentVo> applyAppointmentVoList = new ArrayList<>();
            long totalAppointmentTimes = 0L;

            // Worked example: a chapter already booked 2 times with 5 entered adds 5 − 2 = 3 to
            // the total, while one booked 2 times with 1 entered adds −1, so reductions offset
            // increases elsewhere.
            for(ChapterAppointmentVo chapterAppointmentVo : chapterAppointmentVoList) {
                CurriculumApplyAppointmentVo applyAppointmentVo = new CurriculumApplyAppointmentVo();
                applyAppointmentVo.setSkuId(skuId);
                applyAppointmentVo.setChapterId(chapterAppointmentVo.getChapterId());
                // A null already-booked count is treated as 0.
                applyAppointmentVo.setHasAppointmentTimes(chapterAppointmentVo.getAppointmentTimes() == null ? 0L : chapterAppointmentVo.getAppointmentTimes().longValue());
                // A chapter with nothing entered requests exactly its already-booked count, so it
                // adds 0 to the total.
                applyAppointmentVo.setApplyAppointmentTimes(chapterAppointmentVo.getApplyAppointmentTimes() == null ? applyAppointmentVo.getHasAppointmentTimes() : chapterAppointmentVo.getApplyAppointmentTimes());
                // 要申请的次数 = 申请的次数总计 - 已调用的次数
                totalAppointmentTimes += applyAppointmentVo.getApplyAppointmentTimes() - applyAppointmentVo.getHasAppointmentTimes();
                applyAppointmentVoList.add(applyAppointmentVo);
            }

            // This check runs after the list is built, so without course info the built list is
            // simply dropped.
            if(vo == null) {
                ToastUtils.showShort("课程信息加载中，请稍后");
                return;
            }
            // The total is compared with the remaining course bookings; for example, a remaining
            // count of 4 against requests of +3 and +2 (total 5) is refused.
            if(totalAppointmentTimes > vo.getUserAppointmentTimes()) {
                ToastUtils.showLong("您当前的预约次数总和已超过课程总剩余次数！");
                return;
            }

            showLoading();
            NetWork.retrofit().create(CurriculumAppointmentApi.class).updateAppointmentRecord(applyAppointmentVoList)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(mContext){
                        @Override
                        public void success(ObjectResponse<Void> response) {
                            hideLoading();
                            // A -2 code arrives through success and carries a server message,
                            // which is shown in a dialog; the course info is reloaded only after
                            // the user taps OK.
                            if(response.getCode() == -2) {
                                String message = response.getMessage();
                                new AlertDialog.Builder(mContext)
                                        .setIcon(R.drawable.pay_success)
                                        .setTitle("提示")
                                        .setMessage(message)
                                        .setPositiveButton("确定", (dialog, which) -> {
                                            dialog.dismiss();
                                            getCurriculumAppointmentInfo();
                                        })
                                        .create().show();
                            } else {
                                ToastUtils.showLong("课程预约信息提交完成");
                                // Reloading rebuilds the rows from the server, so the remaining
                                // counts refresh and the typed values are replaced by the
                                // server's.
                                getCurriculumAppointmentInfo();
                            }

                        }
                    }));
        });
    }

    @Override
    protected void initData() {
        // The two requests are independent, and either may finish first.
        getAppointmentInfo();
        getCurriculumAppointmentInfo();
    }

    private void getAppointmentInfo() {
        NetWork.retrofit().create(CurriculumAppointmentApi.class).getAppointmentUserInfo()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BizUserCurriculumAppointmentInfo>>(mContext){
                    @Override
                    public void success(ObjectResponse<BizUserCurriculumAppointmentInfo> response) {
                        BizUserCurriculumAppointmentInfo info = response.getData();
                        // hasUserInfo depends on the record having an id, while the fields below
                        // are filled from any non-null record.
                        if(info != null && info.getId() != null) {
                            hasUserInfo = true;
                        }

                        if(info == null) {
                            return;
                        }

                        // Blank server values leave whatever is already in the edit boxes
                        // untouched.
                        if(StrUtil.isNotBlank(info.getName())) {
                            et_appointment_user_name.setText(info.getName());
                        }

                        if(StrUtil.isNotBlank(info.getAccount())) {
                            et_appointment_user_mobile.setText(info.getAccount());
                        }

                        if(StrUtil.isNotBlank(info.getRemark())) {
                            et_appointment_user_remark.setText(info.getRemark());
                        }
                    }
                }));
    }

    private void getCurriculumAppointmentInfo() {
        NetWork.retrofit().create(CurriculumAppointmentApi.class).getCurriculumAppointmentInfo(skuId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumAppointmentVo>>(mContext){
                    @Override
                    public void success(ObjectResponse<CurriculumAppointmentVo> response) {
                        // vo is replaced before the header and list are refreshed, so the submit
                        // check always uses the newest remaining count.
                        vo = response.getData();
                        Glide.with(mContext)
                                .load("https://static.example/" + vo.getPic())
                                .transform(new RoundedCorners(20))
                                .into(iv_curriculum_pic);
                        tv_curriculum_name.setText(vo.getCurriculumName());
                        tv_curriculum_property.setText(vo.getSkuPropertyName());
                        Long userAppointmentTimes = vo.getUserAppointmentTimes();
                        // This remaining count is also the cap checked when bookings are
                        // submitted.
                        tv_curriculum_appointment_left_times.setText(String.valueOf(userAppointmentTimes));
                        // Old rows are cleared and redrawn before new ones are added, so an empty
                        // chapter list shows an empty list instead of stale rows.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        if(CollUtil.isNotEmpty(vo.getChapterAppointmentVoList())) {
                            adapter.addData(vo.getChapterAppointmentVoList());
                        }
                    }
                }));
    }
}
