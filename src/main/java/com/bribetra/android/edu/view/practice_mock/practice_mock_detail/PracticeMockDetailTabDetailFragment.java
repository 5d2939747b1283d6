/*
 * Shows a mock paper's details and an optional linked lesson. The activity fills the text fields
 * and the HTML explanation through loadDataFromActivity, can bump the displayed enrollment count
 * with increaseSellNumber, and passes the lesson chapter through setVideo, which reveals the watch
 * button. Clicking that button opens a recorded video, a live replay or a live room, depending on
 * the chapter type and on whether its broadcast has finished.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_detail;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.BjyLivingModel;
import com.bribetra.android.edu.model.curriculum.BjyReplayModel;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;
import com.bribetra.android.edu.model.practice_mock.PracticeMockcurriculumChapter;
import com.bribetra.android.edu.view.curriculum.curriculum_video_play.CurriculumVideoPlayActivity;

public class PracticeMockDetailTabDetailFragment extends BaseFragment {

    private TextView tv_paper_name;
    private TextView tv_enroll_time;
    private TextView tv_enroll_number;
    private LinearLayout ll_container_exam_time;
    private TextView tv_exam_time;
    private TextView btn_view_video;
    private WebView web_view;
    private Long paperId;
    private Long subPaperId;
    private PracticeMockcurriculumChapter chapter;

    /**
     * A public no-argument constructor lets the system recreate the fragment; paperId and
     * subPaperId stay null in that case.
     */
    public PracticeMockDetailTabDetailFragment() {
    }

    public PracticeMockDetailTabDetailFragment(Long paperId, Long subPaperId) {
        this.paperId = paperId;
        this.subPaperId = subPaperId;
    }

    @Override
    protected void initView(ViewHolder viewHolder, View rootView) {
        tv_paper_name = findViewById(R.id.tv_paper_name);
        tv_enroll_time = findViewById(R.id.tv_enroll_time);
        tv_enroll_number = findViewById(R.id.tv_enroll_number);
        ll_container_exam_time = findViewById(R.id.ll_container_exam_time);
        tv_exam_time = findViewById(R.id.tv_exam_time);
        web_view = findViewById(R.id.web_view);
        btn_view_video = findViewById(R.id.btn_view_video);
    }

    @Override
    protected void initListener() {
        // chapter is set by setVideo, the same call that makes this button visible.
        btn_view_video.setOnClickListener(v -> {
            // Type 1 with a non-empty video id opens the video player, passing the chapter's
            // title, play URL, curriculum, video id and cover as extras.
            if(chapter.getType() == 1 && chapter.getVideoId() != null && chapter.getVideoId().length() != 0){
                Intent intent = new Intent(getActivity(), CurriculumVideoPlayActivity.class);
                intent.putExtra("title", chapter.getChapterName());
                intent.putExtra("url",chapter.getPlayURL());
                intent.putExtra("curriculumId",chapter.getCurriculumId());
                intent.putExtra("chapterId",chapter.getVideoId());
                intent.putExtra("cover",chapter.getCoverURL());
                startActivity(intent);
            }else if(chapter.getType() == 2 && chapter.getBroadcastFinished()){
                NetWork.retrofit().create(CurriculumApi.class).bjy_playback_page(chapter.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyReplayModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyReplayModel> result) {
                        PracticeMockDetailTabDetailFragment.this.hideLoading();
                        BjyReplayModel data = result.getData();
                        String bjyRoomId = data.getChapter().getBjyRoomId();
                        String bjyReplyToken = data.getChapter().getBjyReplyToken();

                        VideoPlayerConfig config = new VideoPlayerConfig(data.getUser_name(),data.getUser_number());

                        PBRoomUI.enterPBRoom(getActivity(),bjyRoomId,bjyReplyToken,"-1",config, null);
                    }
                }));

            }else if(chapter.getType() == 2 && !chapter.getBroadcastFinished()){
                NetWork.retrofit().create(CurriculumApi.class).bjy_live_page(chapter.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyLivingModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyLivingModel> result) {
                        PracticeMockDetailTabDetailFragment.this.hideLoading();
                        BjyLivingModel data = result.getData();

                        LiveSDK.customEnvironmentPrefix = "YOUR_ENVIRONMENT_PREFIX";

                        LPSignEnterRoomModel model = new LPSignEnterRoomModel(data.getRoom_id(), data.getUser_name(),data.getUser_number(),data.getUser_avatar(),0,LPConstants.LPUserType.Student,data.getSign());
                        LiveSDKWithUI.enterRoom(getActivity(),model);
                    }

                }));
            }else{
                ToastUtils.showShort("哎呀，课程出问题了");
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Must run after initView, since it writes to the views found there.
     */
    public void loadDataFromActivity(PracticeMockPaperModel model){
        tv_paper_name.setText(model.getPaperName());
        // Both ends are formatted to the minute and joined with a tilde.
        tv_enroll_time.setText(DateUtil.format(model.getEnrollStartTime(),"yyyy-MM-dd HH:mm") + " ~ " +DateUtil.format(model.getEnrollEndTime(),"yyyy-MM-dd HH:mm"));

        // Only type 1 papers show an exam time row; other types hide it.
        if(model.getType() == 1){
            tv_exam_time.setText(DateUtil.format(model.getExamStartTime(),"yyyy-MM-dd HH:mm") + " ~ " +DateUtil.format(model.getExamEndTime(),"yyyy-MM-dd HH:mm"));
            ll_container_exam_time.setVisibility(View.VISIBLE);
        }else{
            ll_container_exam_time.setVisibility(View.GONE);
        }

        // A missing count shows as 0, so the label stays a parseable integer for
        // increaseSellNumber.
        if(model.getEnrollNumber() == null){
            tv_enroll_number.setText("0");
        }else{
            tv_enroll_number.setText(model.getEnrollNumber() + "");
        }

        if(model.getExamExplain() != null){
            String data = model.getExamExplain();
            // Adds a style to every img tag so images shrink to the view width and keep their
            // aspect ratio; for example <img src="a.png"> becomes <img
            // style="max-width:100%;height:auto" src="a.png">.
            data = data.replaceAll("<img","<img style=\"max-width:100%;height:auto\"");
            if(web_view != null){
                // With a null base URL, relative links in the HTML are not resolved against any
                // site.
                web_view.loadDataWithBaseURL(null, data, "text/html", "UTF-8",null);
            }
        }

    }

    /**
     * Reads the count back from the label and writes it plus one, so 41 becomes 42; the label must
     * hold an integer, which loadDataFromActivity ensures.
     */
    public void increaseSellNumber(){
        String s = tv_enroll_number.getText().toString();
        Integer i = Integer.valueOf(s);
        tv_enroll_number.setText((i + 1) +"");
    }


    /**
     * Stores the chapter the watch button acts on and shows the button.
     */
    public void setVideo(PracticeMockcurriculumChapter chapter){
        this.chapter = chapter;
        btn_view_video.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_practice_mock_detail_tab_detail;
    }
}
