/*
 * Declares the Retrofit endpoints for evaluation papers: paging the user's answer records,
 * searching papers, reading a paper's detail and settings, submitting answers, reading the graded
 * result, and deleting or viewing a record. commitEvaluationRecord returns a Long record id, and
 * getResultById, deleteByRecordId and getRecordResultByRecordId each take that id as recordId. Ids
 * and paging values here are primitives, so they are always sent and can never be null.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.evaluation.ElasticsearchPracticeEvaluationPaper;
import com.bribetra.android.edu.model.evaluation.EvaluationDetailMap;
import com.bribetra.android.edu.model.evaluation.EvaluationRecordResultVo;
import com.bribetra.android.edu.model.evaluation.EvaluationResultVo;
import com.bribetra.android.edu.model.evaluation.UserEvaluationPaperAnswerRecord;
import com.bribetra.android.edu.model.evaluation.UserEvaluationPaperAnswerRecordModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getPaperList sends each map entry as one query parameter, using the value's toString. Retrofit
 * rejects a null map or a null value in it.
 */
public interface EvaluationApi {
    /**
     * No user id is passed, so the query carries only the page and size ints. Both are always
     * sent, including 0.
     */
    @GET("/evaluation/getRecordByUserId")
    Observable<ListResponse<UserEvaluationPaperAnswerRecordModel>> getRecordByUserId(@Query("page") int page,
                                                                                     @Query("size") int size);

    /**
     * 获取卷子列表
     *
     * @param queryParams 根据名称，分页查询卷子列表
     * @return 测评试卷列表
     */
    @GET("/p/evaluation/getPaperList")
    Observable<ListResponse<ElasticsearchPracticeEvaluationPaper>> getPaperList(@QueryMap Map<String, Object> queryParams);

    /**
     * 获取测评试卷详情与配置
     *
     * @param id 试卷id
     * @return 试卷详情与配置
     */
    @GET("/evaluation/getPaperDetail/{id}")
    Observable<ObjectResponse<EvaluationDetailMap>> getPaperDetail(@Path("id") long id);

    /**
     * 提交测评试卷结果
     *
     * @param userEvaluationPaperAnswerRecord 用户提交对象
     * @return 测评记录id
     */
    @POST("/evaluation/commitEvaluationRecord")
    Observable<ObjectResponse<Long>> commitEvaluationRecord(@Body UserEvaluationPaperAnswerRecord userEvaluationPaperAnswerRecord);

    /**
     * 获取试卷批改后的结果
     *
     * @param recordId 测试记录id
     * @return 批改后的测评记录结果
     */
    @GET("/evaluation/getResultById/{recordId}")
    Observable<ObjectResponse<EvaluationResultVo>> getResultById(@Path("recordId") long recordId);


    /**
     * 删除测评记录
     *
     * @param recordId 测评记录id
     * @return void
     */
    @POST("/evaluation/deleteByRecordId/{recordId}")
    Observable<ObjectResponse<Void>> deleteByRecordId(@Path("recordId") long recordId);

    /**
     * 查看测评记录
     *
     * @param recordId 测评记录id
     * @return 测评记录详情
     */
    @POST("/evaluation/getRecordResultByRecordId/{recordId}")
    Observable<ObjectResponse<EvaluationRecordResultVo>> getRecordResultByRecordId(@Path("recordId") long recordId);


}
