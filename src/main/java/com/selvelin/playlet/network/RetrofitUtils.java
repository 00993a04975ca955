/*
 * Builds a Retrofit instance on an OkHttp client that adds an Authorization header, logs full
 * bodies and runs a JSON check, then turns service interfaces such as HomeService into callable
 * implementations. getInstance builds everything anew on each call, so the client and its header
 * reflect the token saved at that moment. Responses are parsed with Gson, and callbacks are
 * delivered on the main thread.
 */
package com.selvelin.playlet.network;

import android.os.Handler;
import android.os.Looper;

import com.selvelin.playlet.network.callback.HandleErrorInterceptor;
import com.selvelin.playlet.network.interceptor.HttpCommonInterceptor;
import com.selvelin.playlet.network.interceptor.HttpLoggingInterceptor;
import com.selvelin.playlet.utils.CommonSP;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 封装retrofit对象的类
 */
public class RetrofitUtils {
    private Retrofit mRetrofit;

    private static final int DEFAULT_TIMEOUT = 60;

    private RetrofitUtils() {
        // The token is read once here and fixed into this client's header, so a token saved later
        // only applies to instances built after it.
        HttpCommonInterceptor headerInterceptor = new HttpCommonInterceptor.Builder()
                .addHeaderParams("Authorization", CommonSP.getInstance().getToken())
                .build();
        // Application interceptors run in the order added, so the logger sees the request after
        // the Authorization header is set; each connect, read and write step may take up to 60
        // seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(new HandleErrorInterceptor())
                .retryOnConnectionFailure(true);


        // The playlet.base_url system property overrides the default base URL. Posting through a
        // Handler on the main looper makes enqueue callbacks, such as the callback classes here,
        // run on the UI thread.
        mRetrofit = new Retrofit.Builder().baseUrl(System.getProperty("playlet.base_url", "https://api.sample.example/"))
                .client(builder.build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    //每次调用都创建新的实例，以便带上当前的token
    public static RetrofitUtils getInstance() {

        return new RetrofitUtils();
    }

    /**
     * 将接口service交给retrofit去实现 这里写的是范型方法 接口的类型是动态的 在外面传递 注意<T>的使用
     */
    public <T> T createInterface(Class<T> destClass) {
        return mRetrofit.create(destClass);
    }

    public static Map getRequestMap() {
        Map map = new HashMap(16);
        map.put("dev", 1);
        map.put("token", "");
        return map;
    }

}
