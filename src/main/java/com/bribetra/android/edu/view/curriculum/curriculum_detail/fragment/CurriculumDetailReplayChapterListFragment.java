/*
 * Lists a curriculum's replay chapters and decides what a tap does, using the `purchased` flag and
 * the ids that `setFragmentCurriculumIdAndSkuId` and `bindData` store. A row tap opens the study
 * screen for purchased courses. For an unpurchased course, a free chapter either fetches play info
 * and opens the video player (type 1) or enters the playback room (type 2). The attachment button
 * lists a chapter's attachment names in an action sheet. A picked attachment downloads to a
 * `.part` file, is renamed, and is then opened with the QbSdk file reader. `initView` must run
 * before `initListener` and `bindData`, because both use the adapter it creates.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter.CurriculumDetailReplayChapterListAdapter;
import com.bribetra.android.edu.view.curriculum.curriculum_video_play.CurriculumVideoPlayActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CurriculumDetailReplayChapterListFragment extends BaseFragment {

    private RecyclerView recycler_view;
    private CurriculumDetailReplayChapterListAdapter adapter;
    /**
     * Sent as intent extras and as request parameters; stays null until
     * `setFragmentCurriculumIdAndSkuId` is called.
     */
    private Long curriculumId;
    private Long skuId;
    /**
     * Read by both click listeners to choose a branch; `bindData` and
     * `setFragmentCurriculumIdAndSkuId` both write it, and the later call wins.
     */
    private Boolean purchased;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_curriculum_detail_replay_chapter_list;
    }

    @Override
    protected void initData() {}

    @Override
    protected void initView(ViewHolder holder, View itemView) {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CurriculumDetailReplayChapterListAdapter(R.layout.item_curriculum_detail_replay_chapter_list);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // The attachment button's id is registered so that its taps go to the child-click listener
        // below rather than to the row listener.
        adapter.addChildClickViewIds(R.id.rtv_open_file_attachments);
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.rtv_open_file_attachments) {
                CurriculumChapterModel item = (CurriculumChapterModel) adapter.getItem(i);
                // Buyers can open attachments for any chapter; non-buyers can only for free
                // chapters, and paid chapters show a tip dialog instead.
                if(this.purchased){
                    openFileAttachmentListActionSheet(item);
                }else{
                    if(item.getFree()){
                        openFileAttachmentListActionSheet(item);
                    }else{
                        // `setCancelable(false)` means back or an outside tap won't close the
                        // dialog; the single button is the only way out.
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                                .setCancelable(false)
                                .setIcon(R.drawable.icon_tip)
                                .setTitle("提示")
                                .setMessage("购买后才可下载附件哦~")
                                .setPositiveButton("确定",(dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .show();
                    }
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, i) -> {
            CurriculumChapterModel item = (CurriculumChapterModel) adapter.getItem(i);
            // For buyers, every tap goes to the study screen, except a type 1 chapter whose video
            // id is blank, which only shows a toast.
            if(this.purchased){
                // `isBlank` treats a whitespace-only id as missing, while the unpurchased branch
                // uses `isEmpty`, so there an id of " " still goes on to the play-info request.
                if(item.getType() == 1 && StrUtil.isBlank(item.getVideoId())){
                    ToastUtils.showLong("该章节暂不可观看");
                }else{
                    Intent intent = new Intent(getActivity(), ProfileCurriculumStudyActivity.class);
                    intent.putExtra("curriculumId",curriculumId);
                    intent.putExtra("skuId",skuId);
                    intent.putExtra("chapterId",item.getId());
                    startActivity(intent);
                }
            }else{
                // For non-buyers, a paid chapter only shows a toast; for a free chapter, type 1
                // needs a video id, type 2 enters the playback room, and any other type does
                // nothing.
                if(!item.getFree()){
                    ToastUtils.showLong("该章节为付费课程，如需观看，请购买");
                }else{
                    if(item.getType() == 1){
                        if(StrUtil.isEmpty(item.getVideoId())){
                            ToastUtils.showShort("该章节暂不可观看！");
                        }else{
                            getPlayInfoByChapterId(item.getId());
                        }
                    }else if(item.getType() == 2){
                        bjy_replay_page(item);
                    }
                }
            }
        });
    }

    /**
     * 打开文件列表
     */
    private void openFileAttachmentListActionSheet(CurriculumChapterModel item){
        List<WapChapterAttachmentVo> wapChapterAttachmentVos = item.getWapChapterAttachmentVos();
        if (CollUtil.isEmpty(wapChapterAttachmentVos)){
            ToastUtils.showLong("无附件可以下载！");
        }else{
            // Titles are filled in list order, so the index the action sheet reports maps straight
            // back to the same attachment.
            String[] fileAttachmentTitles = new String[wapChapterAttachmentVos.size()];
            for(int i = 0; i<wapChapterAttachmentVos.size(); i++){
                fileAttachmentTitles[i] = wapChapterAttachmentVos.get(i).getName();
            }
            ActionSheetReWrite.createBuilder(getActivity(), getParentFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles(fileAttachmentTitles)
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheetReWrite.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheetReWrite actionSheet, boolean isCancel) {
                            actionSheet.dismiss();
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheetReWrite actionSheet, int index) {
                            // `index` is a position in `fileAttachmentTitles`, which matches
                            // `wapChapterAttachmentVos`; for example, the third title downloads
                            // `get(2)`.
                            downloadFile(wapChapterAttachmentVos.get(index));
                        }
                    }).show();
        }
    }

    /**
     * 绑定数据
     */
    public void bindData(List<CurriculumChapterModel> data,Boolean purchased) {
        // The flag is set before the rows change, so any tap on the new rows already sees it.
        this.purchased = purchased;
        // The old rows are dropped and the view refreshed first; a null or empty `data` then
        // leaves the list empty, because an empty list is added.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if(CollUtil.isNotEmpty(data)){
            adapter.getData().clear();
            adapter.addData(data);
        }else{
            adapter.addData(new ArrayList<>());
        }
    }

    /**
     * 下载附件（已缓存则直接打开）
     * @param wapChapterAttachmentVo 附件
     */
    private void downloadFile(WapChapterAttachmentVo wapChapterAttachmentVo) {
        // Takes the text after the last '/', so "docs/a/notes.pdf" gives "notes.pdf"; a path with
        // no '/' gives the whole path, because -1 + 1 = 0.
        String fineName = wapChapterAttachmentVo.getFilePath().substring(wapChapterAttachmentVo.getFilePath().lastIndexOf("/") + 1);
        String fineNamePath = FileUtil.getParentFile(getContext()) + File.separator + fineName;
        File cacheFile = new File(fineNamePath);
        // An existing file is opened directly; downloads write to a separate part file and are
        // only moved to this name once complete.
        if (cacheFile.exists()) {
            openFile(cacheFile);
        } else {
            // The loading indicator stays up until `fetchEnd` or `taskEnd` hides it.
            showLoading();
            // The base comes from the system property "edu.files.baseUrl" and is joined to the
            // file path with no separator added, so the base must end with '/'.
            String url = System.getProperty("edu.files.baseUrl", "https://files.example/")+wapChapterAttachmentVo.getFilePath();
            DownloadTask.Builder builder = new DownloadTask.Builder(url, FileUtil.getParentFile(getActivity()));
            // Must match the downloaded name (`fineName` + ".part") for the rename in `taskEnd` to
            // find the file.
            File partFile = new File(fineNamePath + ".part");
            // `setPassIfAlreadyCompleted(false)` makes okdownload fetch again even if it has
            // recorded this task as complete; progress callbacks come at most every 30 ms.
            DownloadTask downloadTask = builder
                    .setFilename(fineName + ".part")
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .build();
            downloadTask.enqueue(new DownloadListener() {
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
                    // Runs for each block; `taskEnd` hides the indicator again, so it also goes
                    // away when the task ends before any fetch.
                    hideLoading();
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                    hideLoading();
                    // The cause is only logged; the user sees the toast below.
                    if(realCause != null){
                        realCause.printStackTrace();
                    }
                    // Only a completed download is moved to its name and opened.
                    if (cause != EndCause.COMPLETED) {
                        ToastUtils.showLong("附件下载失败，请重试");
                        return;
                    }
                    // Moving the part file to the cache name means later taps find it in the
                    // `exists()` branch and open it without downloading.
                    partFile.renameTo(cacheFile);
                    openFile(cacheFile);
                }
            });
        }
    }

    private void openFile(File cacheFile) {
        // `getActivity()` is null once the fragment is detached, for example when a download ends
        // after the user has left; in that case nothing is opened.
        if (getActivity() == null) {
            return;
        }
        // Options for the QbSdk reader: "local" and "style" are passed as fixed strings, and
        // "menuData" is a JSON object carrying this app's package name.
        HashMap<String, String> param = new HashMap<>();
        param.put("local", "true");
        param.put("style", "1");
        JSONObject menuData = new JSONObject();
        try {
            menuData.put("pkgName", getActivity().getApplicationContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param.put("menuData", menuData.toString());
        QbSdk.openFileReader(getActivity(), cacheFile.getAbsolutePath(), param, null);
    }

    /**
     * Must be called before the user taps, since both listeners and both requests read these
     * fields.
     */
    public void setFragmentCurriculumIdAndSkuId(Long curriculumId, Long skuId,Boolean purchased) {
        this.curriculumId = curriculumId;
        this.skuId = skuId;
        this.purchased = purchased;
    }

    /**
     * 获取章节播放信息并打开播放页
     * @param chapterId 章节ID
     */
    public void getPlayInfoByChapterId(long chapterId) {
        // Sends chapter, sku and curriculum ids; on success it opens the video player with the
        // chapter name, play URL, cover and the same ids.
        CurriculumApi service = NetWork.retrofit().create(CurriculumApi.class);
        service.getPlayInfoByChapterId(chapterId, skuId, curriculumId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PlayInfoModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<PlayInfoModel> response) {
                        PlayInfoModel playInfo = response.getData();
                        Intent intent = new Intent(getActivity(), CurriculumVideoPlayActivity.class);
                        intent.putExtra("title", playInfo.getChapter().getChapterName());
                        intent.putExtra("url", playInfo.getPlayURL());
                        intent.putExtra("curriculumId", curriculumId);
                        intent.putExtra("skuId", skuId);
                        intent.putExtra("chapterId", chapterId);
                        intent.putExtra("cover",playInfo.getCoverURL());
                        startActivity(intent);
                    }
                }));
    }

    // 进入百家云回放
    private void bjy_replay_page(CurriculumChapterModel item) {
        // Requests replay data by chapter id alone; on success it enters the playback room with
        // the returned room id, replay token and user name/number, passing "-1" and null as they
        // are.
        CurriculumApi service = NetWork.retrofit().create(CurriculumApi.class);
        service.bjy_playback_page(item.getId())
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyReplayModel>>(getActivity()) {
                    @Override
                    public void success(ObjectResponse<BjyReplayModel> response) {
                        BjyReplayModel data = response.getData();
                        String roomId = data.getChapter().getBjyRoomId();
                        String bjyReplyToken = data.getChapter().getBjyReplyToken();
                        VideoPlayerConfig config = new VideoPlayerConfig(data.getUser_name(), data.getUser_number());
                        PBRoomUI.enterPBRoom(getActivity(), roomId, bjyReplyToken, "-1", config, null);
                    }
                }));
    }
}
