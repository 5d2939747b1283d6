/*
 * Declares the Retrofit endpoints for courses: browsing, search, login, cart, orders and coupons,
 * payment pages, live and replay chapters, viewing records, and user addresses. Each method
 * returns an RxJava Observable whose request is sent on subscription, with the response wrapped in
 * ListResponse or ObjectResponse. Every path begins with "/", so Retrofit resolves it from the
 * host root of the base URL and drops any path segment the base URL carries. Several flows span
 * more than one call. For example, cart checkout uses getCurriculumCartByUserId and then
 * placeOrderCheckFromCart, and ordering uses payPageData and then generatorConfirmOrder or
 * bindFreeCurriculum.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.AreaModel;
import com.bribetra.android.edu.model.Carousel;
import com.bribetra.android.edu.model.CurriculumArea;
import com.bribetra.android.edu.model.CurriculumCategoryOptionModel;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.bribetra.android.edu.model.CurriculumOrderUnPayModel;
import com.bribetra.android.edu.model.CurriculumSearchKeyword;
import com.bribetra.android.edu.model.CurriculumStudyPage;
import com.bribetra.android.edu.model.PlayInfoModel;
import com.bribetra.android.edu.model.SecurityUserDetails;
import com.bribetra.android.edu.model.UserAddr;
import com.bribetra.android.edu.model.curriculum.BizUserCurriculumAndSkuRelationVo;
import com.bribetra.android.edu.model.curriculum.BizUserViewingRecordVo;
import com.bribetra.android.edu.model.curriculum.BjyLivingModel;
import com.bribetra.android.edu.model.curriculum.BjyReplayModel;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumCartMapVo;
import com.bribetra.android.edu.model.curriculum.CurriculumCobuyDiscountsVo;
import com.bribetra.android.edu.model.curriculum.CurriculumCouponVo;
import com.bribetra.android.edu.model.curriculum.CurriculumDetailChaptersAndContentMapVo;
import com.bribetra.android.edu.model.curriculum.CurriculumDetailMapModel;
import com.bribetra.android.edu.model.curriculum.CurriculumListVo;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderModel;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderExplain;
import com.bribetra.android.edu.model.curriculum.CurriculumRules;
import com.bribetra.android.edu.model.curriculum.CurriculumSearchVo;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumOrder;
import com.bribetra.android.edu.model.curriculum.PayPageDataMapVo;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumAndSkuVo;
import com.bribetra.android.edu.model.vo.MpOrderGroupBuyVo;
import com.bribetra.android.edu.model.vo.MpOrderVo;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit leaves a null Query argument out of the URL. getCurriculums(1, 10, null, 5L) therefore
 * requests /p/curriculum/getCurriculums?page=1&size=10&navId=5 with no selectSku. A null Path
 * argument, or a null value inside a QueryMap, makes Retrofit throw IllegalArgumentException
 * instead. Parameters declared as primitive long or int can never be null. A BigDecimal query
 * value is sent through its toString form, so a totalPrice of 9.90 is sent as "9.90". Body maps
 * and objects are serialized by whichever converter the Retrofit instance was built with.
 */
public interface CurriculumApi {
    //获取所有课程
    @GET("/p/curriculum/getCurriculums")
    Observable<ObjectResponse<CurriculumListVo>> getCurriculums(@Query("page")Integer page, @Query("size")Integer size, @Query("selectSku")String selectSku, @Query("navId")Long navId);

    //登录获取用户信息
    @POST("/login")
    Observable<ObjectResponse<SecurityUserDetails>> loginAccount(@Body Map<String, Object> addrDto);

    //根据年级获取热门课程
    @GET("/p/firstPage/curriculumList/{navId}")
    Observable<ListResponse<Curriculum>> hotCurriculumList(@Path("navId") long navId);

    //用户课程列表
    @GET("/userCenter/getProfileCurriculumList")
    Observable<ListResponse<BizUserCurriculumAndSkuRelationVo>> getProfileCurriculumList(@Query("navId") Long navId);

