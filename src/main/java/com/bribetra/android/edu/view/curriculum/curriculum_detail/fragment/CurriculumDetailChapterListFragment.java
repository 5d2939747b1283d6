/*
 * Shows a course's chapter list and sends a tapped chapter to the right screen or player. bindData
 * stores the course detail model and fills the adapter, and the item-click listener reads that
 * model, so bindData must run first. For a bought course, the chapter opens
 * ProfileCurriculumStudyActivity with its ids. For an unbought course, only free chapters proceed:
 * a video chapter fetches play info and opens CurriculumVideoPlayActivity, and a live chapter
 * picks replay, live room or an early notice from its status. Each network step continues only in
 * its CbObserver success callback.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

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
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.bribetra.android.edu.model.CurriculumDetailMapModel;
import com.bribetra.android.edu.model.PlayInfoModel;
import com.bribetra.android.edu.model.curriculum.BjyLivingModel;
import com.bribetra.android.edu.model.curriculum.BjyReplayModel;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter.CurriculumDetailChapterListAdapter;
import com.bribetra.android.edu.view.curriculum.curriculum_video_play.CurriculumVideoPlayActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 课程详情-课程tab-章节列表
 *
 */
public class CurriculumDetailChapterListFragment extends BaseFragment {
    private RecyclerView recycler_view;
    private CurriculumDetailChapterListAdapter adapter;
    private List<Curriculum> chapters = new ArrayList<>();
    /**
     * Set by bindData; the click listener reads its purchase flag and curriculum id, and so do the
     * network callbacks.
     */
    private CurriculumDetailMapModel curriculumDetailMapModel;

