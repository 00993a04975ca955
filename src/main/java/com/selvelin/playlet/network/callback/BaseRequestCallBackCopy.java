/*
 * Unwraps the BaseResBean envelope for Retrofit callbacks. A response with code 1 passes its data
 * to onSuccessful, and any other code shows the server's msg as a toast. A non-2xx status, an
 * unreadable body or a transport failure shows the generic network error string instead. onFinish
 * is called first in onResponse but after the toast in onFailure, so subclasses should not rely on
 * it running after the result is handled.
 */
package com.selvelin.playlet.network.callback;

import android.content.Context;

import com.selvelin.playlet.R;
import com.selvelin.playlet.network.bean.BaseResBean;
import com.selvelin.playlet.utils.LogUtil;
import com.selvelin.playlet.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 封装回调 统一处理自定义异常
 *
 */
public abstract class BaseRequestCallBackCopy<T> implements Callback<BaseResBean<T>> {
    /**
     * Used for the toasts and to resolve the error string resource, and held strongly by the
     * callback.
     */
    private Context mContext;

    public BaseRequestCallBackCopy(Context context) {
        mContext = context;
    }

    //实现回调方法 成功时调用
    public abstract void onSuccessful(T data);

    //结束时调用 网络请求成功或失败都会回调这个方法 用来实现一些 其他的逻辑
    public abstract void onFinish();

    //统一的异常处理 弹出错误信息
    private void onError(T data, String message) {
        LogUtil.e("onError==exception----我是自定义统一处理异常方法======================");
        try {
            ToastUtils.show(mContext, message);
            LogUtil.e(":::错误信息==" + message);
        } catch (Exception e) {
            LogUtil.e("Exception==" + e.toString());
        }
    }

    @Override
    public void onResponse(Call<BaseResBean<T>> call, Response<BaseResBean<T>> response) {
        onFinish();
        // A non-2xx status skips both onSuccessful and onError, so the subclass learns of it only
        // through the earlier onFinish call.
        if (!response.isSuccessful()) {
            LogUtil.e("onError:响应失败");
            ToastUtils.show(mContext, mContext.getString(R.string.base_network_error));
            return;
        }

        // A null body, or an exception thrown by onSuccessful itself, is caught here and shows
        // the generic network toast.
        try {
            BaseResBean<T> baseResBean = response.body();
            int code = baseResBean.getCode();
            LogUtil.e("code==" + code);
            LogUtil.e("message==" + baseResBean.getMsg());
            T data = baseResBean.getData();
            // Only code 1 counts as success. A 2xx response with code 0, say, goes to onError,
            // whose toast shows the envelope's msg and discards data.
            if (code == 1) {
                //网络请求成功的时候回调给业务层去处理
                onSuccessful(data);
            } else {
                //如果不成功则交给统一处理的方法
                onError(data, baseResBean.getMsg());
            }
        } catch (Exception e) {
            LogUtil.e("eeeeee==" + e.toString());
            ToastUtils.show(mContext, mContext.getString(R.string.base_network_error));
        }

    }

    /**
     * 这里是访问失败 可能是网络断开了 或者连接不上服务器 等其他原因
     * 的回调
     */
    @Override
    public void onFailure(Call<BaseResBean<T>> call, Throwable e) {
        ToastUtils.show(mContext, mContext.getString(R.string.base_network_error));
        LogUtil.e("大多数是网络故障和参数解析失败==onFailure===" + e.getMessage());
        onFinish();
    }
}
