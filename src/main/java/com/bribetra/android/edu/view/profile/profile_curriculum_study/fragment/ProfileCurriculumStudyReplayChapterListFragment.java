/*
 * Lists a course's chapters on the study page and routes each tap by chapter type. A type 1 tap
 * requests a play URL and opens the video player. A type 2 tap requests replay data and enters the
 * replay room. bindData must run after initView: it fills the adapter created there and stores the
 * course and sku ids that the play request sends. A tap on a chapter's attachment button lists its
 * attachments in an action sheet. Picking one opens a copy already in the app folder, or downloads
 * it there first and then opens it.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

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
import com.bribetra.android.edu.model.curriculum.BjyReplayModel;
import com.bribetra.android.edu.model.curriculum.WapChapterAttachmentVo;
import com.bribetra.android.edu.util.FileUtil;
import com.bribetra.android.edu.view.curriculum.curriculum_video_play.CurriculumVideoPlayActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.adapter.ProfileCurriculumStudyReplayChapterListAdapter;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程学习-回放章节: the study page is for a bought course, so every chapter plays (type 1 video,
 * type 2 replay room) and its attachments download.
 */
public class ProfileCurriculumStudyReplayChapterListFragment extends BaseFragment {

    /**
     * Set by bindData and sent with the play request; null until bindData runs.
     */
    private Long curriculumId;
    private Long skuId;

    private RecyclerView recycler_view;
    private ProfileCurriculumStudyReplayChapterListAdapter adapter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_detail_replay_chapter_list;
    }

    @Override
    protected void initView(ViewHolder convertViewHolder, View self) {
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProfileCurriculumStudyReplayChapterListAdapter(R.layout.item_curriculum_detail_replay_chapter_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Only the attachment button's clicks reach the child listener; taps elsewhere on a row go
        // to the item listener.
        adapter.addChildClickViewIds(R.id.rtv_open_file_attachments);
        adapter.setOnItemChildClickListener((item, childView, position) -> {
            if (childView.getId() == R.id.rtv_open_file_attachments) {
                openFileAttachmentListActionSheet(adapter.getItem(position));
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            CurriculumChapterModel chapter = adapter.getItem(position);
            // A type 1 chapter needs a video id; if it is blank, only a toast is shown. Chapter
            // types other than 1 and 2 are ignored.
            if (chapter.getType() == 1) {
                if (StrUtil.isBlank(chapter.getVideoId())) {
                    ToastUtils.showLong("该章节暂不可观看");
                } else {
                    getPlayInfoByChapterId(chapter.getId());
                }
            } else if (chapter.getType() == 2) {
                bjy_replay_page(chapter);
            }
        });
    }

    /**
     * Must be called after initView, because the adapter is created there. A null or empty list
     * clears the rows.
     */
    public void bindData(List<CurriculumChapterModel> list, Long curriculumId, Long skuId) {
        this.curriculumId = curriculumId;
        this.skuId = skuId;
        adapter.setList(CollUtil.isNotEmpty(list) ? list : new ArrayList<>());
    }

    private void openFileAttachmentListActionSheet(CurriculumChapterModel chapter) {
        List<WapChapterAttachmentVo> attachments = chapter.getWapChapterAttachmentVos();
        if (CollUtil.isEmpty(attachments)) {
            ToastUtils.showLong("无附件可以下载！");
            return;
        }
        // Titles keep the attachments' order, so the sheet's button index maps straight back to
        // attachments.get(index).
        String[] titles = new String[attachments.size()];
        for (int i = 0; i < attachments.size(); i++) {
            titles[i] = attachments.get(i).getName();
        }
        ActionSheetReWrite.createBuilder(getActivity(), getParentFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(titles)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheetReWrite.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheetReWrite actionSheet, boolean isCancel) {
                        // Dismisses the sheet on every dismiss callback, whether the user
                        // cancelled or not.
                        actionSheet.dismiss();
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheetReWrite actionSheet, int index) {
                        downloadFile(attachments.get(index));
                    }
                }).show();
    }

    /** An attachment already in the app's folder opens at once; otherwise it is downloaded first. */
    private void downloadFile(WapChapterAttachmentVo attachment) {
        // The file name is the part after the last slash, so a/b/c.pdf gives c.pdf. With no slash,
        // lastIndexOf returns -1 and the whole path is used.
        String fileName = attachment.getFilePath().substring(attachment.getFilePath().lastIndexOf("/") + 1);
        // This is the same folder and name the download writes to, so a finished download is found
        // here next time and opened without downloading again.
        File file = new File(FileUtil.getParentFile(getContext()) + File.separator + fileName);
        if (file.exists()) {
            openFile(file);
            return;
        }
        showLoading();
        // The URL is a base address, taken from the edu.files.baseUrl system property or its
        // fallback, followed by the attachment path. Progress callbacks come at most every 30 ms,
        // and setPassIfAlreadyCompleted(false) makes okdownload fetch the file again instead of
        // skipping a task it has recorded as completed.
        new DownloadTask.Builder(System.getProperty("edu.files.baseUrl", "https://attachments.example/") + attachment.getFilePath(), FileUtil.getParentFile(getActivity()))
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build()
                .enqueue(new DownloadListener2() {
                    @Override
                    public void taskStart(@NonNull DownloadTask task) {
                    }

                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                        hideLoading();
                        // If the fragment has left its activity during the download, nothing is
                        // opened and no toast is shown.
                        if (getActivity() == null) {
                            return;
                        }
                        if (cause == EndCause.COMPLETED) {
                            openFile(file);
                        } else {
                            // After an error or a cancel, the partly written file is deleted, so
                            // the exists check does not open it next time. Other unfinished causes
                            // keep the file but still show the failure toast.
                            if (cause == EndCause.ERROR || cause == EndCause.CANCELED) {
                                file.delete();
                            }
                            ToastUtils.showLong("附件下载失败");
                        }
                    }
                });
    }

    private void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the viewer app open the content URI; the FileProvider authority
        // string must match the provider the app declares.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(getActivity(), "com.bribetra.android.edu.fileProvider", file), FileUtil.getMIMEType(file));
        getActivity().startActivity(intent);
    }

    private void getPlayInfoByChapterId(long chapterId) {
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
                        // A missing play position becomes 0, so playback starts from the
                        // beginning.
                        intent.putExtra("playPosition", data.getPlayPosition() == null ? 0 : data.getPlayPosition());
                        startActivity(intent);
                    }
                }));
    }

    private void bjy_replay_page(CurriculumChapterModel chapter) {
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .bjy_playback_page(chapter.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyReplayModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyReplayModel> response) {
                        BjyReplayModel data = response.getData();
                        VideoPlayerConfig config = new VideoPlayerConfig(data.getUser_name(), data.getUser_number());
                        // Enters the replay room with the room id and token of the chapter in the
                        // response, plus the user's name and number from the config.
                        PBRoomUI.enterPBRoom(getActivity(), data.getChapter().getBjyRoomId(), data.getChapter().getBjyReplyToken(), "-1", config, null);
                    }
                }));
    }
}
