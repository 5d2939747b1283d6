/*
 * Declares the Retrofit endpoints a course lecturer uses on questions: answering a follow-up
 * question, closing a question, paging their own answered questions, and cancelling a question
 * they have taken. The three POST calls each send a typed body object, and the list query filters
 * by questionType and status.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.famous_answer.AnsweringQuestion;
import com.bribetra.android.edu.model.famous_answer.FamousCancelBody;
import com.bribetra.android.edu.model.famous_answer.FamousaskappendBody;
import com.bribetra.android.edu.model.famous_answer.FamousfinishBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * askappend's path has no leading slash, so Retrofit resolves it against the base URL's path,
 * while the other paths start with / and resolve from the host root. In getmyanswerqusetion,
 * current and size are Number values sent via toString, so 1 goes out as "1" but 1.0 goes out as
 * "1.0".
 */
public interface FamousAnswerApi {

    /**
     * 课程讲师回答追问
     */

    @POST("vip/famousTeacherAnswersQuestion/submitAppendAnswer")
    Observable<ObjectResponse<Void>> askappend(@Body FamousaskappendBody body);

    /**
     * 课程讲师辅导状态完结修改状态
     */
    @POST("/vip/famousTeacherAnswersQuestion/closeAnswerQuestion")
    Observable<ObjectResponse<Void>> askfinish(@Body FamousfinishBody body);

    /**
     * 课程讲师查看自己回答的问题
     */
    @GET("/vip/famousTeacherAnswersQuestion/getMyAnsweringQuestion")
    Observable<ObjectResponse<AnsweringQuestion>> getmyanswerqusetion(@Query("current") Number current,
                                                                     @Query("size") Number size,
                                                                     @Query("questionType") Integer questionType,
                                                                     @Query("status") Integer status);

    /**
     * 课程讲师取消已被抢的问题
     */
    @POST("/vip/famousTeacherAnswersQuestion/cancelAnsweringQuestion")
    Observable<ObjectResponse<Void>> setcancelanswer(@Body FamousCancelBody body);

}
