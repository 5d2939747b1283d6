/*
 * Lists a course's live chapters, lets the learner open each one, and downloads and opens chapter
 * attachments. bindData stores the course and SKU ids and fills the adapter that initView creates.
 * Tapping a row sends type 1 chapters to the video screen through a play-info request. Type 2
 * chapters go through an appointment check and then one of three paths chosen by the chapter's
 * extend status: replay, a live-or-replay check, or a start-time check first. The attachment
 * button lists attachment names in an action sheet; the chosen file is reused if already stored
 * locally, otherwise downloaded, and then handed to another app through a view intent.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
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
import com.bribetra.android.edu.api.CurriculumAppointmentApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.component.view.ActionSheetReWrite;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.bribetra.android.edu.model.PlayInfoModel;
import com.bribetra.android.edu.model.curriculum.BjyLivingModel;
import com.bribetra.android.edu.model.curriculum.BjyReplayModel;
import com.bribetra.android.edu.model.curriculum.WapChapterAttachmentVo;
import com.bribetra.android.edu.util.FileUtil;
import com.bribetra.android.edu.view.curriculum.curriculum_appointment.CurriculumAppointmentActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_video_play.CurriculumVideoPlayActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.adapter.ProfileCurriculumStudyLiveChapterListAdapter;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProfileCurriculumStudyLiveChapterListFragment extends BaseFragment {

    /**
     * Set only by bindData and null until then; getPlayInfoByChapterId sends both ids, and the
     * appointment dialog passes skuId on to the appointment screen.
     */
    private Long curriculumId;
    private Long skuId;

    private RecyclerView recycler_view;
    /**
     * Created in initView; initListener and bindData both dereference it, so they only work after
     * initView has run.
     */
    private ProfileCurriculumStudyLiveChapterListAdapter adapter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_detail_live_chapter_list;
    }

    @Override
    protected void initView(ViewHolder convertViewHolder, View self) {
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // The row layout holds the attachment button that initListener registers for child clicks.
        adapter = new ProfileCurriculumStudyLiveChapterListAdapter(R.layout.item_profile_curriculum_study_live_chapter_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Registering the button id is what makes the adapter deliver its clicks to the child
        // listener below instead of the row listener.
        adapter.addChildClickViewIds(R.id.rtv_open_file_attachments);
        adapter.setOnItemChildClickListener((item, childView, position) -> {
            if (childView.getId() == R.id.rtv_open_file_attachments) {
                openFileAttachmentListActionSheet(adapter.getItem(position));
            }
        });

        // Row clicks are routed by chapter type; a type other than 1 or 2 matches no branch and
        // the click does nothing.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            CurriculumChapterModel chapter = adapter.getItem(position);
            // A type 1 chapter without a video id cannot be played, so the user is stopped here.
            // Other type 1 chapters open the video screen through the play-info request.
            if (chapter.getType() == 1 && StrUtil.isBlank(chapter.getVideoId())) {
                ToastUtils.showLong("该章节暂不可观看");
                return;
            }
            if (chapter.getType() == 1) {
                getPlayInfoByChapterId(chapter.getId());
                return;
            }

            // The loading shown here is hidden only inside success, together with the result of
            // the appointment request.
            if (chapter.getType() == 2) {
                showLoading();
                NetWork.retrofit()
                        .create(CurriculumAppointmentApi.class)
                        .getAppointmentStatus(chapter.getId())
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumChapterModel>>(getContext()) {
                            @Override
                            public void success(ObjectResponse<CurriculumChapterModel> response) {
                                hideLoading();

                                CurriculumChapterModel data = response.getData();
                                // isAppointmented is a boxed Boolean and is null-checked in both
                                // branches, so a null value skips both and nothing is shown.
                                if (data.getIsAppointmented() != null && data.getIsAppointmented()) {
                                    // Only extend status 0, 1 and 2 are handled; any other value
                                    // leaves the appointed user on the list with no feedback.
                                    if (chapter.getExtendStatus() == 0) {//回放
                                        bjy_replay_page(chapter);
                                    } else if (chapter.getExtendStatus() == 1) {//直播 点播
                                        chapterJudgeLiveOrPlayback(chapter);
                                    } else if (chapter.getExtendStatus() == 2) {//先判断开播时间，再判断直播 点播
                                        judgeMinutesByChapterId(chapter);
                                    }
                                } else if (data.getIsAppointmented() != null && !data.getIsAppointmented()) {
                                    //未预约：按预约时间决定提示或弹出预约弹窗
                                    if (data.getAppointmentTime()) {
                                        ToastUtils.showLong("您未预约该章节，不可进入直播间");
                                    } else {
                                        new AlertDialog.Builder(getContext())
                                                .setIcon(R.drawable.base_ic_small_warning)
                                                .setTitle("提示")
                                                .setMessage("您还未预约课程，是否进行预约？")
                                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    dialog.dismiss();
                                                    // 预约
                                                    Intent intent = new Intent(getContext(), CurriculumAppointmentActivity.class);
                                                    // The SKU id from bindData tells the appointment
                                                    // screen which offering to book; it is null if
                                                    // bindData was never called.
                                                    intent.putExtra("skuId", skuId);
                                                    startActivity(intent);
                                                })
                                                .create()
                                                .show();
                                    }
                                }
                            }
                        }));
            }
        });
    }

    /**
     * Replaces all rows: the backing list is cleared in place and the new rows are added through
     * addData. For example, a null or empty list leaves zero rows, since only an empty list is
     * added after the clear.
     */
    public void bindData(List<CurriculumChapterModel> list, Long curriculumId, Long skuId) {
        this.curriculumId = curriculumId;
        this.skuId = skuId;

        adapter.getData().clear();
        if (CollUtil.isNotEmpty(list)) {
            adapter.getData().clear();
            adapter.addData(list);
        } else {
            adapter.addData(new ArrayList<>());
        }
    }

    /**
     * Shows nothing but a toast when the chapter has no attachments, so the action sheet is never
     * built empty.
     */
    private void openFileAttachmentListActionSheet(CurriculumChapterModel chapter) {
        List<WapChapterAttachmentVo> wapChapterAttachmentVos = chapter.getWapChapterAttachmentVos();
        if (CollUtil.isEmpty(wapChapterAttachmentVos)) {
            ToastUtils.showLong("无附件可以下载！");
            return;
        }

        // Titles are filled in list order, so button index i maps to attachment i. With
        // attachments [A, B], tapping the second button gives index 1 and downloads B.
        String[] titles = new String[wapChapterAttachmentVos.size()];
        for (int i=0;i<wapChapterAttachmentVos.size();i++) {
            titles[i] = wapChapterAttachmentVos.get(i).getName();
        }

        ActionSheetReWrite.createBuilder(getActivity(), getParentFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(titles)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheetReWrite.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheetReWrite actionSheet, boolean isCancel) {
                        // Cancelling or tapping outside only closes the sheet; no download starts.
                        actionSheet.dismiss();
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheetReWrite actionSheet, int index) {
                        // The index from the sheet is used directly on the same list that produced
                        // the titles.
                        downloadFile(wapChapterAttachmentVos.get(index));
                    }
                }).show();
    }

    /**
     * The local name is the text after the last slash. For example, "docs/a/notes.pdf" gives
     * "notes.pdf"; a path with no slash gives lastIndexOf -1, so substring(0) keeps the whole
     * path.
     */
    private void downloadFile(WapChapterAttachmentVo wapChapterAttachmentVo) {
        String fileName = wapChapterAttachmentVo.getFilePath().substring(wapChapterAttachmentVo.getFilePath().lastIndexOf("/") + 1);
        File file = new File(FileUtil.getParentFile(getContext()) + File.separator + fileName);
        // An existing local file with that name is opened at once, with no network request.
        if (file.exists()) {
            openFile(file);
        } else {
            showLoading();

            // The URL is the base from the system property "edu.files.baseUrl" (or its default)
            // joined directly to the stored path, with no separator added between them.
            DownloadTask task = new DownloadTask.Builder(
                    System.getProperty("edu.files.baseUrl", "https://attachments.example/") + wapChapterAttachmentVo.getFilePath(),
                    FileUtil.getParentFile(getActivity()))
                    .setFilename(fileName)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .build();

            // Only fetchEnd and taskEnd act; the other callbacks are empty.
            task.enqueue(new DownloadListener() {
                @Override
                public void taskStart(@NonNull DownloadTask task) {
                    System.out.println("taskStart....");
                }

                @Override
                public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                }

                @Override
                public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                }

                @Override
                public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                }

                @Override
                public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                }

                @Override
                public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                }

                @Override
                public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {

                }

                @Override
                public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
                    // Runs once per block, and taskEnd hides the loading again, so hideLoading can
                    // be called more than once for one download.
                    hideLoading();
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                    hideLoading();
                    if (realCause != null) {
                        realCause.printStackTrace();
                    }

                    // Only a completed download is opened; a failed or cancelled one removes the
                    // partial file so it is not treated as downloaded later.
                    if (cause != EndCause.COMPLETED) {
                        if (cause == EndCause.ERROR || cause == EndCause.CANCELED) {
                            file.delete();
                        }
                        ToastUtils.showLong("附件下载失败");
                        return;
                    }
                    openFile(file);
                }
            });
        }
    }

    /**
     * Download callbacks can arrive after the fragment has left its activity; getActivity() is
     * then null, and the method returns without opening anything.
     */
    private void openFile(File file) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(getActivity(), "com.bribetra.android.edu.fileProvider", file);
            intent.setDataAndType(uri, FileUtil.getMIMEType(file));
        } else {
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, FileUtil.getMIMEType(file));
            // On older versions a plain file URI is sent, together with the new-task flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        getActivity().startActivity(intent);
    }

    /**
     * Asks the server for play info using the chapter id plus the course and SKU ids saved by
     * bindData. On success it opens the video screen with title, URL, cover, ids and resume
     * position.
     */
    public void getPlayInfoByChapterId(long chapterId) {
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .getPlayInfoByChapterId(chapterId, skuId, curriculumId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PlayInfoModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<PlayInfoModel> response) {
                        PlayInfoModel data = response.getData();
                        Intent intent = new Intent(getActivity(), CurriculumVideoPlayActivity.class);
                        intent.putExtra("title", data.getChapter().getChapterName());
                        intent.putExtra("url", data.getPlayURL());
                        intent.putExtra("curriculumId", curriculumId);
                        intent.putExtra("skuId", skuId);
                        intent.putExtra("chapterId", chapterId);
                        intent.putExtra("cover", data.getCoverURL());
                        // A null play position is sent as 0, so the video starts from the
                        // beginning.
                        intent.putExtra("playPosition", data.getPlayPosition() == null ? 0 : data.getPlayPosition());
                        startActivity(intent);
                    }
                }));
    }

    /**
     * Fetches room id, user fields and a signature for the chapter. It then enters the live room
     * as a student through the live SDK's UI entry point, passing 0 for the fifth constructor
     * argument.
     */
    private void bjy_live_page(CurriculumChapterModel chapter) {
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .bjy_live_page(chapter.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyLivingModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyLivingModel> response) {
                        com.bribetra.android.edu.model.curriculum.BjyLivingModel data = response.getData();

                        // The static environment prefix is assigned on each entry, before the room
                        // model is built and enterRoom is called.
                        LiveSDK.customEnvironmentPrefix = "YOUR_ENVIRONMENT_PREFIX";

                        LPSignEnterRoomModel lpSignEnterRoomModel = new LPSignEnterRoomModel(
                                data.getRoom_id(),
                                data.getUser_name(),
                                data.getUser_number(),
                                data.getUser_avatar(),
                                0,
                                LPConstants.LPUserType.Student,
                                data.getSign()
                        );
                        LiveSDKWithUI.enterRoom(getActivity(), lpSignEnterRoomModel);
                    }
                }));
    }

    /**
     * Fetches replay data and opens the playback room with the chapter's room id and replay token,
     * the fixed string "-1", and a player config carrying the user's name and number.
     */
    private void bjy_replay_page(CurriculumChapterModel chapter) {
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .bjy_playback_page(chapter.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyReplayModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyReplayModel> response) {
                        BjyReplayModel data = response.getData();

                        String roomId = data.getChapter().getBjyRoomId();
                        String token = data.getChapter().getBjyReplyToken();

                        VideoPlayerConfig config = new VideoPlayerConfig(data.getUser_name(), data.getUser_number());
                        PBRoomUI.enterPBRoom(getActivity(), roomId, token, "-1", config, null);
                    }
                }));
    }

    /**
     * The server answers with an integer code for this chapter: the live code 3 opens the live room
     * here, and the ended code 4 offers the replay.
     */
    private void chapterJudgeLiveOrPlayback(CurriculumChapterModel chapter) {
        // Any code other than 3 or 4 hides the loading and does nothing else. Dismissing the
        // replay dialog without pressing the button leaves the user on the list.
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .chapterJudgeLiveOrPlayback(chapter.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<Integer> response) {
                        hideLoading();

                        Integer data = response.getData();
                        if (data == 3) {// 直播
                            bjy_live_page(chapter);
                        } else if (data == 4) {//回放
                            new AlertDialog.Builder(getActivity())
                                    .setCancelable(true)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("提示")
                                    .setMessage("该直播已结束，观看回放!")
                                    .setPositiveButton("确定", (dialog1, which)->{
                                        bjy_replay_page(chapter);
                                    })
                                    .show();
                        }
                    }
                }));
    }

    /**
     * A true answer means the user is too early, and only a notice dialog is shown. A false answer
     * goes on to chapterJudgeLiveOrPlayback, which shows its own loading. For example, extend
     * status 2, then false, then code 3 ends in the live room.
     */
    private void judgeMinutesByChapterId(CurriculumChapterModel chapter) {
        showLoading();
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .judgeMinutesByChapterId(chapter.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<Boolean> response) {
                        hideLoading();

                        // The Boolean result is unboxed directly here, unlike isAppointmented
                        // above, which is null-checked.
                        if (response.getData()) {
                            new AlertDialog.Builder(getActivity())
                                    .setCancelable(true)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("提示")
                                    .setMessage("您来早啦，直播课提前30分钟进即可~")
                                    .setPositiveButton("确定", (dialog, which)->{
                                        dialog.dismiss();
                                    })
                                    .show();
                        } else {
                            chapterJudgeLiveOrPlayback(chapter);
                        }
                    }
                }));
    }
}
