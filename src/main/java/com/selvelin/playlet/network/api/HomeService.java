/*
 * Declares the backend endpoints that RetrofitUtils.createInterface turns into Call objects, each
 * returning a BaseResBean envelope around a typed payload. Endpoints use one of three styles. JSON
 * posts take a prebuilt RequestBody and set the Content-Type header. Form posts send a map as
 * url-encoded fields. The agreement pages are GET requests whose map becomes query parameters.
 * Paths without a leading slash are appended to the base URL's path, while the update path's
 * leading slash makes it resolve from the host root. Endpoints typed with Object declare no
 * payload type, so Gson yields generic maps or lists for any data present.
 */
package com.selvelin.playlet.network.api;

import com.selvelin.playlet.bean.AdSettingBean;
import com.selvelin.playlet.bean.CustomDjListBean;
import com.selvelin.playlet.bean.GoodsData;
import com.selvelin.playlet.bean.LoginBean;
import com.selvelin.playlet.bean.LogoutBean;
import com.selvelin.playlet.bean.MyPayBean;
import com.selvelin.playlet.bean.PlaySettingBean;
import com.selvelin.playlet.bean.UserAgreementBean;
import com.selvelin.playlet.bean.UserInfoBean;
import com.selvelin.playlet.network.bean.BaseResBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * A Call returned here can run only once, so use clone to retry. Enqueue it with
 * BaseRequestCallBackCopy or BaseRequestCallBackNoError to have the envelope unwrapped on the main
 * thread.
 */
public interface HomeService {

    String MediaType_Json = "application/json;charset=UTF-8";


    /**
     * 登录
     */
    @Headers("Content-Type: application/json")
    @POST("member/login/login")
    Call<BaseResBean<LoginBean>> login(@Body RequestBody map);

    /**
     * 获取自定义dj列表
     */
    @Headers("Content-Type: application/json")
    @POST("playlet/index/get_list")
    Call<BaseResBean<CustomDjListBean>> getCustomDjList(@Body RequestBody map);

    /**
     * 更新自定义dj
     */
    @Headers("Content-Type: application/json")
    @POST("/playlet/index/update")
    Call<BaseResBean<Object>> updateCustomDjList(@Body RequestBody map);


    /**
     * 我的---个人中心数据
     */
    @FormUrlEncoded
    @POST("member/personal/material")
    Call<BaseResBean<UserInfoBean>> getUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 查询配置数据
     */
    @FormUrlEncoded
    @POST("playlet/index/setting")
    Call<BaseResBean<PlaySettingBean>> getPlayletSetting(@FieldMap Map<String, Object> map);

    /**
     * 查看开通vip的商品
     */
    @FormUrlEncoded
    @POST("member/personal/vip_goods")
    Call<BaseResBean<GoodsData>> getVipGoods(@FieldMap Map<String, Object> map);


    /**
     * 开通vip
     */
    @Headers("Content-Type: application/json")
    @POST("payment/pay/vip")
    Call<BaseResBean<MyPayBean>> openVip(@Body RequestBody params);

    /**
     * 注销账号提示
     */
    @FormUrlEncoded
    @POST("member/personal/logoff_tips")
    Call<BaseResBean<LogoutBean>> getLogoutTips(@FieldMap Map<String, Object> map);

    /**
     * 确认注销
     */
    @Headers("Content-Type: application/json")
    @POST("member/personal/logOff")
    Call<BaseResBean<Object>> logOff(@Body RequestBody body);

    /**
     * 获取广告
     */
    @FormUrlEncoded
    @POST("playlet/index/adv_setting")
    Call<BaseResBean<AdSettingBean>> getAdvSetting(@FieldMap Map<String, Object> map);

    /**
     * 用户协议
     */
    @GET("system/agreement/user_agreement")
    Call<BaseResBean<UserAgreementBean>> getUserAgreement(@QueryMap Map<String, Object> map);

    /**
     * 隐私政策
     */
    @GET("system/agreement/privacy_policy")
    Call<BaseResBean<UserAgreementBean>> getPrivacyPolicy(@QueryMap Map<String, Object> map);

    /**
     * 隐私政策摘要
     */
    @GET("system/agreement/privacy_summary")
    Call<BaseResBean<UserAgreementBean>> getPrivacySummary(@QueryMap Map<String, Object> map);

    /**
     * 付款协议
     */
    @GET("system/agreement/pay_agreement")
    Call<BaseResBean<UserAgreementBean>> getPayAgreement(@QueryMap Map<String, Object> map);


}
