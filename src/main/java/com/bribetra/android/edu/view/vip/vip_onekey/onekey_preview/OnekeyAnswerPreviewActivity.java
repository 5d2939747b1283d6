/*
 * Shows a generated paper's questions one per page in a ViewPager2 so the user can review them,
 * swap any question for a random one of the same kind, and confirm the paper. Filter ids and the
 * OneKeyPaperAll come in through the launching Intent in initView. initData then fills the adapter
 * from that paper. The listeners in initListener read the current pager position and the adapter's
 * data. Swapping calls randomQuestion and replaces the item in place, while confirming posts every
 * question's id, type, score and source and then offers to start answering the new paper or go to
 * the record list.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_preview;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_list.OneKeyMineRecordActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_question.OnekeyAnswerQuestionActivity;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipQuestionCardBottomSheetDialogListener;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员：一键组卷预览页面
 */
public class OnekeyAnswerPreviewActivity extends BaseActivity implements VipQuestionCardBottomSheetDialogListener {
    private RoundTextView rtv_pre, rtv_next, rtv_confirm;
    private TextView tv_change;
    private ViewPager2 viewPager;
    /**
     * Starts as the same ArrayList the adapter is built with; initData reassigns it to the paper's
     * question list, after which it and adapter.getData() are two separate lists holding the same
     * items.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private OneKeyQuwstionDetailAdapter adapter;

    // 选项卡id
    private Long subjectId,gradeId,provinceId,cityId,countyId;

    /**
     * Taken from mOneKeyPaperAll in initData; its id becomes the config id posted on confirm.
     */
    private OneKeyPaper mOneKeyPaper;
    private OneKeyPaperAll mOneKeyPaperAll;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_onekey_question;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        subjectId = intent.getLongExtra("subjectId", 0L);
        gradeId = intent.getLongExtra("gradeId", 0L);
        provinceId = intent.getLongExtra("provinceId", 0L);
        cityId = intent.getLongExtra("cityId", 0L);
        countyId = intent.getLongExtra("countyId", 0L);

        // Holds the paper and its questions; when the extra is absent initData adds nothing and
        // the pager stays empty.
        mOneKeyPaperAll = (OneKeyPaperAll) intent.getSerializableExtra("OneKeyPaperAll");

        // 修改状态栏颜色
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View titleView = findViewById(R.id.Title);
        setLeftTitleText("组卷题目");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height so it is not drawn under the
        // transparent status bar set above.
        setMargins(titleView, 0, getStatusBarHeight(this), 0, 0);

        tv_change = findViewById(R.id.tv_change);
        rtv_pre = findViewById(R.id.rtv_pre);
        rtv_next = findViewById(R.id.rtv_next);
        rtv_confirm = findViewById(R.id.rtv_confirm);
        viewPager = findViewById(R.id.view_pager);

        // The adapter gets this activity as its listener so it can call choose(position) to move
        // the pager.
        adapter = new OneKeyQuwstionDetailAdapter(R.layout.item_onekey_ui, list);
        adapter.setListener(this);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        rtv_pre.setOnClickListener(v -> {
            Integer currentItem = viewPager.getCurrentItem();
            // Stops at the first page; index 0 has nowhere to go back to.
            if (currentItem > 0) {
                viewPager.setCurrentItem(currentItem - 1);
            }
        });

        rtv_next.setOnClickListener(v -> {
            Integer currentItem = viewPager.getCurrentItem();

            // Moves only while a next page exists: with 5 questions, index 3 passes (5 - 2 = 3 >=
            // 3) and goes to 4, while index 4 fails and stays on the last page.
            if (Integer.valueOf(list.size()) - 2 >= currentItem) {
                viewPager.setCurrentItem(currentItem + 1);
            }

        });

