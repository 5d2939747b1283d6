/*
 * Declares Retrofit endpoints for book delivery tracking, the book list and confirming receipt.
 * With the RxJava3 adapter, each call returns an Observable that sends its request on
 * subscription. Path arguments are written into the URL template by name. For example,
 * getBookList(1L, 2L, 3L, 4L, 5L, 1, 10, false) requests /p/book/getBookList/1/2/3/4/5/1/10/false.
 */
package com.bribetra.android.edu.api;

import com.bribetra.android.edu.model.book.BookOrderDvyModel;
import com.bribetra.android.edu.model.book.MpBookOrderDvyRelationVo;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * List results are wrapped in ListResponse and single results in ObjectResponse. getBookList
 * declares its data as Object, so callers must cast or parse it themselves. Every argument here is
 * a boxed Path value, and Retrofit throws IllegalArgumentException when a Path value is null.
 */
public interface BookApi {
    //物流信息
    @GET("/bookOrderDvy/getUserBookLogistics")
    Observable<ListResponse<MpBookOrderDvyRelationVo>> getUserBookLogistics();

    //物流详情
    @POST("/bookOrderDvy/getBookLogisticsDetail/{bookOrderDvyId}/{bookOrderId}")
    Observable<ObjectResponse<BookOrderDvyModel>> getBookLogisticsDetail(@Path("bookOrderDvyId") Long bookOrderDvyId,
                                                                         @Path("bookOrderId") Long bookOrderId);

    //课本列表
    @POST("/p/book/getBookList/{subjectId}/{navId}/{areaId}/{gradeId}/{typeId}/{page}/{size}/{specialOfferStatus}")
    Observable<ObjectResponse<Object>> getBookList(@Path("subjectId") Long subjectId,
                                                   @Path("navId") Long navId,
                                                   @Path("areaId") Long areaId,
                                                   @Path("gradeId") Long gradeId,
                                                   @Path("typeId") Long typeId,
                                                   @Path("page") Integer page,
                                                   @Path("size") Integer size,
                                                   @Path("specialOfferStatus") Boolean specialOfferStatus);

    //确认收货
    @POST("/bookOrderDvy/confirmReceipt/{bookOrderDvyId}")
    Observable<ObjectResponse<Void>> confirmReceipt(@Path("bookOrderDvyId") Long bookOrderDvyId);
}
