/*
 * Declares Retrofit endpoints for chapter and course appointments, the subject list for
 * interviews, and payment for an interview purchase. Every method returns an RxJava Observable
 * that sends its request when subscribed. The two FormUrlEncoded methods post name and remark form
 * fields, and updateAppointmentInfo also posts account. The other POST methods send a JSON-style
 * body through the configured converter.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.appointment.CurriculumbuyModel;
import com.bribetra.android.edu.model.body.AppointmentbuyModel;
import com.bribetra.android.edu.model.curriculum.BizUserCurriculumAppointmentInfo;
import com.bribetra.android.edu.model.curriculum.CurriculumApplyAppointmentVo;
import com.bribetra.android.edu.model.curriculum.CurriculumAppointmentVo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit skips a Field whose value is null, so a null remark is simply left out of the form
 * body. updateAppointmentRecord sends the whole list as a single request body, so several records
 * are saved in one call.
 */
public interface CurriculumAppointmentApi {
    //获取章节预约状态
    @GET("/curriculumAppointment/getAppointmentStatus")
    Observable<ObjectResponse<CurriculumChapterModel>> getAppointmentStatus(@Query("chapterId") Long chapterId);

    //提交预约信息
    @POST("/curriculumAppointment/updateAppointmentInfo")
    @FormUrlEncoded
    Observable<ObjectResponse<Void>> updateAppointmentInfo(@Field("name") String name,
                                                           @Field("account") String account,
                                                           @Field("remark") String remark);

    //批量提交预约记录
    @POST("/curriculumAppointment/updateAppointmentRecord")
    Observable<ObjectResponse<Void>> updateAppointmentRecord(@Body List<CurriculumApplyAppointmentVo> curriculumApplyAppointmentVos);

    //获取课程预约类型
    @GET("/curriculumAppointment/getCurriculumAppointmentInfo")
    Observable<ObjectResponse<CurriculumAppointmentVo>> getCurriculumAppointmentInfo(@Query("skuId") Long skuId);

    //获取已保存的预约信息
    @GET("/curriculumAppointment/getAppointmentUserInfo")
    Observable<ObjectResponse<BizUserCurriculumAppointmentInfo>> getAppointmentUserInfo();

    //获取可预约科目列表
    @GET("/interviewConnection/getSubjectListForCurriculum/{id}")
    Observable<ListResponse<CurriculumbuyModel>> getSubjectListForCurriculum(@Path("id") Long id);

    //提交预约科目信息
    @POST("/interviewConnection/updateAppointmentInfo")
    @FormUrlEncoded
    Observable<ObjectResponse<Object>> setuserappointmentinfo(@Field("name") String name,
                                                              @Field("remark") String remark);

    /**
     * Posts an AppointmentbuyModel as the body and returns the response data as a plain String.
     */
    @POST("/interviewConnection/aliPay")
    Observable<ObjectResponse<String>> aliPay(@Body AppointmentbuyModel body);

    /**
     * Takes the same AppointmentbuyModel body as aliPay and differs only in its result type,
     * WxPayAppOrderResult. The caller picks the payment channel by choosing which method to call.
     */
    @POST("/interviewConnection/wxPay")
    Observable<ObjectResponse<WxPayAppOrderResult>> wxPay(@Body AppointmentbuyModel body);
}
