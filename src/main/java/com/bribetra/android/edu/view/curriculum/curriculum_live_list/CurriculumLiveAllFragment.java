/*
 * Lists upcoming broadcasts across all courses and, when a row is tapped, runs a chain of server
 * checks that ends in the live room or a playback. A chapter the user cannot watch gets a purchase
 * prompt; otherwise the appointment status is fetched. A booked chapter goes on to the early-entry
 * check in judgeMinutesByChapterId, and a chapter that is not too early goes to
 * chapterJudgeLiveOrPlayback. That method opens the live room for status 3 or offers playback for
 * status 4. Each network step shows the loading view and hides it in its success callback.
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
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.CurriculumAppointmentApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.bribetra.android.edu.model.curriculum.BjyLivingModel;
import com.bribetra.android.edu.model.curriculum.BjyReplayModel;
import com.bribetra.android.edu.view.curriculum.curriculum_appointment.CurriculumAppointmentActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;

public class CurriculumLiveAllFragment extends BaseFragment {
    private CurriculumLiveAllAdapter adapter;
    private RecyclerView recycler_view;
    /**
     * Shown in place of the list when the server returns no broadcasts.
     */
    private LinearLayout ll_empty_container;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_live_all;
    }

    @Override
    protected void initView(ViewHolder viewHolder, View view) {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled by getAllRecentlyBroadcast.
        adapter = new CurriculumLiveAllAdapter(R.layout.item_curriculum_living_all);
        recycler_view.setAdapter(adapter);

        ll_empty_container = (LinearLayout) findViewById(R.id.ll_empty_container);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CurriculumChapterModel item = (CurriculumChapterModel) adapter.getItem(position);

            // A chapter that cannot be watched stops here with a dialog the user must close with a
            // button; its positive button opens the course detail screen with the chapter's
            // curriculum id, not the chapter id.
            if (!item.getCanWatch()) {
                new AlertDialog.Builder(getActivity())
                        .setCancelable(false)
                        .setIcon(R.drawable.icon_tip)
                        .setTitle("提示")
                        .setMessage("该章节为付费课程，如需观看，请购买")
                        .setPositiveButton("课程详情", (dialog1, which) -> {
                            Intent intent = new Intent(getContext(), CurriculumDetailActivity.class);
                            intent.putExtra("curriculumId", item.getCurriculumId());
                            dialog1.dismiss();
                            ActivityUtils.startActivity(intent);
                        })
                        .setNegativeButton("关闭窗口", (dialog12, which) -> dialog12.dismiss())
                        .show();
                return;
            }

            // From here each step is a separate request whose result decides the next one, so the
            // order is appointment, early-entry time, live or playback, then room credentials.
            showLoading();
            // 判断该章节是否预约
            NetWork.retrofit().create(CurriculumAppointmentApi.class).getAppointmentStatus(item.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumChapterModel>>(getContext()) {
                @Override
                public void success(ObjectResponse<CurriculumChapterModel> response) {
                    hideLoading();

                    CurriculumChapterModel chapterModel = response.getData();

                    // 1.判断是否预约
                    Boolean isAppointmented = chapterModel.getIsAppointmented();
                    // isAppointmented has three states: true moves on to the time check, false
                    // chooses between a toast and a booking prompt, and null does nothing further.
                    if (null != isAppointmented && isAppointmented) {
                        // 2.判断播放时间
                        judgeMinutesByChapterId(item);
                    } else if (null != isAppointmented && !isAppointmented) {
                        Boolean appointmentTime = chapterModel.getAppointmentTime();
                        // appointmentTime is unboxed, so the response must carry it whenever
                        // isAppointmented is false. When it is true the user only gets a toast
                        // saying they have not booked and cannot enter; when it is false, a dialog
                        // offers to open the booking screen.
                        if (appointmentTime) {
                            ToastUtils.showLong("您未预约该章节，不可进入直播间");
                        } else {
                            new AlertDialog.Builder(getContext())
                                    .setIcon(R.drawable.base_ic_small_warning)
                                    .setTitle("提示")
                                    .setMessage("您还未预约课程，是否进行预约？")
                                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        dialog.dismiss();

                                        Intent intent = new Intent(getContext(), CurriculumAppointmentActivity.class);
                                        // The booking screen receives the chapter's skuId rather
                                        // than its own id.
                                        intent.putExtra("skuId", item.getSkuId());
                                        startActivity(intent);
                                    })
                                    .create().show();
                        }
                    }
                }
            }));
        });
    }

    @Override
    protected void initData() {
        // The list is fetched once, when the fragment's data is initialised.
        getAllRecentlyBroadcast();
    }

    private void getAllRecentlyBroadcast() {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).getAllRecentlyBroadcast().compose(NetWork.applySchedulers(new CbObserver<ListResponse<CurriculumChapterModel>>(getActivity()) {
            @Override
            public void success(ListResponse<CurriculumChapterModel> response) {
                hideLoading();

                if (CollUtil.isNotEmpty(response.getData())) {
                    ll_empty_container.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                    // Clearing before adding replaces the rows, so a repeat fetch does not
                    // duplicate them.
                    adapter.getData().clear();
                    adapter.addData(response.getData());
                } else {
                    // On an empty or null list the old rows stay in the adapter, but the list view
                    // is hidden behind the empty container.
                    ll_empty_container.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * 判断该章节直播或者回放
     */
    private void chapterJudgeLiveOrPlayback(CurriculumChapterModel item) {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).chapterJudgeLiveOrPlayback(item.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Integer>>(getActivity()) {
            @Override
            public void success(ObjectResponse<Integer> response) {
                hideLoading();
                Integer extendStatus = response.getData();
                // Comparing an Integer with the int 3 unboxes it, so a null status throws.
                if (extendStatus == 3) {
                    // 跳转到直播间
                    // 参加直播
                    bjy_live_page(item);
                } else if (extendStatus == 4) {
                    // Status 4 asks before entering playback; a status other than 3 or 4 ends the
                    // chain with the loading view hidden and nothing else shown.
                    new AlertDialog.Builder(getActivity())
                            .setCancelable(true)
                            .setIcon(R.drawable.icon_tip)
                            .setTitle("提示")
                            .setMessage("该直播已结束，观看回放!")
                            .setPositiveButton("确定", (dialog, which) -> {
                                bjy_replay_page(item);
                            })
                            .show();
                }
            }
        }));
    }

    private void judgeMinutesByChapterId(CurriculumChapterModel item) {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).judgeMinutesByChapterId(item.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(getActivity()) {
            @Override
            public void success(ObjectResponse<Boolean> response) {
                hideLoading();
                // flag is unboxed in the test, so a null result throws. True means entry is too
                // early and only shows a notice; false moves on to the live-or-playback check.
                // Because the time check runs before the status check, a too-early chapter never
                // reaches the room.
                Boolean flag = response.getData();
                if (flag) {
                    new AlertDialog.Builder(getActivity())
                            .setCancelable(true)
                            .setIcon(R.drawable.icon_tip)
                            .setTitle("提示")
                            .setMessage("您来早啦，直播课提前30分钟进即可~")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                } else {
                    // 判断该章节直播-回放
                    chapterJudgeLiveOrPlayback(item);
                }
            }
        }));
    }

    // region 云课-直播
    private void bjy_live_page(CurriculumChapterModel item) {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).bjy_live_page(item.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyLivingModel>>(getActivity()) {
            @Override
            public void success(ObjectResponse<BjyLivingModel> response) {
                hideLoading();
                // Every value for the room login comes from this response for the chosen chapter.
                final BjyLivingModel bjyLivingRes = response.getData();
                // 输入校园id
                LiveSDK.customEnvironmentPrefix = "YOUR_ENVIRONMENT_PREFIX";
                // The user enters as a student with the room id, name, number, avatar and
                // signature exactly as the server returned them.
                LPSignEnterRoomModel loginModel = new LPSignEnterRoomModel(bjyLivingRes.getRoom_id(), bjyLivingRes.getUser_name(), bjyLivingRes.getUser_number(), bjyLivingRes.getUser_avatar(), 0, LPConstants.LPUserType.Student, bjyLivingRes.getSign());
                LiveSDKWithUI.enterRoom(getActivity(), loginModel);
            }
        }));
    }
    // endregion

    // region 直播回放
    private void bjy_replay_page(CurriculumChapterModel item) {
        showLoading();
        // Playback credentials are fetched the same way as live ones, but the room id and token
        // come from the nested chapter object.
        NetWork.retrofit().create(CurriculumApi.class).bjy_playback_page(item.getId()).compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyReplayModel>>(getActivity()) {
            @Override
            public void success(ObjectResponse<BjyReplayModel> response) {
                hideLoading();
                final BjyReplayModel bjyReplayModel = response.getData();

                String bjyReplyToken = bjyReplayModel.getChapter().getBjyReplyToken();
                String bjyRoomId = bjyReplayModel.getChapter().getBjyRoomId();
                VideoPlayerConfig config = new VideoPlayerConfig(bjyReplayModel.getUser_name(), bjyReplayModel.getUser_number());
                // The player config carries the user's name and number, while the room id and
                // playback token identify the recording to open.
                PBRoomUI.enterPBRoom(getActivity(), bjyRoomId, bjyReplyToken, "-1", config, null);
            }
        }));
    }
    // endregion
}
