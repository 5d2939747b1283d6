package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.notice.Notice;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for notices. The list call takes free-form query parameters, so keys must match
 * the server names. A null value in the map makes Retrofit throw.
 */
public interface NoticeApi {

    /**
     * 分页查询公告接口
     * @param queryParams 条件查询参数
     * @return 公告列表
     */
    @GET("/p/notice/list")
    Observable<ListResponse<Notice>> getNoticeList(@QueryMap Map<String, Object> queryParams);

    /**
     * 查询公告详情
     * @param id 公告id
     * @return 公告详情
     */
    @GET("/p/notice/detail")
    Observable<ObjectResponse<Notice>> getNotice(@Query("id") Long id);

}
