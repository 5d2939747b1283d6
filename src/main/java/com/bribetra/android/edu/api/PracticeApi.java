package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.Nav;
import com.bribetra.android.edu.model.PracticeCarousel;
import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.body.ExtractChooseQuestionBody;
import com.bribetra.android.edu.model.body.PracticeRecordBody;
import com.bribetra.android.edu.model.onekey.OnekeyCategory;
import com.bribetra.android.edu.model.practice.BizUserExamTypeModel;
import com.bribetra.android.edu.model.practice.BizUserPracticeRecordModel;
import com.bribetra.android.edu.model.practice.ElasticsearchPracticeChapter;
import com.bribetra.android.edu.model.practice.ExtractQuestionModel;
import com.bribetra.android.edu.model.practice.MpPracticeYearPaperOrderVo;
import com.bribetra.android.edu.model.practice.PracticeArea;
import com.bribetra.android.edu.model.practice.PracticeCategoryOptionModel;
import com.bribetra.android.edu.model.practice.PracticeChapterAnalysisMap;
import com.bribetra.android.edu.model.practice.PracticeChapterModel;
import com.bribetra.android.edu.model.practice.PracticeChapterResultMap;
import com.bribetra.android.edu.model.practice.PracticeExaminationPointModel;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.model.practice.PracticeSubject;
import com.bribetra.android.edu.model.practice.PracticeUserAnswerModel;
import com.bribetra.android.edu.model.practice.PracticeYearPaperAttachment;
import com.bribetra.android.edu.model.practice.PracticeYearPaperFatherModel;
import com.bribetra.android.edu.model.practice_record.PracticeChosenRecord;
import com.bribetra.android.edu.model.practice_record.PracticeChosenRecordsDetail;
import com.bribetra.android.edu.model.practice_record.PracticeResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @Description 真题刷题接口
 */
public interface PracticeApi {

    /**
     * 获取真题刷题 类目选项
     *
     * @return
     */
    @GET("/p/practice/category/getOptionList")
    Observable<ObjectResponse<PracticeCategoryOptionModel>> getOptionList();


    /**
     * 获取历年真题列表
     *
     * @param param
     * @return
     */
    @GET("/mp/practice/year/getPapers")
    Observable<ObjectResponse<PracticeYearPaperFatherModel>> getPapers(
            @QueryMap Map<String, Object> param
    );

    /**
     * 获取历年真题题目列表
     * @param id
     * @return
     */
    @GET("/mp/practice/year/getQuestions/{paperId}")
    Observable<ListResponse<PracticeQuestionModel>> getQuestions(@Path("paperId") long  id);


    /**
     * 课程导航
     * @return
     */
    @GET("/p/nav/getNav")
    Observable<ListResponse<Nav>> getNav();
    /**
     * 历年真题订单支付-阿里
     *
     * @param param
     * @return
     */
    @POST("/mp/practice/year/aliPay")
    Observable<ObjectResponse<String>> aliPay(
            @Body MpPracticeYearPaperOrderVo param
    );

    /**
     * 历年真题订单支付-微信
     *
     * @param param
     * @return
     */
    @POST("/mp/practice/year/wxPay")
    Observable<ObjectResponse<WxPayAppOrderResult>> wxPay(
            @Body MpPracticeYearPaperOrderVo param
    );


    /**
     * 刷题首页轮播图列表
     *
     * @param type 类型
     * @return
     */
    @GET("/p/practice/carousel/listCarousels/{type}")
    Observable<ListResponse<PracticeCarousel>> listCarousels(@Path("type") int type);

    /**
     * 真题刷题章节以及题目
     *
     * @return 父节点
     */
    @GET("/mp/practice/question/chapterParentList")
    Observable<ListResponse<PracticeChapterModel>> chapterParentList(
            @QueryMap Map<String, Object> param
    );

    /**
     * 真题刷题章节以及题目( 根据父节点查子节点)
     *
     * @return 子节点
     */
    @GET("/mp/practice/question/chapterListByPid")
    Observable<ListResponse<PracticeChapterModel>> chapterListByPid(@Query("chapterId") long chapterId);

