/*
 * Declares a Retrofit endpoint whose single GET call emits the privacy policy, wrapped in
 * ObjectResponse, through an RxJava Observable.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.BizUserPrivacyPolicy;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface PrivacyApi {

    /**
     * 获取隐私协议
     */
    @GET("/p/privacy/app/permission")
    Observable<ObjectResponse<BizUserPrivacyPolicy>> getPrivacy();
}
