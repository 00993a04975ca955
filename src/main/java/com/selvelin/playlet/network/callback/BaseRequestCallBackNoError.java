package com.selvelin.playlet.network.callback;

import android.content.Context;

import com.selvelin.playlet.network.bean.BaseResBean;
import com.selvelin.playlet.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 封装回调 处理自定义异常 得自己实现异常的处理
 *
 */
public abstract class BaseRequestCallBackNoError<T> implements Callback<BaseResBean<T>> {
    private Context mContext;

    public BaseRequestCallBackNoError(Context context) {
        mContext = context;
    }

    //实现回调方法 成功时调用
    public abstract void onSuccessful(T data);

    /**
     * Called for any code other than 1. It gets the whole response so the subclass can read the
     * code and the message.
     */
    public abstract void onError(BaseResBean<T> data);

    //结束时调用 网络请求成功或失败都会回调这个方法 用来实现一些 其他的逻辑
    public abstract void onFinish();

    /**
     * Called for non-2xx responses, empty bodies and transport failures. By default it only logs,
     * so override it to give the user feedback.
     */
    public void onNetworkError() {
        LogUtil.e("onNetwork onError onNetworkError");
    }

    @Override
    public void onResponse(Call<BaseResBean<T>> call, Response<BaseResBean<T>> response) {
        // onFinish always comes before the outcome callback, here and in onFailure.
        onFinish();
        if (!response.isSuccessful()) {
            LogUtil.e("onError:响应失败");
            onNetworkError();
            return;
        }
        LogUtil.e("isSuccessful");
        // A null body, or an exception thrown by the subclass callbacks, is caught, logged and
        // reported through onNetworkError.
        try {
            BaseResBean<T> baseResBean = response.body();
            int code = baseResBean.getCode();
            T data = baseResBean.getData();
            if (code == 1) {
                //网络请求成功的时候回调给业务层去处理
                onSuccessful(data);
            } else {
                //如果不成功则交给子类自己实现的方法去处理
                onError(baseResBean);
            }
        } catch (Exception e) {
            LogUtil.e("eeeeee==" + e.toString());
            onNetworkError();
        }

    }

    /**
     * 这里是访问失败 可能是网络断开了 或者连接不上服务器 等其他原因
     * 的回调
     */
    @Override
    public void onFailure(Call<BaseResBean<T>> call, Throwable e) {
        LogUtil.e("大多数是网络故障和参数解析失败==onFailure===" + e.getMessage());
        onFinish();
        onNetworkError();
    }
}
