/*
 * Runs the launch sequence. If there is no network it hands off to a reconnect screen; otherwise
 * it asks the server for the latest Android version and may show an update dialog through
 * SplashDownloadManager, with this activity receiving its button clicks. Next comes the privacy
 * step: unless consent was stored earlier, the policy HTML is fetched and shown in a dialog.
 * Agreeing leads to toNext, which opens login or main depending on the stored token. Separately,
 * onResume reports a download count once per install, using a SharedPreferences flag.
 */
package com.bribetra.android.edu.view.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import cn.hutool.core.util.StrUtil;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bribetra.android.edu.ApplicationContext;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PrivacyApi;
import com.bribetra.android.edu.api.VersionApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.AppAndroidVersion;
import com.bribetra.android.edu.model.BizUserPrivacyPolicy;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.main.MainActivity;
import com.bribetra.android.edu.view.user.login.LoginActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.mob.MobSDK;

import java.util.List;

public class SplashActivity extends BaseActivity implements OnButtonClickListener {

    /**
     * Fixed file name handed to the download manager, so every update download uses the same name.
     */
    private String apkName = "edu_update_tmp.apk";

    private SharedPreferences base;
    private SplashDownloadManager manager;
    /**
     * Latest version from the server, kept as a field because onButtonClick reads its type and
     * version code after the update dialog is shown.
     */
    private AppAndroidVersion data;

    private BizUserPrivacyPolicy privacy;
    private WebView web_view;

    private AlertDialog.Builder dialogBuilder;
    /**
     * Kept as a field so the "继续升级" button can dismiss this dialog from its own listener; the
     * listener is created before builder.show() returns the dialog.
     */
    AlertDialog cancelDialog;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        BarUtils.setStatusBarVisibility(this, false);

        // Inflated without a parent because it becomes the dialog's content view; getPrivacy fills
        // the WebView before the dialog is shown.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_privacy_protocol, null);
        web_view = view.findViewById(R.id.web_view);

        dialogBuilder = new AlertDialog.Builder(this, R.style.cornerDialog);
        dialogBuilder.setTitle("欢迎使用文武教师APP");
        dialogBuilder.setView(view);
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick one of
        // the two buttons.
        dialogBuilder.setCancelable(false);
        // Stores the consent flag that checkAppPermission reads, so the dialog is skipped on later
        // launches. It then reports the grant, records PolicyGrantResult and initializes the
        // application's libraries before routing on.
        dialogBuilder.setPositiveButton("同意并继续", (dialog, which) -> {
            MmkvUtil.put("splash_privacy_dialog_has_showed", true);
            MobSDK.submitPolicyGrantResult(true);
            MmkvUtil.put("PolicyGrantResult", true);
            ((ApplicationContext) getApplicationContext()).initLibs();
            toNext();
        });
        // Refusing stores nothing, so the dialog appears again on the next launch.
        dialogBuilder.setNegativeButton("不同意", (dialog, which) -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 启动的时候获取sharedPreferences对象
        base = getSharedPreferences("base", MODE_PRIVATE);
        // Defaults to true on a fresh install. The flag is cleared only in the success callback,
        // so a failed request is retried on every resume until one succeeds.
        if (base.getBoolean("isFirstStart", true)) {
            getCountDownloads();
        }
    }

    @Override
    protected void initData() {
        // When offline the reconnect screen takes over and the splash finishes, so back does not
        // return here.
        if (NetworkUtils.isConnected()) {
            //检查版本更新
            checkVersionUpdate();
        } else {
            startActivity(new Intent(this, SplashReconnectActivity.class));
            finish();
        }
    }

