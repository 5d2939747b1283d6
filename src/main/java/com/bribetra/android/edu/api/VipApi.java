/*
 * Declares the app's VIP backend calls as a Retrofit service interface: Retrofit builds the
 * implementation, and each method maps to one HTTP GET or POST. Each method returns an RxJava
 * Observable that wraps either an ObjectResponse (one value) or a ListResponse (a list), so
 * callers subscribe and unwrap the payload. The calls cover membership purchase (the Alipay call
 * returns a String, the WeChat call returns an order result), clock-in events, video comments,
 * study materials, structured questions, e-textbooks, classic course ordering, one-key paper
 * generation and mock exams. The interface holds no state.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.CurriculumOrderUnPayModel;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.body.AppendComments;
import com.bribetra.android.edu.model.body.BindTotalprice0;
import com.bribetra.android.edu.model.body.CanSubmitListBody;
import com.bribetra.android.edu.model.body.GetCurriculumDetailBody;
import com.bribetra.android.edu.model.body.GetCurriculumListBody;
import com.bribetra.android.edu.model.body.InsertBizUserClockPracticeRecord;
import com.bribetra.android.edu.model.body.OnlyId;
import com.bribetra.android.edu.model.body.PageTextBody;
import com.bribetra.android.edu.model.body.PayPageDataBody;
import com.bribetra.android.edu.model.body.VideoCommentsSubmit;
import com.bribetra.android.edu.model.curriculum.PayPageDataMapVo;
import com.bribetra.android.edu.model.curriculum.VipUserViewingRecordVo;
import com.bribetra.android.edu.model.normalclickcard.NormalCardCategory;
import com.bribetra.android.edu.model.normalclickcard.NormalCardModel;
import com.bribetra.android.edu.model.normalclickcard.NormalCardQuestionSubmit;
import com.bribetra.android.edu.model.normalclickcard.NormalCardResult;
import com.bribetra.android.edu.model.onekey.OneKeyPaperAll;
import com.bribetra.android.edu.model.onekey.OneKeyPaperResult;
import com.bribetra.android.edu.model.onekey.OnekeyCategory;
import com.bribetra.android.edu.model.onekey.OnekeyPaperRecord;
import com.bribetra.android.edu.model.onekey.QuestionSubmit;
import com.bribetra.android.edu.model.onekey.Questionback;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperAttachment;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;
import com.bribetra.android.edu.model.practice_mock.PracticeMockcurriculumChapter;
import com.bribetra.android.edu.model.videocomments.AliUploadmessage;
import com.bribetra.android.edu.model.videocomments.CommentList;
import com.bribetra.android.edu.model.videocomments.CommentsDetails;
import com.bribetra.android.edu.model.videocomments.Commentsinfo;
import com.bribetra.android.edu.model.vip.ElasticsearchVipMockQuestion;
import com.bribetra.android.edu.model.vip.VipBuyRules;
import com.bribetra.android.edu.model.vip.VipCostType;
import com.bribetra.android.edu.model.vip.VipCurriculumDetailMapModel;
import com.bribetra.android.edu.model.vip.VipExcellentCourseCurriculumList;
import com.bribetra.android.edu.model.vip.VipFamousAnswer;
import com.bribetra.android.edu.model.vip.VipMockPaperUserAnswerModel;
import com.bribetra.android.edu.model.vip.VipPageDataVo;
import com.bribetra.android.edu.model.vip.VipPracticeMockPaperModel;
import com.bribetra.android.edu.model.vip.VipPracticeMockPaperRankingVo;
import com.bribetra.android.edu.model.vip.VipPracticeMockQuestionTitle;
import com.bribetra.android.edu.model.vip.VipPracticeMockScoreVo;
import com.bribetra.android.edu.model.vip.VipStudentManagementComment;
import com.bribetra.android.edu.model.vip.VipStudentManagementStaff;
import com.bribetra.android.edu.model.vip.VipUSerType;
import com.bribetra.android.edu.model.vip.VipUserVos;
import com.bribetra.android.edu.model.vip.Vipbuyselectinfo;
import com.bribetra.android.edu.model.vip.Vipcurriculum;
import com.bribetra.android.edu.model.vip.cipclickcard.VipCLickCardList;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardDates;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardDetail;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardPaperinfo;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardQuestion;
import com.bribetra.android.edu.model.vip.cipclickcard.VipClickCardResult;
import com.bribetra.android.edu.model.vip.cipclickcard.VipcklickcardDownload;
import com.bribetra.android.edu.model.vip.vip_electronic_textbooks.PageTextbooks;
import com.bribetra.android.edu.model.vip.vip_structedquestion.StructedQuestions;
import com.bribetra.android.edu.model.vip.vipmaterialpackage.Vipmaterialinfo;
import com.bribetra.android.edu.model.vo.MpOrderVo;
import com.bribetra.android.edu.model.vo.VipMpOrderVo;
import com.bribetra.android.edu.view.vip.vip_electronic_textbooks.EleGradeChildrenEntity;
import com.bribetra.android.edu.view.vip.vip_info.Vipinfo;
import com.bribetra.android.edu.view.vip.vip_material_download.SubjectList;
import com.bribetra.android.edu.view.vip.vip_material_download.Vipmaterial;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface VipApi {

    /**
     * 获取vip用户数量
     *
     * @return
     */
    @GET("/vipUser/getVipTotalNumber")
    Observable<ObjectResponse<Integer>> getVipTotalNumber();

    /**
     * 获取vip资料
     * @return
     */
    @GET("/vipUser/getFiles")
    Observable<ObjectResponse<Vipmaterial>> getVipmaterial(@Query("page") Integer page,
                                                           @Query("size") Integer size);

    /**
     * vip价格选择接口
     * @return
     */
    @GET("/vipUser/getVipCostType")
    Observable<ObjectResponse<VipCostType>> getVipCostType();

    /**
     * 支付宝支付
     * @return
     */
    @POST("/vipUser/aliPay")
    Observable<ObjectResponse<String>> aliPay(@Body Vipbuyselectinfo vipBuySelectInfo);

    /**
     * 微信支付
     * @return
     */
    @POST("/vipUser/wxPay")
    Observable<ObjectResponse<WxPayAppOrderResult>> wxPay(@Body Vipbuyselectinfo vipBuySelectInfo);

    /**
     * 获取vip价格权益详情
     * @return
     */
    @POST("/vipRules/getOneByRulesId/{id}")
    Observable<ObjectResponse<VipBuyRules>> getOneByRulesId(@Path("id") Long id);


    /**
     * h获取所有年级列表
     * @return
     */
    @GET("/structuredQuestion/getGradeList")
    Observable<ListResponse<PracticeGrade>> getGradeList();


    /**
     * 学生管理评论
     * @param vipStudentManagementComments
     * @return
     */
    @POST("/vipUser/comment")
    Observable<ObjectResponse<Void>> comment(@Body List<VipStudentManagementComment> vipStudentManagementComments );

    /**
     * gh获取评论图片标题
     * @return
     */
    @GET("/vipUser/getCommentStaff")
    Observable<ListResponse<VipStudentManagementStaff>> getCommentStaff();

    /**
     * 获取打卡事件详情
     * @param eventId
     * @return
     */
    @GET("/vip/event/getEvent/{id}")
    Observable<ObjectResponse<VipClickCardDetail>> getClickCardEvent(@Path("id") Long eventId);

    /**
     * 获取打卡的时间和完成情况
     * @return
     */
    @GET("/vip/event/clock/practice/getEventClockDates/{id}")
    Observable<ObjectResponse<VipClickCardDates>> getEventClockDates(@Path("id") Long id);

    /**
     * 获取打卡试题id列表
     *
     * @param eventType
     * @param eventId
     * @param cardeType
     * @return
     */

    @GET("/vip/event/clock/practice/question/getEventClockPracticeQuestionIdList/{eventId}/{eventType}")
    Observable<ObjectResponse<VipClickCardPaperinfo>> getEventClockpaperDatas(@Path("eventId") Long eventId,
                                                                              @Path("eventType") Integer eventType,
                                                                              @Query("value") String cardeType
    );

    /**
     * 获取打卡的下载文件
     * @return
     */
    @GET("/vip/event/clock/practice/getAttachments/")
    Observable<ListResponse<VipcklickcardDownload>> getAttachments(@Query(value = "eventId") Long id,
                                                                   @Query(value = "clockDate") String clockDate);


    /**
     * 提交点卡试题结果
     * @param insertBizUserClockPracticeRecord
     * @return
     */
    @POST("/vip/event/clock/practice/insertBizUserClockPracticeRecord")
    Observable<ObjectResponse<VipClickCardResult>> ClickcardPaperSubmit(@Body InsertBizUserClockPracticeRecord insertBizUserClockPracticeRecord);

    /**
     * 通过打卡事件id拉取结果
     * @return
     */
    @GET("/vip/event/clock/practice/getBizUserClockPracticeRecord/{id}")
    Observable<ObjectResponse<VipClickCardResult>> getBizUserClockPracticeRecord(@Path("id") Long id);


    /**
     * 通过id获取试题详情
     * @return
     */
    @GET("/vip/event/clock/practice/question/getEventClockPracticeQuestion/{id}")
    Observable<ObjectResponse<VipClickCardQuestion>> getClickCardPaper(@Path("id") Integer id);


    /**
     * 获取点卡事件列表
     * @return
     */

    @GET("/vip/event/getEventList")
    Observable<ListResponse<VipCLickCardList>> getEventList();

    /**
     *  增加评论
     * @param videoComments
     * @return
     */
    @POST("/comments/submitAplication")
    Observable<ObjectResponse<Object>> submitAplication(@Body VideoCommentsSubmit videoComments);

    /**
     * 追加评论
     * @param appendComments
     * @return
     */
    @POST("/comments/submitAppendComments")
    Observable<ObjectResponse<Object>> submitAppendComments(@Body AppendComments appendComments);

    /**
     * 取消申请
     * @param id
     * @return
     */

    @POST("/comments/cancelAplication")
    Observable<ObjectResponse<Object>> cancelAplication(@Query("id") Long id);

    /**
     * 关闭评论
     * @param id
     * @return
     */
    @POST("/comments/closeComments")
    Observable<ObjectResponse<Object>> closeComments(@Body OnlyId id);

    /**
     * 获取当前用户视频评论信息
     * @return
     */
    @GET("/comments/getUserCommentsInfo")
    Observable<ListResponse<Commentsinfo>> getUserCommentsInfo();

    /**
     * 获取视频评论列表
     * @return
     */

    @GET("/comments/page")
    Observable<ObjectResponse<CommentList>> getvideocommentslist(@Query("current") Number current,
                                                                 @Query("size") Number size,
                                                                 @Query("status") Integer status);

    /**
     * 获取评论详情信息
     * @return
     */
    @GET("/comments/getDetail")
    Observable<ObjectResponse<CommentsDetails>> getDetail(@Query("id") Long id);
    /**
     * 获取选择资料类型列表信息
     * @return
     */
    @GET("/vipUserDataAttachment/getSelectTypeList")
    Observable<ListResponse<SubjectList>> getSelectTypeList(@Query("subjectId") Long id);

    /**
     * 获取视频上传凭证
     * @return
     */
    @GET("/aliCloud/createVideoUploadAuth")
    Observable<ObjectResponse<AliUploadmessage>> createVideoUploadAuth(@Query("title") String title,
                                                                       @Query("fileName") String fileName);


    /**
     * 获取用户基本信息
     * @return
     */
    @GET("/vipUser/getUserBasicInfo")
    Observable<ObjectResponse<VipUSerType>> getvipuserbasicInfo();

    /**
     * 获取vip用户信息
     *
     * @return
     */
    @GET("/vipUser/getVipUserData")
    Observable<ObjectResponse<Vipinfo>> getvipinfo();


    /**
     * 获取已购的课程列表
     *
     * @return
     */
    @GET("/vipUserCurriculum/getCurriculumsByUserId")
    Observable<ListResponse<Vipcurriculum>> getvipcurriculum();

    /**
     * 获取vip用户观看记录列表
     *
     * @param params 查询参数
     * @return
     */
    @GET("/vipUserCurriculum/getVipUserViewingRecordList")
    Observable<ListResponse<VipUserViewingRecordVo>> getVipUserViewingRecordList(@QueryMap Map<String, Object> params);

    /**
     * 判断是否购买
     *
     * @return
     */
    @GET("/curriculum/judgeBuyOrNot")
    Observable<ObjectResponse<Boolean>> vipjudgeBuyOrNot(@Query("curriculumId") Long curriculumId,
                                                         @Query("skuId") Long skuId);

    /**
     * 查询资料包列表
     *
     * @param current   页码
     * @param size      每页显示数量
     * @param subjectId 学科id
     * @return
     */
    @GET("/vipUserDataAttachment/pageDataAttachmentList/")
    Observable<ObjectResponse<Vipmaterialinfo>> getpageDataAttachmentList(@Query("current") Integer current,
                                                                          @Query("size") Integer size,
                                                                          @Query("subjectId") Long subjectId);

    /**
     * 获取学科删选列表
     *
     * @return
     */
    @GET("/vipUserDataAttachment/getSelectTypeList")
    Observable<ListResponse<SubjectList>> getsuperSelectTypeList();

    /**
     * vip页面展示数据
     *
     * @return
     */
    @GET("/vipUser/getDataForVipPage")
    Observable<ObjectResponse<VipPageDataVo>> getDataForVipPage();

    /**
     * 获取拆题提交情况
     *
     * @return
     */
    @GET("/structuredQuestion/judgeDrawOutQuestionStatus")
    Observable<ObjectResponse<Object>> judgeDrawOutQuestionStatus();

    /**
     * 根据类型获取每种类型的试题
     *
     * @param gradeId 年级id
     * @return
     */
    @GET("/structuredQuestion/drawOutQuestions")
    Observable<ListResponse<PracticeQuestionModel>> getdrawOutQuestions(@Query("gradeId") Long gradeId);

    /**
     * 展示拆题记录信息
     *
     * @param current 页码
     * @param size    显示条数
     * @param gradeId 年级id
     * @return
     */

    @GET("/structuredQuestion/pageUserRecordList")
    Observable<ObjectResponse<StructedQuestions>> getpageUserRecordList(@Query("current") Integer current,
                                                                        @Query("size") Integer size,
                                                                        @Query("gradeId") Long gradeId);

    /**
     * 根据拆题记录id获取整套试题
     *
     * @param recordId
     * @return
     */
    @GET("/structuredQuestion/getQuestionsByRecordId")
    Observable<ListResponse<PracticeQuestionModel>> getQuestionsByRecordId(@Query("recordId") Long recordId);

    /**
     * 获取电子教材年级筛选接口
     * @return
     */
    @GET("/vipElectronicTextbooks/getTypeScreenList")
    Observable<ListResponse<EleGradeChildrenEntity>> getTypeScreenList();

    /**
     * 获取电子教材教材列表
     * @return
     */
    @POST("/vipElectronicTextbooks/pageTextbooks")
    Observable<ObjectResponse<PageTextbooks>> getpageTextbooks(@Body PageTextBody textBook);

    /**
     * 获取精品课程列表
     * @param getCurriculumListBody
     * @return
     */
    @POST("/vip/classicCourse/getCurriculumList")
    Observable<ListResponse<VipExcellentCourseCurriculumList>> getexcellentcurriculumList(@Body GetCurriculumListBody getCurriculumListBody);


    /**
     * 通过课程id获取课程详情
     * /vip/classicCourse/getCurriculumDetail
     * @param getCurriculumDetailBody
     * @return
     */
    @POST("/vip/classicCourse/getCurriculumDetail")
    Observable<ObjectResponse<VipCurriculumDetailMapModel>> getCurriculumDetail(@Body GetCurriculumDetailBody getCurriculumDetailBody);


    /**
     *
     * 判断课程金额是否为0
     * /vip/classicCourse/judgeTotalPrice0
     * @param bindTotalprice0
     * @return
     */
    @POST("/vip/classicCourse/judgeTotalPrice0")
    Observable<ObjectResponse<String>> judgeTotalPrice0(@Body BindTotalprice0 bindTotalprice0);



    /**
     * 获取支付页面数据
     * @param payPageDataBody
     * @return
     */
    @POST("/vip/classicCourse/payPageData")
    Observable<ObjectResponse<PayPageDataMapVo>> getpayPageData(@Body PayPageDataBody payPageDataBody);

    /**
     * 绑定订单
     * @param order
     * @return
     */
    @POST("/vip/classicCourse/bindFreeCurriculum")
    Observable<ObjectResponse<CurriculumOrderUnPayModel>> bindFreeCurriculum(@Body MpOrderVo order);

    /**
     * 生成确认订单
     *
     * @param order
     * @return
     */
    @POST("/vip/classicCourse/generatorConfirmOrder")
    Observable<ObjectResponse<CurriculumOrderUnPayModel>> generatorConfirmOrder(@Body VipMpOrderVo order);


    /**
     * 提交答案
     * /vip/famousTeacherAnswersQuestion/submitAnsweringQuestion
     * @param vipFamousAnswer
     * @return
     */
    @POST("/vip/famousTeacherAnswersQuestion/submitAnsweringQuestion")
    Observable<ObjectResponse<String>> getsubmitAnsweringQuestion(@Body VipFamousAnswer vipFamousAnswer);


    /**
     * 获取老师列表
     * /vip/famousTeacherAnswersQuestion/getCanSubmitList
     * @param body
     * @return
     */

    @POST("/vip/famousTeacherAnswersQuestion/getCanSubmitList")
    Observable<ListResponse<VipUserVos>> getCanSubmitList(@Body CanSubmitListBody body);

    /**
     * 一键组卷相关接口
     * *********************************************************************************
     * *********************************************************************************
     * *********************************************************************************
     **/

    /**
     * 获取学科和年级
     *
     * @return
     */
    @GET("/vip/eventClockPracticeExtract/getCategory")
    Observable<ObjectResponse<OnekeyCategory>> getCategory();


    /**
     * 根据学科年级省市区获取列表
     *
     * @param subjectId
     * @param gradeId
     * @param cityId
     * @param districtId
     * @param provinceId
     * @return
     */
    @GET("/vip/eventClockPracticeExtract/getQuestions")
    Observable<ListResponse<PracticeQuestionModel>> getQuestions(@Query("subjectId") Long subjectId,
                                                                 @Query("gradeId") Long gradeId,
                                                                 @Query("cityId") Long cityId,
                                                                 @Query("districtId") Long districtId,
                                                                 @Query("provinceId") Long provinceId);

    /**
     * 根据学科年级省市区生成试卷
     *
     * @param subjectId
     * @param gradeId
     * @param cityId
     * @param districtId
     * @param provinceId
     * @return
     */
    @GET("/vip/combinedPaper/createPaper")
    Observable<ObjectResponse<OneKeyPaperAll>> createPaper(@Query("subjectId") Long subjectId,
                                                           @Query("gradeId") Long gradeId,
                                                           @Query("cityId") Long cityId,
                                                           @Query("districtId") Long districtId,
                                                           @Query("provinceId") Long provinceId);

    /**
     * 确认生成试卷
     *
     * @param questionback
     * @return
     */
    @POST("/vip/combinedPaper/createPaperConfirm")
    Observable<ObjectResponse<Long>> createPaperConfirm(@Body Questionback questionback);


    /**
     * 提交打卡
     *
     * @param submitPracticeClock
     * @return
     */
    @POST("/vip/eventClockPracticeExtract/submitClock")
    Observable<ObjectResponse<Long>> submitClock(@Body NormalCardQuestionSubmit submitPracticeClock);

    /**
     * 获取打卡的学科和年级
     *
     * @return
     */
    @GET("/vip/eventClockPracticeExtract/getCategory")
    Observable<ObjectResponse<NormalCardCategory>> getCardCategory();

    /**
     * 获取打卡记录
     *
     * @param current
     * @param size
     * @return
     */
    @GET("/vip/eventClockPracticeExtract/getClockRecords")
    Observable<ObjectResponse<NormalCardModel>> getClockRecords(@Query("current") Integer current,
                                                                @Query("size") Integer size);

    /**
     * 获取打卡结果
     *
     * @param recordId
     * @return
     */
    @GET("/vip/eventClockPracticeExtract/getClockResult/{recordId}")
    Observable<ObjectResponse<NormalCardResult>> getClockResult(@Path("recordId") Long recordId);

    /**
     * 打卡试题解析
     *
     * @param recordId
     * @return
     */
    @GET("/vip/eventClockPracticeExtract/analysisClock/{recordId}")
    Observable<ListResponse<PracticeQuestionModel>> analysisClock(@Path("recordId") Long recordId);

    /**
     * 今天是否已打卡
     *
     * @return
     */
    @GET("/vip/eventClockPracticeExtract/isClockToday")
    Observable<ObjectResponse<Boolean>> isClockToday();

    /***
     * 随机获取题目
     * @param subjectId
     * @param gradeId
     * @param cityId
     * @param districtId
     * @param provinceId
     * @param type
     * @param score
     * @param questionSource
     * @return
     */
    @GET("/vip/combinedPaper/randomQuestion")
    Observable<ObjectResponse<PracticeQuestionModel>> randomQuestion(@Query("subjectId") Long subjectId,
                                                                     @Query("gradeId") Long gradeId,
                                                                     @Query("cityId") Long cityId,
                                                                     @Query("districtId") Long districtId,
                                                                     @Query("provinceId") Long provinceId,
                                                                     @Query("type") Integer type,
                                                                     @Query("questionSource") Integer questionSource,
                                                                     @Query("score") String score);

    /**
     * 一键组卷 获取记录
     *
     * @param current
     * @param size
     * @return
     */
    @GET("/vip/combinedPaper/getPaperRecords")
    Observable<ObjectResponse<OnekeyPaperRecord>> getPaperRecords(@Query("current") Integer current,
                                                                  @Query("size") Integer size);

    /**
     * 一键组卷 未批阅试卷
     *
     * @param recordId
     * @return
     */
    @GET("/vip/combinedPaper/getPaper/{recordId}")
    Observable<ObjectResponse<OneKeyPaperAll>> getPaper(@Path("recordId") Long recordId);


    /**
     * 一键组卷 未批阅结果
     *
     * @param recordId
     * @return
     */
    @GET("/vip/combinedPaper/getPaperResult/{recordId}")
    Observable<ObjectResponse<OneKeyPaperResult>> getPaperResult(@Path("recordId") Long recordId);

    /**
     * 组卷试卷解析
     *
     * @param recordId
     * @return
     */
    @GET("/vip/combinedPaper/analysisPaper/{recordId}")
    Observable<ListResponse<PracticeQuestionModel>> analysisPaper(@Path("recordId") Long recordId);

    /**
     * 组卷试卷提交
     *
     * @param submitPracticePaperbtn
     * @return
     */
    @POST("vip/combinedPaper/submitPaper")
    Observable<ObjectResponse<Long>> submitPaper(@Body QuestionSubmit submitPracticePaperbtn);

    /**
     * 冲刺复读接口
     * *********************************************************************************
     * *********************************************************************************
     * *********************************************************************************
     **/

    /**
     * 根据当前用户查询模考列表
     *
     * @return
     */
    @GET("/vip/practice/mock/paper/mockPaperList")
    Observable<ListResponse<VipPracticeMockPaperModel>> mockPaperList();

    /**
     * 根据学科id查询冲刺模考试卷列表
     *
     * @param subjectId
     * @return
     */
    @GET("/vip/practice/mock/paper/mockPaperListBySubjectId")
    Observable<ListResponse<VipPracticeMockPaperModel>> mockPaperListBySubjectId(@Query("subjectId") Long subjectId);

    /**
     * 根据试卷id查询课程章节
     *
     * @param id
     * @return
     */
    @GET("/vip/practice/mock/paper/getCurriculumChapter/{paperId}")
    Observable<ObjectResponse<PracticeMockcurriculumChapter>> getCurriculumChapter(@Path("paperId") Long id);

    /**
     * 根据试卷id查询试卷详情
     *
     * @param id
     * @return
     */
    @GET("/vip/practice/mock/paper/mockPaperDetail/{id}")
    Observable<ObjectResponse<PracticeMockPaperModel>> mockPaperDetail(@Path("id") Long id);

    /**
     * 根据id查询冲刺模考试卷附件列表
     *
     * @param id
     * @return
     */
    @GET("/vip/practice/mock/paper/mockPaperAttachment/{id}")
    Observable<ListResponse<PracticeMockPaperAttachment>> mockPaperAttachment(@Path("id") Long id);

    /**
     * 根据试卷id查询试卷题目id的集合
     *
     * @param id
     * @return
     */
    @GET("/vip/practice/mock/paper/listMockPaperQuestionIdByPaperId/{id}")
    Observable<ListResponse<Integer>> listMockPaperQuestionIdByPaperId(@Path("id") Long id);

    /**
     * 根据模拟考试试卷Id查询剩余时间
     *
     * @param id
     * @return
     */
    @GET("/vip/practice/mock/paper/getMockPaperRemainingTimeByPaperId/{id}")
    Observable<ObjectResponse<Long>> getMockPaperRemainingTimeByPaperId(@Path("id") Long id);

    /**
     * 根据主标题题目id查询主标题
     *
     * @param id
     * @return
     */
    @GET("/vip/practice/mock/paper/getMockPaperQuestionTitleById/{mainTitleId}")
    Observable<ObjectResponse<VipPracticeMockQuestionTitle>> getMockPaperQuestionTitleById(@Path("mainTitleId") Long id);

    /**
     * 根据题目id查询题目内容
     *
     * @param id
     * @return
     */
    @GET("/vip/practice/mock/paper/findMockPaperQuestionById/{id}")
    Observable<ObjectResponse<ElasticsearchVipMockQuestion>> findMockPaperQuestionById(@Path("id") Integer id);

    /**
     * 根据题目id获取题目
     *
     * @param id
     * @return
     */
    @GET("/vip/practice/mock/paper/getMockPaperQuestionById/{id}")
    Observable<ObjectResponse<ElasticsearchVipMockQuestion>> getMockPaperQuestionById(@Path("id") Integer id);

    /**
     * 查询用户答题记录
     *
     * @param id
     * @return
     */
    @GET("/vip/practice/mock/paper/getMockPaperUserAnswerByPaperId/{id}")
    Observable<ObjectResponse<VipMockPaperUserAnswerModel>> getMockPaperUserAnswerByPaperId(@Path("id") Long id);

    /**
     * 冲刺模考试卷交卷
     *
     * @param id
     * @param map
     * @return
     */
    @POST("/vip/practice/mock/paper/mockPaperSubmit/{id}")
    Observable<ObjectResponse<Void>> mockPaperSubmit(@Path("id") Long id, @Body Map<Integer, Object> map);

    /**
     * 补考重考接口
     *
     * @param id
     * @param map
     * @return
     */
    @POST("/vip/practice/mock/paper/mockPaperMakeupSubmit/{id}")
    Observable<ObjectResponse<Void>> mockPapermakeupSubmit(@Path("id") Long id, @Body Map<Integer, Object> map);

    /**
     * 查看试卷排名是否生成
     *
     * @param id
     * @return
     */
    @GET("/vip/practice/mock/paper/mockPaperRankingIfGenerated/{id}")
    Observable<ObjectResponse<Boolean>> mockPaperRankingIfGenerated(@Path("id") Long id);

    /**
     * 根据试卷id查询用户试卷排名情况
     *
     * @param paperId
     */
    @GET("/vip/practice/mock/paper/mockPaperRanking/{id}")
    Observable<ObjectResponse<VipPracticeMockPaperRankingVo>> mockPaperRanking(@Path("id") Long paperId);

    /**
     * 根据试卷id查询试卷每道题目的得分情况
     *
     * @param paperId
     * @return
     */
    @GET("/vip/practice/mock/paper/mockPaperScores/{id}")
    Observable<ObjectResponse<VipPracticeMockScoreVo>> mockPaperScores(@Path("id") Long paperId);

    /**
     * 进入考场验证
     *
     * @param paperId
     * @return
     */
    @GET("/vip/practice/mock/paper/enterExamRoomVerify/{paperId}")
    Observable<ObjectResponse<Void>> enterExamRoomVerify(@Path("paperId") Long paperId);


}
