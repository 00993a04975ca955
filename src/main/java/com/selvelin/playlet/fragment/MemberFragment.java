/*
 * Shows either a membership purchase card or the current member card, refreshed every time the
 * fragment resumes. On resume, initView reads a discount coupon cached as JSON under
 * LIFELONG_MEMBER, or fetches VIP goods and caches the coupon, then passes it to setCard. setCard
 * requests user info and picks showPurchaseCard for level 0 or showVipLayout for any other level;
 * showVipLayout requests user info again to fill avatar, names and expiry. All network callbacks
 * write to the views through the shared binding field, and setPayBtn applies the VIP_MODULE_CLOSE
 * flag to both price buttons.
 */
package com.selvelin.playlet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selvelin.playlet.R;
import com.selvelin.playlet.bean.GoodsData;
import com.selvelin.playlet.bean.GoodsData.DisCouponBean;
import com.selvelin.playlet.bean.UserInfoBean;
import com.selvelin.playlet.databinding.FragmentMemberBinding;
import com.selvelin.playlet.glide.GlideImageLoader;
import com.selvelin.playlet.network.RetrofitUtils;
import com.selvelin.playlet.network.api.HomeService;
import com.selvelin.playlet.network.callback.BaseRequestCallBackCopy;
import com.selvelin.playlet.utils.CommonSP;

import java.util.HashMap;

public class MemberFragment extends Fragment {