    /**
     * 题目列表
     *
     * @return
     */
    @GET("/mp/practice/question/chapterDetail")
    Observable<ListResponse<PracticeQuestionModel>> chapterDetail(@Query("id") long id,
                                                                  @Query("questionNumber") Integer questionNumber,
                                                                  @Query("questionMode") Integer questionMode);

    /**
     * 提交章节练习
     */
    @POST("/mp/practice/question/chapterSubmit/{id}")
    Observable<ObjectResponse<Long>> chapterSubmit(@Path("id") long id, @Body PracticeUserAnswerModel param);

    /**
     * 查询自己的章节练习记录
     *
     * @return
     */
    @GET("/mp/practice/question/chapterHistoryRecord")
    Observable<ListResponse<BizUserPracticeRecordModel>> chapterHistoryRecord();

    /**
     * 章节练习解析
     *
     * @return
     */
    @GET("/mp/practice/question/chapterAnalysis/{id}")
    Observable<ObjectResponse<PracticeChapterAnalysisMap>> chapterAnalysis(@Path("id") long id);


    /**
     * 练习结果
     *
     * @return
     */
    @GET("/mp/practice/question/chapterSubmitResult/{id}")
    Observable<ObjectResponse<PracticeChapterResultMap>> chapterSubmitResult(@Path("id") long id);

    /**
     * 章节练习重做
     *
     * @return
     */
    @GET("/mp/practice/question/chapterHistoryRecordRedo")
    Observable<ListResponse<PracticeQuestionModel>> chapterHistoryRecordRedo(@Query("id") long id);

    /**
     * 章节练习重做提交
     *
     * @param id
     * @param param
     * @return
     */
    @POST("/mp/practice/question/chapterHistoryRecordRedoSubmit/{practiceRecordId}")
    Observable<ObjectResponse<Long>> chapterHistoryRecordRedoSubmit(@Path("practiceRecordId") long id, @Body PracticeUserAnswerModel param);

    /**
     * 删除章节练习历史记录
     *
     * @param id
     * @return
     */
    @POST("/mp/practice/question/chapterHistoryRecordDelete/{id}")
    Observable<ObjectResponse<Void>> chapterHistoryRecordDelete(@Path("id") long id);

    /**
     * 收藏练习 历史记录
     *
     * @return
     */
    @GET("/mp/practice/question/chapterCollectList")
    Observable<ListResponse<ElasticsearchPracticeChapter>> chapterCollectList();

    /**
     * 收藏题目列表
     *
     * @param id
     * @return
     */
    @GET("/mp/practice/question/chapterCollectQuestionList")
    Observable<ListResponse<PracticeQuestionModel>> chapterCollectQuestionList(@Query("id") long id);

    /**
     * 收藏题目
     *
     * @param chapterId
     * @param questionId
     * @return
     */
    @POST("/mp/practice/question/collectChapterQuestion/{chapterId}/{questionId}")
    Observable<ObjectResponse<Void>> collectChapterQuestion(@Path("chapterId") long chapterId, @Path("questionId") long questionId);

    /**
     * 取消 收藏题目
     *
     * @param chapterId
     * @param questionId
     * @return
     */
    @POST("/mp/practice/question/cancelCollectChapterQuestion/{chapterId}/{questionId}")
    Observable<ObjectResponse<Void>> cancelCollectChapterQuestion(@Path("chapterId") long chapterId, @Path("questionId") long questionId);


    /**
     * 移除错题
     *
     * @param chapterId
     * @param questionId
     * @return
     */
    @POST("/mp/practice/question/removeWrongChapterQuestion/{chapterId}/{questionId}")
    Observable<ObjectResponse<Void>> removeWrongChapterQuestion(@Path("chapterId") long chapterId, @Path("questionId") long questionId);

    /**
     * 获取我的历史记录 错题
     *
     * @return
     */
    @GET("/mp/practice/question/chapterWrongList")
    Observable<ListResponse<ElasticsearchPracticeChapter>> chapterWrongList();

    /**
     * 获取我的错题
     *
     * @return
     */
    @GET("/mp/practice/question/chapterWrongQuestionList")
    Observable<ListResponse<PracticeQuestionModel>> chapterWrongQuestionList(@Query("id") long id);

    /**
     * 获取当前地区list
     *
     * @return
     */
    @GET("/p/vipCategory/getProvinceList")
    Observable<ListResponse<PracticeArea>> getProvinceList();

