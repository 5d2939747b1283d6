/*
 * Declares the Retrofit endpoints for points and the points mall: the points overview, exchanging
 * a mall item, the exchange record list, the item list, sign-in status, signing in, confirming
 * receipt and looking up delivery data by record id. A record id from the exchange records is what
 * dvyDataByRecordId takes. Paged calls pass current and size as boxed Integers, which Retrofit
 * leaves out of the query when they are null.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.Integralmarkets.IntegralExchangeRecordList;
import com.bribetra.android.edu.model.Integralmarkets.IntegralLogisticsModel;
import com.bribetra.android.edu.model.Integralmarkets.IntegralOverview;
import com.bribetra.android.edu.model.Integralmarkets.IntegralProductList;
import com.bribetra.android.edu.model.body.IntegralGoodsBody;
import com.bribetra.android.edu.model.body.Onlyids;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getsignIn is a POST with no parameters, so it sends no form or body data. signedStatus returns a
 * boxed Boolean, so a reply without a value decodes to null, not false.
 */
public interface IntegralApi {

    //积分
    /**
     * 获取用户积分总览接口
     */
    @GET("/points/pageList")
    Observable<ObjectResponse<IntegralOverview>>  getpageList(@Query("current") Integer current,
                                                              @Query("size") Integer size);

    // 积分商城

    /**
     * 积分商城之物兑换
     */
    @POST("/pointsMall/exchange")
    Observable<ObjectResponse<String>> exchange(@Body IntegralGoodsBody body);

    /**
     * 获取兑换记录列表
     */
    @GET("/pointsMall/exchangeRecordsList")
    Observable<ObjectResponse<IntegralExchangeRecordList>>  exchangeRecordsList(@Query("current") Integer current,
                                                                                @Query("size") Integer size);

    /**
     * 获取积分商城商品列表,获取积分商城的广告列表
     */
    @GET("/pointsMall/goodsList")
    Observable<ObjectResponse<IntegralProductList>>  getgoodsList(@Query("current") Integer current,
                                                                       @Query("size") Integer size);


    /**
     * 获取用户当前是否已签到接口
     *
     */
    @GET("/points/signedStatus")
    Observable<ObjectResponse<Boolean>>  signedStatus();

    /**
     * 签到
     */
    @POST("/points/signIn")
    Observable<ObjectResponse<String>> getsignIn();

    /**
    积分商城之物确认收货
     */

    @POST("/pointsMall/confirmReceipt")
    Observable<ObjectResponse<Object>> confirmReceipt(@Body Onlyids body);

    /**
     * 根据兑换记录id查询物流信息
     */
    @GET("/pointsMall/dvyDataByRecordId")
    Observable<ObjectResponse<IntegralLogisticsModel>> dvyDataByRecordId(@Query("recordId") Long recordId);




}