    //课程详情根据id
    @GET("/p/curriculum/getCurriculumById")
    Observable<ObjectResponse<CurriculumDetailMapModel>> getCurriculumById(@Query("curriculumId") Long curriculumId);

    //根据课程id获取章节及内容
    @GET("/p/curriculum/getChaptersAndContent/{curriculumId}/{skuId}")
    Observable<ObjectResponse<CurriculumDetailChaptersAndContentMapVo>> getChaptersAndContent(@Path("curriculumId") Long curriculumId, @Path("skuId") Long skuId);

    //获取课程分类地区接口
    @GET("/p/curriculum/area/getArea")
    Observable<ListResponse<CurriculumArea>> getArea();

    //课程分类接口
    @GET("/p/curriculum/category/getOptionList")
    Observable<ObjectResponse<CurriculumCategoryOptionModel>> getOptionList();

    //课程属性列表
    @GET("/p/curriculumProperty/getPropertiesByNavId")
    Observable<ObjectResponse<Map<String, List<String>>>> getPropertiesByNavId(@Query("navId") Long navId);

    //搜索关键词
    @GET("/p/curriculum/search/searchKeywords")
    Observable<ListResponse<CurriculumSearchKeyword>> searchKeywords();

    //搜索课程
    @GET("/p/curriculum/search/searchCurriculums")
    Observable<ObjectResponse<CurriculumSearchVo>> searchCurriculums(@Query("name") String name, @Query("page") int page, @Query("size") int size);

    //加入购物车
    @POST("/curriculumShoppingCart/addCurriculumToCart/{curriculumId}/{skuId}")
    Observable<ObjectResponse<String>> addCurriculumToCart(@Path("curriculumId") Long curriculumId, @Path("skuId") Long skuId);

    //学习页面跳转
    @GET("/curriculum/toCurriculumPlayPage")
    Observable<ObjectResponse<CurriculumStudyPage>> toCurriculumPlayPage(@Query("curriculumId") Long curriculumId, @Query("skuId") Long skuId);

    //记录章节观看记录
    @POST("/curriculum/viewingRecord/{curriculumId}/{skuId}")
    Observable<ObjectResponse<Void>> insertChapterViewingRecord(@Path("curriculumId") Long curriculumId, @Path("skuId") Long skuId, @Body Map<String, Object> playCode);

    //判断课程是否存在购买状态
    @GET("/curriculum/judgeBuyOrNot")
    Observable<ObjectResponse<Boolean>> judgeBuyOrNot(@Query("curriculumId") Long curriculumId, @Query("skuId") Long skuId);

    //获取轮播图
    @GET("/p/carousel/getCarousel")
    Observable<ListResponse<Carousel>> getCarousel();

    //获取所有规则详情内容
    @GET("/p/curriculumRules/getAllRules")
    Observable<ListResponse<CurriculumRules>> getAllRules();

    //根据id获取规则详情
    @POST("/p/curriculumRules/getOneByRulesId/{ruleId}")
    Observable<ObjectResponse<CurriculumRules>> getOneByRulesId(@Path("ruleId") Long ruleId);

    //获取购物车课程数量
    @GET("/curriculumShoppingCart/getCurriculumCartNumber")
    Observable<ObjectResponse<Long>> getCurriculumCartNumber();

    //删除购物车中的订单
    @POST("/curriculumShoppingCart/removeCartOne/{curriculumId}/{skuId}")
    Observable<ObjectResponse<Void>> removeCartOne(@Path("curriculumId") Long curriculumId, @Path("skuId") Long skuId);

    //获取购物车中所有课程
    @GET("/curriculumShoppingCart/getCurriculumCartByUserId")
    Observable<ObjectResponse<CurriculumCartMapVo>> getCurriculumCartByUserId();

    //购物车列表跳转确认订单
    @GET("/curriculumShoppingCart/placeOrderCheckFromCart")
    Observable<ObjectResponse<Map<String, Object>>> placeOrderCheckFromCart(@Query("totalNum") Integer totalNum,
                                                                            @Query("afterDiscountTotalPrice") BigDecimal afterDiscountTotalPrice);

