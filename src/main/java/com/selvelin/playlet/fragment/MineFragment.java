/*
 * Shows the user's profile tab: name, membership level and icon, an upgrade button, and buttons
 * for history, logout, account deletion and three agreement texts. onCreateView inflates the
 * binding and wires every click listener once through initView. onResume calls initData, which
 * fetches user info each time, stores the VIP level and name, and updates the views. Whether the
 * upgrade button shows depends on can_upgrade from the server and on the VIP_MODULE_CLOSE flag
 * applied by setPayBtn. Logout clears the stored login and VIP state before routing to the login
 * screen and finishing the host activity.
 */
package com.selvelin.playlet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.DoubleButtonDialog;
import com.selvelin.playlet.View.PrivateAgreementDialog;
import com.selvelin.playlet.bean.UserAgreementBean;
import com.selvelin.playlet.bean.UserInfoBean;
import com.selvelin.playlet.databinding.FragmentMineBinding;
import com.selvelin.playlet.glide.GlideImageLoader;
import com.selvelin.playlet.network.RetrofitUtils;
import com.selvelin.playlet.network.api.HomeService;
import com.selvelin.playlet.network.bean.BaseResBean;
import com.selvelin.playlet.network.callback.BaseRequestCallBackCopy;
import com.selvelin.playlet.utils.CommonSP;
import com.selvelin.playlet.utils.LogUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragment extends Fragment {


    /**
     * Created in onCreateView before initView runs, because initView and every later callback
     * write through it.
     */
    private FragmentMineBinding mineBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mineBinding = FragmentMineBinding.inflate(inflater, container, false);
        // Listeners are wired once per view here, while data loads in onResume, so the views exist
        // before any reply arrives.
        initView();
        return mineBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on each resume, so the shown level follows the server after the user returns
        // from another screen.
        initData();
    }

    private void initData() {
        RetrofitUtils.getInstance().createInterface(HomeService.class)
                .getUserInfo(new HashMap<>(16))
                .enqueue(new BaseRequestCallBackCopy<UserInfoBean>(getContext()) {
                    @Override
                    public void onSuccessful(UserInfoBean bean) {
                        // Level and name are stored before the views change, on every successful
                        // reply.
                        CommonSP.getInstance().setInt(CommonSP.VIP_LEVEL, bean.getVip_level());
                        CommonSP.getInstance().setStr(CommonSP.VIP_NAME, bean.getVip_name());
                        mineBinding.userName.setText(bean.getName());
                        // For a level outside 1 to 3, the default branch below replaces this with
                        // 普通用户.
                        mineBinding.vipLevelText.setText(bean.getVip_name());
                        GlideImageLoader.withCircleCrop(getContext(), bean.getAvatar(), mineBinding.userPhotoIv);

                        // Reset before the switch so levels 1 to 3 do not keep the text the
                        // default branch wrote on an earlier reply.
                        mineBinding.upgradeVipBtn.setText("升级会员");
                        switch (bean.getVip_level()) {
                            // Although default is written first, Java still matches cases 1, 2 and
                            // 3 first; level 0 or any other value lands here.
                            default:
                                mineBinding.vipLevelText.setText("普通用户");
                                mineBinding.upgradeVipBtn.setText("开通会员,畅享精彩");
                                mineBinding.vipLevelIcon.setImageResource(R.drawable.vip_common_icon);
                                break;
                            case 1:
                                mineBinding.vipLevelIcon.setImageResource(R.drawable.vip_month_icon);
                                break;
                            case 2:
                                mineBinding.vipLevelIcon.setImageResource(R.drawable.vip_year_icon);
                                break;
                            case 3:
                                mineBinding.vipLevelIcon.setImageResource(R.drawable.vip_lifelong_icon);
                                break;
                        }

                        // When can_upgrade is true, the button is shown and setPayBtn may hide it
                        // again if the module flag is true. When it is false, vipMsg is shown
                        // instead.
                        if (bean.isCan_upgrade()) {
                            mineBinding.upgradeVipBtn.setVisibility(View.VISIBLE);
                            mineBinding.vipMsg.setVisibility(View.GONE);
                            setPayBtn();
                        } else {
                            mineBinding.upgradeVipBtn.setVisibility(View.GONE);
                            mineBinding.vipMsg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void initView() {
        // Opens the recent viewing route with no extras.
        mineBinding.historyBtn.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/recent_viewing_act").navigation();
        });

        mineBinding.logoutBtn.setOnClickListener(v -> {
            //弹出
            DoubleButtonDialog doubleButtonDialog = new DoubleButtonDialog();

            // The stored state is cleared before routing, so the login screen starts from a
            // logged-out store.
            doubleButtonDialog.setOnDeleteClick(new DoubleButtonDialog.OnDeleteClick() {
                @Override
                public void onDeleteClick() {
                    // Clears the token, sets the login flag to false, and resets both VIP_LEVEL
                    // and IS_VIP to 0, so no member state carries over to the next login.
                    CommonSP.getInstance().saveToken("");
                    CommonSP.getInstance().saveIsLogin(false);
                    CommonSP.getInstance().setInt(CommonSP.VIP_LEVEL, 0);
                    CommonSP.getInstance().setInt(CommonSP.IS_VIP, 0);
                    //启动登录页面
                    ARouter.getInstance().build("/main/login_act").navigation();
                    // Finishing the host activity keeps the back button from returning to this tab
                    // after logout.
                    getActivity().finish();
                }
            });

            doubleButtonDialog.show(getChildFragmentManager(), "joe");
        });

        mineBinding.deleteAccountBtn.setOnClickListener(v -> {
            // Account deletion runs on its own route; no stored state is cleared here.
            ARouter.getInstance().build("/main/logout_act").navigation();
        });

        // The three agreement buttons differ only in the endpoint they call. Each fills the same
        // argument keys: title, publish_time, update_time and center. An HTTP error, a reply
        // without data or a tab already left or stopped shows nothing.
        mineBinding.privateAgreementBtn.setOnClickListener(v -> {
            // Empty parameter map; 16 is only its initial capacity.
            HashMap<String, Object> map = new HashMap<>(16);
            RetrofitUtils.getInstance().createInterface(HomeService.class)
                    .getPrivacyPolicy(map)
                    .enqueue(new Callback<BaseResBean<UserAgreementBean>>() {

                        @Override
                        public void onResponse(@NonNull Call<BaseResBean<UserAgreementBean>> call, @NonNull Response<BaseResBean<UserAgreementBean>> response) {
                            // The dialog is shown only while the fragment is added and its state
                            // is not saved, since committing a dialog through the child
                            // FragmentManager after that throws.
                            if (response.body() == null || response.body().getData() == null || !isAdded() || isStateSaved()) return;
                            LogUtil.e("onResponse--" + response.body().getData().toString());
                            UserAgreementBean bean = response.body().getData();
                            PrivateAgreementDialog dialog = new PrivateAgreementDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", bean.getTitle());
                            // create_time is stored under the publish_time key, and detail under
                            // center.
                            bundle.putString("publish_time", bean.getCreate_time());
                            bundle.putString("update_time", bean.getUpdate_time());
                            bundle.putString("center", bean.getDetail());
                            dialog.setArguments(bundle);
                            dialog.show(getChildFragmentManager(), "joe");
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResBean<UserAgreementBean>> call, @NonNull Throwable t) {
                            // Failures are only logged; the user sees no message.
                            LogUtil.e("onFailure");
                        }
                    });
        });

        mineBinding.agreementShoutBtn.setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>(16);
            RetrofitUtils.getInstance().createInterface(HomeService.class)
                    .getPrivacySummary(map)
                    .enqueue(new Callback<BaseResBean<UserAgreementBean>>() {

                        @Override
                        public void onResponse(@NonNull Call<BaseResBean<UserAgreementBean>> call, @NonNull Response<BaseResBean<UserAgreementBean>> response) {
                            if (response.body() == null || response.body().getData() == null || !isAdded() || isStateSaved()) return;
                            LogUtil.e("onResponse--" + response.body().getData().toString());
                            UserAgreementBean bean = response.body().getData();
                            PrivateAgreementDialog dialog = new PrivateAgreementDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", bean.getTitle());
                            bundle.putString("publish_time", bean.getCreate_time());
                            bundle.putString("update_time", bean.getUpdate_time());
                            bundle.putString("center", bean.getDetail());
                            dialog.setArguments(bundle);
                            dialog.show(getChildFragmentManager(), "joe");
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResBean<UserAgreementBean>> call, @NonNull Throwable t) {
                            LogUtil.e("onFailure");
                        }
                    });
        });

        mineBinding.userAgreementBtn.setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>(16);
            RetrofitUtils.getInstance().createInterface(HomeService.class)
                    .getUserAgreement(map)
                    .enqueue(new Callback<BaseResBean<UserAgreementBean>>() {

                        @Override
                        public void onResponse(@NonNull Call<BaseResBean<UserAgreementBean>> call, @NonNull Response<BaseResBean<UserAgreementBean>> response) {
                            if (response.body() == null || response.body().getData() == null || !isAdded() || isStateSaved()) return;
                            LogUtil.e("onResponse--" + response.body().getData().toString());
                            UserAgreementBean bean = response.body().getData();
                            PrivateAgreementDialog dialog = new PrivateAgreementDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", bean.getTitle());
                            bundle.putString("publish_time", bean.getCreate_time());
                            bundle.putString("update_time", bean.getUpdate_time());
                            bundle.putString("center", bean.getDetail());
                            dialog.setArguments(bundle);
                            dialog.show(getChildFragmentManager(), "joe");
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResBean<UserAgreementBean>> call, @NonNull Throwable t) {
                            LogUtil.e("onFailure");
                        }
                    });
        });

        // Applies the stored flag once at view creation; initData calls it again after each reply
        // whose can_upgrade is true.
        setPayBtn();
        mineBinding.upgradeVipBtn.setOnClickListener(v -> {
            // No level check here, unlike the member tab; the button's visibility is the only gate
            // on reaching the pay route.
            ARouter.getInstance()
                    .build("/main/pay_act")
                    .withInt("enterType", 2)
                    .navigation();
        });
    }

    /**
     * The flag is read with a default of true, so the upgrade button stays hidden until the flag
     * is stored as false.
     */
    public void setPayBtn() {
        if (CommonSP.getInstance().getBoolean(CommonSP.VIP_MODULE_CLOSE, true)) {
            mineBinding.upgradeVipBtn.setVisibility(View.GONE);
        } else {
            mineBinding.upgradeVipBtn.setVisibility(View.VISIBLE);
        }
    }

}
