package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.practice.PracticePaperOrder;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * @Description 真题刷题接口
 */
public interface PracticeYearApi {


    /**
     * 历年真题我的订单
     *
     * @return
     */
    @GET("/mp/practice/year/buyRecordByUserId")
    Observable<ListResponse<PracticePaperOrder>> buyRecordByUserId();



}
