/*
 * Shows a no-update screen whose version label is filled from the version name the server reports,
 * plus a back label that requests garbage collection and then acts like the system back key. The
 * version request is made in initData, and only its success callback touches the view.
 */
package com.bribetra.android.edu.view.check_version;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VersionApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.AppAndroidVersion;

/**
 * 无更新界面
 */
public class NoupdateVersionActivity extends BaseActivity{

	private TextView tv_noupdate_back;
	private TextView tv_currentversion;
	private AppAndroidVersion data;

	@Override
	protected void initView() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		tv_noupdate_back = (TextView) findViewById(R.id.tv_noupdate_back);
		tv_currentversion = (TextView) findViewById(R.id.tv_currentversion);
		tv_noupdate_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Requests a collection, then leaves the screen the same way the back key does.
				System.gc();
				onBackPressed();
			}
		});
	}

	@Override
	protected void initData() {
		NetWork.retrofit().create(VersionApi.class).getAppAndroidVersion()
				.compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<AppAndroidVersion>>(this) {
					@Override
					public void success(ObjectResponse<AppAndroidVersion> response) {
						data = response.getData();
						//获取本地版本信息
						AppUtils.getAppVersionCode();
						String versionName = data.getVersionName();
						// The label uses the server's version name, not the installed one, so a
						// server name of 2.1.0 shows as 当前版本V2.1.0.
						tv_currentversion.setText("当前版本V"+versionName);
					}
				}));
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected int loadResourceView() {
		return R.layout.activity_noupdate;
	}
}
