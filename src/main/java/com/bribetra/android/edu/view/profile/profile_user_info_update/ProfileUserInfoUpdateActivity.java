/*
 * Lets the user change their display name and avatar. getUserInfo loads the current profile into
 * the bizUser field and fills the avatar and name views. Tapping the avatar opens a single-image
 * picker that compresses with Luban and stores the pick in localMedia. save then takes one of two
 * paths. If an image was picked, it uploads the image to an OSS bucket on a background thread and,
 * back on the UI thread, sends the new object key with the name through updateUserInfo. Otherwise
 * it sends only a changed name, together with the avatar key already stored.
 */
package com.bribetra.android.edu.view.profile.profile_user_info_update;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.StrUtil;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.UserApi;
import com.bribetra.android.edu.base.BaseDataBindingActivity;
import com.bribetra.android.edu.component.network.CbDataBindingObserver;
import com.bribetra.android.edu.component.network.NetDataBindingWork;
import com.bribetra.android.edu.databinding.ActivityProfileUserInfoUpdateBinding;
import com.bribetra.android.edu.model.user.BizUser;
import com.bribetra.android.edu.util.GlideEngine;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class ProfileUserInfoUpdateActivity extends BaseDataBindingActivity<ActivityProfileUserInfoUpdateBinding> {


    /**
     * This field is null until getUserInfo succeeds, and save uses it to know the stored avatar
     * key and name.
     */
    private BizUser bizUser;

    /**
     * This field stays null until the user picks an image. Once set, every later save uploads that
     * image again.
     */
    private LocalMedia localMedia = null;

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();

        View titleBar = findViewById(R.id.Title);
        setLeftTitleText("个人信息");
        setBackBtn(ContextCompat.getColor(this,R.color.white));
        setTitleBackground(ContextCompat.getColor(this,R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(titleBar,0,getStatusBarHeight(this),0,0);
    }

    @Override
    protected void initData() {
        getUserInfo();
    }

    @Override
    protected void initListener() {
        // 点击头像选择相应
        binding.ivAvatar.setOnClickListener(view -> {
            PictureSelector.create(ProfileUserInfoUpdateActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)  // 设置选择图片的最大数量
                    .setMinSelectNum(1)  // 设置选择图片的最小数量
                    .setImageSpanCount(4)  // 设置图片列表中每行展示的图片的数量
                    .setSelectionMode(SelectModeConfig.SINGLE)  // 设置单选还是多选
                    .isPreviewImage(true)  // 设置是否预览图片
                    .isDisplayCamera(true)  // 设置在列表中是否显示摄像头按钮入口
                    .setCameraImageFormat(PictureMimeType.ofJPEG())  // 设置摄像头拍摄图片的输出格式
                    .setCompressEngine((CompressFileEngine) (context,source,call)-> {
                        // Luban leaves files under 100 KB as they are. On a compress error the
                        // callback gets null, so the compressed path may be null and the real path
                        // is used instead.
                        Luban.with(context)
                                .load(source)
                                .ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override public void onStart() {}
                                    @Override public void onSuccess(String source, File compressFile) {
                                        if (call != null) {
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }
                                    @Override public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    })
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Single mode with both the minimum and maximum set to 1 means a
                            // confirmed result holds exactly one item.
                            localMedia = result.get(0);
                            // The preview uses the compressed file when compression ran, and
                            // otherwise the original file.
                            Glide.with(mContext).load(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getRealPath()).dontTransform().into(binding.ivAvatar);
                        }

                        @Override
                        public void onCancel() {
                        }

                    });

        });

        // 保存
        binding.rtvSave.setOnClickListener(v -> save());
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(){
        NetDataBindingWork.retrofit().create(UserApi.class).getUserInfo()
            .compose(NetDataBindingWork.applySchedulers(new CbDataBindingObserver<ObjectResponse<BizUser>>(this) {
                @Override
                public void success(ObjectResponse<BizUser> response) {
                    // The response data may be null, so each use below checks for it first.
                    bizUser = response.getData();
                    if(bizUser != null && StrUtil.isNotBlank(bizUser.getCustomAvatar())) {
                        // customAvatar holds a relative object key, in the same "member/..." form
                        // that uploadImageToOssAndUpdate creates. Prefixing the bucket host turns
                        // it into a URL Glide can load.
                        Glide.with(mContext).load("https://media-bucket.oss.example/" + bizUser.getCustomAvatar()).dontTransform().into(binding.ivAvatar);
                    }
                    if(bizUser != null && StrUtil.isNotBlank(bizUser.getRealName())) {
                        binding.etNickName.setText(bizUser.getRealName());
                    }
                }
            }));
    }

    /**
     * 保存
     */
    private void save(){
        String nickName = binding.etNickName.getText().toString();
        // A name made only of whitespace counts as blank, so no request is sent.
        if(StrUtil.isBlank(nickName)){
            ToastUtils.showShort("名称不能为空");
        }else {
            if(localMedia != null){ // 上传图片获取路径更新用户信息
                // The path choice matches the preview in initListener. The file name is used only
                // for its extension.
                uploadImageToOssAndUpdate(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getRealPath(), localMedia.getFileName(),nickName);
            }else if(bizUser != null) {
                // bizUser is only set once getUserInfo succeeds. Until then its avatar is unknown,
                // so a save without a new image does nothing.
                if(!nickName.equals(bizUser.getRealName())) {
                    // The existing avatar key is sent back unchanged, so only the name changes on
                    // the server. An unchanged name sends nothing and just confirms with a toast.
                    updateUserInfo(bizUser.getCustomAvatar(), nickName);
                }else {
                    ToastUtils.showShort("保存完成");
                }
            }
        }
    }

    /**
     * 更新用户信息
     * @param realName realName
     */
    private void updateUserInfo(String customAvatar,String realName){
        showLoading();
        // This local BizUser shadows the field. Only the avatar and name are set on it, and the
        // field keeps the values from getUserInfo.
        BizUser bizUser = new BizUser();
        bizUser.setCustomAvatar(customAvatar);
        bizUser.setRealName(realName);
        NetDataBindingWork.retrofit().create(UserApi.class).updateUserInfo(bizUser)
            .compose(NetDataBindingWork.applySchedulers(new CbDataBindingObserver<ObjectResponse<Void>>(mContext) {
                @Override
                public void success(ObjectResponse<Void> response) {
                    // The loading indicator is hidden in this success callback, which also covers
                    // the loading started before an upload.
                    hideLoading();
                    ToastUtils.showShort("保存完成");
                }
            }));
    }

    private void uploadImageToOssAndUpdate(String path, String fileName, String nickName)  {
        showLoading();
        // The endpoint and OSS host can be overridden through system properties, and the defaults
        // are used otherwise. OSSAuthCredentialsProvider fetches temporary upload credentials from
        // this auth URL, so no long-lived key is held in the app.
        String endpoint = System.getProperty("edu.oss.authUrl", "https://api.app-backend.example/p/upload/getAliOssUploadAuthParams");
        String bucket = "media-bucket";
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(endpoint);
        ClientConfiguration conf = new ClientConfiguration();
        // The timeouts are in milliseconds: 30*1000 is 30000, which is 30 seconds, and 15*1000 is
        // 15 seconds.
        conf.setConnectionTimeout(30*1000); // 连接超时
        conf.setSocketTimeout(15*1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数

        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("edu.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider, conf);
        // fileName must contain a dot. For "IMG_01.jpg", lastIndexOf finds the last dot and the
        // extension is ".jpg". A name without a dot gives -1, and substring(-1) throws before any
        // upload starts.
        String substring = fileName.substring(fileName.lastIndexOf("."));
        // Each upload gets a fresh random UUID key under "member/", for example
        // "member/<uuid>.jpg", so picking files with the same name never overwrites an earlier
        // avatar.
        String fileName2 ="member/"+ UUID.randomUUID().toString()+substring;
        new Thread(() -> {
        PutObjectRequest put;
        // The two branches differ only in how the source file is handed to PutObjectRequest: as a
        // file Uri on Android Q and later, or as a path string before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = new File(path);
            Uri uri = Uri.fromFile(file);
            put = new PutObjectRequest(bucket, fileName2, uri);
            try {
                // putObject is a synchronous call that blocks until the upload finishes or fails,
                // so it runs on this background thread and the screen stays responsive.
                PutObjectResult putResult = oss.putObject( put );
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常如网络异常等
                e.printStackTrace();
                // hideLoading and the toast touch the UI, so they are posted to the main thread.
                // The return skips the profile update when the upload fails.
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            } catch (ServiceException serviceException) {
                // 服务异常
                Log.e("RequestId", serviceException.getRequestId());
                Log.e("ErrorCode", serviceException.getErrorCode());
                Log.e("HostId", serviceException.getHostId());
                Log.e("RawMessage", serviceException.getRawMessage());
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
        }else {
            put = new PutObjectRequest(bucket, fileName2, path);
            try {
                PutObjectResult putResult = oss.putObject( put );
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putResult.getETag());
                Log.d("RequestId", putResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常如网络异常等
                e.printStackTrace();
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            } catch (ServiceException serviceException) {
                // 服务异常
                Log.e("RequestId", serviceException.getRequestId());
                Log.e("ErrorCode", serviceException.getErrorCode());
                Log.e("HostId", serviceException.getHostId());
                Log.e("RawMessage", serviceException.getRawMessage());
                runOnUiThread(() -> { hideLoading(); ToastUtils.showShort("上传失败"); });
                return;
            }
        }
        // This point is reached only after a successful upload in either branch. The update then
        // saves fileName2, the key that getUserInfo later prefixes to load the avatar.
        runOnUiThread(() -> {
        hideLoading();
        // updateUserInfo shows the loading indicator again right after it was hidden, and clears
        // it in its own success callback.
        updateUserInfo(fileName2,nickName);
        });
        }).start();
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_profile_user_info_update;
    }
}
