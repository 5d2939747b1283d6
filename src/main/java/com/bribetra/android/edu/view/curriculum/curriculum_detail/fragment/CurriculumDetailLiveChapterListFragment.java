/*
 * Shows a course's chapter list and sends each tap to the right place. A chapter tap opens the
 * study screen for purchased courses; for a free chapter it runs a chain of server checks that can
 * end in the live room or the replay room. An attachment tap lists the chapter's files in an
 * action sheet, downloads the chosen file into a local folder unless it is already there, and
 * opens it in an outside viewer. The host must call setFragmentCurriculumIdAndSkuId and bindData
 * after initView has run, because the click handlers read curriculumId, skuId and purchased, and
 * bindData writes into the adapter that initView creates.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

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
import com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter.CurriculumDetailLiveChapterListAdapter;
import com.bribetra.android.edu.view.curriculum.curriculum_video_play.CurriculumVideoPlayActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no list state of its own beyond the adapter; the ids and the purchase flag come from the
 * host and are read on every tap.
 */
public class CurriculumDetailLiveChapterListFragment extends BaseFragment {

    private RecyclerView recycler_view;
    private CurriculumDetailLiveChapterListAdapter adapter;

    /**
     * Set only through setFragmentCurriculumIdAndSkuId and passed on as an intent extra and as a
     * request argument, so it stays null until the host calls that method.
     */
    private Long curriculumId;

    private Long skuId;

