/*
 * Lists the user's recent live chapters and, on a tap, runs a chain of server checks before
 * opening either a live room or a replay. initData loads the list once. A tap on a chapter that
 * cannot be watched offers the course details; any other chapter goes to judgeMinutesByChapterId,
 * which either warns that it is too early or calls chapterJudgeLiveOrPlayback, which then calls
 * bjy_live_page or bjy_replay_page. Each request shows the loading indicator before sending and
 * hides it in its success callback. initListener uses the adapter created in initView, so initView
 * must run first.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_live_list;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.bribetra.android.edu.model.curriculum.BjyLivingModel;
import com.bribetra.android.edu.model.curriculum.BjyReplayModel;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;

public class CurriculumLiveMeFragment extends BaseFragment {
    private RecyclerView recycler_view;
    private LinearLayout ll_empty_container;
    private CurriculumLiveMeAdapter adapter;
    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_live_me;
    }

    @Override
    protected void initView(ViewHolder holder, View rootView) {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler_view.setLayoutManager(layoutManager);
        // The adapter starts with no data; its rows come only from getMyRecentlyBroadcast.
        adapter = new CurriculumLiveMeAdapter(R.layout.item_curriculum_living_me);
        recycler_view.setAdapter(adapter);

        ll_empty_container=(LinearLayout) findViewById(R.id.ll_empty_container);
        
    }

    @Override
    protected void initListener() {
        // The lambda's adapter parameter shadows the field, and the clicked row's model is read
        // back from it by position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CurriculumChapterModel item = (CurriculumChapterModel) adapter.getItem(position);
            // A chapter the user cannot watch only gets a dialog. The dialog cannot be dismissed
            // from outside, so the user must pick a button; the positive one opens
            // CurriculumDetailActivity with the chapter's curriculumId as an extra.
            if(!item.getCanWatch()){
                new AlertDialog.Builder(getActivity())
                        .setCancelable(false)
                        .setIcon(R.drawable.icon_tip)
                        .setTitle("提示")
                        .setMessage("该章节为付费课程，如需观看，请购买")
                        .setPositiveButton("课程详情", (dialog, which) -> {
                            Intent intent = new Intent(getContext(), CurriculumDetailActivity.class);
                            intent.putExtra("curriculumId",item.getCurriculumId());
                            dialog.dismiss();
                            ActivityUtils.startActivity(intent);
                        }).setNegativeButton("关闭窗口", (dialog, which) -> dialog.dismiss()).show();
            }else{
                // A watchable chapter starts the server check chain rather than opening a player
                // directly.
                judgeMinutesByChapterId(item);
            }
        });
    }

    @Override
    protected void initData() {
        getMyRecentlyBroadcast();
    }


    /*** 我的近期直播*/
    private void getMyRecentlyBroadcast() {
        // The loading indicator is hidden again in success, once the list has been filled or the
        // empty view shown.
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .getMyRecentlyBroadcast()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumChapterModel>>(getActivity()) {
                    @Override
                    public void success(ListResponse<CurriculumChapterModel> result) {
                        hideLoading();
                        // With non-empty data, the existing rows are cleared before the new ones
                        // are added, so a reload replaces the list instead of appending to it. A
                        // null or empty result shows the empty container and hides the list,
                        // leaving the adapter's data untouched.
                        if (CollUtil.isNotEmpty(result.getData())) {
                            ll_empty_container.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                            adapter.getData().clear();
                            adapter.addData(result.getData());
                        } else {
                            ll_empty_container.setVisibility(View.VISIBLE);
                            recycler_view.setVisibility(View.GONE);
                        }

                    }
                }));

    }
    /*** 点击直播章节时，判断直播章节是否结束，并 进入播放页面 */
    private void chapterJudgeLiveOrPlayback(CurriculumChapterModel chapter) {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class)
                .chapterJudgeLiveOrPlayback(chapter.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<Integer> result) {
                        hideLoading();
                        Integer resultData = result.getData();
                        // The server's integer decides the next step: 3 opens the live room, 4
                        // shows a dialog whose OK button loads the replay, and any other value
                        // just hides the loading indicator.
                        if (resultData == 3) {
                            bjy_live_page(chapter);
                        } else if (resultData == 4) {
                            new AlertDialog.Builder(getActivity())
                                    .setCancelable(true)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("提示")
                                    .setMessage("该直播已结束，观看回放!")
                                    .setPositiveButton("确定", (dialog, which) -> {

                                        // The replay page is requested only after the user
                                        // confirms; if the dialog is cancelled, nothing further
                                        // happens.
                                        bjy_replay_page(chapter);
                                    }).show();
                        }
                    }
                }));
    }

    /*** 课程章节时间段判断 */
    private void judgeMinutesByChapterId(CurriculumChapterModel chapter) {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .judgeMinutesByChapterId(chapter.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(getActivity()) {

                    @Override
                    public void success(ObjectResponse<Boolean> result) {
                        hideLoading();
                        // A true result shows a dialog saying that live lessons can be entered 30
                        // minutes early, and the player is not opened. A false result continues to
                        // the live-or-replay check.
                        if (result.getData()) {
                            new AlertDialog.Builder(getActivity())
                                    .setCancelable(true)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("提示")
                                    .setMessage("您来早啦，直播课提前30分钟进即可~")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        dialog.dismiss();
                                    }).show();
                        } else {
                            chapterJudgeLiveOrPlayback(chapter);
                        }

                    }
                }));
    }

    private void bjy_live_page(CurriculumChapterModel chapter) {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .bjy_live_page(chapter.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyLivingModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyLivingModel> result) {
                        hideLoading();
                        BjyLivingModel bjyRoomModel = result.getData();

                        // The static environment prefix is set on LiveSDK before the enter-room
                        // model is built, so it is in place when enterRoom runs below.
                        LiveSDK.customEnvironmentPrefix = "YOUR_ENVIRONMENT_PREFIX";
                        // The room, user and signature fields are copied from the server response
                        // in the constructor's positional order. The user type is always Student.
                        LPSignEnterRoomModel lpSignEnterRoomModel = new LPSignEnterRoomModel(
                                bjyRoomModel.getRoom_id(),//roomId
                                bjyRoomModel.getUser_name(),//userName
                                bjyRoomModel.getUser_number(),//userNumber
                                bjyRoomModel.getUser_avatar(),//userAvatar
                                0,
                                LPConstants.LPUserType.Student,//userType
                                bjyRoomModel.getSign());//sign

                        /*** 跳转到直播页面**/
                        LiveSDKWithUI.enterRoom(getActivity(), lpSignEnterRoomModel);
                    }
                }));
    }
    private void bjy_replay_page(CurriculumChapterModel chapter) {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .bjy_playback_page(chapter.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyReplayModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyReplayModel> result) {
                        hideLoading();
                        BjyReplayModel bjyReplayModel = result.getData();
                        // The room id and replay token come from the nested chapter object, while
                        // the user name and number come from the top level of the same response.
                        String roomId = bjyReplayModel.getChapter().getBjyRoomId();
                        String token = bjyReplayModel.getChapter().getBjyReplyToken();

                        // The player config carries the viewer's name and number, taken from the
                        // replay response, into the replay room.
                        VideoPlayerConfig config = new VideoPlayerConfig(bjyReplayModel.getUser_name(), bjyReplayModel.getUser_number());
                        /** 跳转回放页面，直播已结束 */
                        PBRoomUI.enterPBRoom(getActivity(), roomId, token, "-1", config, null);
                    }
                }));
    }

}
