package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.WxPayAppOrderResult;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperAttachment;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperModel;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperRankingVo;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperUserAnswerVo;
import com.bribetra.android.edu.model.practice_mock.PracticeMockQuestionIdsMap;
import com.bribetra.android.edu.model.practice_mock.PracticeMockScoreVo;
import com.bribetra.android.edu.model.practice_mock.PracticeMockcurriculumChapter;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * @Description 真题模拟考试
 */
public interface PracticeMockApi {


    /**
     * 真题模拟考试分页列表
     *
     * @return
     */
    @GET("/practice/mock/paper/mockPaperList")
    Observable<ListResponse<PracticeMockPaperModel>> mockPaperList(
            @QueryMap Map<String, Object> param
    );

    /**
     * 真题模拟考试详情
     *
     * @return
     */
    @GET("/practice/mock/paper/mockPaperDetail/{id}")
    Observable<ObjectResponse<PracticeMockPaperModel>> mockPaperDetail(
            @Path("id") Long id
    );

    /**
     * 判断真题模拟考试是否可以购买
     */
    @GET("/practice/mock/paper/mockPaperBuyCheck/{id}")
    Observable<ObjectResponse<Void>> mockPaperBuyCheck(
            @Path("id") Long id
    );

    /**
     * aliPay
     *
     * @param paperId
     * @return
     */
    @POST("/practice/mock/paper/aliPay/{paperId}")
    Observable<ObjectResponse<String>> aliPay(
            @Path("paperId") Long paperId
    );

    /**
     * wxPay
     *
     * @param paperId
     * @return
     */
    @POST("/practice/mock/paper/wxPay/{paperId}")
    Observable<ObjectResponse<WxPayAppOrderResult>> wxPay(
            @Path("paperId") Long paperId
    );


    /**
     * 真题模拟考试附件
     *
     * @param id
     * @return
     */
    @GET("/practice/mock/paper/mockPaperAttachment/{id}")
    Observable<ListResponse<PracticeMockPaperAttachment>> mockPaperAttachment(
            @Path("id") Long id
    );

    /**
     * 进入试卷考试房间——真题模拟考试
     *
     * @param paperId
     * @return
     */
    @GET("/practice/mock/paper/enterExamRoomVerify/{paperId}")
    Observable<ObjectResponse<Void>> enterExamRoomVerify(
            @Path("paperId") Long paperId
    );


    /**
     * enroll 报名-真题模拟考试
     */
    @POST("/practice/mock/paper/enroll/{id}")
    Observable<ObjectResponse<Void>> enroll(@Path("id") Long id);

    /**
     * 试卷题目列表——真题模拟考试
     */
    @GET("/practice/mock/paper/listMockPaperQuestionIdByPaperId/{id}")
    Observable<ObjectResponse<PracticeMockQuestionIdsMap>> listMockPaperQuestionIdByPaperId(@Path("id") Long id);

    /**
     * 根据题目id查看题目——真题模拟考试
     */
    @GET("/practice/mock/paper/findMockPaperQuestionById/{id}")
    Observable<ObjectResponse<ElasticsearchMockQuestion>> findMockPaperQuestionById(@Path("id") Long id);

    /**
     * 获取考试剩余时间——真题模拟考试
     */
    @GET("/practice/mock/paper/getMockPaperRemainingTimeByPaperId/{id}")
    Observable<ObjectResponse<Long>> getMockPaperRemainingTimeByPaperId(@Path("id") Long id);

    /**
     * 根据题目id查询答案——真题模拟考试
     */
    @GET("/practice/mock/paper/getMockPaperQuestionById/{id}")
    Observable<ObjectResponse<ElasticsearchMockQuestion>> getMockPaperQuestionById(@Path("id") Long id);

    /**
     * 获取答题卡——真题模拟考试
     */
    @GET("/practice/mock/paper/getMockPaperUserAnswerByPaperId/{id}")
    Observable<ObjectResponse<PracticeMockPaperUserAnswerVo>> getMockPaperUserAnswerByPaperId(@Path("id") Long id);

    /**
     * 交卷——真题模拟考试
     */
    @POST("/practice/mock/paper/mockPaperSubmit/{id}/1")
    Observable<ObjectResponse<Void>> mockPaperSubmit(@Path("id") Long id, @Body Map<Long, Object> answers);

    /**
     * 获取课程章节——真题模拟考试
     */
    @GET("/practice/mock/paper/getCurriculumChapter/{id}")
    Observable<ObjectResponse<PracticeMockcurriculumChapter>> getCurriculumChapter(@Path("id") Long id);

    /**
     * 试卷成绩——真题模拟考试
     */
    @GET("/practice/mock/paper/mockPaperScores/{id}")
    Observable<ObjectResponse<PracticeMockScoreVo>> mockPaperScores(@Path("id") Long id);

    /**
     * 试卷排名——真题模拟考试
     */
    @GET("/practice/mock/paper/mockPaperRanking/{id}")
    Observable<ObjectResponse<PracticeMockPaperRankingVo>> mockPaperRanking(@Path("id") Long id);

    /**
     * 判断排名是否生成——真题模拟考试
     */
    @GET("/practice/mock/paper/mockPaperRankingIfGenerated/{id}")
    Observable<ObjectResponse<Boolean>> mockPaperRankingIfGenerated(@Path("id") Long id);

    /**
     * 补考交卷——真题模拟考试
     */
    @POST("/practice/mock/paper/mockPaperMakeupSubmit/{id}")
    Observable<ObjectResponse<Void>> mockPaperMakeupSubmit(@Path("id") Long id, @Body Map<Long, Object> answers);

    /**
     * 参加补考——真题模拟考试
     */
    @POST("/practice/mock/paper/mockPaperMakeupJoin/{id}")
    Observable<ObjectResponse<Void>> mockPaperMakeupJoin(@Path("id") Long id);

}