    /**
     * Written by both bindData and setFragmentCurriculumIdAndSkuId, so whichever is called last
     * wins. Both click handlers unbox it, so it must be non-null before the user can tap a row.
     */
    private Boolean purchased;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_detail_live_chapter_list;
    }

    @Override
    protected void initView(ViewHolder holder, View view) {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row is inflated from the given item layout; the adapter's data list is what
        // bindData later fills.
        adapter = new CurriculumDetailLiveChapterListAdapter(R.layout.item_curriculum_detail_live_chapter_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // The attachment button must be registered as a child click view here, or the child click
        // listener below is not called for it.
        adapter.addChildClickViewIds(R.id.rtv_open_file_attachments);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.rtv_open_file_attachments) {
                CurriculumChapterModel item = (CurriculumChapterModel) baseQuickAdapter.getItem(i);
                // Purchased courses and free chapters both open the attachment sheet. Any other
                // chapter gets a notice dialog that cannot be cancelled from outside, so its
                // button, which does nothing more, is the only way to close it.
                if (purchased) {
                    openFileAttachmentListActionSheet(item);
                } else if (item.getFree()) {
                    openFileAttachmentListActionSheet(item);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setCancelable(false)
                            .setIcon(R.drawable.icon_tip)
                            .setTitle("提示")
                            .setMessage("购买后才可下载附件哦~").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    builder.show();
                }
            }
        });
        // Chapter taps take one of two paths. The first depends on purchase; in the second, for a
        // chapter that is not purchased, the chapter's free flag and its type and extendStatus
        // values choose what happens.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            CurriculumChapterModel item = (CurriculumChapterModel) baseQuickAdapter.getItem(i);
            if (purchased) {
                // When purchased, only type 1 needs a video id. For example, a type 1 chapter with
                // a blank id shows a toast and stops, while any other type goes straight to the
                // study screen with the chapter id.
                if (item.getType() == 1) {
                    if (StrUtil.isBlank(item.getVideoId())) {
                        ToastUtils.showLong("该章节暂不可观看");
                        return;
                    }
                }
                Intent intent = new Intent(getActivity(), ProfileCurriculumStudyActivity.class);
                intent.putExtra("curriculumId", curriculumId);
                intent.putExtra("skuId", skuId);
                intent.putExtra("chapterId", item.getId());
                startActivity(intent);
            } else {
                // Not purchased: a paid chapter only shows a toast. A free chapter acts only when
                // its type is 2. An extendStatus of 0 opens the replay, 1 asks whether the class
                // is live or finished, and 2 first checks the start time; any other value does
                // nothing.
                if (!item.getFree()) {
                    ToastUtils.showLong("该章节为付费课程，如需观看，请购买");
                } else {
                    if (item.getType() == 2) {
                        if (item.getExtendStatus() == 0) {
                            bjy_replay_page(item);
                        } else if (item.getExtendStatus() == 1) {
                            chapterJudgeLiveOrPlayback(item);
                        } else if (item.getExtendStatus() == 2) {
                            judgeMinutesByChapterId(item);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Replaces the purchase flag and every row. The clear and notify come first so that old rows
     * disappear even when the new list is null or empty, in which case adding an empty list leaves
     * the view empty.
     */
    public void bindData(List<CurriculumChapterModel> chapterList, Boolean purchased) {
        this.purchased = purchased;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (CollUtil.isNotEmpty(chapterList)) {
            adapter.getData().clear();
            adapter.addData(chapterList);
        } else {
            adapter.addData(new ArrayList<>());
        }
    }

    /**
     * 打开附件列表页
     */
    private void openFileAttachmentListActionSheet(CurriculumChapterModel item) {
        // A null or empty attachment list shows a toast and opens no sheet.
        List<WapChapterAttachmentVo> wapChapterAttachmentVos = item.getWapChapterAttachmentVos();
        if (CollUtil.isEmpty(wapChapterAttachmentVos)) {
            ToastUtils.showLong("无附件可以下载！");
            return;
        }
        // The button titles keep the order of the attachment list, so the button index maps
        // straight back to its attachment. With three attachments, tapping the second button gives
        // index 1 and downloads list element 1.
        String[] fileNameArray = new String[wapChapterAttachmentVos.size()];
        for (int i = 0; i < wapChapterAttachmentVos.size(); i++) {
            fileNameArray[i] = wapChapterAttachmentVos.get(i).getName();
        }
        ActionSheetReWrite.createBuilder(getActivity(), getParentFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(fileNameArray)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheetReWrite.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheetReWrite actionSheet, boolean isCancel) {
                        actionSheet.dismiss();
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheetReWrite actionSheet, int index) {
                        // index is the position of the tapped file button and is used directly as
                        // the list index.
                        downloadFile(wapChapterAttachmentVos.get(index));
                    }
                }).show();
    }

    /**
     * 下载文件到本地
     */
    private void downloadFile(WapChapterAttachmentVo chapterAttachments) {
        // The local name is the text after the last slash, so "docs/a/b.pdf" gives "b.pdf". A path
        // with no slash gives lastIndexOf -1, so the substring starts at 0 and the whole path is
        // used. Two attachments whose paths end in the same name share one local file.
        String fileName = chapterAttachments.getFilePath().substring(chapterAttachments.getFilePath().lastIndexOf("/") + 1);
        File cacheFile = new File(FileUtil.getParentFile(getContext()) + File.separator + fileName);
        // A file that already exists is opened at once with no network request, whatever its
        // contents.
        if (cacheFile.exists()) {
            openFile(cacheFile);
        } else {
            showLoading();
            // The download URL is the base URL from the system property "edu.files.baseUrl", or
            // the built-in default when it is unset, followed by the attachment path. The target
            // folder and file name match cacheFile, so a finished download lands where cacheFile
            // points. Turning off pass-if-completed makes the library fetch again instead of
            // treating an earlier task record as done, and progress callbacks are throttled to
            // every 30 ms.
            DownloadTask task = new DownloadTask.Builder(System.getProperty("edu.files.baseUrl", "https://attachments.example/") + chapterAttachments.getFilePath(), FileUtil.getParentFile(getActivity()))
                    .setFilename(fileName)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .build();
            task.enqueue(new DownloadListener() {
                @Override
                public void taskStart(DownloadTask task) {
                    System.out.println("taskStart....");
                }

                @Override
                public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {

                }

                @Override
                public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {

                }

                @Override
                public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {

                }

                @Override
                public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

                }

                @Override
                public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {

                }

                @Override
                public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {

                }

                @Override
                public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
                    // Hides loading as soon as a block fetch ends; taskEnd hides it again, so it
                    // is also cleared when the task fails before any fetch ends.
                    hideLoading();
                }

                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                    hideLoading();
                    if (realCause != null) {
                        realCause.printStackTrace();
                    }
                    // Only a completed download opens the path chosen above. A failed or
                    // cancelled one removes the partial file so it is fetched again next time.
                    if (cause != EndCause.COMPLETED) {
                        // Other non-completed causes keep the file on disk, but they still show
                        // the failure toast and skip opening it.
                        if (cause == EndCause.ERROR || cause == EndCause.CANCELED) {
                            cacheFile.delete();
                        }
                        ToastUtils.showLong("附件下载失败，请重试");
                        return;
                    }
                    openFile(cacheFile);
                }
            });
        }
    }

    /**
     * 打开文件
     */
    private void openFile(File file) {
        // The download callback can arrive after the fragment has left its activity; in that case
        // the file is kept and nothing is opened.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.bribetra.android.edu.fileProvider", file);
            intent.setDataAndType(contentUri, FileUtil.getMIMEType(file));
        } else {
            // Older versions can share the raw file URI; the new-task flag replaces the flags
            // rather than adding to them.
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, FileUtil.getMIMEType(file));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getActivity().startActivity(intent);
    }

    /**
     * Supplies the ids used in the study screen and the play-info request. It also sets purchased,
     * which a later bindData call can overwrite.
     */
    public void setFragmentCurriculumIdAndSkuId(Long curriculumId, Long skuId, Boolean purchased) {
        this.curriculumId = curriculumId;
        this.skuId = skuId;
        this.purchased = purchased;
    }

    /**
     * Requests play details for the chapter with the current skuId and curriculumId, then starts
     * the video player. The player gets the chapter name, the play URL, the cover and the three
     * ids as extras.
     */
    public void getPlayInfoByChapterId(long chapterId) {
        CurriculumApi curriculumApi = NetWork.retrofit().create(CurriculumApi.class);
        curriculumApi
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
                        startActivity(intent);
                    }
                }));
    }

    /**
     * Reached only when the live-or-playback check returns 3. It fetches the room id, user details
     * and sign for the chapter, sets the SDK's environment prefix before entering, and joins the
     * room as a student.
     */
    private void bjy_live_page(CurriculumChapterModel item) {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).bjy_live_page(item.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyLivingModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyLivingModel> response) {
                        hideLoading();
                        BjyLivingModel data = response.getData();
                        LiveSDK.customEnvironmentPrefix = "YOUR_ENVIRONMENT_PREFIX";
                        LPSignEnterRoomModel model = new LPSignEnterRoomModel((long) data.getRoom_id(), data.getUser_name(), data.getUser_number(), data.getUser_avatar(), 0, LPConstants.LPUserType.Student, data.getSign());
                        LiveSDKWithUI.enterRoom(getActivity(), model); // 进入直播间
                    }
                }));
    }

    /**
     * Fetches the chapter's room id and replay token plus the user's name and number, then opens
     * the replay room with a player config built from that user.
     */
    private void bjy_replay_page(CurriculumChapterModel item) {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).bjy_playback_page(item.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyReplayModel>>(getActivity()) {

                    @Override
                    public void success(ObjectResponse<BjyReplayModel> response) {
                        hideLoading();
                        BjyReplayModel data = response.getData();
                        String bjyRoomId = data.getChapter().getBjyRoomId();
                        String bjyReplyToken = data.getChapter().getBjyReplyToken();
                        VideoPlayerConfig playerConfig = new VideoPlayerConfig(data.getUser_name(), data.getUser_number());
                        PBRoomUI.enterPBRoom(getActivity(), bjyRoomId, bjyReplyToken, "-1", playerConfig, null);
                    }
                }));
    }

    /**
     * Called directly for extendStatus 1, and from the start-time check when that check returns
     * false; it shows its own loading indicator either way.
     */
    private void chapterJudgeLiveOrPlayback(CurriculumChapterModel item) {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).chapterJudgeLiveOrPlayback(item.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<Integer> response) {
                        hideLoading();
                        Integer data = response.getData();
                        // A server result of 3 enters the live room and 4 (ended) offers the replay;
                        // any other value leaves the user here with only the loading indicator hidden.
                        if (data == 3) {
                            bjy_live_page(item);
                        } else if (data == 4) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                    .setCancelable(true)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("提示")
                                    .setMessage("该直播已结束，观看回放!").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The replay opens only when the user confirms; the
                                            // dialog is cancelable, so backing out leaves the user
                                            // on this screen.
                                            bjy_replay_page(item);
                                        }
                                    });
                            builder.show();
                        }
                    }
                }));
    }

    /**
     * Asks the server whether the class is still too early to enter. True shows a notice and goes
     * no further. False runs the live-or-playback check, so one tap can lead to three requests in
     * a row: this one, that check and then the live room.
     */
    private void judgeMinutesByChapterId(CurriculumChapterModel item) {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).judgeMinutesByChapterId(item.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Boolean>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<Boolean> response) {
                        hideLoading();
                        Boolean data = response.getData();
                        if (data) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                    .setCancelable(true)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("提示")
                                    .setMessage("您来早啦，直播课提前30分钟进即可~").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Closing the dialog is the only action; the user
                                            // stays on the list and can tap again later.
                                            dialog.dismiss();
                                        }
                                    });
                            builder.show();
                        } else {
                            chapterJudgeLiveOrPlayback(item);
                        }
                    }
                }));
    }
}
