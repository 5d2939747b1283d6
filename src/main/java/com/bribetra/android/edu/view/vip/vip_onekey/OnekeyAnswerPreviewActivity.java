/*
 * Asks the server to assemble a new paper for the subject, grade and region passed in the intent,
 * then previews its questions page by page and lets the user swap single questions before
 * confirming. The createPaper response fills the adapter and stores the paper; that paper's id
 * later becomes the confirm request's configId, so confirm does nothing until the response
 * arrives. The change link requests a random replacement with the same type, source and score as
 * the current page. It writes the replacement into both the adapter data and the activity's list.
 * Confirming posts every question as JSON, then a dialog sends the user either to the record list
 * or, with the returned id as "paperId", to the answering screen.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.onekey.OneKeyPaper;
import com.bribetra.android.edu.model.onekey.OneKeyPaperAll;
import com.bribetra.android.edu.model.onekey.QuestionConfirmIds;
import com.bribetra.android.edu.model.onekey.Questionback;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipQuestionCardBottomSheetDialogListener;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class OnekeyAnswerPreviewActivity extends BaseActivity
        implements VipQuestionCardBottomSheetDialogListener {

    private ViewPager2 viewPager;
    private TextView tv_change;
    private RoundTextView rtv_pre;
    private RoundTextView rtv_next;
    private RoundTextView rtv_confirm;

    private Long subjectId;
    private Long gradeId;
    private Long provinceId;
    private Long cityId;
    private Long countyId;

    private OneKeyQuwstionDetailAdapter adapter;

    private OneKeyPaperAll mOneKeyPaperAll;
    private OneKeyPaper mOneKeyPaper;
    private List<PracticeQuestionModel> list = new ArrayList<>();


    @Override
    protected void initView() {
        // 引入上游界面的数据
        Intent intent = getIntent();
        // Each missing extra becomes 0 and is sent unchanged in both createPaper and
        // randomQuestion.
        subjectId = intent.getLongExtra("subjectId",0);
        gradeId = intent.getLongExtra("gradeId",0);
        provinceId = intent.getLongExtra("provinceId",0);
        cityId = intent.getLongExtra("cityId",0);
        countyId = intent.getLongExtra("countyId",0);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleView = findViewById(R.id.Title);
        setLeftTitleText("组卷题目");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);

        // 子元素
        tv_change = findViewById(R.id.tv_book_name);
        // The widgets with layout ids rtv_next, rtv_joinother and rtv_checkdetail act as previous,
        // next and confirm, and tv_book_name acts as the change link.
        rtv_pre = findViewById(R.id.rtv_next);
        rtv_next = findViewById(R.id.rtv_joinother);
        rtv_confirm = findViewById(R.id.rtv_checkdetail);
        viewPager = (ViewPager2)findViewById(R.id.video_play_preview);


        // The adapter starts with the activity's initially empty list. setListener gives it this
        // activity, whose choose method moves the pager.
        adapter = new OneKeyQuwstionDetailAdapter(R.layout.item_materialrecruit_detail_download,list);
        adapter.setListener(this);
        viewPager.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        // 点击上一页
        rtv_pre.setOnClickListener(v -> {
            Integer position = viewPager.getCurrentItem();
            if(position > 0){
                viewPager.setCurrentItem(position-1);
            }
        });
        // 点击下一页
        rtv_next.setOnClickListener(v -> {
            Integer position = viewPager.getCurrentItem();
            // Advances only while position is at most size minus 2. With 10 questions, position 8
            // moves to 9 and position 9 stays. With the empty list before loading, the bound is -2
            // and every move is blocked.
            if(list.size() - 2 >= position){
                viewPager.setCurrentItem(position+1);
            }
        });

        // 第三个点击确认
        rtv_confirm.setOnClickListener(v->{
            // 点击答题之后, 我们应该拿到答题的结果回调整个组卷完成
            if(mOneKeyPaper == null){
                // mOneKeyPaper is set only by the createPaper response, so a tap before it arrives
                // does nothing and shows no loading indicator.
                return;
            }
            showLoading();
            // Reads the adapter's current items, so questions swapped through the change link are
            // included.
            List<PracticeQuestionModel> data = adapter.getData();
            List<QuestionConfirmIds> questionConfirmIds = new ArrayList<>();
            Questionback questionback = new Questionback();
            questionback.setConfigId(mOneKeyPaper.getId());
            for(PracticeQuestionModel iter : data){
                QuestionConfirmIds questionConfirmId = new QuestionConfirmIds();
                questionConfirmId.setId(iter.getId());
                questionConfirmId.setType(iter.getType());
                questionConfirmId.setScore(iter.getScore());
                questionConfirmId.setQuestionSource(iter.getQuestionSource());
                // Every question is submitted with an empty user answer because this screen
                // collects no answers.
                questionConfirmId.setUserAnswer("");
                questionConfirmIds.add(questionConfirmId);
            }
            // 接下来将这个转换成为json
            String ids_value = JSON.toJSONString(questionConfirmIds);
            questionback.setQuestionIds(ids_value);
            // 接下来将这个提交到服务器
            NetWork.retrofit().create(VipApi.class)
                    .createPaperConfirm(questionback)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(this) {
                        @Override
                        public void success(ObjectResponse<Long> response) {
                            hideLoading();
                            // The dialog cannot be cancelled, so the user must pick one of the two
                            // destinations, and both of them finish this activity.
                            new AlertDialog.Builder(mContext)
                                    .setCancelable(false)
                                    .setIcon(R.drawable.icon_eye_care_normal)
                                    .setTitle("提示")
                                    .setMessage("组卷完成")
                                    .setPositiveButton("返回我的列表", (dialog, which) -> {
                                        dialog.dismiss();
                                        // 回退到列表页面
                                        Intent intent = new Intent(OnekeyAnswerPreviewActivity.this,OneKeyMineRecordActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .setNegativeButton("去做题", (dialog, which) -> {
                                        dialog.dismiss();
                                        // 进入到做题界面
                                        Intent intent = new Intent(OnekeyAnswerPreviewActivity.this,OnekeyAnswerQuestionActivity.class);
                                        // The Long returned by createPaperConfirm becomes the
                                        // "paperId" extra for the answering screen.
                                        intent.putExtra("paperId",response.getData());
                                        // 去做题界面
                                        startActivity(intent);
                                        finish();
                                    }).show();
                        }


                    }));
        });


        // 点击将题目进行更换, 调用新的接口进行查看
        tv_change.setOnClickListener(v->{
            Integer position = viewPager.getCurrentItem();
            List<PracticeQuestionModel> questionlist = adapter.getData();
            // Also stops the empty list before loading, where position 0 equals size 0.
            if(position >= questionlist.size()){
                return;
            }
            PracticeQuestionModel practiceQuestionModel = questionlist.get(position);
            // 我们查找到这个Type, 如果为单选就在单选中查找, 反之亦然
            Integer questiontype = practiceQuestionModel.getType();
            Integer questionSource= practiceQuestionModel.getQuestionSource();
            String score = practiceQuestionModel.getScore();
            showLoading();
            NetWork.retrofit().create(VipApi.class)
                    .randomQuestion(subjectId,gradeId,cityId,countyId,provinceId,questiontype,questionSource,score)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeQuestionModel>>(this) {
                        @Override
                        public void success(ObjectResponse<PracticeQuestionModel> response) {
                            hideLoading();
                            PracticeQuestionModel practiceQuestionModelnew = response.getData();
                            // 用新的题目覆盖已有的数据
                            questionlist.set(position,practiceQuestionModelnew);
                            list.set(position,practiceQuestionModelnew);
                            adapter.notifyDataSetChanged();
                        }
                    }));

        });
        
    }

    @Override
    protected void initData() {
        NetWork.retrofit().create(VipApi.class)
                .createPaper(subjectId,gradeId,cityId,countyId,provinceId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<OneKeyPaperAll>>(this) {
                    @Override
                    public void success(ObjectResponse<OneKeyPaperAll> response) {
                        mOneKeyPaperAll = response.getData();
                        // Stores the paper whose id confirm sends as configId; until this runs,
                        // confirm returns early.
                        mOneKeyPaper = mOneKeyPaperAll.getPaper();
                        // The activity's list is replaced so the next-page bound and the change
                        // handler's list.set follow the server's questions.
                        list = mOneKeyPaperAll.getQuestions();
                        adapter.getData().clear();
                        adapter.addData(list);
                    }
                }));
    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_noupdate;
    }

    @Override
    public void choose(Integer position) {
        //滑动到
        viewPager.setCurrentItem(position,false);
    }

}
