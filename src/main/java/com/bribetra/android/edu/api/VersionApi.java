package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.AppAndroidVersion;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * @Description 版本管理
 */
public interface VersionApi {

    /**
     * 获取版本信息
     */
    @GET("/p/app/version/getAppAndroidVersion")
    Observable<ObjectResponse<AppAndroidVersion>> getAppAndroidVersion();

    /**
     * 获取下载次数
     */
    @GET("/p/app/download/numberIncreaseOfAndroid")
    Observable<ObjectResponse<Object>> getCountDownloads();

}
