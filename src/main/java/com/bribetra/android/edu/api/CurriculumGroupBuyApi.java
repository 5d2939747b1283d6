/*
 * Declares the Retrofit endpoints for group-buy curricula: listing the groups open on a curriculum
 * SKU, fetching one group by a reference group id, loading pay-page data, paging the user's
 * group-buy orders, looking up a curriculum or SKU by id, and a status check. Each method returns
 * an RxJava Observable, and the HTTP request is made when it is subscribed. Calls that return many
 * items wrap them in ListResponse, and calls that return one wrap it in ObjectResponse. The same
 * curriculumId, skuId and joinId trio picks out one group in getOneGroupActivityInfo,
 * payPageDataGroupBuy and checkGroupBuyStatus.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumSku;
import com.bribetra.android.edu.model.curriculum.GetMyGroupBuyingOrderReturnVo;
import com.bribetra.android.edu.model.vo.CurriculumGroupBuyRedisModel;
import com.bribetra.android.edu.model.vo.PayPageGroupBuyDataVo;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The query ids here are boxed Long, so Retrofit leaves a null value out of the query string
 * instead of failing. For example, payPageDataGroupBuy with a null joinId sends only curriculumId,
 * skuId and userAddrId.
 */
public interface CurriculumGroupBuyApi {

    /**
     * 根据课程id和skuId查询所有团信息
     *
     * @param curriculumId 课程id
     * @param skuId        skuId
     */
    @GET("/curriculumGroupActivity/getGroupActivityInfoByCurriculumIdAndSkuId")
    Observable<ListResponse<CurriculumGroupBuyRedisModel>> getGroupActivityInfoByCurriculumIdAndSkuId(@Query("curriculumId") Long curriculumId,
                                                                                                      @Query("skuId") Long skuId);

    /**
     * 根据参照团信息和skuId查询单个团信息
     *
     * @param curriculumId 课程id
     * @param skuId        skuId
     * @param joinId       参照团id
     */
    @GET("/curriculumGroupActivity/getOneGroupActivityInfo")
    Observable<ObjectResponse<CurriculumGroupBuyRedisModel>> getOneGroupActivityInfo(@Query("curriculumId") Long curriculumId,
                                                                                     @Query("skuId") Long skuId,
                                                                                     @Query("joinId") Long joinId);

    /**
     * 支付界面获取课程拼团信息
     *
     * @param curriculumId 课程id
     * @param skuId        skuId
     * @param userAddrId   地址id
     * @return 支付界面数据
     */
    @GET("/curriculumGroupActivity/payPageDataGroupBuy")
    Observable<ObjectResponse<PayPageGroupBuyDataVo>> payPageDataGroupBuy(@Query("curriculumId") Long curriculumId,
                                                                          @Query("skuId") Long skuId,
                                                                          @Query("userAddrId") Long userAddrId,
                                                                          @Query("joinId") Long joinId);

    /**
     * 查询我的课程订单和拼团状态
     *
     * @return 我的课程订单和拼团状态
     */
    @GET("/curriculumGroupActivity/getMyGroupBuyingOrderList")
    Observable<ObjectResponse<GetMyGroupBuyingOrderReturnVo>> getMyGroupBuyingOrderList(@Query("page") Integer page, @Query("size") Integer size);

    /**
     * 根据课程id获取课程
     */
    @GET("/p/curriculumGroupActivity/getCurriculumByCurriculumId")
    Observable<ObjectResponse<Curriculum>> getCurriculumByCurriculumId(@Query("curriculumId") Long curriculumId);


    /**
     * Looks up one curriculum SKU by skuId. Like getCurriculumByCurriculumId, it sits under the
     * /p/curriculumGroupActivity prefix, not /curriculumGroupActivity.
     */
    @GET("/p/curriculumGroupActivity/getCurriculumSkuBySkuId")
    Observable<ObjectResponse<ElasticsearchCurriculumSku>> getCurriculumSkuBySkuId(@Query("skuId") Long skuId);

    /**
     * All three ids go into the URL path and the POST has no body. Retrofit throws
     * IllegalArgumentException while building the request if any of them is null. The Void type
     * argument gives the reply no typed payload.
     */
    @POST("/curriculumGroupActivity/checkGroupBuyStatus/{curriculumId}/{skuId}/{joinId}")
    Observable<ObjectResponse<Void>> checkGroupBuyStatus(@Path("curriculumId") Long curriculumId, @Path("skuId") Long skuId,
                                                         @Path("joinId") Long joinId);

}
