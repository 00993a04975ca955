/*
 * Runs a VIP purchase screen: a muted looping background video, a horizontal list of goods fetched
 * from the server, and a Lottie pay button whose embedded price text is rewritten to match the
 * chosen item. initView wires the views and creates the shared goods list, then initData fills it,
 * preselects the last item and, when a discount coupon arrives and enterType is not 2, shows a
 * WelfareDialog that shrinks onto that item before its price animates. Paying needs agreement
 * consent, either ticked or accepted in a dialog. pay() asks the server for order parameters and
 * hands them to WeChat or Alipay, and both success paths end in paySuccess. goods_id, vip_level
 * and vip_name hold the current choice that pay() and paySuccess read.
 */
package com.selvelin.playlet.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.TextDelegate;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.selvelin.playlet.BaseActivity;
import com.selvelin.playlet.MyApp;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.LightingAnimationView;
import com.selvelin.playlet.View.PayAgreementDialog;
import com.selvelin.playlet.View.PrivateAgreementDialog;
import com.selvelin.playlet.adapter.GoodsAdapter;
import com.selvelin.playlet.bean.GoodsData;
import com.selvelin.playlet.bean.MyPayBean;
import com.selvelin.playlet.bean.PayResultBean;
import com.selvelin.playlet.bean.UserAgreementBean;
import com.selvelin.playlet.bus.event.VipEvent;
import com.selvelin.playlet.databinding.ActivityPayBinding;
import com.selvelin.playlet.dialog.NewcomerWelfareDialog;
import com.selvelin.playlet.dialog.WelfareDialog;
import com.selvelin.playlet.network.RetrofitUtils;
import com.selvelin.playlet.network.api.HomeService;
import com.selvelin.playlet.network.bean.BaseResBean;
import com.selvelin.playlet.network.callback.BaseRequestCallBackCopy;
import com.selvelin.playlet.network.params.PayParams;
import com.selvelin.playlet.pay.PayResult;
import com.selvelin.playlet.pay.aliapy.AuthResult;
import com.selvelin.playlet.pay.wechat.PayCallBack;
import com.selvelin.playlet.pay.wechat.WeChatWay;
import com.selvelin.playlet.utils.CommonSP;
import com.selvelin.playlet.utils.LogUtil;
import com.selvelin.playlet.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayActivity extends BaseActivity {

    ActivityPayBinding payBinding;
    /**
     * Set by ARouter injection from the "enterType" extra, 0 when absent. The value 2 skips the
     * welfare dialog, and makes close, back and success finish without opening /main/main_act.
     */
    @Autowired
    int enterType;
    GoodsAdapter goodsAdapter;
    /**
     * Backing list shared with goodsAdapter: it is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same instance. It is created in initView and stays
     * empty until the goods request succeeds.
     */
    ArrayList<GoodsData.GoodsBean> goodsBeans;
    /**
     * goods_id, vip_level and vip_name describe the selected goods. They are set by initData, item
     * clicks and the newcomer dialog, and are read by pay() and paySuccess().
     */
    int goods_id;
    int vip_level;
    String vip_name;
    /**
     * Agreement consent; the pay button calls pay() directly only while this is true.
     */
    boolean isRead = false;
    /**
     * Either "wechat" or "alipay", switched by the two selector icons; it is sent to the server
     * and also picks the branch in pay()'s success handler.
     */
    private String pay_type = "wechat";
    /**
     * New-user coupon price from the goods reply, passed to NewcomerWelfareDialog; it stays empty
     * if the user closes before the reply arrives.
     */
    private String newCouponPrice = "";
    private SimpleExoPlayer player;
    /**
     * Becomes true once the newcomer dialog's open action runs, so a later close goes straight to
     * the main screen instead of showing the dialog again.
     */
    boolean isClose = false;
    /**
     * Size of the last goods item, measured in onGlobalLayout and used to work out where the
     * welfare dialog's view shrinks to.
     */
    private int itemWidth = 0, itemHeight = 0;
    /**
     * Kept in a field so the end of the welfare animation can remove it as well.
     */
    private View.OnLayoutChangeListener changeListener = null;
    /**
     * Text inside the Lottie pay button that setTextDelegate replaces. It is the key the
     * replacement is looked up by, so it has to equal the text baked into the animation.
     */
    String inputOr = "确认协议并支付98元";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payBinding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(payBinding.getRoot());
        // Runs before initData so enterType is in place when the goods reply decides whether to
        // show the welfare dialog.
        ARouter.getInstance().inject(this);
        initView();
        // android.resource URI of the bundled raw video, played by initPlayer.
        String playUrl = "android.resource://" + getPackageName() + "/" + R.raw.pay_video;
        initPlayer(payBinding.playerView, playUrl);
        // Must follow initView, which creates goodsBeans and goodsAdapter that the reply writes
        // into.
        initData();
    }

    private void initData() {
        // Requests the VIP goods with an empty parameter map. Any exception thrown while handling
        // the reply, such as indexing an empty list, is caught and only logged.
        RetrofitUtils.getInstance().createInterface(HomeService.class).getVipGoods(new HashMap<>()).enqueue(new BaseRequestCallBackCopy<GoodsData>(PayActivity.this) {
            @Override
            public void onSuccessful(GoodsData goodsBean) {
                try {
                    goodsBeans.addAll(goodsBean.getGoods());
                    // Preselects the last item, e.g. with 3 goods selectPos is 2.
                    int selectPos = goodsAdapter.getItemCount() - 1;
                    goodsBeans.get(selectPos).setSelect(true);
                    payBinding.priceRv.smoothScrollToPosition(selectPos);
                    goodsAdapter.notifyDataSetChanged();

                    // Puts the selected price into the button text and records the last item as
                    // the current choice.
                    String setText = "确认协议并支付" + goodsBeans.get(goodsBeans.size() - 1).getPrice() + "元";
                    setTextDelegate(inputOr, setText);
                    goods_id = goodsBeans.get(goodsBeans.size() - 1).getId();
                    vip_level = goodsBeans.get(goodsBeans.size() - 1).getLevel();
                    vip_name = goodsBeans.get(goodsBeans.size() - 1).getName();


                    newCouponPrice = goodsBean.getNew_coupon().getPrice();
                    String json = JSON.toJSONString(goodsBean.getDis_coupon());

                    // Without a discount coupon nothing is cached and no welfare offer is shown.
                    if (goodsBean.getDis_coupon() != null) CommonSP.getInstance().setStr(CommonSP.LIFELONG_MEMBER, json);
                    // Welfare path: coupon present and enterType not 2. Otherwise the pay button
                    // starts looping right away.
                    if (enterType != 2 && goodsBean.getDis_coupon() != null) {
                        // Filled with the item's screen position in onGlobalLayout and read later
                        // by the dismiss animation; it is an array so the nested listeners can
                        // share it.
                        int[] actLocation = new int[2];
                        changeListener = new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                LogUtil.e("onLayoutChange==");

                                // Null while the last item is not bound to a visible view.
                                ConstraintLayout rootView = (ConstraintLayout) goodsAdapter.getViewByPosition(goodsBeans.size() - 1, R.id.item_bg);
                                // Waits for a layout that has the last item on screen, then
                                // listens no more, so the welfare dialog is shown only once.
                                if (rootView == null) return;
                                v.removeOnLayoutChangeListener(this);

                                // Second stage: waits for the item's own layout pass so getWidth
                                // and getHeight are settled before they are measured.
                                rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        rootView.getLocationOnScreen(actLocation);
                                        itemWidth = rootView.getWidth();
                                        itemHeight = rootView.getHeight();
                                        LogUtil.e("itemWidth==" + itemWidth);
                                        LogUtil.e("itemHeight==" + itemHeight);
                                        // Removes itself so the dialog opens once.
                                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        final WelfareDialog welfareDialog = new WelfareDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("dis_amount", goodsBean.getDis_coupon().getDis_amount());
                                        bundle.putInt("dis_time", goodsBean.getDis_coupon().getDis_time());
                                        bundle.putString("name", goodsBean.getDis_coupon().getName());
                                        welfareDialog.setArguments(bundle);
                                        // Not cancelable, so back or an outside tap cannot close
                                        // it; it closes through its dismiss callback and the
                                        // animation end below.
                                        welfareDialog.setCancelable(false);
                                        welfareDialog.setOnDismissClick(new WelfareDialog.OnDismissClick() {
                                            @Override
                                            public void onDismiss(ConstraintLayout constraintLayout
                                                    , int[] location, int viewWidth, int viewHeight) {
                                                LogUtil.e("location[0]==" + location[0]);
                                                LogUtil.e("location[1]==" + location[1]);
                                                if (constraintLayout != null) {
                                                    int width = itemWidth;
                                                    int height = itemHeight;
                                                    // Moves the dialog view so its bottom-right corner
                                                    // lands on the item's bottom-right corner. Example:
                                                    // item at x=600 with width 300, view width 200, view
                                                    // at x=100 gives 600+300-200-100 = 600 px to the
                                                    // right.
                                                    float targetTranslationX = (actLocation[0] + itemWidth - viewWidth) - location[0];
                                                    float targetTranslationY = (actLocation[1] + itemHeight - viewHeight) - location[1];


                                                    ValueAnimator animator1 = ValueAnimator.ofFloat(1.2f, 1.1f, 1.0f, 0.9f, 0.8f,
                                                            0.7f, 0.6f, 0.5f, 0.4f, 0.3f);
                                                    ValueAnimator animator2 = ValueAnimator.ofFloat(1.0f, 0.5f);
                                                    // The view grows slightly to 1.06, then shrinks to
                                                    // 0.3 and fades to half alpha while it travels to
                                                    // the item.
                                                    ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(constraintLayout,
                                                            PropertyValuesHolder.ofFloat("translationX", targetTranslationX),
                                                            PropertyValuesHolder.ofFloat("translationY", targetTranslationY),
                                                            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.02f, 1.04f, 1.06f, 1.00f, 0.90f, 0.80f, 0.70f, 0.60f
                                                                    , 0.50f, 0.40f, 0.30f),
                                                            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.02f, 1.04f, 1.06f, 1.00f, 0.90f, 0.80f, 0.70f,
                                                                    0.60f, 0.50f, 0.40f, 0.30f),
                                                            PropertyValuesHolder.ofFloat("alpha", 0.5f)
                                                            );


                                                    AnimatorSet animatorSet = new AnimatorSet();
                                                    animatorSet.play(animator3);
                                                    // An AnimatorSet duration applies to its child
                                                    // animations, so the flight takes 1 s.
                                                    animatorSet.setDuration(1000);
                                                    animatorSet.addListener(new Animator.AnimatorListener() {
                                                        @Override
                                                        public void onAnimationStart(Animator animator) {
                                                        }

                                                        @Override
                                                        public void onAnimationEnd(Animator animator) {
                                                            // Once the view has landed: close the dialog, drop
                                                            // the layout listener if it is still attached, light
                                                            // up the last item and count its price down.
                                                            welfareDialog.dismiss();
                                                            if(changeListener!=null)
                                                                payBinding.priceRv.removeOnLayoutChangeListener(changeListener);

                                                            LightingAnimationView lighting_view = (LightingAnimationView) goodsAdapter.getViewByPosition(goodsBeans.size() - 1, R.id.lighting_view);
                                                            if (lighting_view != null) {
                                                                lighting_view.setVisibility(View.VISIBLE);
                                                                lighting_view.startLightingAnimation();
                                                            }
                                                            TextView item_vip_price = (TextView) goodsAdapter.getViewByPosition(goodsBeans.size() - 1, R.id.item_vip_price);
                                                            double price = goodsBeans.get(goodsBeans.size() - 1).getPrice();
                                                            double originPrice = goodsBeans.get(goodsBeans.size() - 1).getOrigin_price();

                                                            // showPriceAni starts the looping pay button at its
                                                            // end, so on this path the button animates only
                                                            // after the price settles.
                                                            showPriceAni(item_vip_price, price, originPrice);
                                                        }

                                                        @Override
                                                        public void onAnimationCancel(Animator animator) {
                                                        }

                                                        @Override
                                                        public void onAnimationRepeat(Animator animator) {
                                                        }
                                                    });
                                                    animatorSet.start();
                                                }
                                            }
                                        });
                                        welfareDialog.show(getSupportFragmentManager(), "joe");
                                    }
                                });

                            }
                        };
                        payBinding.priceRv.addOnLayoutChangeListener(changeListener);
                    } else {
                        payBinding.payBtn.setRepeatCount(LottieDrawable.INFINITE);
                        payBinding.payBtn.playAnimation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("e==" + e.getMessage());
                }
            }

            @Override
            public void onFinish() {
            }
        });

    }

    private void showPriceAni(TextView tvPrice, double price, double originPrice) {
        // Counts the shown price down from double its value to the value over 1 s, e.g. 49 goes
        // from 98.00 to 49.00.
        ValueAnimator va = ValueAnimator.ofFloat((float) (price * 2), (float) price);
        va.setDuration(1000);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated float shadows the parameter; it is formatted to two decimals.
                float price = (float) animation.getAnimatedValue();
                tvPrice.setText(String.format("%.2f", price));
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                payBinding.payBtn.setRepeatCount(LottieDrawable.INFINITE);
                payBinding.payBtn.playAnimation();
            }
        });
        va.start();
    }


    private void initView() {
        // Lottie loads the images the animation references from the assets "images" folder.
        payBinding.payBtn.setImageAssetsFolder("images");
        // When enterType is not 2, the first close offers the newcomer coupon dialog and a close
        // after the offer was opened goes to the main screen; enterType 2 just finishes.
        payBinding.closeIv.setOnClickListener(v -> {
            if (enterType != 2) {
                if (isClose) {
                    ARouter.getInstance().build("/main/main_act").navigation();
                    finish();
                } else {
                    final NewcomerWelfareDialog newcomerWelfareDialog = new NewcomerWelfareDialog();
                    // Not cancelable, so the user has to pick delete or open.
                    newcomerWelfareDialog.setCancelable(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("newCouponPrice", newCouponPrice);
                    newcomerWelfareDialog.setArguments(bundle);
                    newcomerWelfareDialog.setOnDeleteClick(new NewcomerWelfareDialog.OnDeleteClick() {
                        @Override
                        public void onDeleteClick() {
                            // Declining the offer leaves for the main screen.
                            ARouter.getInstance().build("/main/main_act").navigation();
                            finish();
                        }
                    });

                    newcomerWelfareDialog.setOpenListener(new NewcomerWelfareDialog.OpenListener() {
                        @Override
                        public void onOpen() {
                            // Marks the offer as taken, then moves the selection to the first
                            // goods item.
                            isClose = true;
                            // Guard for the offer being opened before the goods reply has filled
                            // the list.
                            if (goodsBeans != null && goodsBeans.size() > 0) {
                                for (int i = 0; i < goodsBeans.size(); i++) {
                                    goodsBeans.get(i).setSelect(false);
                                }
                                goodsBeans.get(0).setSelect(true);
                                payBinding.priceRv.smoothScrollToPosition(0);
                                goodsAdapter.notifyDataSetChanged();

                                String setText = "确认协议并支付" + goodsBeans.get(0).getPrice() + "元";
                                setTextDelegate(inputOr, setText);
                                goods_id = goodsBeans.get(0).getId();
                                vip_level = goodsBeans.get(0).getLevel();
                                vip_name = goodsBeans.get(0).getName();
                            }
                        }
                    });
                    newcomerWelfareDialog.show(getSupportFragmentManager(), "news");
                }
            } else {
                finish();
            }
        });

        // The two payment icons act as a radio pair: each sets pay_type and swaps both check
        // images.
        payBinding.selectWxpayIv.setOnClickListener(v -> {
            pay_type = "wechat";
            payBinding.selectWxpayIv.setImageResource(R.drawable.login_check_select);
            payBinding.selectAlipayIv.setImageResource(R.drawable.login_check_un_select);
        });
        payBinding.selectAlipayIv.setOnClickListener(v -> {
            pay_type = "alipay";
            payBinding.selectAlipayIv.setImageResource(R.drawable.login_check_select);
            payBinding.selectWxpayIv.setImageResource(R.drawable.login_check_un_select);
        });

        // Toggles consent together with its check image.
        payBinding.selectReadIv.setOnClickListener(v -> {
            isRead = !isRead;
            if (isRead) {
                payBinding.selectReadIv.setImageResource(R.drawable.login_check_select);
            } else {
                payBinding.selectReadIv.setImageResource(R.drawable.login_check_un_select);
            }
        });
        // Without consent, a dialog offers to read the agreement or to consent and pay at once.
        payBinding.payBtn.setOnClickListener(v -> {
            if (isRead) {
                pay();
            } else {
                PayAgreementDialog payAgreementDialog = new PayAgreementDialog();
                payAgreementDialog.setOnAgreementListener(new PayAgreementDialog.OnAgreementListener() {
                    @Override
                    public void onAgreementClick() {
                        showPayAgreement();
                    }
                });
                payAgreementDialog.setOnConsentListener(new PayAgreementDialog.OnConsentListener() {
                    @Override
                    public void onConsentClick() {
                        // Consent is stored, so later taps on the pay button pay straight away.
                        isRead = true;
                        payBinding.selectReadIv.setImageResource(R.drawable.login_check_select);
                        pay();
                    }
                });
                payAgreementDialog.show(getSupportFragmentManager(), "jeo");
            }
        });

        // Horizontal list; goodsAdapter renders goodsBeans with item_vip_type rows.
        payBinding.priceRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        goodsBeans = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(R.layout.item_vip_type, goodsBeans);
        payBinding.priceRv.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The button text and the chosen id, level and name are updated on every tap, even
                // on the item already selected.
                String setText = "确认协议并支付" + goodsBeans.get(position).getPrice() + "元";
                setTextDelegate(inputOr, setText);
                goods_id = goodsBeans.get(position).getId();
                vip_level = goodsBeans.get(position).getLevel();
                vip_name = goodsBeans.get(position).getName();

                // Selection flags are reset and the list refreshed only when the tapped item was
                // not already selected.
                if (!goodsBeans.get(position).isSelect()) {
                    for (int i = 0; i < goodsBeans.size(); i++) {
                        goodsBeans.get(i).setSelect(false);
                    }
                    goodsBeans.get(position).setSelect(true);
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });

        payBinding.payAgreement.setOnClickListener(v -> {
            showPayAgreement();
        });
    }

    public void showPayAgreement() {
        // Empty parameter map, so the server returns its default pay agreement.
        HashMap<String, Object> map = new HashMap<>(16);
        Call<BaseResBean<UserAgreementBean>> call = RetrofitUtils.getInstance().createInterface(HomeService.class).getPayAgreement(map);
        // Plain Retrofit callback, so failures are only logged and no loading state is involved.
        call.enqueue(new Callback<BaseResBean<UserAgreementBean>>() {
            @Override
            public void onResponse(Call<BaseResBean<UserAgreementBean>> call, Response<BaseResBean<UserAgreementBean>> response) {
                // An HTTP error, a reply without data or a screen already stopped shows nothing.
                if (response.body() == null || response.body().getData() == null || getSupportFragmentManager().isStateSaved()) return;
                LogUtil.e("onResponse--" + response.body().getData().toString());
                final UserAgreementBean data = response.body().getData();
                PrivateAgreementDialog privateAgreementDialog = new PrivateAgreementDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", data.getTitle());
                bundle.putString("publish_time", data.getCreate_time());
                bundle.putString("update_time", data.getUpdate_time());
                bundle.putString("center", data.getDetail());
                privateAgreementDialog.setArguments(bundle);
                // show commits a fragment transaction, which is why a saved state stops the
                // handler earlier.
                privateAgreementDialog.show(getSupportFragmentManager(), "login");
            }

            @Override
            public void onFailure(Call<BaseResBean<UserAgreementBean>> call, Throwable t) {
                LogUtil.e("onFailure");
            }
        });
    }

    final void pay() {
        // The loading shown here is dismissed in onFinish.
        showLoading();
        // Sends the selected goods_id and pay_type as a JSON body.
        PayParams payParams = new PayParams(goods_id, pay_type);
        String json = JSON.toJSONString(payParams);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        RetrofitUtils.getInstance().createInterface(HomeService.class).openVip(requestBody).enqueue(new BaseRequestCallBackCopy<MyPayBean>(PayActivity.this) {
            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccessful(MyPayBean myPayBean) {
                // The switch reads pay_type at reply time. For WeChat the payParams string is
                // parsed into WechatBean; for Alipay it is passed as-is to PayTask. Any other
                // value does nothing.
                switch (pay_type) {
                    case "wechat":
                        PayResultBean.WechatBean payInfo = JSON.parseObject(myPayBean.getPayParams(), PayResultBean.WechatBean.class);
                        weChatPay(payInfo);
                        break;
                    case "alipay":
                        String result = myPayBean.getPayParams();
                        aliPay(result);
                        break;
                }
            }
        });
    }

    private void weChatPay(PayResultBean.WechatBean payInfo) {
        LogUtil.e("weChatPay-" + payInfo.getAppid());
        // The WeChat client is set up with the appid the server returned.
        WeChatWay.getInstance(payInfo.getAppid()).startPay(PayActivity.this, payInfo, new PayCallBack() {
            @Override
            public void onResponse(int errCode) {
                LogUtil.e("code---->" + errCode);
                // OK leads to paySuccess, while a general error or a user cancel shows a toast;
                // other codes are not handled.
                switch (errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        paySuccess();
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        ToastUtils.show(PayActivity.this.payBinding.payBtn.getContext(), "支付失败");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.show(PayActivity.this.payBinding.payBtn.getContext(), "取消支付");
                        break;
                }
            }
        });
    }

    private void paySuccess() {
        // Stores the bought level and name in CommonSP and posts a VipEvent so other subscribers
        // can refresh.
        CommonSP.getInstance().setInt(CommonSP.VIP_LEVEL, vip_level);
        CommonSP.getInstance().setStr(CommonSP.VIP_NAME, vip_name);
        ToastUtils.show(MyApp.getContext(), "支付成功");
        EventBus.getDefault().post(new VipEvent());
        if (enterType != 2) {
            ARouter.getInstance().build("/main/main_act").navigation();
        }
        finish();
    }

    /**
     * The what codes that tell Alipay payment results from auth results in mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the main thread, so the results posted by aliPay's worker thread are handled
     * there and can touch the UI and call paySuccess.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtil.e("==AliPAy===pay_success==" + payResult);
                        paySuccess();
                    } else {
                        // Any status other than 9000 shows the whole PayResult in a failure toast.
                        ToastUtils.show(PayActivity.this, "支付失败:" + payResult);
                        LogUtil.e("==AliPAy===pay_failed==" + payResult);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.show(PayActivity.this, "auth_success==" + authResult);
                        LogUtil.e("==AliPAy===auth_success==" + authResult);

                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show(PayActivity.this, "auth_failed==" + authResult);
                        LogUtil.e("==AliPAy===auth_failed==" + authResult);

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void aliPay(final String alipayStr) {
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread and posts the
        // result map back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(alipayStr, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the way close does for enterType 2, and otherwise to the main screen, but it
        // never shows the newcomer offer. Other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (enterType != 2) {
                ARouter.getInstance().build("/main/main_act").navigation();
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (goodsAdapter != null) {
            // Stops the adapter's timer and releases the player so neither outlives the screen.
            goodsAdapter.closeTimer();
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void initPlayer(SurfaceView surfaceView, String videoUrl) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        // 创建一个 ExoPlayer 对象
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(surfaceView.getContext());
        // Prefers extension renderers over the platform ones when both can play the video.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        player = new SimpleExoPlayer.Builder(surfaceView.getContext(), renderersFactory).build();
        // Loops forever, scales to fit, stays muted and draws into the given SurfaceView.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        player.setVolume(0);
        player.setVideoSurfaceView(surfaceView);
        // 准备一个视频文件作为数据源
        Uri videoUri = Uri.parse(videoUrl);
        // 创建媒体源
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(surfaceView.getContext(), getString(R.string.app_name));
        MediaItem mediaItem = MediaItem.fromUri(videoUri);
        // Progressive source over the default data source, which can read the android.resource URI
        // built in onCreate.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem);

        player.prepare(mediaSource);
        // Starts playing as soon as preparation finishes.
        player.setPlayWhenReady(true);
        // Posted so fullScroll runs after layout, when the content height is known, and scrolls to
        // the bottom.
        payBinding.scrollView.post(() -> {
            payBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        });
    }

    /**
     * 字体动态换数
     */
    final void setTextDelegate(String oldText, String text) {
        // Makes Lottie load Display.TTF from assets for every font family, then maps oldText to
        // the new text. Each call builds a new TextDelegate with one mapping, and oldText is
        // always inputOr, so each call replaces the previous price text. Errors, such as a missing
        // font asset, are only printed.
        try {
            payBinding.payBtn.setFontAssetDelegate(new FontAssetDelegate() {
                @Override
                public Typeface fetchFont(String fontFamily) {
                    return Typeface.createFromAsset(getAssets(), "Display.TTF");
                }
            });

            TextDelegate textDelegate = new TextDelegate(payBinding.payBtn);
            textDelegate.setText(oldText, text);
            payBinding.payBtn.setTextDelegate(textDelegate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