    private void getCountDownloads() {
        NetWork.retrofit()
                .create(VersionApi.class)
                .getCountDownloads()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<Object>>(this) {
                    @Override
                    public void success(ObjectResponse<Object> objectResponse) {
                        // 第一步：使用SharedPreferences对象的edit方法创建Editor对象
                        SharedPreferences.Editor editor = base.edit();

                        // 第二步：使用Editor对象添加需要保存的键值对
                        editor.putBoolean("isFirstStart", false);

                        // 第三步：提交
                        editor.commit();
                    }
                }));
    }

    private void checkVersionUpdate() {
        NetWork.retrofit()
                .create(VersionApi.class)
                .getAppAndroidVersion()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<AppAndroidVersion>>(this) {
                    @Override
                    public void success(ObjectResponse<AppAndroidVersion> androidVersionObjectResponse) {
                        data = androidVersionObjectResponse.getData();

                        // Three outcomes. Equal codes proceed to the privacy step, and so does a
                        // server code lower than the app's. A higher server code shows the update
                        // dialog unless it equals the stored ignored code. Example: app 10, server
                        // 12, ignored 12 leads to checkAppPermission; ignored 0 leads to
                        // showVersionUpdateDialog.
                        if (data.getVersionCode() != AppUtils.getAppVersionCode()) {
                            if (data.getVersionCode() >= AppUtils.getAppVersionCode()) {
                                if (MmkvUtil.getInt("ignoreAppVersionUpdate", 0) == data.getVersionCode()) {
                                    checkAppPermission();
                                } else {
                                    showVersionUpdateDialog(data);
                                }
                            } else {
                                checkAppPermission();
                            }
                        } else {
                            checkAppPermission();
                        }
                    }
                }));
    }

    private void checkAppPermission() {
        // This flag is set only by the agree button of the privacy dialog.
        Boolean skipPrivacyDialog = MmkvUtil.getBoolean("splash_privacy_dialog_has_showed", false);
        if (!skipPrivacyDialog) {
            getPrivacy();
        } else {
            toNext();
        }
    }

    /**
     * Skipped when the flag is stored. If the phone-state permission is already granted it reports
     * the grant and routes on; otherwise it requests the permission. Both grant and denial report
     * the grant. Denial offers to continue, which stores the flag, or to open the permission
     * settings.
     */
    private void showPermission() {
        Boolean skipPermission = MmkvUtil.getBoolean("splash_permission_has_showed", false);
        if (skipPermission) {
            toNext();
        } else {
            boolean phone = XXPermissions.isGranted(this, Permission.READ_PHONE_STATE);
            if (phone) {
                MobSDK.submitPolicyGrantResult(true, null);
                toNext();
            } else {
                XXPermissions.with(this)
                        .permission(Permission.READ_PHONE_STATE)
                        // 申请单个权限
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                MobSDK.submitPolicyGrantResult(true, null);
                                toNext();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                MobSDK.submitPolicyGrantResult(true, null);
                                new AlertDialog.Builder(mContext, R.style.cornerDialog).setCancelable(false).setTitle("提示")
                                        .setMessage("您可以继续使用我们的APP，但是部分功能可能受到限制。")
                                        .setPositiveButton("立即体验", (dialog, which) -> {
                                            MmkvUtil.put("splash_permission_has_showed", true);
                                            toNext();
                                        }).setNegativeButton("设置授权", (dialog, which) -> {
                                            XXPermissions.startPermissionActivity(mContext, Permission.READ_PHONE_STATE);
                                        }).show();
                            }
                        });
            }
        }
    }

    /**
     * A missing token defaults to "", and blank means empty or whitespace only; both send the user
     * to login, while anything else goes to main. Finishing keeps the splash off the back stack.
     */
    private void toNext() {
        if (StrUtil.isBlank(MmkvUtil.getString("token", ""))) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On returning with this request code the permission is checked again. If it is still
        // denied, the same choice is offered, but continuing here does not store the skip flag.
        if (requestCode == 1025) {
            boolean phone = XXPermissions.isGranted(this, Permission.READ_PHONE_STATE);
            if (phone) {
                toNext();
            } else {
                new AlertDialog.Builder(mContext, R.style.cornerDialog).setCancelable(false).setTitle("提示")
                        .setMessage("您可以继续使用我们的APP，但是部分功能可能收到限制。")
                        .setPositiveButton("立即体验", (xdialog, which) -> {
                            toNext();
                        }).setNegativeButton("设置授权", (xdialog, which) -> {
                            XXPermissions.startPermissionActivity(mContext, Permission.READ_PHONE_STATE);
                        }).show();
            }
        }
    }

    private void openPrivacyDialog() {
        dialogBuilder.show();
    }

    private void getPrivacy() {
        // The loading indicator is hidden only in the success callback.
        showLoading("加载中...");
        NetWork.retrofit()
                .create(PrivacyApi.class)
                .getPrivacy()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BizUserPrivacyPolicy>>(this) {
                    @Override
                    public void success(ObjectResponse<BizUserPrivacyPolicy> response) {
                        hideLoading();
                        privacy = response.getData();
                        // The policy HTML is loaded as data with a null base URL, so relative
                        // links in it have no base to resolve against.
                        web_view.loadDataWithBaseURL(null, privacy.getContent(), "text/html", "UTF-8", null);
                        openPrivacyDialog();
                    }
                }));
    }

    private void showVersionUpdateDialog(AppAndroidVersion data) {
        // data.getType() decides forced upgrade, and this activity is the button listener, which
        // routes clicks to onButtonClick.
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogImage(R.drawable.app_update_top_bg)
                .setDialogButtonColor(getResources().getColor(R.color.pink))
                .setDialogProgressBarColor(getResources().getColor(R.color.pink))
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(false)
                .setShowBgdToast(false)
                .setForcedUpgrade(data.getType())
                .setButtonClickListener(this);

        // Taken from getInstance and stored so onButtonClick can dismiss the manager's default
        // dialog.
        manager = SplashDownloadManager.getInstance(this);
        manager.setApkName(apkName)
                .setApkUrl(data.getDownloadPath())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(data.getVersionCode())
                .setApkVersionName(data.getVersionName())
                .setApkSize(data.getApkSize())
                .setApkDescription(data.getUpdateDesc())
                .download();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onButtonClick(int id) {
        // Only button id 1 is handled; any other id is ignored.
        if (id == 1) {
            // For a forced upgrade, "关闭APP" dismisses the update dialog and finishes, while "继续升级"
            // closes only the confirmation and leaves the update dialog open.
            if (data.getType()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle("更新提示");
                builder.setMessage("此版本为大版本更新，不升级将无法使用，您确定要关闭升级吗？");
                builder.setPositiveButton("关闭APP", (dialog, which) -> {
                    manager.getDefaultDialog().dismiss();
                    finish();
                });
                builder.setNegativeButton("继续升级", (dialog, which) -> {
                    cancelDialog.dismiss();
                });

                cancelDialog = builder.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle("更新提示");
                builder.setMessage("您选择了取消更新此版本，以后将不再提示，后续可以在我的-检查更新中继续操作。");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    // Storing this version code makes checkVersionUpdate skip exactly this version
                    // later; a newer code no longer matches and prompts again. The flow then
                    // continues to the privacy step.
                    MmkvUtil.put("ignoreAppVersionUpdate", data.getVersionCode());
                    checkAppPermission();
                });
                builder.show();
            }
        }
    }
}
