/*
 * Lets the user apply for a video review: choose a review type, a project under that type and a
 * staff member, attach one video and some text, then submit. The choices cascade, because each
 * type bean carries its own project list and each project bean carries its own staff list. The
 * three chosen beans and their row indexes are shared between the click listeners and the submit
 * handler. Submitting first asks the backend for an upload address and credential, then gives the
 * file to the Aliyun VOD upload client, and the VideoCommentsSubmit body is posted only after that
 * client reports success. initListener attaches listeners to adapters that initView creates, so
 * initView must run first.
 */
package com.bribetra.android.edu.view.interview_video_comment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.VideoCommentsSubmit;
import com.bribetra.android.edu.model.videocomments.AliUploadmessage;
import com.bribetra.android.edu.model.videocomments.CommentsConfigRelationVoList;
import com.bribetra.android.edu.model.videocomments.Commentsinfo;
import com.bribetra.android.edu.model.videocomments.StaffNameList;
import com.bribetra.android.edu.util.GlideEngine;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Screen state is spread across fields: the upload client and its credential, the one selected
 * video, and for each of the three selection levels a bean plus a row index.
 */
public class InterviewVideoCommentActivity  extends BaseActivity {
    // 阿里云视频
    private VODUploadClientImpl uploader;
    private static final String TAG = "UploadService";
    private PopupWindow pop;
    private InteviewSelectorAdapter adapter;
    private ProgressDialog dialog;
    /**
     * Read from the launching intent in initView; it is 0 when the extra "viptype" is absent.
     */
    private Integer viptype;
    public static final String ACTION_AIUI_STOP = "action.stop";
    public static final String ACTION_AIUI_RESUME = "action.resume";
    private RoundTextView btn_rule_confirm;
    private AlertDialog ruleDialog;
    private TextView tv_picture_select_count;
    private EditText et_content;
    private TextView tv_word_count;
    private ImageView iv_show;
    /**
     * Static, so one value is shared by every instance of this activity and lasts beyond a single
     * screen; it is set to true once an upload has been started.
     */
    private static Boolean uploadflag = false;
    //上传地址和凭证
    private String uploadAddress;
    /**
     * Filled together with uploadAddress from the createVideoUploadAuth response. The upload
     * callbacks read both in onUploadStarted and onUploadTokenExpired, so both must be set before
     * uploader.start() is called.
     */
    private String uploadAuth;
    private List<String> uploadarea = new ArrayList<>();
    /**
     * Holds at most one video after each picker result. It is passed back to the picker as the
     * preselected item and is copied into the file adapter whenever it changes.
     */
    private List<LocalMedia> localMedia = new ArrayList<>();
    private RecyclerView recycler_view,recycler_view_project,recycler_view_select_teacher;
    private InterviewtSelectedAdapter classificationadapter; //分类
    private InterviewtSelectedProjectAdapter projectadapter; //项目
    private InterviewtSelectedTeacherAdapter teacheradapter; //名称
    private RecyclerView mRecyclerView;
    /**
     * Row index of the currently selected type. It starts at 0 to match the first row that
     * getsubject preselects, and row clicks use it to find the row to unmark.
     */
    public int oldPosition = 0;
    /**
     * Row index of the selected project. changeproject resets it to 0 when the type changes.
     */
    public int projectoldposition = 0;
    /**
     * Row index of the selected staff member. changeteacher resets it to 0 when the project or
     * type changes.
     */
    public int teacheroldPosition = 0;
    private Long SubjectId = null;
    /**
     * Starts as an empty bean and is replaced by the clicked or preselected type. Submit goes on
     * only when the bean held here has its selected flag set.
     */
    private Commentsinfo typeselected = new Commentsinfo();
    private CommentsConfigRelationVoList projecttypeselected = new CommentsConfigRelationVoList();
    private StaffNameList teacherlistselected = new StaffNameList();
    /**
     * Request body built in stages: the ids and content are set on the submit click, the video id
     * when the upload credential arrives, and the body is sent from onUploadSucceed.
     */
    private VideoCommentsSubmit mVideoCommentsSubmit = new VideoCommentsSubmit();
    private String title = "";
    private String filename = "";
    private ImageEngine imageEngine = GlideEngine.createGlideEngine();
    private  String realmediapath = "";
    private LinearLayout ll_seelctpicture;
    private RoundTextView rtv_submit;
    /**
     * Click throttle for the submit button. It is set on the first click and cleared by mHandler
     * about 2 seconds later.
     */
    private boolean issubmit = false;
    @Override
    protected void initView() {
        viptype  = getIntent().getIntExtra("viptype", 0);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();

        View title = findViewById(R.id.Title);
        setLeftTitleText("视频点评");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(title, 0, getStatusBarHeight(this), 0, 0);

        // Locks the screen to portrait and pans the window when the keyboard opens, so the text
        // field stays visible instead of the layout being resized.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // One upload client per screen, built on the application context. Its callback below
        // drives the progress dialog, the final submit and the failure toast.
        uploader=new VODUploadClientImpl(this.getApplicationContext());
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                Log.d(TAG, "onUploadSucceed: "+ info.getFilePath());
            }
            @Override

            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);
                Log.d(TAG, "onUploadSucceed: "+ info.getFilePath());
                NetWork.retrofit().create(VipApi.class)
                        .submitAplication(mVideoCommentsSubmit)
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(mContext) {
                    @Override
                    public void success(ObjectResponse<Object> response) {
                        if(response.getSuccess()){
                            InterviewVideoCommentActivity.this.dialog.dismiss();
                            ToastUtils.showShort("提交成功");
                            System.gc();
                            onBackPressed();
                        }
                    }
                }));

            }
            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Log.d(TAG, "onUploadFailed: "+ info.getFilePath() + " " + code + " " + message);
                // Dismissing the dialog and showing the toast are posted to the UI thread, because
                // they touch views.
                runOnUiThread(() -> { dialog.dismiss(); ToastUtils.showShort("上传失败"); });
            }
            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                // Sizes are cut down to whole megabytes. For example, 10485760 total bytes give 10
                // and 3670016 uploaded bytes give 3.
                int total = (int) (totalSize / 1024 /1024);
                int update = (int) (uploadedSize / 1024 /1024);
                // 小于1MB的文件避免除以零
                if (total == 0) {
                    total = 1;
                }
                int po = update / total;
                // Continuing that example, 3 / 10 = 0.3, rounded half-up to two places is 0.30,
                // and times 100 gives 30 for the dialog, whose maximum is 100. For a file under 1
                // MB, total becomes 1 and update stays 0, so the bar reads 0 throughout.
                double poss = BigDecimal.valueOf((double) update / total).setScale(2, RoundingMode.HALF_UP).doubleValue();
                double po1 = poss * 100;
                int po2 = (int) po1;
                Log.d(TAG, "onUploadProgress: " + total+" "+ update+" "+ po1+" "+uploadedSize +" " + totalSize+"   "+po2);
                dialog.setProgress(po2);
            }
            @Override

            public void onUploadTokenExpired() {
                // Token expired.
                OSSLog.logError("onExpired ------------- ");
                // Resumes with the credential already stored from the earlier
                // createVideoUploadAuth response; no new credential is requested here.
                uploader.resumeWithAuth(uploadAuth);
            }
            @Override
            public void onUploadRetry(String code, String message) {
                OSSLog.logError("onUploadRetry ------------- ");
            }
            @Override
            public void onUploadRetryResume() {
                OSSLog.logError("onUploadRetryResume ------------- ");
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // 如果文件上传之前没有调用过setUploadAuthAndAddress方法，这里需要重新设置下，否则上传会失败
                OSSLog.logError("onUploadStarted ------------- ");
                // Attaches the stored credential and address to each file as its transfer begins,
                // so that files added with addFile receive them.
                uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
            }
        };
        // Registers the callback. This must happen before the submit handler calls addFile and
        // start.
        uploader.init(callback);

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ll_seelctpicture = findViewById(R.id.ll_seelctpicture);
        rtv_submit = findViewById(R.id.rtv_submit);

        tv_picture_select_count = findViewById(R.id.tv_picture_select_count);

        recycler_view = findViewById(R.id.recycler_view);
        // 类型选择
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The type, project and staff lists scroll horizontally, and each is filled from the bean
        // chosen in the level above.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(manager);
        classificationadapter = new InterviewtSelectedAdapter(R.layout.item_videocomments_type);
        recycler_view.setAdapter(classificationadapter);

        // 选择子类
        recycler_view_project = findViewById(R.id.recycler_view_project);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view_project.setLayoutManager(manager1);
        projectadapter = new InterviewtSelectedProjectAdapter(R.layout.item_videocomments_project);
        recycler_view_project.setAdapter(projectadapter);

        // 选择老师
        recycler_view_select_teacher = findViewById(R.id.recycler_view_select_teacher);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view_select_teacher.setLayoutManager(manager2);
        teacheradapter = new InterviewtSelectedTeacherAdapter(R.layout.item_videocomments_type);
        recycler_view_select_teacher.setAdapter(teacheradapter);

        // 文件展示
        mRecyclerView = findViewById(R.id.recycler);
        // A one-column grid, which in effect is a vertical list of the attached video.
        GridLayoutManager glm = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(glm);
        adapter = new InteviewSelectorAdapter(R.layout.item_filter_video);
        mRecyclerView.setAdapter(adapter);

        et_content = findViewById(R.id.et_content);
        tv_word_count = findViewById(R.id.tv_word_count);
    }

    @Override
    protected void initListener() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length of the text, counted as Java chars, each time the text
                // changes.
                tv_word_count.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ll_seelctpicture.setOnClickListener(view -> {
            // Opens a video-only picker that allows exactly one item and is seeded with the
            // current selection, so reopening it shows what was chosen before.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .setSelectedData(localMedia)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setCameraVideoFormat(PictureMimeType.ofMP4())
                    .isPreviewImage(true)
                    .isDisplayCamera(true)
                    .isPreviewAudio(true)
                    .isDisplayCamera(false)
                    .setVideoQuality(0)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCameraImageFormat(PictureMimeType.ofJPEG())
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                            // Compresses through Luban, which leaves sources below the ignoreBy
                            // threshold of 100 uncompressed. Each result is reported back to the
                            // picker keyed by its source.
                            Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {

                                }
                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    if (call != null) {
                                        call.onCallback(source, compressFile.getAbsolutePath());
                                    }
                                }
                                @Override
                                public void onError(String source, Throwable e) {
                                    // On failure the source is reported with a null path, so the
                                    // picker receives no compressed file for it.
                                    if (call != null) {
                                        call.onCallback(source, null);
                                    }
                                }
                            }).launch();
                        }
                    })
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Replaces the old selection with the picker result, clearing the list
                            // first so a second pick does not pile up behind the first.
                            localMedia.removeAll(localMedia);
                            for (int i = 0; i < result.size(); i++) {
                                localMedia.add(result.get(i));
                            }
                            // Keeps only the first item if more than one comes back, so localMedia
                            // never holds more than one video.
                            if(localMedia.size()>1){
                                localMedia = localMedia.subList(0, 1);
                                ToastUtils.showShort("最多上传1个视频");
                            }
                            // Rebuilds the file list from localMedia, then setStatus hides or
                            // shows the picker entry to match.
                            adapter.getData().clear();
                            adapter.addData(localMedia);
                            adapter.notifyDataSetChanged();
                            setStatus();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });
        // Both child views are registered for clicks, but only ll_del changes anything: it removes
        // that item and refreshes the list and the picker entry.
        adapter.addChildClickViewIds(R.id.ll_del);
        adapter.addChildClickViewIds(R.id.vv_video);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_del:
                    LocalMedia tem = (LocalMedia)adapter.getItem(position);
                    // Removes the item by object identity, taken from the adapter row, rather than
                    // by position.
                    localMedia.remove(tem);
                    this.adapter.getData().clear();
                    this.adapter.addData(localMedia);
                    this.adapter.notifyDataSetChanged();
                    setStatus();
                    break;
            }
            switch (view.getId()) {
                case R.id.vv_video:
                    break;
            }
        });

        classificationadapter.setOnItemClickListener((adapter, view, position) -> {
            // When a different type is chosen, the old row is unmarked, the new one is marked, and
            // changeproject drops the project and staff choices before the project list is
            // reloaded with the new type's projects.
            if(position!=oldPosition){
                Commentsinfo  oldBean = (Commentsinfo) adapter.getItem(oldPosition);
                oldBean.setSelected(false);
                adapter.notifyItemChanged(oldPosition);

                Commentsinfo bean = (Commentsinfo) adapter.getItem(position);
                bean.setSelected(true);
                adapter.notifyItemChanged(position);
                changeproject();
                oldPosition = position;
                projectadapter.getData().clear();
                projectadapter.addData(bean.getCommentsConfigRelationVoList());
                typeselected = bean;
            }else{
                Commentsinfo bean = (Commentsinfo) adapter.getItem(position);
                bean.setSelected(true);
                adapter.notifyItemChanged(position);
                oldPosition = position;
                projectadapter.getData().clear();
                projectadapter.addData(bean.getCommentsConfigRelationVoList());
                typeselected = bean;
            }
        });
        projectadapter.setOnItemClickListener((adapter, view, position) -> {
           // Only projects whose getCanApply is true can be chosen. Any other project only shows a
           // toast saying it is outside the time range.
           if(((CommentsConfigRelationVoList) adapter.getItem(position)).getCanApply()){
               // Switching project unmarks the old row, clears the staff choice through
               // changeteacher, and loads the new project's staff list.
               if(position!=projectoldposition){
                   CommentsConfigRelationVoList oldBean = (CommentsConfigRelationVoList)adapter.getItem(projectoldposition);
                   oldBean.setSelected(false);
                   adapter.notifyItemChanged(projectoldposition);

                   CommentsConfigRelationVoList bean = (CommentsConfigRelationVoList)adapter.getItem(position);
                   bean.setSelected(true);
                   adapter.notifyItemChanged(position);
                   projectoldposition = position;
                   changeteacher();
                   teacheradapter.getData().clear();
                   teacheradapter.addData(bean.getStaffNameList());
                   projecttypeselected = bean;
               }else{
                   CommentsConfigRelationVoList bean = (CommentsConfigRelationVoList)adapter.getItem(position);
                   bean.setSelected(true);
                   adapter.notifyItemChanged(position);
                   projectoldposition = position;
                   teacheradapter.getData().clear();
                   teacheradapter.addData(bean.getStaffNameList());
                   projecttypeselected = bean;
               }
           }else{
               ToastUtils.showShort("不在时间范围内");
           }


        });

        teacheradapter.setOnItemClickListener((adapter, view, position) -> {
            // Moves the single selected mark between staff rows, using teacheroldPosition to find
            // the previous one.
            if(position!=teacheroldPosition){
                StaffNameList  oldBean = (StaffNameList) adapter.getItem(teacheroldPosition);
                oldBean.setSelected(false);
                adapter.notifyItemChanged(teacheroldPosition);

                StaffNameList bean = (StaffNameList) adapter.getItem(position);
                bean.setSelected(true);
                adapter.notifyItemChanged(position);
                teacheroldPosition = position;
                teacherlistselected = bean;
            }else{
                StaffNameList bean = (StaffNameList) adapter.getItem(position);
                bean.setSelected(true);
                adapter.notifyItemChanged(position);
                teacheroldPosition = position;
                teacherlistselected = bean;
            }
        });

        rtv_submit.setOnClickListener(v -> {
            // The flag is set and the 2-second reset is queued before any checks, so even a click
            // that fails validation blocks further clicks for that time.
            if(!issubmit){
                issubmit = true;
                mHandler.sendEmptyMessageDelayed(0,2000);
                // Reset on every click so the names built below do not grow with repeated submits.
                title = "";
                filename = "";
                // 提交申请
                if(typeselected.getSelected()){
                    mVideoCommentsSubmit.setCommentConfigId(typeselected.getCommentsConfigId());
                    mVideoCommentsSubmit.setIsUniversal(typeselected.getIsUniversal());
                }else {
                    ToastUtils.showShort("请选择点评类型");
                    return;
                }
                if(projecttypeselected.getSelected()){
                    mVideoCommentsSubmit.setCommentsConfigRelationId(projecttypeselected.getCommentsConfigRelationId());
                }else {
                    ToastUtils.showShort("请选择项目");
                    return;
                }
                if(teacherlistselected.getSelected()){
                    mVideoCommentsSubmit.setStaffId(teacherlistselected.getId());
                }else {
                    ToastUtils.showShort("请选择老师");
                    return;
                }
                mVideoCommentsSubmit.setContent(et_content.getText().toString());
                LocalMedia tem = new LocalMedia();
                if (localMedia.size() > 0 ){
                    realmediapath = localMedia.get(0).getRealPath() ;
                }else{
                    ToastUtils.showShort("请选择一个视频文件");
                    return;
                }

                // 标题提交
                title = title + typeselected.getCommentsConfigName() +"_";
                title = title + projecttypeselected.getProjectName()+"_";
                title = title + teacherlistselected.getStaffName()+"_Android";

                // 文件名
                filename = filename + typeselected.getCommentsConfigName() +"_";
                filename = filename + projecttypeselected.getProjectName() +"_";
                filename = filename + teacherlistselected.getStaffName() +"_Android.mp4";

                // Requests a video id, upload address and credential for this title and file name.
                // Only on a successful response is the file queued and uploaded and the progress
                // dialog opened.
                NetWork.retrofit().create(VipApi.class)
                        .createVideoUploadAuth(title,filename)
                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<AliUploadmessage>>(this) {
                    @Override
                    public void success(ObjectResponse<AliUploadmessage> response) {
                        AliUploadmessage auth = response.getData();
                        if(response.getSuccess()){
                            mVideoCommentsSubmit.setVideoId(auth.getVideoId());
                            uploadAddress = auth.getUploadAddress();
                            uploadAuth = auth.getUploadAuth();
                            // The VOD metadata uses fixed title and description texts and category
                            // id 1, not the title built above.
                            VodInfo vodInfo = new VodInfo();
                            vodInfo.setTitle("标题");
                            vodInfo.setDesc("描述");
                            vodInfo.setCateId(1);
                            uploader.addFile(realmediapath, vodInfo);
                            uploader.start();
                            InterviewVideoCommentActivity.this.start();
                            uploadflag = true;
                        }
                    }
                }));
            }else{
                ToastUtils.showShort("点击太频繁了");
            }
        });
    }
    /**
     * Called when the type changes. It unmarks the previously chosen project bean, points the
     * project index back at row 0, and then clears the staff level as well.
     */
    private void  changeproject(){
        projecttypeselected.setSelected(false);
        projectoldposition = 0;
        changeteacher();
    }

    /**
     * Unmarks the chosen staff bean, resets its index, and empties the staff list until a project
     * is picked again.
     */
    private void  changeteacher(){
        teacherlistselected.setSelected(false);
        teacheroldPosition = 0;
        teacheradapter.getData().clear();
        teacheradapter.notifyDataSetChanged();
    }

    /**
     * With one video attached, it hides the picker entry and shows "1/1"; with none, it shows the
     * entry again with "0/1".
     */
    private void setStatus() {
        if (localMedia.size() >= 1) {
            tv_picture_select_count.setText("您已上传附件视频" + localMedia.size() + "/1");
            ll_seelctpicture.setVisibility(View.GONE);
        } else {
            ll_seelctpicture.setVisibility(View.VISIBLE);
            tv_picture_select_count.setText("点击上传附件视频" + localMedia.size() + "/1");
        }
    }

    @Override
    protected void initData() {
        getsubject();
    }

    /**
     * Loads the review types this user may apply for. The first type, its first project and that
     * project's first staff member are preselected, which matches the row indexes starting at 0.
     */
    private void  getsubject( ){
        NetWork.retrofit().create(VipApi.class)
                .getUserCommentsInfo()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<Commentsinfo>>(this) {
            @Override
            public void success(ListResponse<Commentsinfo> response) {
                List<Commentsinfo> result = response.getData();
                if(result.size()>0){
                    classificationadapter.getData().clear();
                    classificationadapter.addData(result);
                    result.get(0).setSelected(true);
                    typeselected  = result.get(0);
                    projectadapter.getData().clear();
                    // The project list and the staff list are each filled only when their nested
                    // list is non-empty; otherwise the list is left empty and the selection field
                    // keeps its earlier bean.
                    if(result.get(0).getCommentsConfigRelationVoList().size()>0){
                        projectadapter.addData(result.get(0).getCommentsConfigRelationVoList());
                        result.get(0).getCommentsConfigRelationVoList().get(0).setSelected(true);
                        projecttypeselected = result.get(0).getCommentsConfigRelationVoList().get(0);
                    }

                    teacheradapter.getData().clear();
                    if(result.get(0).getCommentsConfigRelationVoList().size()>0
                            && result.get(0).getCommentsConfigRelationVoList().get(0).getStaffNameList().size()>0){
                        teacheradapter.addData(result.get(0).getCommentsConfigRelationVoList().get(0).getStaffNameList());
                        result.get(0).getCommentsConfigRelationVoList().get(0).getStaffNameList().get(0).setSelected(true);
                        teacherlistselected = result.get(0).getCommentsConfigRelationVoList().get(0).getStaffNameList().get(0);
                    }
                }else{
                    // An empty result means the user has no review types available, so the screen
                    // shows a toast and closes.
                    ToastUtils.showShort("暂无点评资格");
                    System.gc();
                    onBackPressed();
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a fresh, non-cancelable progress dialog with a maximum of 100, so the percentage from
     * onUploadProgress maps straight onto it. Its cancel button leads to a confirmation rather
     * than stopping the upload at once.
     */
    public void start() {
        dialog =  new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setTitle("视频上传中，请耐心等待");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消上传", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MakeSureCancel();
            }
        });
        dialog.dismiss();
        dialog.show();
    }

    /**
     * Asks before cancelling. Confirming stops the upload client and closes the progress dialog.
     * Declining shows the progress dialog again, because pressing its negative button had already
     * dismissed it.
     */
    public void MakeSureCancel() {
        // 创建确认对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置对话框标题
        builder.setTitle("提示");
        // 设置对话框消息
        builder.setMessage("是否确定取消？");
        // 添加确定按钮点击事件
        builder.setPositiveButton("确定", (dialog, which) -> {
            // 确定按钮点击事件
            dialog.dismiss();
            uploader.stop();
            this.dialog.dismiss();
        });
        // 添加取消按钮点击事件
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            this.dialog.show();
        });
        // 显示对话框
        builder.show();
    }

    /**
     * Clears the submit throttle on any message; the only message sent is the delayed one queued
     * by the submit click.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            issubmit = false;
        }
    };

    @Override
    protected int loadResourceView() {
        // Layout inflated for this screen.
        return R.layout.activity__comments_detail;
    }
}
