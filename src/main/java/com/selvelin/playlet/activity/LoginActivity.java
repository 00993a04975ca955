/*
 * Runs a WeChat login behind a consent check: the sign-in button starts third-party authorization
 * only after isRead is true, either from the checkbox or from the consent dialog. Authorization
 * through UMShareAPI returns user info, and its openid and access token are posted as JSON to the
 * login endpoint. On success the login flag, token and user id go into CommonSP, and the screen
 * routes to the guide or the main page. Both agreement links fetch their text from the server and
 * show it in a PrivateAgreementDialog.
 */
package com.selvelin.playlet.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvelin.playlet.BaseActivity;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.LoginAgreementDialog;
import com.selvelin.playlet.View.PrivateAgreementDialog;
import com.selvelin.playlet.bean.LoginBean;
import com.selvelin.playlet.bean.UserAgreementBean;
import com.selvelin.playlet.databinding.ActivityLoginBinding;
import com.selvelin.playlet.network.RetrofitUtils;
import com.selvelin.playlet.network.api.HomeService;
import com.selvelin.playlet.network.bean.BaseResBean;
import com.selvelin.playlet.network.callback.BaseRequestCallBackCopy;
import com.selvelin.playlet.network.params.LoginParams;
import com.selvelin.playlet.utils.CommonSP;
import com.selvelin.playlet.utils.LogUtil;
import com.selvelin.playlet.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    private static final String TAG = "dev-LoginActivity";

    /**
     * Inflated in onCreate before initView, which attaches every listener through it.
     */
    ActivityLoginBinding loginBinding;

    /**
     * Consent state, false for each new activity; the checkbox toggles it, and the consent dialog
     * sets it to true.
     */
    boolean isRead = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化ViewBinding
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(loginBinding.getRoot());
                
        initView();
    }


    private void initView() {

        //用户协议
        loginBinding.userAgreement.setOnClickListener(view -> showUserAgreement());

        //隐私政策
        loginBinding.privateAgreement.setOnClickListener(view -> showPrivateAgreement());

        LinearLayout wxLogin = findViewById(R.id.wx_login);
        // Without consent, a dialog opens instead. Its consent button sets isRead, ticks the
        // checkbox image and starts authorization, so one tap both agrees and logs in.
        wxLogin.setOnClickListener(view -> {

            if (isRead) {
                //微信登录
                authorization(SHARE_MEDIA.WEIXIN);
            } else {
                LoginAgreementDialog loginAgreementDialog = new LoginAgreementDialog();
                //点击了用户协议
                loginAgreementDialog.setOnAgreementListener(this::showUserAgreement);
                loginAgreementDialog.setOnPrivateAgreement(this::showPrivateAgreement);
                loginAgreementDialog.setOnConsentListener(new LoginAgreementDialog.OnConsentListener() {
                    @Override
                    public void onConsentClick() {
                        isRead = true;
                        loginBinding.checkBox.setImageResource(R.drawable.login_check_select);
                        //授权登录
                        authorization(SHARE_MEDIA.WEIXIN);
                    }
                });
                loginAgreementDialog.show(getSupportFragmentManager(), "login");
            }
        });

        //是否同意协议
        loginBinding.checkBox.setOnClickListener(view -> {
            isRead = !isRead;
            if (isRead) {
                loginBinding.checkBox.setImageResource(R.drawable.login_check_select);
            } else {
                loginBinding.checkBox.setImageResource(R.drawable.login_check_un_select);
            }
        });
    }


    final void showPrivateAgreement() {
        // An empty map sent as the query or body; 16 is only the initial capacity.
        HashMap<String, Object> params = new HashMap<>(16);
        RetrofitUtils.getInstance()
                .createInterface(HomeService.class)
                .getPrivacyPolicy(params)
                .enqueue(new Callback<BaseResBean<UserAgreementBean>>() {
                    @Override
                    public void onResponse(Call<BaseResBean<UserAgreementBean>> call, Response<BaseResBean<UserAgreementBean>> response) {
                        // Both agreements open the same dialog class with the same argument keys
                        // and tag; only the endpoint differs. "publish_time" is filled from the
                        // creation time. An HTTP error, a reply without data or a screen already
                        // stopped shows nothing, as a failure does.
                        if (response.body() == null || response.body().getData() == null || getSupportFragmentManager().isStateSaved()) return;
                        // Logs the whole data object at error level for every successful reply.
                        LogUtil.e("onResponse--" + response.body().getData().toString());
                        UserAgreementBean data = response.body().getData();
                        PrivateAgreementDialog privateAgreementDialog = new PrivateAgreementDialog();
                        Bundle bundle = new Bundle();
                        // These four keys are the arguments the dialog receives; both agreement
                        // methods fill them the same way.
                        bundle.putString("title", data.getTitle());
                        bundle.putString("publish_time", data.getCreate_time());
                        bundle.putString("update_time", data.getUpdate_time());
                        bundle.putString("center", data.getDetail());
                        privateAgreementDialog.setArguments(bundle);
                        // The tag "login" is shared with the user agreement and the consent
                        // dialog.
                        privateAgreementDialog.show(getSupportFragmentManager(), "login");
                    }

                    @Override
                    public void onFailure(Call<BaseResBean<UserAgreementBean>> call, Throwable t) {
                        // A network failure is only logged; the user sees no message and no
                        // dialog.
                        LogUtil.e("onFailure");
                    }
                });
    }

    /**
     * Same flow as showPrivateAgreement, but it calls getUserAgreement.
     */
    final void showUserAgreement() {
        HashMap<String, Object> map = new HashMap<>(16);
        RetrofitUtils.getInstance()
                .createInterface(HomeService.class)
                .getUserAgreement(map)
                .enqueue(new Callback<BaseResBean<UserAgreementBean>>() {
                    @Override
                    public void onResponse(Call<BaseResBean<UserAgreementBean>> call, Response<BaseResBean<UserAgreementBean>> response) {
                        // DialogFragment.show commits a fragment transaction, which throws once
                        // the activity state is saved; isStateSaved() lets a late reply be dropped
                        // instead.
                        if (response.body() == null || response.body().getData() == null || getSupportFragmentManager().isStateSaved()) return;
                        LogUtil.e("onResponse--" + response.body().getData().toString());
                        UserAgreementBean data = response.body().getData();
                        PrivateAgreementDialog privateAgreementDialog = new PrivateAgreementDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", data.getTitle());
                        bundle.putString("publish_time", data.getCreate_time());
                        bundle.putString("update_time", data.getUpdate_time());
                        bundle.putString("center", data.getDetail());
                        privateAgreementDialog.setArguments(bundle);
                        privateAgreementDialog.show(getSupportFragmentManager(), "login");

                    }

                    @Override
                    public void onFailure(Call<BaseResBean<UserAgreementBean>> call, Throwable t) {
                        LogUtil.e("onFailure");
                    }
                });
    }

    /**
     * CountDownTimer calls onTick every interval milliseconds until totalTime has passed, then
     * calls onFinish; both callbacks here do nothing.
     */
    public class TimerCountdown extends CountDownTimer {

        /**
         * totalTime：倒计时总时长（毫秒）
         * interval：onTick 的调用间隔（毫秒）
         */
        private long totalTime;
        /**
         * Copies of the constructor values, which CountDownTimer itself keeps privately.
         */
        private long interval;

        public TimerCountdown(long totalTime, long interval, ProgressBar progressBar) {
            super(totalTime, interval);
            this.totalTime = totalTime;
            this.interval = interval;

        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 微信授权
     *
     * @param platform 授权平台
     */
    final void authorization(SHARE_MEDIA platform) {
        // getPlatformInfo authorizes with the chosen platform and, on success, passes a map of
        // user fields to onComplete; errors and cancellation arrive through the other callbacks.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> userInfo) {
                LogUtil.d(TAG, "onComplete 授权完成");
                LogUtil.d(TAG, "map " + userInfo.keySet().toString());
                // Keys missing from the map return null. Only uid is tested below; the others are
                // passed on as they are.
                String uid = userInfo.get("uid");
                String openid = userInfo.get("openid");
                String name = userInfo.get("name");
                String accessToken = userInfo.get("accessToken");
                String unionid = userInfo.get("unionid");

                ToastUtils.show(getApplicationContext(), name + "：授权成功");
                LogUtil.e(TAG + "第三方信息", "uid=" + uid);
                LogUtil.e(TAG + "第三方信息", "map=" + userInfo.keySet().toString());
                // A non-empty uid counts as a usable authorization; wxLogin puts only openid and
                // accessToken into the request body.
                if (!TextUtils.isEmpty(uid)) {
                    //uid 不为空则调用微信登录接口
                    wxLogin( openid, accessToken, unionid);
                } else {
                    ToastUtils.show(LoginActivity.this, "第三方信息获取失败");
                }
                // Removes the SDK's stored WeChat authorization after every completed WeChat
                // attempt, whether or not uid was present.
                if(share_media == SHARE_MEDIA.WEIXIN){
                UMShareAPI.get(LoginActivity.this).deleteOauth(LoginActivity.this, SHARE_MEDIA.WEIXIN, null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                // Failure and cancellation are only logged, so the user stays on this screen
                // without a message.
                Log.d(TAG, "onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                Log.d(TAG, "onCancel 授权取消");
            }
        });
    }

    /**
     * 微信登录
     */
    private void wxLogin(String openid, String access_token,String unionId) {
        // The loading view is dismissed in the callback's onFinish.
        showLoading();
        // fastjson serializes the LoginParams fields into the JSON body.
        String json = com.alibaba.fastjson.JSON.toJSONString(new LoginParams(openid, access_token));
        // The charset in the media type makes OkHttp encode the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        RetrofitUtils.getInstance().createInterface(HomeService.class)
                .login(body)
                .enqueue(new BaseRequestCallBackCopy<LoginBean>(this) {
                     @Override
                     public void onFinish() {
                         LoginActivity.this.dismissLoading();
                     }

                     @Override
                     public void onSuccessful(LoginBean loginBean) {
                         //登录成功保存登录状态
                         CommonSP.getInstance().saveIsLogin(true);
                         CommonSP.getInstance().saveToken(loginBean.getToken().getAccess_token());
                         // The numeric member id is stored as text; an id of 42 is saved as "42".
                         CommonSP.getInstance().saveUserId(String.valueOf(loginBean.getMember().getId()));

                         ToastUtils.show(LoginActivity.this, "登录成功");

                         // getFirst stays true until GuideActivity.onCreate saves false, so only
                         // the first successful login shows the guide.
                         if (CommonSP.getInstance().getFirst()) {

                             //第一次进主页，跳转引导页
                             ARouter.getInstance().build("/main/Guide")
                                     .navigation();

                         } else {
                             //进入主页
                             ARouter.getInstance().build("/main/main_act")
                                     .navigation();
                         }

                         // Finishing removes the login screen, so Back from the next screen does
                         // not return to it.
                         LoginActivity.this.finish();

                     }
                 }
                );
    }

    private void initPermission() {

        RxPermissions rxPermissions = new RxPermissions(this);

        // requestEachCombined emits one Permission for the whole set. It is granted only when all
        // are granted; otherwise shouldShowRequestPermissionRationale is true if any denial can
        // still be asked again. Its name joins all the permission names.
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                // `permission.name` is granted !
                LogUtil.d("dev", permission.name + "All permissions are granted !");
            } else if (permission.shouldShowRequestPermissionRationale) {
                // Denied permission without ask never again
                LogUtil.d("dev", permission.name + " At least one denied permission without ask never again");
            } else {
                LogUtil.e("dev", permission.name + " At least one denied permission with ask never again" + "Need to go to the settings");
            }
        });

    }
}