    //课程列表跳转确认订单
    @GET("/curriculumShoppingCart/placeOrderCheckSingle")
    Observable<ObjectResponse<Map<String, Object>>> placeOrderCheckSingle(@Query("totalNum") Integer totalNum,
                                                                                                                     @Query("totalPrice") BigDecimal totalPrice,
                                                                                                                     @Query("curriculumId") Long curriculumId, @Query("skuId") Long skuId);

    //判断是否在拼团中
    @POST("/curriculum/checkIsInGroup/{curriculumId}/{skuId}")
    Observable<ObjectResponse<Void>> checkIsInGroup(@Path("curriculumId") Long curriculumId, @Path("skuId") Long skuId);

    //给定优惠券状态获取优惠券列表
    @POST("/userCenter/curriculumCouponList/{status}")
    Observable<ListResponse<CurriculumCouponVo>> curriculumCouponList(@Path("status") Integer status);

    //判断课程价格是否为零
    @GET("/curriculum/judgeTotalPrice0")
    Observable<ObjectResponse<CurriculumOrderUnPayModel>> judgeTotalPrice0(@Query("curriculumId") Long curriculumId, @Query("skuId") Long skuId,
                                                                            @Query("orderNumber") String orderNumber, @Query("useCouponStatus") Boolean useCouponStatus);

    //订单在途列表接口
    @GET("/userCenter/curriculumLogisticList")
    Observable<ListResponse<ElasticsearchCurriculumOrder>> curriculumLogisticList();

    //订单列表
    @GET("/userCenter/getProfileOrderList")
    Observable<ListResponse<ElasticsearchCurriculumOrder>> getProfileOrderList(@Query("orderStatus") Integer orderStatus);

    //查询物流详情接口
    @GET("/userCenter/logisticsDetail")
    Observable<ObjectResponse<ElasticsearchCurriculumOrder>> logisticsDetail(@Query("orderNumber") String orderNumber);

    //确认收货
    @POST("/userCenter/confirmReceipt/{orderNumber}")
    Observable<ObjectResponse<Void>> confirmReceipt(@Path("orderNumber") String orderNumber);

    //使用兑换码
    @POST("/curriculumExchangeCode/useCode/{code}")
    Observable<ObjectResponse<Void>> useCode(@Path("code") String code);

    //课程订单说明
    @GET("/curriculum/curriculumOrderExplain")
    Observable<ObjectResponse<CurriculumOrderExplain>> curriculumOrderExplain();

    //获取课程地区列表
    @GET("/p/area/areaList")
    Observable<ListResponse<AreaModel>> getAreaList();

    //支付宝支付
    @GET("/curriculum/getAliPayInfo")
    Observable<ObjectResponse<String>> getAliPayInfo(@Query("curriculumId") long curriculumId);

    //直播回放
    @GET("/curriculum/bjy_playback_page/{id}")
    Observable<ObjectResponse<BjyReplayModel>> bjy_playback_page(@Path("id") Long id);

    //直播
    @GET("/curriculum/bjy_live_page/{id}")
    Observable<ObjectResponse<BjyLivingModel>> bjy_live_page(@Path("id") Long id);

    //订阅状态
    @GET("/broadcast/judgeMinutesByChapterId")
    Observable<ObjectResponse<Boolean>> judgeMinutesByChapterId(@Query("chapterId") long chapterId);

    //获取章节播放信息
    @GET("/curriculum/getPlayInfoByChapterId")
    Observable<ObjectResponse<PlayInfoModel>> getPlayInfoByChapterId(@Query("chapterId") long chapterId,
                                                                     @Query("skuId") long skuId,
                                                                     @Query("curriculumId") long curriculumId);

    //判断章节是直播还是回放
    @GET("/p/curriculum/chapterJudgeLiveOrPlayback")
    Observable<ObjectResponse<Integer>> chapterJudgeLiveOrPlayback(@Query("chapterId") long chapterId);

    //获取拼团活动说明
    @GET("/p/curriculumGroupActivity/getGroupActivityExplain")
    Observable<ObjectResponse<String>> getGroupActivityExplain();

