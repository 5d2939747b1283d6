/*
 * Shows a set of practice questions one per page and lets the user answer, navigate and submit
 * them. Questions come from one of two endpoints: by paper id, or by a request body when the
 * "Extracted" flag is set. The flag also picks the submit endpoint and the mode passed to
 * PracticeResultActivity. The fields list and position are shared by the swipe callback, the
 * previous/next buttons, the answer-card popup and choose(), and setbuttonstate() reads both to
 * refresh the buttons and counter. The listeners and loaders use the views found in initView, so
 * that step must run first.
 */
package com.bribetra.android.edu.view.practice.practice_year_detail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.ExtractChooseQuestionBody;
import com.bribetra.android.edu.model.body.PracticeRecordBody;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.view.practice.practice_year_record.PracticeResultActivity;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipQuestionCardBottomSheetDialogListener;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ValueOf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PracticeYearDetailActivity extends BaseActivity implements  VipQuestionCardBottomSheetDialogListener {

    private ViewPager2 viewpager;
    /**
     * Replaced wholesale by each successful load, never mutated in place. The popup adapter keeps
     * whatever reference this field holds when the adapter is first built.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    /**
     * Zero-based index of the visible page; the counter shows position + 1.
     */
    private Integer position = 0;
    private PracticeYearDetailAdapter adapter;
    /**
     * Read from the extras and defaults to 0 when absent; it is used for the non-extracted load
     * and submit.
     */
    private Long paperId;
    private RoundTextView rtv_pre,rtv_next,rtv_pre_forbid,rtv_next_forbid,rtv_confirm;
    private LinearLayout ll_count;
    private TextView tv_count,tv_count_total;
    private PopupWindow popWindow;
    private RecyclerView recycle_view;
    private PracticeYearPopupwindowAdapter popupwindowadapter;
    /**
     * Request body for the chosen-questions endpoint, read only when Extracted is true.
     */
    private ExtractChooseQuestionBody body;
    /**
     * False when the extra is missing. It selects both the loader in initData and the submit
     * endpoint and result mode in chapterSubmit.
     */
    private Boolean Extracted;

    @Override
    protected void initView() {


        Intent intent = getIntent();
        // Bundle.getLong returns 0 if the key is missing.
        paperId = intent.getExtras().getLong("paperId");
        body = (ExtractChooseQuestionBody) intent.getSerializableExtra("ExtractChooseQuestionBody");
        Extracted = intent.getBooleanExtra("Extracted",false);

        ImmersionBar.with(PracticeYearDetailActivity.this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.theme_blue)
                .init();

        // Locks the screen to portrait and pans instead of resizing when the soft keyboard opens.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = findViewById(R.id.Title);
        setLeftTitleText("真题练习");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status-bar height, because the status bar above is made
        // transparent.
        setMargins(view,0, getStatusBarHeight(PracticeYearDetailActivity.this),0,0);

        rtv_pre = findViewById(R.id.rtv_pre);
        rtv_next = findViewById(R.id.rtv_next);
        rtv_pre_forbid = findViewById(R.id.rtv_pre_forbid);
        rtv_next_forbid = findViewById(R.id.rtv_next_forbid);
        rtv_confirm = findViewById(R.id.rtv_confirm);
        recycle_view = (RecyclerView)findViewById(R.id.recycle_view);
        // The adapter starts empty; the loaders append the questions later.
        adapter = new PracticeYearDetailAdapter(R.layout.item_practice_year_detail);
        viewpager = (ViewPager2) findViewById(R.id.Viewpager);
        viewpager.setAdapter(adapter);

        ll_count = (LinearLayout)findViewById(R.id.ll_count);
        tv_count = (TextView)findViewById(R.id.tv_count);
        tv_count_total = (TextView)findViewById(R.id.tv_count_total);


    }

    @Override
    protected void initListener() {
        // Keeps position in step with swipes so the buttons and counter follow the page.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                setbuttonstate();
            }
        });
        rtv_pre.setOnClickListener(v -> {
            // Guard keeps position at or above 0. setCurrentItem then triggers onPageSelected,
            // which sets the same index again.
            if(position > 0){
                --position;
                viewpager.setCurrentItem(position);
                setbuttonstate();
            }
        });
        rtv_next.setOnClickListener(v -> {
            // For example, with 5 questions this advances only from indexes 0 to 3; at index 4
            // setbuttonstate has already swapped in the disabled button.
            if(position < (list.size()-1)){
                ++position;
                viewpager.setCurrentItem(position);
                setbuttonstate();
            }
        });
        // The "forbid" buttons never move the pager; they only show a toast at either end.
        rtv_next_forbid.setOnClickListener(v -> ToastUtils.showShort("已经是最后一题了"));
        rtv_pre_forbid.setOnClickListener(v -> ToastUtils.showShort("已经是第一题了"));
        // Submission happens only after the user confirms in the dialog; cancel just closes it.
        rtv_confirm.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(PracticeYearDetailActivity.this);
            builder.setTitle("提示");
            builder.setMessage("是否确认提交？");
            builder.setPositiveButton("确定", (di, i) -> {
                di.dismiss();
                chapterSubmit();
            });
            builder.setNegativeButton("取消", (di, i) -> {
                di.dismiss();
            });
            builder.show();
        });
        ll_count.setOnClickListener(v -> {
            // Each tap builds a new PopupWindow but reuses one adapter, so the item-click listener
            // set here replaces the one from the previous tap.
            initpopupwindow();
            popupwindowadapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                // The lambda's position is the tapped grid index, which shadows the field;
                // choose() copies it into the field.
                choose(position);
                WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity)mContext).getWindow().setAttributes(lp);
                popWindow.dismiss();
            });
            // dim the screen while the answer card is shown
            WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
            // Dims the activity while the card is open. The dismiss listener, an item click and
            // the card's header tap all reset alpha to 1.
            lp.alpha = 0.4f;
            ((Activity)mContext).getWindow().setAttributes(lp);
            popWindow.showAsDropDown(ll_count,0,-ll_count.getHeight());
            // Gives the adapter the current index so the grid can reflect the open question.
            popupwindowadapter.setposition(position);
            popWindow.showAsDropDown(viewpager,0,viewpager.getHeight(), Gravity.CENTER_HORIZONTAL);
        });
    }

    @Override
    protected void initData() {
        if(Extracted){
            getchosenQuestionlist();
        }else {
            getQuestionList();
        }
    }

    private void getQuestionList() {
        NetWork.retrofit().create(PracticeApi.class).getQuestions(paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                    @Override
                    public void success(ListResponse<PracticeQuestionModel> response) {
                        // The response list replaces the field before the adapter gets it, so the
                        // navigation bounds and the submit loop see the same questions as the
                        // pager.
                        list = response.getData();
                        if(list.size()>0 ){
                            adapter.addData(list);
                        }else{
                            ToastUtils.showShort("暂未查询到题目");
                        }
                        // Runs even when nothing came back, so the counter always reflects the new
                        // list size.
                        setbuttonstate();
                    }
                }));
    }


    private void getchosenQuestionlist() {
        NetWork.retrofit().create(PracticeApi.class).getuserChosenQuestions(body)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                    @Override
                    public void success(ListResponse<PracticeQuestionModel> response) {
                        list = response.getData();
                        if(list.size()>0 ){
                            adapter.addData(list);
                        }else{
                            ToastUtils.showShort("暂未查询到题目");
                        }
                        setbuttonstate();
                    }
                }));
    }

    @Override
    public void choose(Integer position) {
        viewpager.setCurrentItem(position,false);
        this.position = position;
        setbuttonstate();
    }

    private void chapterSubmit() {

        // Builds one record per question whose type is 1, 2, 3 or greater than 3; a question with
        // any other type code is left out of the submission.
        List<PracticeRecordBody> list1 = new ArrayList<PracticeRecordBody>();
        HashMap<Long,String> ideas = new HashMap<>();
        List<String> userAnswerArr = new ArrayList<>();

        for (PracticeQuestionModel Question : this.list){
            if(1 == Question.getType() || 3 == Question.getType()){
                PracticeRecordBody questionBody = new PracticeRecordBody();
                // A missing single answer is sent as an empty string. The empty string is also
                // written back onto the model.
                if(Question.getUserAnswer() == null){
                    Question.setUserAnswer("");
                }
                questionBody.setAnswer(Question.getUserAnswer());
                questionBody.setQuestionId(Question.getId());
                questionBody.setScore("0");
                list1.add(questionBody);

            } else if (2 == Question.getType() ){
                // selected options are sorted and joined into one answer string
                userAnswerArr = Question.getUserAnswerArr();
                // Sorting makes the joined answer independent of tap order, e.g. picks ["C", "A"]
                // become "AC".
                Collections.sort(userAnswerArr);
                String Answer = "";
                for (String string : userAnswerArr){Answer = Answer + string;}
                PracticeRecordBody questionBody = new PracticeRecordBody();
                if(Answer != null){
                    questionBody.setAnswer(Answer);
                }else{
                    questionBody.setAnswer("");
                }
                questionBody.setScore("0");
                questionBody.setQuestionId(Question.getId());
                list1.add(questionBody);

            }else if(Question.getType() > 3){
                PracticeRecordBody questionBody = new PracticeRecordBody();
                // Types above 3 send the rich-editor text and the user's self-score, or "0" when
                // no score was entered.
                questionBody.setAnswer(Question.getRichEditor());
                questionBody.setQuestionId(Question.getId());
                if (Question.getUserideascore() != null){
                    questionBody.setScore(Question.getUserideascore());
                }else{
                    questionBody.setScore("0");
                }
                list1.add(questionBody);
            }
        }

        // The extracted path submits without paperId and opens the result screen in mode 2; the
        // paper path uses paperId and mode 1.
        if(Extracted){
            NetWork.retrofit().create(PracticeApi.class).userSubmitChosenQuestionsAnswerRecord(list1)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(this) {
                        @Override
                        public void success(ObjectResponse<Long> response) {
                            // Only a response flagged successful moves on; otherwise the user
                            // stays on this screen with the answers kept.
                            if(response.getSuccess()){
                                Intent intent = new Intent(mContext, PracticeResultActivity.class);
                                intent.putExtra("mode",2);
                                intent.putExtra("recordId",response.getData());
                                startActivity(intent);
                                jieshu();
                            }
                        }
                    }));
        }else {
            NetWork.retrofit().create(PracticeApi.class).userSubmitAnswerRecord(paperId, list1)
                    .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Long>>(this) {
                        @Override
                        public void success(ObjectResponse<Long> response) {
                            if(response.getSuccess()){
                                Intent intent = new Intent(mContext, PracticeResultActivity.class);
                                intent.putExtra("mode",1);
                                intent.putExtra("recordId",response.getData());
                                startActivity(intent);
                                jieshu();
                            }
                        }
                    }));
        }
    }

    /**
     * Closing after starting the result screen means Back does not return to the submitted
     * questions.
     */
    private void jieshu() {
        finish();
    }


    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_year_detail;
    }



    /**
     * Index 0 is tested first, so with a single question the disabled previous button and the
     * active next button show. For example, with 5 questions index 4 takes the second branch and
     * the counter reads "5" and " / 5".
     */
    private void setbuttonstate() {
        if(position == 0){
            rtv_pre_forbid.setVisibility(View.VISIBLE);
            rtv_pre.setVisibility(View.GONE);
            rtv_next_forbid.setVisibility(View.GONE);
            rtv_next.setVisibility(View.VISIBLE);
        }else if(position == list.size() - 1){
            rtv_pre_forbid.setVisibility(View.GONE);
            rtv_pre.setVisibility(View.VISIBLE);
            rtv_next_forbid.setVisibility(View.VISIBLE);
            rtv_next.setVisibility(View.GONE);
        }else{
            rtv_pre_forbid.setVisibility(View.GONE);
            rtv_pre.setVisibility(View.VISIBLE);
            rtv_next_forbid.setVisibility(View.GONE);
            rtv_next.setVisibility(View.VISIBLE);
        }
        tv_count.setText(ValueOf.toString(position+1));
        tv_count_total.setText(" / " + list.size());
    }


    /**
     * Inflates a fresh answer-card view on every call, with its own counter filled from the
     * current position and list size. The window is created focusable, so a tap outside closes it
     * and fires the dismiss listener.
     */
    private void initpopupwindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_datika_popupwindow, null, false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view);
        TextView tv_count = (TextView)contentView.findViewById(R.id.tv_count);
        TextView tv_count_total = (TextView)contentView.findViewById(R.id.tv_count_total);
        LinearLayout ll_count = (LinearLayout)contentView.findViewById(R.id.ll_count);
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tv_count.setText(String.valueOf(position+1));
        tv_count_total.setText(" / " + list.size());
        popWindow.setAnimationStyle(R.drawable.anim_pop);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        // Returning false leaves every touch to the popup's normal handling.
        popWindow.setTouchInterceptor((v, event) -> false);

        // 设置好参数之后再show
        popWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(lp);
        });
        // Tapping the card's own counter header closes the card and restores full brightness.
        ll_count.setOnClickListener( view -> {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(lp);
            popWindow.dismiss();
        });
        // The answer grid lays questions out six per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,6));
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The adapter is created once and reused on later opens, keeping the item-click listener
        // attached to it.
        if(null == popupwindowadapter){
            popupwindowadapter = new PracticeYearPopupwindowAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet,list);
        }
        recyclerView.setAdapter(popupwindowadapter);
    }
}
