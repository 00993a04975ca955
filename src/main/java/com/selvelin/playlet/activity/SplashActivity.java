package com.selvelin.playlet.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvelin.playlet.MyApp;
import com.selvelin.playlet.View.PrivateAgreementDialog;
import com.selvelin.playlet.bean.UserAgreementBean;
import com.selvelin.playlet.databinding.ActivitySplashBinding;
import com.selvelin.playlet.dialog.SplashDialog;
import com.selvelin.playlet.network.RetrofitUtils;
import com.selvelin.playlet.network.api.HomeService;
import com.selvelin.playlet.network.bean.BaseResBean;
import com.selvelin.playlet.utils.CommonSP;
import com.selvelin.playlet.utils.LogUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher. On the first run it asks for privacy consent; once consent is given (now or before),
 * it opens the main screen when logged in, else the login screen.
 */
public class SplashActivity extends AppCompatActivity {

    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (CommonSP.getInstance().getPrivacyPolicyAccept()) {
            goNext();
        } else {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        SplashDialog splashDialog = new SplashDialog();
        // Only the two buttons close it: there is no way on without an answer.
        splashDialog.setCancelable(false);
        splashDialog.setAgreementClick(() -> showAgreement(RetrofitUtils.getInstance()
                .createInterface(HomeService.class).getUserAgreement(new HashMap<>(16))));
        splashDialog.setOnPrivacyClick(() -> showAgreement(RetrofitUtils.getInstance()
                .createInterface(HomeService.class).getPrivacyPolicy(new HashMap<>(16))));
        splashDialog.setRefuseListener(this::finish);
        splashDialog.setConsentListener(() -> {
            // The SDKs may start only after consent; MyApp starts them itself on later launches.
            CommonSP.getInstance().savePrivacyPolicyAccept(true);
            ((MyApp) getApplication()).initSdk();
            goNext();
        });
        splashDialog.show(getSupportFragmentManager(), "splash");
    }

    /**
     * Shows the agreement the call fetches in PrivateAgreementDialog, with the same argument keys
     * as the other screens ("publish_time" is the creation time). A failure is only logged; an HTTP
     * error, a reply without data or a screen already stopped shows nothing.
     */
    private void showAgreement(Call<BaseResBean<UserAgreementBean>> call) {
        call.enqueue(new Callback<BaseResBean<UserAgreementBean>>() {
            @Override
            public void onResponse(Call<BaseResBean<UserAgreementBean>> call, Response<BaseResBean<UserAgreementBean>> response) {
                if (response.body() == null || response.body().getData() == null || getSupportFragmentManager().isStateSaved()) return;
                UserAgreementBean data = response.body().getData();
                PrivateAgreementDialog privateAgreementDialog = new PrivateAgreementDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", data.getTitle());
                bundle.putString("publish_time", data.getCreate_time());
                bundle.putString("update_time", data.getUpdate_time());
                bundle.putString("center", data.getDetail());
                privateAgreementDialog.setArguments(bundle);
                privateAgreementDialog.show(getSupportFragmentManager(), "agreement");
            }

            @Override
            public void onFailure(Call<BaseResBean<UserAgreementBean>> call, Throwable t) {
                LogUtil.e("onFailure");
            }
        });
    }

    private void goNext() {
        if (CommonSP.getInstance().getIsLogin()) {
            ARouter.getInstance().build("/main/main_act").navigation();
        } else {
            ARouter.getInstance().build("/main/login_act").navigation();
        }
        finish();
    }
}
