/*
 * Loads the analysed questions of one paper by its id and shows them one at a time, each with its
 * question HTML, its options coloured by the user's and the correct answer, the user's answer,
 * accuracy, difficulty, analysis, answer count and exam points. initData fills list from the
 * server, and generatorQuestionInfo renders the entry at nowIndex. The previous/next buttons, the
 * answer-sheet popup and the choose callback each change nowIndex and then call
 * generatorQuestionInfo again. Tapping an exam point fetches its parent and shows it in a dialog.
 * An upload helper puts an image into OSS storage on a background thread and inserts the resulting
 * URL into the editor of questionList's current entry.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_analysis;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.StrUtil;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.onekey.OneKeyPaper;
import com.bribetra.android.edu.model.onekey.OneKeyPaperAll;
import com.bribetra.android.edu.model.practice.ExamDot;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionOptionModel;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.bribetra.android.edu.view.practice.practice_chapter_history_detail.ExamDotsAdapter;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockSheetDialogListener;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ValueOf;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Acts as the PracticeMockSheetDialogListener itself, so a sheet that calls choose moves the view
 * to the question it picked.
 */
public class OnekeyAnswerAnalysisActivity extends BaseActivity implements PracticeMockSheetDialogListener {


    private TextView tv_count_down;
    private TextView tv_type;
    private TextView tv_score;
    private TextView tv_count;
    private TextView tv_count_total;
    private WebView web_view_question;
    private LinearLayout linear_layout;
    private FloatingActionButton fab_picture_selector;
    /**
     * Used only by the upload helper, which indexes it with the same nowIndex as list and inserts
     * into that entry's editor.
     */
    private List<ElasticsearchMockQuestion> questionList = new ArrayList<>();
    private Long paperId;
    private RoundTextView rtv_pre;
    private RoundTextView rtv_next;
    /**
     * Zero-based position in list of the question on screen; the navigation handlers keep it
     * between 0 and list.size() - 1.
     */
    private int nowIndex = 0;
    /**
     * Copied from list.size() when the data arrives; the popup header shows it as the total.
     */
    private int totalQuestionNum = 0;
    private CountDownTimer timer;
    private ConstraintLayout cl_container_user_answer;
    private TextView tv_correct_answer_options;
    private TextView tv_selected_answer_option;
    private WebView web_view_analysis;
    private LinearLayout ll_container_accuracy;
    private TextView tv_accuracy;
    private LinearLayout ll_container_difficult;
    private LinearLayout ll_container_answernumber;
    private MaterialRatingBar rating_bar;
    private LinearLayout ll_container_my_answer;
    private WebView web_view_my_answer;
    private RecyclerView recycle_view;
    private ExamDotsAdapter adapter;
    private TextView tv_knowledgepoint;
    private TextView tv_answernumber;

    private RoundTextView rtv_pre_forbid;
    private RoundTextView rtv_next_forbid;

    private Long subPaperId;
    private String[] subPaperNames;
    /**
     * Replaced wholesale by the server response in getMockPaperQuestionById; every navigation path
     * reads questions from here.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private LinearLayout ll_count;
    private PopupWindow popWindow;
    /**
     * Created on the first popup opening and reused by every later popup, so it keeps the list
     * reference it was given then.
     */
    private OnekeyAnalysisPopupwindowAdapter windowadapter;
    private LinearLayout ll_container_exam_dot;
    private OneKeyPaper mOneKeyPaper;
    private OneKeyPaperAll mOneKeyPaperAll;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_onekey_question_analysis;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra yields 0, and that 0 is what analysisPaper is later called with.
        this.paperId = intent.getLongExtra("paperId", 0L);
        this.subPaperId = intent.getLongExtra("subPaperId", 0L);
        this.subPaperNames = intent.getStringArrayExtra("subPaperNames");

        // The status bar is made transparent, so the title bar below is pushed down by the
        // status-bar height to avoid sitting under it.
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        //禁止横屏方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View title = findViewById(R.id.Title);
        setLeftTitleText("组卷解析");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(title, 0, getStatusBarHeight(OnekeyAnswerAnalysisActivity.this), 0, 0);


