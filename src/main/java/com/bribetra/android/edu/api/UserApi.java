package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.Integralmarkets.StudyAnalysis;
import com.bribetra.android.edu.model.user.BizUser;
import com.bribetra.android.edu.model.user.CircleCaptcha;
import com.bribetra.android.edu.model.user.RegistrationVo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @Description 用户管理
 */
public interface UserApi {

    /**
     * 获取验证码
     *
     * @return
     */
    @GET("/p/user/getCaptcha")
    Observable<ObjectResponse<CircleCaptcha>> getCaptcha();


    /**
     * 注册时获取短信验证码
     *
     * @param phone  手机号
     * @return
     */
    @GET("/p/user/getRegisterSmsCode/{phone}")
    Observable<ObjectResponse<Void>> getRegisterSmsCode(@Path("phone") String phone);

    /**
     * 忘记密码时获取验证码
     *
     * @param param 请求参数
     * @return
     */
    @GET("/p/user/getForgotPasswordCode")
    Observable<ObjectResponse<Void>> getForgotPasswordCode(@QueryMap Map<String, Object> param);

    /**
     * 修改密码
     *
     * @param param 手机验证码（重置密码）
     * @return
     */
    @GET("/p/user/updatePassword")
    Observable<ObjectResponse<Void>> updatePassword(@QueryMap Map<String, Object> param);


    /**
     * 注册
     *
     * @param param 注册参数
     * @return
     */
    @GET("/p/user/register")
    Observable<ObjectResponse<Void>> register(@QueryMap Map<String, Object> param);


    /**
     * 获取用户信息
     */
    @GET("/user/getUserInfo")
    Observable<ObjectResponse<BizUser>> getUserInfo();

    /**
     * 更新用户信息
     */
    @POST("/user/updateUserInfo")
    Observable<ObjectResponse<Void>> updateUserInfo(@Body BizUser model);


    /**
     * 注销
     *
     * @return
     */
    @POST("/user/logOff")
    Observable<ObjectResponse<Void>> logOff();

    /**
     * 刷新极光 registrationId
     *
     * @return
     */
    @POST("/user/updateRegistrationId")
    Observable<ObjectResponse<Void>> updateRegistrationId(@Body RegistrationVo vo);


    /**
     * 获取学习记录
     *
     * @return
     */
    @GET("/bizUserStudyAnalyse/listStudyAnalyseDates")
    Observable<ListResponse<String>> listStudyAnalyseDates();

    /**
     * 获取学习统计
     * @param date
     * @return
     */
    @GET("/bizUserStudyAnalyse/getStudyAnalyse")
    Observable<ObjectResponse<StudyAnalysis>> getStudyAnalyse(
            @Query("date") String date);

}