        rtv_confirm.setOnClickListener(view -> {
            showLoading();
            List<PracticeQuestionModel> data = adapter.getData();
            List<QuestionConfirmIds> mlist = new ArrayList<>();

            Questionback mQuestionback = new Questionback();
            // mOneKeyPaper is only set in initData from the intent's paper, so confirming depends
            // on that extra having been present.
            mQuestionback.setConfigId(mOneKeyPaper.getId());

            // One entry per question in current page order, including any swapped in; userAnswer
            // is sent empty because nothing is answered in the preview.
            for (PracticeQuestionModel model : data) {
                QuestionConfirmIds mQuestionConfirmIds = new QuestionConfirmIds();
                mQuestionConfirmIds.setId(model.getId());
                mQuestionConfirmIds.setType(model.getType());
                mQuestionConfirmIds.setScore(model.getScore());
                mQuestionConfirmIds.setQuestionSource(model.getQuestionSource());
                mQuestionConfirmIds.setUserAnswer("");
                mlist.add(mQuestionConfirmIds);
            }

            // The question list travels as a JSON string inside Questionback, not as a nested
            // object.
            mQuestionback.setQuestionIds(JSON.toJSONString(mlist));

            NetWork.retrofit().create(VipApi.class).createPaperConfirm(mQuestionback)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(this) {
                        @Override
                        public void success(ObjectResponse<Long> response) {
                            hideLoading();
                            AlertDialog.Builder errorbuilder;
                            errorbuilder = new AlertDialog.Builder(mContext);
                            View errorview = LayoutInflater.from(mContext).inflate(R.layout.dialog_onekey_promat, null);
                            ImageView iv_cancel = errorview.findViewById(R.id.iv_cancel);
                            TextView tv_message = errorview.findViewById(R.id.tv_message);
                            RoundTextView rtv_go = errorview.findViewById(R.id.rtv_go);
                            RoundTextView rtv_back = errorview.findViewById(R.id.rtv_back);
                            Dialog errordialog = errorbuilder.create();
                            // Not cancelable, so the user has to pick one of the three buttons,
                            // and each of them opens another screen and finishes this one.
                            errordialog.setCancelable(false);
                            errordialog.show();
                            // The content view is set after show() because AlertDialog builds its
                            // own layout when first shown, which would replace a view set earlier.
                            errordialog.getWindow().setContentView(errorview);
                            errordialog.getWindow().setGravity(Gravity.CENTER);


                            // Closing the prompt still leaves the preview, landing on the record
                            // list just like rtv_back.
                            iv_cancel.setOnClickListener(v -> {
                                Intent intent = new Intent(OnekeyAnswerPreviewActivity.this, OneKeyMineRecordActivity.class);
                                startActivity(intent);
                                finish();
                                errordialog.dismiss();
                            });

                            rtv_go.setOnClickListener(v -> {
                                Intent intent = new Intent(OnekeyAnswerPreviewActivity.this, OnekeyAnswerQuestionActivity.class);
                                intent.putExtra("paperId", response.getData());
                                startActivity(intent);
                                finish();
                                errordialog.dismiss();
                            });

                            rtv_back.setOnClickListener(v -> {
                                Intent intent = new Intent(OnekeyAnswerPreviewActivity.this, OneKeyMineRecordActivity.class);
                                startActivity(intent);
                                finish();
                                errordialog.dismiss();
                            });

                        }
                    }));
        });

        tv_change.setOnClickListener(view -> {
            //点换一题，获得当前位置,同一位置呈现不一样题目
            Integer position = viewPager.getCurrentItem();
            List<PracticeQuestionModel> questionlist = adapter.getData();
            // The replacement is requested with this question's type, source and score so the new
            // one fills the same slot in the paper.
            PracticeQuestionModel model = questionlist.get(position);
            Integer type = model.getType();
            Integer questionSource = model.getQuestionSource();
            String score = model.getScore();

            showLoading();
            //根据类型再次获取题目
            NetWork.retrofit().create(VipApi.class).randomQuestion(subjectId,
                    gradeId,
                    cityId,
                    countyId,
                    provinceId, type, questionSource, score)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeQuestionModel>>(this) {
                        @Override
                        public void success(ObjectResponse<PracticeQuestionModel> response) {
                            hideLoading();
                            PracticeQuestionModel practiceQuestionModel = response.getData();
                            // Both lists are updated because after initData the adapter's data and
                            // the list field are different lists: rtv_next counts pages with list,
                            // while the adapter renders its own data.
                            questionlist.set(position, practiceQuestionModel);
                            list.set(position, practiceQuestionModel);
                            // A full refresh redraws the current page with the new question at the
                            // unchanged position.
                            adapter.notifyDataSetChanged();
                        }
                    }));

        });
    }

    @Override
    protected void initData() {
        // Relies on the adapter created in initView, so initView has to run first.
        if (mOneKeyPaperAll != null) {
            mOneKeyPaper = mOneKeyPaperAll.getPaper();
            list = mOneKeyPaperAll.getQuestions();
            // Clearing before adding leaves the adapter holding exactly the paper's questions, in
            // their order.
            adapter.getData().clear();
            adapter.addData(list);
        }
    }

    @Override
    public void choose(Integer position) {
        // Jumps straight to the chosen page without the smooth-scroll animation.
        viewPager.setCurrentItem(position, false);
    }
}
