/*
 * Declares the Retrofit endpoints for face-to-face curricula: a free claim, paged search, a
 * property map, data for the order confirmation page, the curriculum detail, and creating an
 * unpaid order. faceCurriculumId and skuId together pick one offering in faceCurriculumPrice0 and
 * getDataForOrderPage. generatorConfirmOrder instead takes a whole request object as its body.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.face_curriculum.ElasticsearchFaceCurriculum;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumDetailMapModel;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumOrderUnPayModel;
import com.bribetra.android.edu.model.face_curriculum.FaceGetDataForOrderPageMapVo;
import com.bribetra.android.edu.model.face_curriculum.MpFaceCurriculumOrderAndroidVo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * faceCurriculumPrice0 is the only form-encoded call, so its fields travel in the POST body as
 * key=value pairs. Retrofit skips a field whose value is null, so a null remarks is left out
 * instead of being sent empty.
 */
public interface FaceCurriculumApi {


    /**
     * @param faceCurriculumId 面授课程ID
     * @param skuId            skuID
     * @return Void
     * @Description：免费领取
     */
    @FormUrlEncoded
    @POST("/faceCurriculum/faceCurriculumPrice0")
    Observable<ObjectResponse<Void>> faceCurriculumPrice0(@Field("faceCurriculumId") Long faceCurriculumId,
                                                          @Field("skuId") Long skuId,
                                                          @Field("remarks") String remarks);


    /**
     * @return 面授课程列表
     * @Description：搜索面授课程
     */
    @GET("/p/faceCurriculum/getFaceCurriculums")
    Observable<ListResponse<ElasticsearchFaceCurriculum>> getFaceCurriculums(@Query("page")Integer page, @Query("size")Integer size,
                                                                             @Query("selectSku") String selectSku);

    /**
     * Takes no parameters and decodes the reply into a map from string keys to string lists.
     */
    @GET("/p/faceCurriculum/getPropertiesMap")
    Observable<ObjectResponse<Map<String, List<String>>>> getPropertiesMap();


    /**
     * @Description：获取面授课程确认页所需数据
     */
    @GET("/faceCurriculum/getDataForOrderPage")
    Observable<ObjectResponse<FaceGetDataForOrderPageMapVo>> getDataForOrderPage(@Query("faceCurriculumId") Long faceCurriculumId,
                                                                                 @Query("skuId") Long skuId);


    /**
     * @Description：根据课程获取面授课程详情
     */
    @GET("/faceCurriculum/getFaceCurriculumById")
    Observable<ObjectResponse<FaceCurriculumDetailMapModel>> getFaceCurriculumById(@Query("faceCurriculumId") Long faceCurriculumId);

    /**
     * @Description：生成未支付的订单
     */
    @POST("/faceCurriculum/generatorConfirmOrder")
    Observable<ObjectResponse<FaceCurriculumOrderUnPayModel>> generatorConfirmOrder(@Body MpFaceCurriculumOrderAndroidVo mpFaceCurriculumOrderVo);


}