    /**
     * Set in onCreateView; each network callback below writes to the views through it.
     */
    private FragmentMemberBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMemberBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen reloads the cards and fetches
        // user info again.
        initView();
    }

    private void initView() {
        // An empty string, the default for a missing entry, means no coupon has been cached yet
        // and the goods request is made.
        String couponJson = CommonSP.getInstance().getStr(CommonSP.LIFELONG_MEMBER, "");
        if (TextUtils.isEmpty(couponJson)) {
            RetrofitUtils.getInstance().createInterface(HomeService.class)
                    .getVipGoods(new HashMap<>())
                    .enqueue(new BaseRequestCallBackCopy<GoodsData>(getContext()) {
                        @Override
                        public void onSuccessful(GoodsData data) {
                            try {
                                // If data itself is null, this call throws and the catch ends the
                                // callback without calling setCard. A null coupon is still passed
                                // on, and setCard then skips the price texts.
                                DisCouponBean disCouponBean = data.getDis_coupon();
                                String str = JSON.toJSONString(disCouponBean);
                                // The cache is written before setCard runs. If setCard then
                                // throws, the coupon is still stored, and the next resume takes
                                // the cached branch. A missing coupon is not cached.
                                if (disCouponBean != null) CommonSP.getInstance().setStr(CommonSP.LIFELONG_MEMBER, str);
                                setCard(disCouponBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        } else {
            // Rebuilds the coupon from the JSON stored by the network branch; no goods request is
            // made on this path.
            DisCouponBean disCouponBean = JSON.parseObject(couponJson, DisCouponBean.class);
            setCard(disCouponBean);
        }
    }

    private void setCard(DisCouponBean disCouponBean) {
        // The VIP level in this reply, not one read from storage, decides which card is shown.
        RetrofitUtils.getInstance().createInterface(HomeService.class)
                .getUserInfo(new HashMap<>(16))
                .enqueue(new BaseRequestCallBackCopy<UserInfoBean>(getContext()) {
                    @Override
                    public void onSuccessful(UserInfoBean bean) {
                        // Level and name are stored before any view is touched, whichever card
                        // follows.
                        CommonSP.getInstance().setInt(CommonSP.VIP_LEVEL, bean.getVip_level());
                        CommonSP.getInstance().setStr(CommonSP.VIP_NAME, bean.getVip_name());

                        int level = bean.getVip_level();
                        // Level 0 shows the purchase card with the coupon price; levels 1, 2 and
                        // 3, and any other non-zero value, switch to the member card.
                        if (level == 0) {
                            showPurchaseCard(disCouponBean, level);
                        } else {
                            showVipLayout(level);
                        }

                        // The flag is read with a default of true, so the cLayout banner stays
                        // hidden until the flag has been stored as false.
                        if (CommonSP.getInstance().getBoolean(CommonSP.VIP_MODULE_CLOSE, true)) {
                            binding.cLayout.setVisibility(View.GONE);
                        } else {
                            binding.cLayout.setVisibility(View.VISIBLE);
                        }
                        // Example: a dis_amount of 10 gives the text 直降10元.
                        if (disCouponBean != null) binding.disPriceTv.setText("直降" + disCouponBean.getDis_amount() + "元");

                        // Checked after the module flag, so level 3 hides the banner even when the
                        // flag would show it.
                        if (level == 3) {
                            binding.cLayout.setVisibility(View.GONE);
                        }

                        // The listener captures level from this reply; at level 3 a tap does
                        // nothing, otherwise it opens the pay route with enterType 2.
                        binding.cLayout.setOnClickListener(v -> {
                            if (level != 3) {
                                ARouter.getInstance()
                                        .build("/main/pay_act")
                                        .withInt("enterType", 2)
                                        .navigation();
                            }

                        });
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Called only from setCard with level 0, so a tap on the price always opens the pay route.
     */
    private void showPurchaseCard(DisCouponBean disCouponBean, int level) {
        binding.cardLayout.setVisibility(View.VISIBLE);
        binding.cardLayoutCopy.setVisibility(View.GONE);

        // Text is the coupon price followed by "元开通"; without a coupon the layout text stays.
        if (disCouponBean != null) binding.priceOpenTv.setText(disCouponBean.getPrice() + "元开通");
        binding.priceOpenTv.setOnClickListener(v -> {
            if (level != 3) {
                ARouter.getInstance()
                        .build("/main/pay_act")
                        .withInt("enterType", 2)
                        .navigation();
            }
        });

        // Runs last so the module flag can still hide the price button after a coupon price was
        // written into it.
        setPayBtn();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * @param level vip等级
     */
    private void showVipLayout(int level) {
        // INVISIBLE keeps the purchase card's space in the layout, where GONE would remove it,
        // while the member card shows.
        binding.cardLayout.setVisibility(View.INVISIBLE);
        binding.cardLayoutCopy.setVisibility(View.VISIBLE);

        // The switch below reads the level from this new reply, not the level argument.
        RetrofitUtils.getInstance().createInterface(HomeService.class)
                .getUserInfo(new HashMap<>(16))
                .enqueue(new BaseRequestCallBackCopy<UserInfoBean>(getContext()) {
                    @Override
                    public void onSuccessful(UserInfoBean bean) {
                        CommonSP.getInstance().setInt(CommonSP.VIP_LEVEL, bean.getVip_level());
                        CommonSP.getInstance().setStr(CommonSP.VIP_NAME, bean.getVip_name());

                        GlideImageLoader.withCircleCrop(getContext(), bean.getAvatar(), binding.userPhotoIv);
                        binding.vipNameCopy.setText(bean.getVip_name());
                        binding.vipLevelCopy.setText(bean.getName());
                        binding.vipLevelCopy2.setText(bean.getName());
                        // A level outside 1 to 3 matches no case and leaves the expiry texts,
                        // level labels and icon as they were.
                        switch (bean.getVip_level()) {
                            case 1://使用期限  yyyy-MM-dd到期
                                binding.vipTime.setText(bean.getValid_time() + "到期");
                                binding.vipTime.setVisibility(View.VISIBLE);
                                binding.vipTimeLifelong.setVisibility(View.GONE);
                                binding.vipLevelCopy.setVisibility(View.VISIBLE);
                                binding.vipLevelCopy2.setVisibility(View.GONE);
                                binding.vipLevelIcon.setImageResource(R.drawable.vip_month_icon);
                                break;
                            case 2:
                                binding.vipTime.setText(bean.getValid_time() + "到期");
                                binding.vipTime.setVisibility(View.VISIBLE);
                                binding.vipTimeLifelong.setVisibility(View.GONE);
                                binding.vipLevelCopy.setVisibility(View.VISIBLE);
                                binding.vipLevelCopy2.setVisibility(View.GONE);
                                binding.vipLevelIcon.setImageResource(R.drawable.vip_year_icon);
                                break;
                            case 3:
                                // For level 3, valid_time is shown without the expiry suffix, in
                                // the separate lifelong text view.
                                binding.vipTimeLifelong.setText(bean.getValid_time());
                                binding.vipTime.setVisibility(View.GONE);
                                binding.vipTimeLifelong.setVisibility(View.VISIBLE);
                                binding.vipLevelCopy.setVisibility(View.GONE);
                                binding.vipLevelCopy2.setVisibility(View.VISIBLE);
                                binding.vipLevelIcon.setImageResource(R.drawable.vip_lifelong_icon);
                                break;
                        }

                        // When upgrading is allowed, setPayBtn then applies the module flag to
                        // the button. When it is not allowed, the button stays hidden.
                        if (bean.isCan_upgrade()) {
                            binding.priceOpenTvCopy.setVisibility(View.VISIBLE);
                            setPayBtn();
                        } else {
                            binding.priceOpenTvCopy.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Sets both price buttons together, whichever card is visible; the flag is read with a default
     * of true, so both stay hidden until it is stored as false.
     */
    public void setPayBtn() {
        if (CommonSP.getInstance().getBoolean(CommonSP.VIP_MODULE_CLOSE, true)) {
            binding.priceOpenTvCopy.setVisibility(View.GONE);
            binding.priceOpenTv.setVisibility(View.GONE);
        } else {
            binding.priceOpenTvCopy.setVisibility(View.VISIBLE);
            binding.priceOpenTv.setVisibility(View.VISIBLE);
        }
    }
}