        tv_count_down = findViewById(R.id.tv_count_down);

        tv_type = findViewById(R.id.tv_type);
        tv_score = findViewById(R.id.tv_score);
        tv_count = findViewById(R.id.tv_count);
        tv_count_total = findViewById(R.id.tv_count_total);
        web_view_question = findViewById(R.id.web_view_question);
        linear_layout = findViewById(R.id.linear_layout);
        fab_picture_selector = findViewById(R.id.fab_picture_selector);
        rtv_pre_forbid = findViewById(R.id.rtv_pre_forbid);
        rtv_pre = findViewById(R.id.rtv_pre);
        rtv_next = findViewById(R.id.rtv_next);
        rtv_next_forbid = findViewById(R.id.rtv_next_forbid);
        cl_container_user_answer = findViewById(R.id.cl_container_user_answer);
        tv_correct_answer_options = findViewById(R.id.tv_correct_answer_options);
        tv_selected_answer_option = findViewById(R.id.tv_selected_answer_option);
        web_view_analysis = findViewById(R.id.web_view_analysis);
        ll_container_accuracy = findViewById(R.id.ll_container_accuracy);
        tv_accuracy = findViewById(R.id.tv_accuracy);
        ll_container_difficult = findViewById(R.id.ll_container_difficult);
        rating_bar = findViewById(R.id.rating_bar);
        ll_container_my_answer = findViewById(R.id.ll_container_my_answer);
        web_view_my_answer = findViewById(R.id.web_view_my_answer);
        recycle_view = findViewById(R.id.recycle_view);
        // Exam points are laid out three per row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 3);
        recycle_view.setLayoutManager(gridLayoutManager1);
        adapter = new ExamDotsAdapter(R.layout.item_examdots);
        recycle_view.setAdapter(adapter);
        tv_knowledgepoint = findViewById(R.id.tv_knowledgepoint);
        ll_container_answernumber = findViewById(R.id.ll_container_answernumber);
        tv_answernumber = findViewById(R.id.tv_answernumber);
        ll_count = findViewById(R.id.ll_count);
    }


    //上传图片到阿里云OSS
    private void uploadImageToOss(String path, String name) {
        // The loading indicator stays up until the upload finishes; each exit path of the worker
        // thread hides it on the UI thread.
        showLoading();
        // The credentials provider fetches temporary upload credentials from this auth URL. A
        // system property can override the URL; otherwise the built-in default applies.
        String stsServer =System.getProperty("edu.oss.authUrl", "https://api.learning-app.example/p/upload/getAliOssUploadAuthParams") ;
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时
        conf.setConnectionTimeout(30 * 1000);
        // socket超时
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数
        conf.setMaxErrorRetry(1);
        String endpoint = System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"); //注意这里是 https://开头的。
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
        // 构造上传请求
        String testObject;
        // The name must contain a '.', because the key keeps everything from the last dot. For
        // example, 'photo.jpg' gives '.jpg', so the key becomes mock/<random uuid>.jpg and uploads
        // cannot collide.
        int i = name.lastIndexOf(".");
        String substring = name.substring(i);
        testObject = "mock/" + UUID.randomUUID().toString() + substring;
        // putObject blocks, so the upload runs on its own thread rather than the UI thread; every
        // view change goes back through runOnUiThread.
        new Thread(() -> {
        // From Android Q on, the request is built from a file Uri; older versions pass the plain
        // path string. Both branches handle errors the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = new File(path);
            Uri uri = Uri.fromFile(file);
            PutObjectRequest put = new PutObjectRequest("media-bucket", testObject, uri);
            try {
                // putObject is the blocking call, so this background thread waits until the upload
                // finishes or fails before building the URL below.
                PutObjectResult result = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            } catch (ClientException e) {
                e.printStackTrace();
                // The toast and hideLoading touch the UI, so they are posted to the main thread;
                // the return stops the thread before any URL is inserted.
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            } catch (ServiceException e) {
                // 服务异常
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                // A server-side rejection logs the service's request and error details and then
                // ends the upload the same way as a client error.
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
        } else {
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest("media-bucket", testObject, path);
            try {
                PutObjectResult result = oss.putObject(put);
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            } catch (ClientException e) {
                e.printStackTrace();
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            } catch (ServiceException e) {
                // 服务异常
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
        }

        // The URL is built and inserted only when the upload above succeeded; a failure returned
        // in its catch.
        String objectName = "https://media-bucket." + "oss-cn-hangzhou.example" + '/' + testObject;
        //把上传成功的图片地址添加进去
        runOnUiThread(() -> {
        // nowIndex is read when this runnable runs, so if the user has moved to another question
        // during the upload, the image goes into that question's editor.
        questionList.get(nowIndex).getEditor().insertImage(objectName, "");
        hideLoading();
        });
        }).start();
    }


    @Override
    protected void initListener() {
        //上一页
        rtv_pre.setOnClickListener(v -> {
            // Already on the first question, so the click does nothing and nowIndex never goes
            // negative.
            if (nowIndex == 0) {
                return;
            }
            nowIndex--;
            generatorQuestionInfo(list.get(nowIndex));
        });

        //下一页
        rtv_next.setOnClickListener(v -> {
            // With 3 questions and nowIndex 2, 2 + 1 == 3, so the click is ignored; this keeps
            // list.get in range.
            if (nowIndex + 1 == list.size()) {
                return;
            }
            nowIndex++;
            PracticeQuestionModel question = list.get(nowIndex);
            generatorQuestionInfo(question);
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExamDot item = (ExamDot) adapter.getItem(position);
                Long id = item.getId();
                // The exam point's id is sent to getparent, and the response data's toString
                // becomes the dialog text, with no further formatting.
                NetWork.retrofit().create(PracticeApi.class).getparent(id).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(OnekeyAnswerAnalysisActivity.this) {
                    @Override
                    public void success(ObjectResponse<Object> response) {
                        AlertDialog alertDialog = new AlertDialog.Builder(OnekeyAnswerAnalysisActivity.this.mContext)
                                .setCancelable(true)
                                .setMessage(response.getData().toString())
                                .show();
                    }
                }));

            }
        });
        ll_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inflates a new PopupWindow, which is assigned to popWindow before the
                // listeners below use it.
                initpopupwindow();
                windowadapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Picking a grid cell jumps to that question through the same path the
                        // sheet callback uses, then restores full window opacity before closing
                        // the popup.
                        choose(position);
                        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                        lp.alpha = 1f;
                        ((Activity) mContext).getWindow().setAttributes(lp);
                        popWindow.dismiss();
                    }
                });
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                // The activity window is dimmed to 40% while the popup is open; both the item
                // click and the dismiss listener set it back to 1.
                lp.alpha = 0.4f;
                ((Activity) mContext).getWindow().setAttributes(lp);
                popWindow.showAsDropDown(ll_count, 0, -ll_count.getHeight());
                // Tells the shared adapter which cell is current, using nowIndex as it stands at
                // the moment the popup opens.
                windowadapter.setposition(nowIndex);
                popWindow.showAsDropDown(tv_type, 0, tv_type.getHeight(), 1);

            }
        });
    }

    @Override
    protected void initData() {
        // Always starts from the first question, because the success handler renders
        // list.get(nowIndex).
        nowIndex = 0;
        getMockPaperQuestionById();

    }

    private void getMockPaperQuestionById() {
        NetWork.retrofit()
                .create(VipApi.class)
                .analysisPaper(paperId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                    @Override
                    public void success(ListResponse<PracticeQuestionModel> practiceQuestionModelListResponse) {
                        // The old list is replaced by the response, and its size becomes the popup
                        // total. The first question is rendered straight away on the UI thread
                        // that CbObserver's schedulers deliver to.
                        list = practiceQuestionModelListResponse.getData();
                        totalQuestionNum = list.size();
                        PracticeQuestionModel practiceQuestionModel = list.get(nowIndex);
                        generatorQuestionInfo(practiceQuestionModel);

                    }

                }));
    }

    private void generatorQuestionInfo(PracticeQuestionModel practiceQuestionModel) {
        // The buttons start out in the "both enabled" state, and the first/last checks below swap
        // in the disabled (forbid) twins. For example, at index 0 of 5, only the previous button
        // is replaced.
        rtv_next.setVisibility(View.VISIBLE);
        rtv_pre.setVisibility(View.VISIBLE);
        rtv_next_forbid.setVisibility(View.GONE);
        rtv_pre_forbid.setVisibility(View.GONE);
        if (nowIndex == 0) {
            rtv_pre_forbid.setVisibility(View.VISIBLE);
            rtv_pre.setVisibility(View.GONE);
            rtv_next_forbid.setVisibility(View.GONE);
            rtv_next.setVisibility(View.VISIBLE);
        }
        // The last position is detected by size equality, matching the next-button guard in
        // initListener.
        if (list.size() == (nowIndex + 1)) {
            rtv_next_forbid.setVisibility(View.VISIBLE);
            rtv_next.setVisibility(View.GONE);
            rtv_pre.setVisibility(View.VISIBLE);
            rtv_pre_forbid.setVisibility(View.GONE);

        }
        //题目类型
        String type = "";
        // Type codes map to labels: 1 single choice, 2 multiple choice, 3 true/false, 4
        // subjective, 5 fill-in (subjective), 6 fill-in (objective). Any other code leaves the
        // label empty.
        if (practiceQuestionModel.getType() == 1) {
            type = "单项选择题";
        } else if (practiceQuestionModel.getType() == 2) {
            type = "多项选择题";
        } else if (practiceQuestionModel.getType() == 3) {
            type = "判断题  ";
        } else if (practiceQuestionModel.getType() == 4) {
            type = "主观题";
        } else if (practiceQuestionModel.getType() == 5) {
            type = "填空题(主观)";
        } else if (practiceQuestionModel.getType() == 6) {
            type = "填空题(客观)";
        }
        tv_type.setText(type);

        //题目分数
        tv_score.setText("(" + practiceQuestionModel.getScore() + "分)");
        // The counter is 1-based, so nowIndex 0 shows "1" next to " / total".
        tv_count.setText(ValueOf.toString(nowIndex + 1));
        tv_count_total.setText(" / " + list.size());


        // The question title is HTML from the server and is loaded with a null base URL.
        web_view_question.loadDataWithBaseURL(null, practiceQuestionModel.getTitle(), "text/html", "UTF-8", null);
        // The previous question's option rows are removed first; without this, rows would pile up
        // on each navigation.
        linear_layout.removeAllViews();


        // 正确率
        if (StrUtil.isNotBlank(practiceQuestionModel.getQuestionAccuracy())) {
            ll_container_accuracy.setVisibility(View.VISIBLE);
            tv_accuracy.setText(practiceQuestionModel.getQuestionAccuracy());
        } else {
            ll_container_accuracy.setVisibility(View.GONE);
        }


        // Option rows are built only for choice and true/false types; fill-in and subjective
        // questions have none.
        if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 2 || practiceQuestionModel.getType() == 3) {
            generatorOptions(linear_layout, practiceQuestionModel);
        }


        // The exam-point list is cleared before the new question's points are added, so points
        // never carry over from one question to the next. The tag and grid are shown only when the
        // new question has at least one point.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        tv_knowledgepoint.setVisibility(View.GONE);
        recycle_view.setVisibility(View.GONE);
        if (practiceQuestionModel.getExamDots().size() > 0) {
            adapter.addData(practiceQuestionModel.getExamDots());
            tv_knowledgepoint.setVisibility(View.VISIBLE);
            recycle_view.setVisibility(View.VISIBLE);
        }

        // Types with short letter or text answers (1, 2, 3, 6) show the user's answer and the
        // correct answer side by side, and the HTML answer view is hidden.
        if (practiceQuestionModel.getType() == 1 || practiceQuestionModel.getType() == 2 || practiceQuestionModel.getType() == 3 || practiceQuestionModel.getType() == 6) {
            ll_container_my_answer.setVisibility(View.GONE);
            web_view_my_answer.setVisibility(View.GONE);
            String correctOptions = "";
            String selectedOption = "";
            // A null answer field becomes an empty string, so the equals check below never sees
            // null.
            if (practiceQuestionModel.getAnswerForOption() != null) {
                correctOptions = practiceQuestionModel.getAnswerForOption();
            }
            if (practiceQuestionModel.getUserAnswer() != null) {
                selectedOption = practiceQuestionModel.getUserAnswer();
            }
            cl_container_user_answer.setVisibility(View.VISIBLE);
            tv_selected_answer_option.setText(selectedOption);
            tv_correct_answer_options.setText(correctOptions);
            // The comparison is exact and case-sensitive: "AB" against "AB" turns green, while
            // "ab" against "AB", or any mismatch, turns red. Two empty answers also count as a
            // match and show green.
            if (selectedOption.equals(correctOptions)) {
                tv_selected_answer_option.setTextColor(0xff33cc80);
            } else {
                tv_selected_answer_option.setTextColor(0xffff5747);
            }
            // This clears the exam points and adds them again, so this branch still ends with
            // exactly one copy of the current question's points.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();

            tv_knowledgepoint.setVisibility(View.GONE);
            recycle_view.setVisibility(View.GONE);
            if (practiceQuestionModel.getExamDots().size() > 0) {
                adapter.addData(practiceQuestionModel.getExamDots());
                tv_knowledgepoint.setVisibility(View.VISIBLE);
                recycle_view.setVisibility(View.VISIBLE);
            }

        } else if (practiceQuestionModel.getType() == 4 || practiceQuestionModel.getType() == 5) {
            // Subjective types (4 and 5) show the user's answer as HTML instead of letters. The
            // letter fields are emptied so stale text cannot reappear.
            ll_container_my_answer.setVisibility(View.VISIBLE);
            cl_container_user_answer.setVisibility(View.GONE);
            tv_selected_answer_option.setText("");
            tv_correct_answer_options.setText("");
            web_view_my_answer.setVisibility(View.VISIBLE);
            // Mixed-content mode exists only from Lollipop on; it lets an https page load http
            // images in the answer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                web_view_my_answer.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // When there is no user answer, web_view_my_answer is cleared.
            if (practiceQuestionModel.getUserAnswer() != null) {
                String text = practiceQuestionModel.getUserAnswer();
                // Each "<img" gets an inline style that caps images at the view width and keeps
                // their aspect ratio; the literal has no regex metacharacters, so replaceAll acts
                // as a plain text replace.
                String html = text.replaceAll("<img", "<img style=\"max-width:100%;height:auto\"");
                web_view_my_answer.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            } else {
                web_view_my_answer.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }
        }

        // Difficulty shows only when it is present and positive; null or 0 hides the whole row.
        if (practiceQuestionModel.getDifficulty() != null && practiceQuestionModel.getDifficulty() > 0) {
            ll_container_difficult.setVisibility(View.VISIBLE);
            rating_bar.setRating(practiceQuestionModel.getDifficulty());
        } else {
            ll_container_difficult.setVisibility(View.GONE);
        }
        // The analysis view is hidden only when the field is null, so an empty string still shows
        // an empty view.
        if (practiceQuestionModel.getAnalysis() != null) {
            web_view_analysis.loadDataWithBaseURL(null, practiceQuestionModel.getAnalysis(), "text/html", "UTF-8", null);
            web_view_analysis.setVisibility(View.VISIBLE);
        } else {
            web_view_analysis.setVisibility(View.GONE);
        }
        // The answer count is set as text directly, so the hide check covers only null.
        if (practiceQuestionModel.getQuestionAnswerPeople() != null) {
            ll_container_answernumber.setVisibility(View.VISIBLE);
            tv_answernumber.setText((practiceQuestionModel.getQuestionAnswerPeople()));
        } else {
            ll_container_answernumber.setVisibility(View.GONE);
        }
    }

    //选项
    private void generatorOptions(LinearLayout ll_container_options, PracticeQuestionModel mockQuestion) {
        List<RoundRelativeLayout> layouts = new ArrayList<>();
        //选项
        for (PracticeQuestionOptionModel questionOption : mockQuestion.getQuestionOptions()) {
            LinearLayout option_ll = new LinearLayout(mContext);
            LinearLayout.LayoutParams option_ll_Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            option_ll_Params.setMargins(10, 10, 10, 10);
            option_ll.setLayoutParams(option_ll_Params);
            option_ll.setOrientation(LinearLayout.HORIZONTAL);
            option_ll.setGravity(Gravity.CENTER_VERTICAL);
            option_ll.setBackgroundResource(R.drawable.question_option_unselected);


            // Each option gets a 40dp badge with its prefix letter. Multiple choice uses a small
            // corner radius and the other types use 20, so the two kinds of badge look different.
            RoundRelativeLayout round_layout = new RoundRelativeLayout(mContext);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
            round_layout.setLayoutParams(params1);
            if (mockQuestion.getType() == 2) {
                round_layout.getDelegate().setCornerRadius(4);
            } else {
                round_layout.getDelegate().setCornerRadius(20);
            }

            TextView tv_prefix = new TextView(mContext);
            tv_prefix.setText(questionOption.getPrefix());


            ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tv_prefix.setLayoutParams(params2);
            tv_prefix.setGravity(Gravity.CENTER);
            tv_prefix.setTextColor(0xd9000000);
            round_layout.addView(tv_prefix);
            layouts.add(round_layout);
            option_ll.addView(round_layout);


            WebView contenWebView = new WebView(mContext);
            contenWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            contenWebView.setBackgroundColor(Color.TRANSPARENT);
            ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contenWebView.setLayoutParams(contentParams);
            // Each option body is HTML in its own WebView, wrapped in a font colour that the
            // answer checks below may replace by reloading it.
            contenWebView.loadDataWithBaseURL(null, "<font color='#000000'>" + questionOption.getContent() + "</font>", "text/html", "UTF-8", null);

            option_ll.addView(contenWebView);


            String userAnswer;
            // First pass: options the user chose are painted red. Single choice and true/false
            // match the whole answer case-insensitively, while multiple choice matches when the
            // prefix appears anywhere in the answer string.
            if (StrUtil.isNotBlank(mockQuestion.getUserAnswer())) {
                userAnswer = mockQuestion.getUserAnswer();
                if (mockQuestion.getType() == 1 || mockQuestion.getType() == 3) {
                    if (StrUtil.isNotBlank(userAnswer) && userAnswer.equalsIgnoreCase(questionOption.getPrefix())) {
                        tv_prefix.setTextColor(0xFFFF5747);
                        option_ll.setBackgroundResource(R.drawable.question_analysis_error);
                        contenWebView.loadDataWithBaseURL(null, "<font color='#FF5747'>" + questionOption.getContent() + "</font>", "text/html", "UTF-8", null);
                    }
                } else if (mockQuestion.getType() == 2) {
                    // Substring match, so a user answer "AC" marks both A and C.
                    if (StrUtil.isNotBlank(userAnswer) && userAnswer.indexOf(questionOption.getPrefix()) != -1) {
                        tv_prefix.setTextColor(0xFFFF5747);
                        option_ll.setBackgroundResource(R.drawable.question_analysis_error);
                        contenWebView.loadDataWithBaseURL(null, "<font color='#FF5747'>" + questionOption.getContent() + "</font>", "text/html", "UTF-8", null);
                    }
                }
            }


            String correctOptions;
            correctOptions = mockQuestion.getAnswerForOption();


            // Second pass: correct options are painted green after the red pass, so an option that
            // is both chosen and correct ends up green. For example, user "AC" and correct "AB"
            // give A green, B green and C red.
            if (mockQuestion.getType() == 1 || mockQuestion.getType() == 3) {
                if (StrUtil.isNotBlank(correctOptions) && correctOptions.equalsIgnoreCase(questionOption.getPrefix())) {
                    tv_prefix.setTextColor(0xFF33CC80);
                    option_ll.setBackgroundResource(R.drawable.question_analysis_correct);
                    contenWebView.loadDataWithBaseURL(null, "<font color='#33CC80'>" + questionOption.getContent() + "</font>", "text/html", "UTF-8", null);
                }
            } else if (mockQuestion.getType() == 2) {
                if (StrUtil.isNotBlank(correctOptions) && correctOptions.indexOf(questionOption.getPrefix()) != -1) {
                    tv_prefix.setTextColor(0xFF33CC80);
                    option_ll.setBackgroundResource(R.drawable.question_analysis_correct);
                    contenWebView.loadDataWithBaseURL(null, "<font color='#33CC80'>" + questionOption.getContent() + "</font>", "text/html", "UTF-8", null);
                }
            }
            ll_container_options.addView(option_ll);
        }
    }

    /**
     * Turns milliseconds into zero-padded text. For example, 125000 gives 125 s, so m = 2 and the
     * result is "02分05秒"; 3725000 gives 3725 s and m = 62, which takes the hour branch. A zero or
     * negative time returns an empty string.
     */
    private String timeFormat(int time) {
        if (time <= 0) {
            return "";
        }
        String timestr = "";
        int second = time / 1000;
        int m = second / 60;
        String mStr;
        String sStr;
        if (m < 60) {
            second = second % 60;//剩余的秒数
            mStr = zeroFormat(m);
            sStr = zeroFormat(second);
            timestr = mStr + "分" + sStr + "秒";
        } else {
            // Continuing 3725 s: h = 1, m = 62 % 60 = 2, and second = 3725 - 3600 - 120 = 5,
            // giving "01时02分05秒".
            int h = m / 60;
            m = m % 60;
            second = second - (h * 3600) - (m * 60);
            mStr = zeroFormat(m);
            sStr = zeroFormat(second);
            timestr = zeroFormat(h) + "时" + mStr + "分" + sStr + "秒";
        }
        return timestr;

    }

    /**
     * Pads only 0 to 9 to two digits; negative numbers and numbers of 10 or more are returned
     * unchanged.
     */
    private static String zeroFormat(int num) {
        if (num >= 0 && num < 10) {
            return "0" + num;
        }
        return num + "";
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer before the activity goes away stops its callbacks from running
        // against a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Sheet callback: number is used directly as the new zero-based index, so the caller must pass
     * a value within list's range.
     */
    @Override
    public void choose(Integer number) {
        nowIndex = number;
        PracticeQuestionModel question = list.get(nowIndex);
        generatorQuestionInfo(question);
    }

    private void initpopupwindow() {
        // Inflating with a null parent means the popup's own layout parameters below decide its
        // size.
        View pop = LayoutInflater.from(mContext).inflate(R.layout.item_datika_popupwindow, null, false);
        RecyclerView recycle_view = pop.findViewById(R.id.recycle_view);
        TextView tv_count = pop.findViewById(R.id.tv_count);
        TextView tv_count_total = pop.findViewById(R.id.tv_count_total);
        LinearLayout ll_count = pop.findViewById(R.id.ll_count);
        // Full width and content height. The focusable flag lets the popup take touches and the
        // back key, so both can close it.
        popWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The header is filled once, when the popup opens; it does not follow later navigation.
        tv_count.setText((nowIndex + 1) + "");
        tv_count_total.setText(" / " + totalQuestionNum);
        popWindow.setAnimationStyle(R.drawable.anim_pop);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes every touch on to the normal handling, so outside taps
                // still dismiss the popup.
                return false;
            }
        });
        // Opacity comes back however the popup closes, including outside taps and back, not only
        // through the two explicit handlers.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });
        // The counter row inside the popup acts as a close button, mirroring the one that opened
        // it.
        ll_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(lp);
                popWindow.dismiss();
            }
        });
        // The answer sheet shows six question cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6);
        recycle_view.setLayoutManager(gridLayoutManager);
        // A background drawable is set so the popup draws on white and outside-touch dismissal has
        // a background to work with.
        popWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        if (windowadapter == null) {
            // The adapter is built only once, over the list object current at the first opening.
            windowadapter = new OnekeyAnalysisPopupwindowAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet, list);
        }
        recycle_view.setAdapter(windowadapter);
    }

}
