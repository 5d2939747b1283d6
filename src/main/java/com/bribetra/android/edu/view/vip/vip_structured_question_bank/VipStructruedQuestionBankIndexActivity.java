/*
 * Shows the structured question bank entry screen: a card that draws a question for the chosen
 * grade, a link to past draws, and a grade filter. getGradeList loads the grades once and
 * preselects the first one, whose id becomes gradeId. The filter dialog and the draw card both
 * read gradeId and gradeposition, and the dialog's confirm callback overwrites them. On every
 * return to the screen, onResume asks the server whether a draw is still allowed today and enables
 * or greys out the draw card to match.
 */
package com.bribetra.android.edu.view.vip.vip_structured_question_bank;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.flyco.roundview.RoundLinearLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class VipStructruedQuestionBankIndexActivity extends BaseActivity {
    private LinearLayout rll_container_extract_question;
    private RoundLinearLayout rll_container_extract_question_record;
    private LinearLayout ll_container_filter;

    private TextView tv_get;
    private TextView tv_select_name;
    private TextView tv_substribute;
    private ImageView iv_pic;

    private List<PracticeGrade> mGradeList = new ArrayList<>();
    /**
     * Stays null until the grade list arrives with at least one entry, so a draw started before
     * that sends a null grade id.
     */
    private Long gradeId = null;
    /**
     * Index into mGradeList of the confirmed grade; it starts at 0 to match the first grade that
     * getGradeList marks as selected.
     */
    private Integer gradeposition = 0;
    /**
     * One dialog instance is reused for every tap, which lets the isAdded check below tell whether
     * it is already showing.
     */
    private VipStructedGradeBottomSheetDialogFragment diagrade;



    @Override
    protected void initView() {
        ImmersionBar.with(this)//透明status bar
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = findViewById(R.id.Title);
        setLeftTitleText("结构化题库");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);//留出状态栏高度
        tv_substribute = (TextView) findViewById(R.id.tv_substribute);
        iv_pic = (ImageView) findViewById(R.id.iv_pic);
        rll_container_extract_question = (LinearLayout) findViewById(R.id.rll_container_extract_question);
        rll_container_extract_question_record = (RoundLinearLayout) findViewById(R.id.rll_container_extract_question_record);
        tv_get = (TextView) findViewById(R.id.tv_get);
        ll_container_filter = (LinearLayout) findViewById(R.id.ll_container_filter);
        diagrade = new VipStructedGradeBottomSheetDialogFragment();
        tv_select_name = (TextView) findViewById(R.id.tv_select_name);
    }

    @Override
    protected void initListener() {
        // Passes the current gradeId as the "gradeId" extra; taps are ignored once onResume has
        // made this card unclickable.
        rll_container_extract_question.setOnClickListener(v -> {
            Intent intent = new Intent(this, VipStructedQuestionActivity.class);
            intent.putExtra("gradeId", gradeId);
            startActivity(intent);
        });
        rll_container_extract_question_record.setOnClickListener(v -> {
            startActivity(new Intent(this, VipStructedQuestionRecordActivity.class));
        });
        ll_container_filter.setOnClickListener(v -> {
            // A fresh callback is built on each tap. It saves both position and id, so the next
            // opening of the dialog starts on the same grade, and it uses position to read the
            // grade name from mGradeList.
            VipStructedGradeBottomSheetDialogFragment.BottomDialogClick dialogClick = new VipStructedGradeBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int position, Long id) {
                    gradeId = id;
                    gradeposition = position;
                    diagrade.dismiss();
                    tv_select_name.setText(mGradeList.get(position).getName());

                }
            };

            // With no grades loaded yet, or an empty list from the server, the tap does nothing.
            if (mGradeList.size() > 0) {

                // Stops a second show while the dialog is still attached, for example after a
                // quick double tap.
                if ( diagrade.isAdded()) {
                    return;
                }
                diagrade.show(getSupportFragmentManager(), mGradeList, "grade", gradeposition, gradeId, dialogClick);

            }
        });
    }

    @Override
    protected void initData() {
        getGradeList();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs in onResume rather than initData, so the draw status is checked again when coming
        // back from the question or record screen.
        NetWork.retrofit().create(VipApi.class)
                .judgeDrawOutQuestionStatus()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {
                    @Override
                    public void success(ObjectResponse<Object> response) {
                        // Only a data value equal to Boolean true enables drawing; any other
                        // value, including false, takes the disabled branch, which swaps in the
                        // greyed background, image and text colours.
                        if (response.getData().equals(true)) {
                            rll_container_extract_question.setClickable(true);
                            tv_substribute.setText("点击抽取");
                        } else {
                            rll_container_extract_question.setClickable(false);
                            rll_container_extract_question.setBackgroundResource(R.drawable.extract_question_false);
                            tv_substribute.setText("今日抽题次数已用完");
                            iv_pic.setImageDrawable(ResourceUtils.getDrawable(R.drawable.extract_question2));
                            tv_get.setTextColor(ColorUtils.getColor(R.color.text_grey_light));
                            tv_substribute.setTextColor(ColorUtils.getColor(R.color.tab_unselected));
                        }
                    }
                }));

    }

    /*
     *
     * 获取学段
     * */
    private void getGradeList() {
        NetWork.retrofit().create(VipApi.class)
                .getGradeList()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeGrade>>(this) {
                    @Override
                    public void success(ListResponse<PracticeGrade> response) {
                        // Replaces the list built at field initialisation with the server list;
                        // the first grade becomes the default selection both here, through
                        // gradeId, and in the dialog, through setSelected.
                        mGradeList = response.getData();
                        if (mGradeList.size() > 0) {
                            gradeId = mGradeList.get(0).getId();
                            mGradeList.get(0).setSelected(true);
                        }

                    }
                }));
    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_structured_question_bank;
    }
}
