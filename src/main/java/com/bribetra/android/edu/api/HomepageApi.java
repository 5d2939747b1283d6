/*
 * Declares the Retrofit endpoints behind the home page: curriculum lists and navigation, exam
 * information search and feedback, resource download pages and their Alipay or WeChat purchase,
 * article pages, appointment listing, booking and cancelling, replay, audition pages, module title
 * config, practice category options and user feedback. Paged calls take current and size as boxed
 * Integers, and ids are passed either as query values or as path segments. Each call returns an
 * Observable that issues its request when subscribed.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.appointment.AppointmentDetailModel;
import com.bribetra.android.edu.model.appointment.AppointmentListModel;
import com.bribetra.android.edu.model.appointment.MineAppointment;
import com.bribetra.android.edu.model.body.CancelAppointment;
import com.bribetra.android.edu.model.body.ProblemfeedbakBody;
import com.bribetra.android.edu.model.curriculum.BjyLivingModel;
import com.bribetra.android.edu.model.examinfoquery.Examinfodetail;
import com.bribetra.android.edu.model.examinfoquery.Examinfoqueryback;
import com.bribetra.android.edu.model.examinfoquery.Examinfoquerylist;
import com.bribetra.android.edu.model.examinfoquery.Examinfoshowlist;
import com.bribetra.android.edu.model.examinfoquery.ExamquerylistBody;
import com.bribetra.android.edu.model.homepage.CourseListen;
import com.bribetra.android.edu.model.homepage.HomeCurriculumOpenList;
import com.bribetra.android.edu.model.homepage.HomeCurriculumSelectedList;
import com.bribetra.android.edu.model.homepage.HomeTitleandback;
import com.bribetra.android.edu.model.homepage.HomemoreCurriculumOpenList;
import com.bribetra.android.edu.model.homepage.NavList;
import com.bribetra.android.edu.model.materialdownload.MaterialDownloadDetail;
import com.bribetra.android.edu.model.materialdownload.MaterialDownloadList;
import com.bribetra.android.edu.model.practice.PracticeCategoryOptionModel;
import com.bribetra.android.edu.model.recruit.RecruitDetail;
import com.bribetra.android.edu.model.recruit.RecruitVoList;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HomepageApi {
    /**
     * =================================首页模块==================================
     */

    /**
     * 获取首页课程广场-精选课程列表
     */
    @GET("/curriculum/getCurriculumSelectedList")
    Observable<ListResponse<HomeCurriculumSelectedList>> getCurriculumSelectedList();

    /**
     * 首页 公开课列表
     */
    @GET("/curriculum/getHomeCurriculumOpenList")
    Observable<ListResponse<HomeCurriculumOpenList>> getHomeCurriculumOpenList();


    /**
     * 获取首页课程广场-公开课等更多列表
     */
    @GET("/curriculum/getCurriculumOpenList")
    Observable<ObjectResponse<HomemoreCurriculumOpenList>> getCurriculums(@Query("navId") Integer navId,
                                                                          @Query("current") Integer current,
                                                                          @Query("size") Integer size);


    /**
     * 科目列表导航列表
     */
    @GET("/p/nav/getNav")
    Observable<ListResponse<NavList>> getNavList();

    /**
     * ========================首页考试资讯=====================================
     */

    /**
     * 考试资讯列表搜索
     */
    @POST("/examPolicy/getExamPolicyList")
    Observable<ObjectResponse<Examinfoshowlist>> getExamList(@Body ExamquerylistBody body);

    /**
     * 根据ID获取考试政策详细资料
     */
    @GET("/examPolicy/getExamPolicyById")
    Observable<ObjectResponse<Examinfodetail>> getExamPolicyById(@Query("id") Long id);

    /**
     * 考试资讯错误反馈
     */
    @POST("/examPolicy/wrongFeedback")
    Observable<ObjectResponse<Void>> getExamBack(@Body Examinfoqueryback body);


    /**
     * 获取考试类型列表
     */
    @GET("/examPolicy/getScreenTypeList")
    Observable<ListResponse<Examinfoquerylist>> getexaminfolist();


    /**
     * ================================首页--资源下载======================================
     */

    /**
     * 资料下载分页查询
     */
    @GET("/resource/download/getPage")
    Observable<ObjectResponse<MaterialDownloadList>> getMaterialDownlaodPage(@Query("current") Integer current,
                                                                             @Query("size") Integer size,
                                                                             @Query("gradeId") Long gradeId,
                                                                             @Query("subjectId") Long subjectId,
                                                                             @Query("areaId") Long areaId);


    /**
     * 根据id查询单个资料下载详情
     */
    @GET("/resource/download/getById/{id}")
    Observable<ObjectResponse<MaterialDownloadDetail>> getMaterialDownloadDetail(@Path("id") Integer id);


    /**
     * 支付宝购买
     */
    @POST("/resource/download/aliPay/{id}")
    Observable<ObjectResponse<String>> aliPay(@Path("id") Integer id);

    /**
     * 首页 微信购买
     */
    @POST("/resource/download/wxPay/{id}")
    Observable<ObjectResponse<WxPayAppOrderResult>> wxPay(@Path("id") Integer id);

    /**
     * ==============================首页 招聘==========================================
     */

    /**
     * 分页获取文章信息
     */
    @GET("/cms/article/getCmsArticlePage")
    Observable<ObjectResponse<RecruitVoList>> getCmsArticlePage(@Query("current") Integer current,
                                                                @Query("size") Integer size);

    /**
     * 首页 根据文章id获取文章详情
     */

    @GET("/cms/article/getCmsArticleById/{id}")
    Observable<ObjectResponse<RecruitDetail>> getRecruitDetail(@Path("id") Long id);

    /**
     * ===============================首页 课后答疑 取消订单=================================
     */

    /**
     * 首页 取消订单
     */
    @POST("/interviewConnection/cancelAppointment")
    Observable<ObjectResponse<Object>> cancelAppointment(@Body CancelAppointment body);

    /**
     * ============================首页课后答疑======================================
     */

    /**
     * 获取预约列表接口
     */
    @GET("/interviewConnection/pages")
    Observable<ObjectResponse<AppointmentListModel>> getappointmentlist(@Query("current") Integer current,
                                                                        @Query("size") Integer size);


    /**
     * 根据id获取预约详情接口
     */
    @GET("/interviewConnection/getOneInterviewConnection/{id}")
    Observable<ObjectResponse<AppointmentDetailModel>> getappointmentdetail(@Path("id") Long id);

    /**
     * 批量预约
     */
    @POST("/interviewConnection/appointment")
    Observable<ObjectResponse<Void>> setappointment(@Body List<Long> body);

    /**
     * 获取预约中心接口
     */
    @GET("/interviewConnection/myAppointments")
    Observable<ObjectResponse<MineAppointment>> getmyappointments(@Query("current") Integer current,
                                                                  @Query("size") Integer size);


    /**
     * 回放接口
     */
    @GET("/interviewConnection/bjy_live_page/{id}")
    Observable<ObjectResponse<BjyLivingModel>> getbjylive(@Path("id") Long id);


    /**
     * =================================首页--试听======================================
     */

    /**
     * 获取课程试听分页列表接口
     */
    @GET("curriculum/getCurriculumAuditionPage")
    Observable<ObjectResponse<CourseListen>> getCurriculumAuditionPage(@Query("current") Integer current,
                                                                       @Query("size") Integer size);

    /**
     * ===========================首页 app标题底部栏名字返回接口===========================
     */

    @GET("app/module/config/getModuleConfig")
    Observable<ListResponse<HomeTitleandback>> gettitleandback();

    /**
     * ===============================题库===========================================
     */
    /**
     * 获取题型分类选项
     */
    @GET("/p/practice/category/getOptionList")
    Observable<ObjectResponse<PracticeCategoryOptionModel>> getOptionList();

    /**
     * =========================首页 问题反馈===========================================
     */


    /**
     * 意见反馈
     */
    @POST("/user/submitFeedback")
    Observable<ObjectResponse<Void>> submitFeedback(@Body ProblemfeedbakBody body);

}