    @Override
    protected void initView() {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CurriculumDetailChapterListAdapter(R.layout.item_profile_curriculum_study_chapter_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CurriculumChapterModel chapterModel = (CurriculumChapterModel) adapter.getItem(position);
            // For a bought course, only a video chapter (type 1) without a video id is blocked;
            // any other chapter goes straight to the study screen.
            if (curriculumDetailMapModel.getPurchased()) {  // 课程已付款
                // isBlank rejects a null, empty or whitespace-only video id.
                if (chapterModel.getType()==1 && StrUtil.isBlank(chapterModel.getVideoId())) { // 视频类型并且视频ID没绑定的情况
                    ToastUtils.showLong("该章节暂不可观看");
                    return;
                }
                // 展示视频等内容
                Intent intent = new Intent(getActivity(), ProfileCurriculumStudyActivity.class);
                // The study screen receives only the curriculum and chapter ids and loads the
                // content itself.
                intent.putExtra("curriculumId", curriculumDetailMapModel.getCurriculum().getId());
                intent.putExtra("chapterId", chapterModel.getId());
                startActivity(intent);
            } else {    // 课程未付款
                // For an unbought course, a chapter whose free flag is false only shows a purchase
                // prompt.
                if (!chapterModel.getFree()) { // 最外层父课程是付费课
                    ToastUtils.showLong("该章节为付费课程，如需观看，请购买");
                } else {  // 最外层父课程是免费课
                    // The type is checked for null before being compared with 1 (video).
                    if (chapterModel.getType()!=null && chapterModel.getType()==1) {   // 视频课程
                        // 1.先判断当前章节的视频id字段是否绑定，如果没有绑定那么这个视频没上传不可观看
                        if (StrUtil.isEmpty(chapterModel.getVideoId())){
                            ToastUtils.showShort("该章节暂不可观看！");
                            return;
                        }
                        getPlayInfoByChapterId(chapterModel.getId(), chapterModel.getSkuId());
                    } else if (chapterModel.getType() == 2){   // 直播课程
                        // extendStatus 0 opens the replay, 1 enters the live room, and 2 means the
                        // class has not started. Any other value does nothing.
                        if (chapterModel.getExtendStatus() == 0){   // 回放跳转
                            bjy_replay_page(chapterModel);
                        } else if (chapterModel.getExtendStatus() == 1){ // 直播中跳转
                            // Both class types take the same live-room path.
                            if (chapterModel.getCurriculum().getClassType() == 1) {  // 广播课
                                bjy_live_page(chapterModel);
                            } else {     // 互动课
                                bjy_live_page(chapterModel);
                            }
                        } else if (chapterModel.getExtendStatus() == 2){ // 未开始跳转
                            // 这里要判断直播课程30分钟前才能进入
                            if (!chapterModel.getLeftTimeStatus()) {
                                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity())
                                        .setCancelable(false)
                                        .setIcon(R.drawable.icon_tip)
                                        .setTitle("提示")
                                        .setMessage("您来早啦，直播课提前30分钟进即可~")
                                        .setPositiveButton("确定",(dialog, which) -> {});
                                builder.show();
                            } else {
                                if (chapterModel.getCurriculum().getClassType() == 1) {  // 广播课
                                    bjy_live_page(chapterModel);
                                } else {     // 互动课
                                    bjy_live_page(chapterModel);
                                }
                            }
                        }
                    }
                }
            }





        });
    }


    /**
     * Clearing the adapter's data before adding replaces the previous chapter list.
     */
    public void bindData(CurriculumDetailMapModel curriculumDetailMapModel) {
        this.curriculumDetailMapModel = curriculumDetailMapModel;
        List<CurriculumChapterModel> chapters = curriculumDetailMapModel.getChapters();
        adapter.getData().clear();
        adapter.addData(chapters);
    }

    /**
     * The chapter, SKU and curriculum ids are sent to fetch play info. On success, the returned
     * chapter name, play URL and cover, together with both ids, are passed to the video player
     * activity.
     */
    public void getPlayInfoByChapterId(long chapterId, long skuId) {
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .getPlayInfoByChapterId(chapterId, skuId, curriculumDetailMapModel.getCurriculum().getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PlayInfoModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<PlayInfoModel> response) {
                        PlayInfoModel startModel = response.getData();
                        Intent intent = new Intent(getActivity(), CurriculumVideoPlayActivity.class);
                        intent.putExtra("title", startModel.getChapter().getChapterName());
                        intent.putExtra("url", startModel.getPlayURL());
                        intent.putExtra("curriculumId", curriculumDetailMapModel.getCurriculum().getId());
                        intent.putExtra("chapterId", chapterId);
                        intent.putExtra("cover", startModel.getCoverURL());
                        startActivity(intent);
                    }
                }));
    }

    /**
     * 直播
     * @param chapterModel
     */
    private void bjy_live_page(CurriculumChapterModel chapterModel) {
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .bjy_live_page(chapterModel.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyLivingModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyLivingModel> response) {
                        BjyLivingModel bjyLivingModel = response.getData();
                        // This static SDK field is assigned before enterRoom so the room
                        // connection picks it up.
                        LiveSDK.customEnvironmentPrefix = "YOUR_ENVIRONMENT_PREFIX";
                        // 构造进入教室信息
                        LPSignEnterRoomModel enterRoomModel = new LPSignEnterRoomModel(
                                bjyLivingModel.getRoom_id(),
                                bjyLivingModel.getUser_name(),
                                bjyLivingModel.getUser_number(),
                                bjyLivingModel.getUser_avatar(),
                                0,
                                LPConstants.LPUserType.Student,
                                bjyLivingModel.getSign()
                        );

                        // 进入直播教室
                        LiveSDKWithUI.enterRoom(getActivity(), enterRoomModel);
                    }
                }));
    }

    /**
     * 回放
     * @param chapterModel
     */
    private void bjy_replay_page(CurriculumChapterModel chapterModel) {
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .bjy_playback_page(chapterModel.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyReplayModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyReplayModel> response) {
                        BjyReplayModel bjyReplayModel = response.getData();
                        // The replay room id and token come from the chapter in the response, and
                        // the player shows the user name and number given in the config.
                        String roomId = bjyReplayModel.getChapter().getBjyRoomId();
                        String sessionId = bjyReplayModel.getChapter().getBjyReplyToken();
                        VideoPlayerConfig config = new VideoPlayerConfig(bjyReplayModel.getUser_name(), bjyReplayModel.getUser_number());
                        PBRoomUI.enterPBRoom(getActivity(), roomId, sessionId, "-1", config,null);
                    }
                }));
    }

    /**
     * Nothing is loaded here; all data arrives through bindData.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_detail_chapter_list;
    }

    @Override
    protected void lazyLoadData() {

    }
}