    //生成拼团预确认订单接口
    @POST("/curriculumGroupActivity/generatorGroupBuyConfirmOrder")
    Observable<ObjectResponse<CurriculumOrderUnPayModel>> generatorGroupBuyConfirmOrder(@Body MpOrderGroupBuyVo mpOrderGroupBuyVo);

    //课程结算页面
    @GET("/curriculum/payPageData")
    Observable<ObjectResponse<PayPageDataMapVo>> payPageData(@Query("curriculumId") Long curriculumId,
                                                             @Query("skuId") Long skuId,
                                                             @Query("userAddrId") Long userAddrId,
                                                             @Query("useCouponStatus") Boolean useCouponStatus);

    //获取课程搭配购优惠列表
    @GET("/p/curriculum/cobuyDiscountsList")
    Observable<ListResponse<CurriculumCobuyDiscountsVo>> cobuyDiscountsList(@Query("mainCurriculumId") Long curriculumId);

    //生成预确认订单接口
    @POST("/curriculum/generatorConfirmOrder")
    Observable<ObjectResponse<CurriculumOrderUnPayModel>> generatorConfirmOrder(@Body MpOrderVo mpOrderVo);

    //0元支付
    @POST("/curriculum/bindFreeCurriculum")
    Observable<ObjectResponse<CurriculumOrderUnPayModel>> bindFreeCurriculum(@Body MpOrderVo mpOrderVo);

    //获取用户面授课程
    @GET("/faceCurriculumOrder/getFaceCurriculumByUserId")
    Observable<ListResponse<FaceCurriculumAndSkuVo>> getFaceCurriculumByUserId();

    //观看记录列表
    @GET("/userCenter/getBizUserViewingRecordList")
    Observable<ListResponse<BizUserViewingRecordVo>> getBizUserViewingRecordList(@QueryMap Map<String, Object> obj);

    //取消订单
    @POST("/curriculum/orderCancel/{curriculumId}")
    Observable<ObjectResponse<Void>> orderCancel(@Path("curriculumId") long curriculumId);

//--------------------------------header------地址---------------------

    //添加地址
    @POST("/userAddr/addAddr")
    Observable<ObjectResponse<Void>> addAddr(@Body Map<String, Object> addrDto);

    //地址列表
    @POST("/userAddr/list")
    Observable<ListResponse<UserAddr>> getAddressList();

    //更新地址
    @POST("/userAddr/updateAddr")
    Observable<ObjectResponse<Void>> updateAddr(@Body Map<String, Object> body);

    //删除地址
    @POST("/userAddr/deleteAddr/{addrId}")
    Observable<ObjectResponse<Void>> deldeteAddr(@Path("addrId") Long addrId);

    //获取默认地址
    @GET("/userAddr/getDefaultAddr")
    Observable<ObjectResponse<UserAddr>> getDefaultAddr();

    //设置默认地址接口
    @POST("/userAddr/defaultAddr/{addrId}")
    Observable<ObjectResponse<Void>> defaultAddr(@Path("addrId") long addrId);

    //地址详情
    @GET("/userAddr/addrInfo/{addrId}")
    Observable<ObjectResponse<UserAddr>> addrInfo(@Path("addrId") long addrId);

    //最近直播
    @GET("/broadcast/getAllRecentlyBroadcast")
    Observable<ListResponse<CurriculumChapterModel>> getAllRecentlyBroadcast();

    //我的最近直播
    @GET("/broadcast/getMyRecentlyBroadcast")
    Observable<ListResponse<CurriculumChapterModel>> getMyRecentlyBroadcast();

    //按分类条件获取课程列表
    @GET("/p/curriculum/getCurriculumListByCategory")
    Observable<ListResponse<Curriculum>> getCurriculumListByCategory(@QueryMap Map<String, Object> map);

    //物流列表（分页）
    @GET("/userCenter/getLogisticsList")
    Observable<ListResponse<CurriculumOrderModel>> getLogisticsList(@QueryMap Map<String, Object> map);

    //未支付订单列表
    @GET("/userCenter/getOrderListUnpaid")
    Observable<ListResponse<CurriculumOrderUnPayModel>> getOrderListUnpaid();
}
