/*
 * RxJava observer for requests made from a BaseActivity, giving every response and failure the
 * same handling before the subclass sees it. Both onNext and onError hide the activity's loading
 * indicator first. Response bodies carrying a code are filtered: some codes only toast, session
 * codes prompt a fresh login, and the rest go to success. Failures become toasts chosen by
 * exception type or HTTP status. NetWork.applySchedulers delivers its callbacks on the main
 * thread.
 */
package com.bribetra.android.edu.component.network;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.view.user.login.LoginActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * <p> Description: 回调观察者，仅有类型不同，逻辑基本一致
 */
public abstract class CbObserver<T> implements Observer<T> {

    /**
     * The owning activity, used for hiding the loading indicator, as the AlertDialog context and
     * as the lifecycle scope in NetWork.applySchedulers.
     */
    final BaseActivity mContext;

    private Disposable disposable;

    public CbObserver(Context context) {
        // Throws ClassCastException unless the context is a BaseActivity.
        mContext = (BaseActivity) context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        if (mContext != null) {
            mContext.hideLoading();
        }
        String message = null;
        // Stays 0 when the body is neither response type, which leads to success without any code
        // check.
        int code = 0;
        if (t instanceof ListResponse) {
            ListResponse response = (ListResponse) t;
            code = response.getCode();
            message = response.getMessage();
        } else if (t instanceof ObjectResponse) {
            ObjectResponse response = (ObjectResponse) t;
            code = response.getCode();
            message = response.getMessage();
        }
        // Worked case: an ObjectResponse with code 50012 hides the loader and shows the login
        // prompt, and success never runs. With code 20000 it goes to success.
        if (50007 == code) {
            ToastUtils.showLong(message);
        } else if (50012 == code) {
            unLogin();
        } else if (50006 == code) {
            unLogin();
        } else if (-1 == code) {
            ToastUtils.showLong(message);
        } else if (20000 == code) {
            success(t);
        } else {
            // Any unlisted code, 0 included, is treated as success.
            success(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mContext != null) {
            mContext.hideLoading();
        }
        // Logged at info level under the subclass's name. String.valueOf prints "null" when the
        // exception has no message.
        Log.i(getClass().getName(), String.valueOf(e.getLocalizedMessage()));
        if (e instanceof UnknownHostException) {
            ToastUtils.showLong("找不到服务器，请稍后再试");
        } else if (e instanceof ConnectException) {
            ToastUtils.showLong("连接失败，请稍后再试");
        } else if (e instanceof SocketTimeoutException) {
            ToastUtils.showLong("连接超时，请稍后再试");
        } else if (e instanceof HttpException) {
            // 401 is silent, 403 and 404 have their own toasts, and any other status of 500 or
            // more counts as a server error.
            switch (((HttpException) e).code()) {
                case 401:
                    break;
                case 403:
                    ToastUtils.showLong("您无权限访问该内容");
                    break;
                case 404:
                    ToastUtils.showLong("访问内容不存在");
                    break;
                default:
                    if (((HttpException) e).code() >= 500) {
                        ToastUtils.showLong("服务器内部错误");
                    } else {
                        ToastUtils.showLong("未知错误" + e.getMessage());
                    }
            }
        } else {
            ToastUtils.showLong("未知错误" + e.getMessage());
        }
    }

    /**
     * Non-cancelable prompt; confirming opens LoginActivity in a cleared task, so no screen of
     * the ended session stays behind it.
     */
    public void unLogin() {
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setIcon(R.drawable.icon_tip)
                .setTitle("提示")
                .setMessage("请重新登录")
                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                    ActivityUtils.finishAllActivitiesExceptNewest();
                }).show();
    }

    public abstract void success(T t);

    @Override
    public void onComplete() {

    }
}
