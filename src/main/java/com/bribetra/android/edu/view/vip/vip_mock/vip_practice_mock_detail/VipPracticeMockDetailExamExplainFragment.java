/*
 * Shows one mock exam paper's explanation page: the paper name, the exam time window, the HTML
 * explanation, an action button and an optional video button. The action button's label, color and
 * click target depend on the paper's flags. The host must call setPracticeMockPaperModel and
 * setVideo after initView has bound the views, because both write to those views directly. setId
 * must come before an action-button click, since the click handlers read the id field. The video
 * button reads the chapter stored by setVideo, then either opens a recorded video or fetches
 * playback or live room data. All action-button listeners share one click-throttle timestamp.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_detail;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.BjyLivingModel;
import com.bribetra.android.edu.model.curriculum.BjyReplayModel;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;
import com.bribetra.android.edu.model.practice_mock.PracticeMockcurriculumChapter;
import com.bribetra.android.edu.view.curriculum.curriculum_video_play.CurriculumVideoPlayActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question.VipPracticeMockQuestionActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_makeup.VipPracticeMockQuestionMakeupActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_show_score.VipPracticeMockRankShowScoreActivity2;
import com.flyco.roundview.RoundTextView;

public class VipPracticeMockDetailExamExplainFragment extends BaseFragment {

    private RoundTextView rtv_btn;
    private RoundTextView btn_view_video;
    private TextView tv_paper_name;
    private TextView tv_exam_time;
    private WebView web_view;
    /**
     * Exam id sent to the entry check and passed as the "id" extra to the answer, makeup and score
     * screens; it stays null until setId is called.
     */
    private Long id;
    /**
     * Paper name cached by setPracticeMockPaperModel so the score screen can receive it as the
     * "name" extra.
     */
    private String name;

    private PracticeMockPaperModel practiceMockPaperModel;

    /**
     * Chapter supplied by setVideo; its type, video id and broadcast-finished flag decide what the
     * video button does.
     */
    private PracticeMockcurriculumChapter chapter;

    /**
     * Minimum gap in milliseconds between accepted action-button clicks. next_throttle_time holds
     * the time of the last accepted click and is 0 before any click. One field serves every
     * branch's listener, so a click on a newly set listener is still throttled against a click
     * accepted by the previous one.
     */
    long throttleTime = 500;
    long next_throttle_time = 0;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_vip_practice_mock_detail_exam_explain;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(ViewHolder holder, View view) {
        tv_paper_name = findViewById(R.id.tv_paper_name);
        tv_exam_time = findViewById(R.id.tv_exam_time);
        web_view = findViewById(R.id.web_view);
        rtv_btn = findViewById(R.id.rtv_btn);
        btn_view_video = findViewById(R.id.btn_view_video);
    }

    @Override
    protected void initListener() {
        // Type 1 with a non-empty video id opens the in-app player with the chapter's URL, cover
        // and ids. Type 2 goes to the network for room data, split on whether the broadcast has
        // finished. Any other combination, such as type 1 with an empty video id, only shows a
        // toast.
        this.btn_view_video.setOnClickListener(
            view -> {
                //回放
                if (this.chapter.getType().intValue() == 1
                    && this.chapter.getVideoId() != null
                    && this.chapter.getVideoId().length() != 0
                ) {
                    Intent intent = new Intent(getActivity(), CurriculumVideoPlayActivity.class);
                    intent.putExtra("title", this.chapter.getChapterName());
                    intent.putExtra("url", this.chapter.getPlayURL());
                    intent.putExtra("curriculumId", this.chapter.getCurriculumId());
                    intent.putExtra("chapterId", this.chapter.getVideoId());
                    intent.putExtra("cover", this.chapter.getCoverURL());
                    startActivity(intent);

                }
                //直播已结束，获取回放信息
                else if (this.chapter.getType().intValue() == 2 && this.chapter.getBroadcastFinished()) {
                    // Fetches playback data for the chapter id. On success, the room id and replay
                    // token come from the nested chapter, and the user's name and number build the
                    // player config used to enter the playback room. hideLoading is called before
                    // entering.
                    NetWork.retrofit()
                        .create(CurriculumApi.class)
                        .bjy_playback_page(this.chapter.getId())
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyReplayModel>>(getActivity()) {
                            @Override
                            public void success(ObjectResponse<BjyReplayModel> response) {
                                VipPracticeMockDetailExamExplainFragment.this.hideLoading();
                                BjyReplayModel bjyReplayModel = response.getData();
                                String room_id = bjyReplayModel.getChapter().getBjyRoomId();
                                String room_token = bjyReplayModel.getChapter().getBjyReplyToken();
                                VideoPlayerConfig config = new VideoPlayerConfig(bjyReplayModel.getUser_name(), bjyReplayModel.getUser_number());
                                PBRoomUI.enterPBRoom(getActivity(), room_id, room_token, "-1", config, null);

                            }
                        }));

                }
                //直播，获取直播间信息
                else if (this.chapter.getType().intValue() == 2 && !this.chapter.getBroadcastFinished()) {
                    // Fetches live room data for the chapter id; the response supplies the room
                    // id, user name, number, avatar and sign for a student enter-room model.
                    // LiveSDK.customEnvironmentPrefix is a static field, so the value assigned
                    // here applies to every later use of that class in the process.
                    NetWork.retrofit()
                        .create(CurriculumApi.class)
                        .bjy_live_page(this.chapter.getId())
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyLivingModel>>(getActivity()) {
                            @Override
                            public void success(ObjectResponse<BjyLivingModel> response) {
                                VipPracticeMockDetailExamExplainFragment.this.hideLoading();
                                BjyLivingModel bjyLivingModel = response.getData();
                                LiveSDK.customEnvironmentPrefix = "YOUR_ENV_PREFIX";
                                LPSignEnterRoomModel signEnterRoomModel = new LPSignEnterRoomModel(bjyLivingModel.getRoom_id(), bjyLivingModel.getUser_name(), bjyLivingModel.getUser_number(), bjyLivingModel.getUser_avatar(), 0, LPConstants.LPUserType.Student, bjyLivingModel.getSign());
                                LiveSDKWithUI.enterRoom(getActivity(), signEnterRoomModel);
                            }
                        }));

                }
                else{
                    ToastUtils.showShort("哎呀，课程出问题了");
                }

            }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Fills the header and explanation, then configures the action button from the paper's flags.
     * It dereferences tv_paper_name, tv_exam_time and rtv_btn without checks; only the WebView
     * write is guarded against null.
     */
    public void setPracticeMockPaperModel(PracticeMockPaperModel practiceMockPaperModel) {
        this.tv_paper_name.setText(practiceMockPaperModel.getPaperName());
        this.name = practiceMockPaperModel.getPaperName();

        // Both times use the pattern yyyy-MM-dd HH:mm joined by " ~ ", giving a minute-precision
        // range.
        this.tv_exam_time.setText(DateUtil.format(practiceMockPaperModel.getExamStartTime(), "yyyy-MM-dd HH:mm") + " ~ " + DateUtil.format(practiceMockPaperModel.getExamEndTime(), "yyyy-MM-dd HH:mm"));



        if (practiceMockPaperModel.getExamExplain() != null) {

            // Every "<img" tag gets an inline style that caps its width at the view width and
            // keeps its aspect ratio, so wide images do not overflow sideways. A null explanation
            // skips this block and leaves the WebView's existing content.
            String content = practiceMockPaperModel.getExamExplain().replaceAll("<img", "<img style=\"max-width:100%;height:auto\"");
            if (web_view != null) {
                web_view.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }

        }

        // 显示按钮
        this.rtv_btn.setVisibility(View.VISIBLE);

        // 考试没开始，禁止选中
        if (!practiceMockPaperModel.getIfExamStart()) {
            // The branches are tested in order, so each later one may assume the earlier ones
            // failed. The makeup and score branches are reached only once the exam has started and
            // the exam-time flag is not TRUE. getIfExamTime is compared with Boolean.TRUE, so a
            // null counts as outside the window. The other flags are unboxed directly.
            this.rtv_btn.setText("等待开考");
            this.rtv_btn.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.rtv_disable_bg));
            this.rtv_btn.setEnabled(false);
        }
        // 考试已开始，在考试时间内且没有交卷，这时候可以点击，进入答题
        else if (Boolean.TRUE.equals(practiceMockPaperModel.getIfExamTime()) && !practiceMockPaperModel.getUserIfSubmit()) {
            this.rtv_btn.setEnabled(true);
            this.rtv_btn.setText("开始答题");
            this.rtv_btn.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.pink));
            this.rtv_btn.setOnClickListener(view -> {
                // With throttleTime 500 and a last accepted click at 1000 ms, a click at 1400 is
                // ignored (gap 400) and does not move the timestamp, while a click at 1501 is
                // accepted. The timestamp is set before the zero-question check, so a click that
                // only shows the toast still blocks clicks for the next 500 ms.
                long now = System.currentTimeMillis();
                //防止重复点击
                if (this.next_throttle_time == 0 || now - this.next_throttle_time > throttleTime) {

                    this.next_throttle_time = now;
                    if (practiceMockPaperModel.getTotal() == 0) {
                        ToastUtils.showShort("题目录入中...");
                        return;
                    }

                    // The server first checks entry for this exam id. The answer screen opens only
                    // when the response reports success; otherwise this handler starts nothing.
                    NetWork.retrofit().create(VipApi.class).enterExamRoomVerify(this.id)
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Void>>(getActivity()) {
                            @Override
                            public void success(ObjectResponse<Void> response) {
                                if (response.getSuccess()) {
                                    Intent intent = new Intent(getActivity(), VipPracticeMockQuestionActivity.class);

                                    intent.putExtra("id", id);
                                    intent.putExtra("paperName", practiceMockPaperModel.getPaperName());
                                    startActivity(intent);
                                }

                            }
                        }));
                }

            });

        }
        //考试时间内，用户已经交卷
        else if (Boolean.TRUE.equals(practiceMockPaperModel.getIfExamTime()) && practiceMockPaperModel.getUserIfSubmit()) {
            // Submitted during the exam window: the button is disabled and says the paper cannot
            // be entered again.
            this.rtv_btn.setText("您已提交试卷，不能再进入考试");
            this.rtv_btn.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.rtv_disable_bg));
            this.rtv_btn.setEnabled(false);

        }
        //考试结束，用户未交卷，但是补考未开始，不能点击
        else if (!practiceMockPaperModel.getFinished() && !practiceMockPaperModel.getUserIfSubmit()) {
            // Past the exam window, not submitted and the paper not finished: makeup has not
            // opened, so the button stays disabled.
            this.rtv_btn.setText("等待补考");
            this.rtv_btn.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.rtv_disable_bg));
            this.rtv_btn.setEnabled(false);

        }
        // 考试结束，用户没有提交，已经是补考时间了
        else if (practiceMockPaperModel.getFinished() && !practiceMockPaperModel.getUserIfSubmit()) {
            this.rtv_btn.setText("参加补考");
            this.rtv_btn.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.pink));
            this.rtv_btn.setEnabled(true);
            this.rtv_btn.setOnClickListener(view -> {
                long now = System.currentTimeMillis();
                //防止重复点击
                if (next_throttle_time == 0 || now - next_throttle_time > throttleTime) {
                    next_throttle_time = now;
                    if (practiceMockPaperModel.getTotal() == 0) {
                        ToastUtils.showShort("题目录入中...");
                        return;
                    }


                    // Unlike the normal answer path, the makeup screen opens without a server
                    // entry check.
                    Intent intent = new Intent(getActivity(), VipPracticeMockQuestionMakeupActivity.class);

                    intent.putExtra("id", id);
                    intent.putExtra("paperName", practiceMockPaperModel.getPaperName());
                    startActivity(intent);

                }

            });

        }
        // 考试结束，用户提交了，可以查看成绩
        else if (practiceMockPaperModel.getUserIfSubmit()) {
            // Reached after the exam window when the user has submitted; the score screen gets the
            // id and the cached name, with no question-count check.
            this.rtv_btn.setText("查看成绩");
            this.rtv_btn.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.bg_green));
            this.rtv_btn.setEnabled(true);
            this.rtv_btn.setOnClickListener(view -> {
                long now = System.currentTimeMillis();
                //防止重复点击
                if (next_throttle_time == 0 || now - next_throttle_time > throttleTime) {
                    next_throttle_time = now;
                    Intent intent = new Intent(getActivity(), VipPracticeMockRankShowScoreActivity2.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", name);
                    startActivity(intent);

                }

            });

        }
        // 其他情况隐藏按钮
        else {
            this.rtv_btn.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Must run before the video button is clicked, because that button's listener reads chapter.
     */
    public void setVideo(PracticeMockcurriculumChapter chapter) {
        this.chapter = chapter;
        this.btn_view_video.setVisibility(View.VISIBLE);
    }


}