    /**
     * 获取当前学段list
     *
     * @return
     */
    @GET("/p/vipCategory/getGradeList")
    Observable<ListResponse<PracticeGrade>> getGradeList();

    /**
     * 获取当前学科list
     *
     * @return
     */
    @GET("/p/vipCategory/getSubjectList")
    Observable<ListResponse<PracticeSubject>> getSubjectList();

    /**
     * 获取用户考试  地区  学科  年纪
     *
     * @return
     */
    @GET("/mp/practice/exam/type/getUserExamType")
    Observable<ObjectResponse<BizUserExamTypeModel>> getUserExamType();

    /**
     * 获取类目
     *
     * @return
     */
    @GET("/vip/combinedPaper/getCategory")
    Observable<ObjectResponse<OnekeyCategory>> getCategory();

    /**
     * 添加（更新） 用户考试类型
     *
     * @param guid
     * @return
     */
    @POST("/mp/practice/exam/type/insertOrUpdateUserExamType")
    Observable<ObjectResponse<Void>> insertOrUpdateUserExamType(@Body Map<String, Object> guid);

    /**
     * 历年真题附件获取
     *
     * @return
     */
    @GET("/mp/practice/year/yearPaperAttachment/{id}")
    Observable<ListResponse<PracticeYearPaperAttachment>> yearPaperAttachment(@Path("id") long id);

    /**
     * 获取考点父节点
     *
     * @param id
     * @return
     */
    @GET("/examDot/getParent")
    Observable<ObjectResponse<Object>> getparent(@Query("id") long id);

    /**
     * 根据科目 地区 等信息查询题库出题使用的 按钮信息
     *
     * @return
     */
    @GET("/mp/practice/year/getPracticeYearQuestionScreenType")
    Observable<ListResponse<ExtractQuestionModel>> getPracticeYearQuestionScreenType();

    /**
     * 根据考点id获取考点列表
     *
     * @param ids
     * @return
     */
    @POST("/examDot/assembledList")
    Observable<ListResponse<PracticeExaminationPointModel>> getassembledList(@Body List<Long> ids);


    /**
     * 提交题目记录
     *
     * @param id
     * @param param
     * @return
     */
    @POST("/mp/practice/year/userSubmitAnswerRecord/{paperId}")
    Observable<ObjectResponse<Long>> userSubmitAnswerRecord(@Path("paperId") long id, @Body List<PracticeRecordBody> param);


    /**
     * 抽题
     *
     * @param param
     * @return
     */
    @POST("/mp/practice/year/userChosenQuestions")
    Observable<ListResponse<PracticeQuestionModel>> getuserChosenQuestions(@Body ExtractChooseQuestionBody param);

    /**
     * 抽题组卷
     *
     * @param param
     * @return
     */
    @POST("/mp/practice/year/userSubmitChosenQuestionsAnswerRecord")
    Observable<ObjectResponse<Long>> userSubmitChosenQuestionsAnswerRecord(@Body List<PracticeRecordBody> param);

    /**
     * 获取结果
     */
    @GET("/mp/practice/year/userAnswerResult/{id}/{type}")
    Observable<ObjectResponse<PracticeResult>> getuserAnswerResult(@Path("id") Long id,
                                                                   @Path("type") Integer type);

    /**
     * 获取抽题组卷列表
     *
     * @return
     */
    @GET("/mp/practice/year/getQuestionRecordList")
    Observable<ObjectResponse<PracticeChosenRecord>> getQuestionRecordList(@Query("current") Integer current,
                                                                           @Query("size") Integer size);

    /**
     * 获取常规练习列表
     *
     * @return
     */
    @GET("/mp/practice/year/getChosenRecordList")
    Observable<ObjectResponse<PracticeChosenRecord>> getChosenRecordList(@Query("current") Integer current,
                                                                         @Query("size") Integer size);

    /**
     * 抽题组卷 练习记录详情
     *
     * @param recordId
     * @param type
     * @return
     */
    @GET("/mp/practice/year/getQuestionRecordByRecordId")
    Observable<ObjectResponse<PracticeChosenRecordsDetail>> getQuestionRecordByRecordId(@Query("recordId") Long recordId, @Query("type") Integer type);


}
