/*
 * Holds a single Retrofit client, built when the class loads, for requests handled by CbObserver.
 * The client adds the saved token as Authorization and marks the device as android. It uses
 * 10-second timeouts and reads JSON dates with the pattern yyyy-MM-dd HH:mm:ss. applySchedulers is
 * the transformer through which those calls are threaded and observed.
 */
package com.bribetra.android.edu.component.network;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.bribetra.android.edu.util.MmkvUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p> Description: 网络管理类
 */
public class NetWork {

    private static final NetWork instance = new NetWork();
    /**
     * Assigned by the constructor while the class initializes. Giving it an explicit initializer
     * would reset it after that assignment.
     */
    private static Retrofit retrofit;

    private NetWork() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(chain -> {
            // The token is fetched per request, so a newly stored token takes effect at once. An
            // empty string is sent when none is saved.
            String token = MmkvUtil.getString("token", "");
            Request request = chain.request();
            Request.Builder builder1 = request.newBuilder()
                    .addHeader("Authorization", token)
                    .addHeader("Device", "android");
            return chain.proceed(builder1.build());
        });
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(System.getProperty("edu.api.baseUrl", "https://api.edu.example"))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static NetWork getInstance() {
        return instance;
    }

    public static Retrofit retrofit() {
        return retrofit;
    }

    /**
     * rxjava3的线程管理，并添加CbObserver观察者
     *
     * @param observer 观察者
     * @param <T>      回调响应的泛型
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final CbObserver<T> observer) {
        return observable -> {
            // Network work runs on the IO scheduler, and callbacks run on the main thread, where
            // the observer touches views, toasts and dialogs.
            Observable<T> upstream = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // 主线程请求的话自动绑定
            if (ThreadUtils.isMainThread()) {
                // Called on the main thread, the subscription is bound through AutoDispose to the
                // observer's activity and ends with it. From other threads the observer is
                // subscribed unbound.
                upstream.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(observer.mContext))).subscribe(observer);
            } else {
                upstream.subscribe(observer);
            }

            // The observer is subscribed already, so subscribing to this returned stream again
            // repeats the request.
            return upstream;
        };
    }
}
