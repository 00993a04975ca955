/*
 * Hosts a short-drama detail player built by the DJX SDK and layers ads and unlock dialogs on top
 * of it. onCreate reads the drama id, start episode, title and episode count from the intent
 * extras. Only if the SDK started does it fetch the episodes' lock states and build the widget
 * whose fragment fills fl_container. When playback reaches a locked episode, the unlock listener
 * opens a VIP or non-VIP dialog; confirming goes through a rewarded video, while dismissing the
 * dialog or skipping the ad jumps back to the last unlocked episode. Separately, an interstitial
 * is loaded on each play or resume and shown on pause, and the shared episode status list feeds
 * the episode picker and the jump-back logic.
 */
package com.selvelin.playlet.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.stub.activity.Stub_Standard_Portrait_AppCompatActivity_T;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.selvelin.playlet.R;
import com.selvelin.playlet.bean.SelectionsBean;
import com.selvelin.playlet.databinding.ActivityDramaDetailBinding;
import com.selvelin.playlet.dialog.SelectionsDialog;
import com.selvelin.playlet.dialog.UnlockDialog;
import com.selvelin.playlet.dialog.UnlockVipDialog;
import com.selvelin.playlet.utils.CommonSP;
import com.selvelin.playlet.utils.LogUtil;
import com.selvelin.playlet.utils.RewardBundleModel;
import com.selvelin.playlet.utils.TTAdManagerHolder;
import com.selvelin.playlet.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Implementing CancelAdapt makes AutoSize leave this activity's own layout unscaled; initAutoSize
 * extends the same exemption to the ad and download screens the SDKs open.
 */
public class DramaDetailActivity extends AppCompatActivity implements CancelAdapt {

    private static DJXWidgetDramaDetailParams.DJXDramaEnterFrom enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT;
    private static DJXDrama outerDrama;
    private ActivityDramaDetailBinding detailBinding;
    private DJXDrama drama;
    private long fromGid;
    private long dramaId;
    private int dramaIndex;
    private boolean enableInfiniteScroll;
    private boolean enableCustomReport;
    private int playDuration;
    private DJXDramaUnlockAdMode adMode;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    private boolean isInited = false;
    /**
     * Read once when the activity instance is constructed. The same value goes to both
     * getEpisodesStatus and the detail config, so the status list and the widget agree on the free
     * range; it defaults to 2 when nothing is stored.
     */
    private int freeSet = CommonSP.getInstance().getInt(CommonSP.FIRST_FREE, 2);
    /**
     * Passed as the amount in every DJXDramaUnlockInfo built by selectUnlockDialog. It defaults to
     * 1 and, like freeSet, is fixed for the life of this instance.
     */
    private int lockSet = CommonSP.getInstance().getInt(CommonSP.ADV_FREE, 1);
    /**
     * Holds at most one loaded interstitial. It is set by the load and cache callbacks, consumed
     * and cleared by showInterstitialFullAd, and any unshown one is destroyed in onDestroy.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    public String mMediaId; //广告ID
    private LinearLayout blockView;
    private static final String TAG = "kai-DramaApiDetailActivity";
    String djxDramaTitle = "";
    int djxDramaTotal;
    IDJXWidget djxWidget;
    /**
     * Stays empty until the first successful status fetch. Unlock flows refresh it, while the
     * episode picker and returnLastLock only read it.
     */
    List<DJXEpisodeStatus> mDjxEpisodeStatuses = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = ActivityDramaDetailBinding.inflate(getLayoutInflater());
        setContentView(detailBinding.getRoot());


        initAutoSize();
        // mMediaId must be assigned before loadInterstitialFullAd runs on the next line, because
        // that call builds its AdSlot from this id.
        mMediaId = CommonSP.getInstance().getStr(CommonSP.HALF_ADV_ID, "YOUR_HALF_ADV_ID");
        loadInterstitialFullAd();
        // If the activity was started without extras, bundle is null and the first getLong throws.
        // The catch then leaves dramaId, dramaIndex and djxDramaTotal at 0, and the title keeps
        // its empty default.
        try {
            Bundle bundle = getIntent().getExtras();
            dramaId = bundle.getLong("djxDrama_id");
            dramaIndex = bundle.getInt("djxDrama_index");
            djxDramaTitle = bundle.getString("djxDrama_title");
            djxDramaTotal = bundle.getInt("djxDrama_total");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the SDK has not started, neither statuses nor the widget are created, and the
        // container stays empty.
        if (DJXSdk.isStartSuccess()) {
            getEpisodesStatus();
            init();
        }
    }

    //根据剧集请求当前的锁定状态
    private void getEpisodesStatus() {
        // Asynchronous: the result arrives in onSuccess later, so the widget built by init() may
        // already be showing before the list is filled.
        DJXSdk.service().getEpisodesStatus(dramaId, freeSet, new IDJXService.IDJXCallback<List<DJXEpisodeStatus>>() {
            @Override
            public void onSuccess(List<DJXEpisodeStatus> data, DJXOthers extra) {
                LogUtil.e("djxEpisodeStatuses==" + data.toString());
                // Clearing before addAll replaces the list rather than appending, so repeated
                // refreshes after each unlock flow never duplicate entries. onError leaves the
                // previous contents untouched.
                mDjxEpisodeStatuses.clear();
                mDjxEpisodeStatuses.addAll(data);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void initDrawWidget() {
        // MODE_SPECIFIC with freeSet means unlocking runs through the listener below:
        // unlockFlowStart asks the user, showCustomAd plays the rewarded video, and unlockFlowEnd
        // refreshes the statuses.
        DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, freeSet, new IDJXDramaUnlockListener() {
            @Override
            public void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> pangolinMap) {
                LogUtil.e("unlockFlowStart------");
                // The SDK's callback is handed on to the dialog, and only the dialog's lock
                // actions call onConfirm with it.
                selectUnlockDialog(callback);
            }

            //  解锁回调-解锁完成后回调
            @Override
            public void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, ?> pangolinMap) {
                //刷新剧集状态
                getEpisodesStatus();
            }

            //  展示自定义广告的回调
            @Override
            public void showCustomAd(DJXDrama drama, CustomAdCallback customAdCallback) {
                // A fresh rewarded ad is requested on every call, using the code id stored under
                // REWARDED_ADV_ID.
                LogUtil.e("showCustomAd------");
                //  接入穿山甲激励广告
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(CommonSP.getInstance().getStr(CommonSP.REWARDED_ADV_ID, "YOUR_REWARDED_ADV_ID"))
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .build();
                LogUtil.e("TTAdSdk---adSlot---=" + adSlot.toString());
                TTAdSdk.getAdManager().createAdNative(DramaDetailActivity.this).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        LogUtil.e("TTAdSdk---onError---s=" + s + "--i==" + i);
                        // No ad, no reward: the SDK ends the unlock flow instead of waiting.
                        customAdCallback.onRewardVerify(new DJXRewardAdResult(false, null));
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                        LogUtil.e("TTAdSdk----onRewardVideoCached--");
                    }

                    @Override
                    public void onRewardVideoCached() {
                        LogUtil.e("TTAdSdk--onRewardVideoCached----");
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        LogUtil.e("TTAdSdk-----onRewardVideoAdLoad-");
                        // The interaction listener is attached before showRewardVideoAd further
                        // down, so the show and reward events of this playback reach
                        // customAdCallback.
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                LogUtil.e("onAdShow 自定义广告展示 ");
                                // Reports the ad display to the DJX SDK; the reward outcome is
                                // reported separately in onRewardArrived.
                                customAdCallback.onShow("");
                            }

                            @Override
                            public void onAdVideoBarClick() {

                            }

                            @Override
                            public void onAdClose() {
                                LogUtil.e("onAdClose  ");
                            }

                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onVideoError() {

                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {


                            }

                            @Override
                            public void onSkippedVideo() {
                                LogUtil.e("onSkippedVideo  ");
                                // Skipping earns no reward, so playback is moved off the locked
                                // episode to the last unlocked one.
                                returnLastLock();

                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                // The ad SDK's validity flag is passed straight to the DJX SDK, so
                                // an invalid reward is reported as false here. The toast and log
                                // after it do not change that result.
                                DJXRewardAdResult result = new DJXRewardAdResult(isRewardValid, null);
                                customAdCallback.onRewardVerify(result);

                                RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
                                LogUtil.e(TAG, "Callback --> " + "rewardVideoAd has onRewardArrived " + "\n奖励是否有效：" + isRewardValid +
                                        "\n奖励类型：" + rewardType + "\n奖励名称：" + rewardBundleModel.getRewardName() +
                                        "\n奖励数量：" + rewardBundleModel.getRewardAmount() + "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose());
                                //提示关闭后可继续观看
                                ToastUtils.show(DramaDetailActivity.this, "关闭可继续观看短剧");
                                // An invalid reward is only logged here; the false result was
                                // already sent to customAdCallback above.
                                if (!isRewardValid) {
                                    //奖励校验失败，
                                    LogUtil.d(TAG, "发送奖励失败 code：" + rewardBundleModel.getServerErrorCode() +
                                            "\n msg：" + rewardBundleModel.getServerErrorMsg());
                                }
                            }
                        });
                        ad.showRewardVideoAd(DramaDetailActivity.this);
                    }
                });
            }
        });

        //  设置监听器
        config.listener(new IDJXDramaListener() {
            @Override
            public void onDJXVideoPlay(Map<String, Object> extraMap) {
                // Playing or resuming preloads an interstitial, so one is ready by the next pause.
                // Each call replaces any ad loaded earlier.
                super.onDJXVideoPlay(extraMap);
                LogUtil.e(TAG, "onDJXVideoPlay");
                loadInterstitialFullAd();
            }

            @Override
            public void onDJXVideoPause(Map<String, Object> extraMap) {
                super.onDJXVideoPause(extraMap);
                LogUtil.e(TAG, "onDJXVideoPause--" + isFinishing());
                // A pause also fires while the activity is closing; checking isFinishing keeps the
                // interstitial from appearing over a screen that is going away.
                if (!isFinishing()) {
                    showInterstitialFullAd();
                }

            }

            @Override
            public void onDJXVideoContinue(Map<String, Object> extraMap) {
                super.onDJXVideoContinue(extraMap);
                LogUtil.e(TAG, "onDJXVideoContinue");
                loadInterstitialFullAd();
            }

            //  自定义视图，Map中包含当前剧集index信息
            @Override
            public View createCustomView(ViewGroup parent, Map<String, Object> extraMap) {
                // Title row drawn over the player; its texts come from the extras read in
                // onCreate, not from the SDK's drama data.
                View view = getLayoutInflater().inflate(R.layout.drama_test, parent, false);
                TextView msg = view.findViewById(R.id.detail_title);
                TextView details_msg = view.findViewById(R.id.detail_msg);
                TextView details_next = view.findViewById(R.id.details_next);
                msg.setText(djxDramaTitle);

                // For example, djxDramaTotal 80 gives "已完结 共80集".
                details_msg.setText(String.format("已完结 共%d集", djxDramaTotal));
                details_next.setOnClickListener(v -> {
                    SelectionsDialog dialog = new SelectionsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("djxDramaTitle", djxDramaTitle);
                    bundle.putInt("djxDramaTotal", djxDramaTotal);
                    ArrayList<SelectionsBean> list = new ArrayList<>();
                    // Read at click time from the map handed over when this view was created, and
                    // used to mark the current episode in the picker.
                    Integer index = (Integer) extraMap.get("index");
                    for (int i = 0; i < mDjxEpisodeStatuses.size(); i++) {
                        // One entry per known status, labelled by its index and carrying its lock
                        // flag. For example, statuses for episodes 1, 2 and 3 with index 2 mark
                        // only "2" as selected; with an empty status list the picker gets no
                        // entries.
                        list.add(new SelectionsBean(String.valueOf(mDjxEpisodeStatuses.get(i).getIndex()),
                                index == mDjxEpisodeStatuses.get(i).getIndex(), mDjxEpisodeStatuses.get(i).isLocked()));
                    }

                    bundle.putParcelableArrayList("list", list);
                    dialog.setArguments(bundle);
                    dialog.setJumpIndexListener(new SelectionsDialog.JumpIndexListener() {
                        @Override
                        public void jump(int index) {
                            // The widget is built in initDrawWidget after this listener is
                            // registered, so the check covers a picker choice made before
                            // djxWidget is set.
                            if (djxWidget != null) {
                                djxWidget.setCurrentDramaIndex(index);
                            }
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "next");
                });

                LogUtil.e("view---" + extraMap.toString());

                return view;
            }

        });
        // The SDK's own bottom info, reward dialog and more button are hidden; the title row comes
        // from createCustomView and unlock prompts from selectUnlockDialog.
        config.hideBottomInfo(true);
        config.hideRewardDialog(true);
        config.hideMore(true);

        // Opens the drama from dramaId at dramaIndex, both taken from the extras; both are 0 if
        // the extras were missing.
        DJXWidgetDramaDetailParams params = DJXWidgetDramaDetailParams.obtain(dramaId, dramaIndex, config);
        //  指定fromGid
        params.fromGid("-1");
        params.from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED);
        // Only creates the widget; init() attaches its fragment to the screen.
        this.djxWidget = DJXSdk.factory().createDramaDetail(params);

    }

    private void init() {
        initDrawWidget();
        if (djxWidget != null) {
            // commitNowAllowingStateLoss attaches the fragment synchronously and does not throw if
            // the state was already saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,
                    djxWidget.getFragment()).commitNowAllowingStateLoss();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A shown ad was already cleared in showInterstitialFullAd, so this only releases a loaded
        // ad that was never shown.
        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
    }

    //加载插屏广告
    final void loadInterstitialFullAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId) //视频广告代码位
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        // Each load creates a new TTAdNative and, through initListeners, new listener objects. The
        // result arrives later through the load or cache callbacks, not as a return value.
        TTAdNative ttAdNative = TTAdManagerHolder.get()
                .createAdNative(this);
        initListeners();
        ttAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }

    //展示插屏广告
    final void showInterstitialFullAd() {
        // Happens when no load has finished yet, the last load failed, or the last ad was already
        // shown. The pause then passes without an interstitial.
        if (mTTFullScreenVideoAd == null) {
            Log.d("kai--member", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //在获取到广告后展示
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        mTTFullScreenVideoAd.showFullScreenVideoAd(this);
        // A shown ad is used up; the next pause waits for the next load.
        mTTFullScreenVideoAd = null;
    }

    //Listener的初始化
    private void initListeners() {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d("kai--member", "InterstitialFull onError code = " + code + " msg = " + message);
            }

            //广告加载后会触发此回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("kai--member", "InterstitialFull onFullScreenVideoLoaded");
                // Stores the ad as soon as it loads. The cache callback below may overwrite it
                // with the cached ad, and either one is enough for showInterstitialFullAd to
                // proceed.
                mTTFullScreenVideoAd = ad;
            }

            //缓存完成
            @Override
            public void onFullScreenVideoCached() {
                Log.d("kai--member", "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(@NonNull TTFullScreenVideoAd ad) {
                Log.d("kai--member", "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ad;
            }
        };

        //设置广告交互监听回调
        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.d("kai--member", "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("kai--member", "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d("kai--member", "InterstitialFull onAdClose");
            }

            //视频播放完成回调
            @Override
            public void onVideoComplete() {
                Log.d("kai--member", "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("kai--member", "InterstitialFull onSkippedVideo");
            }
        };
    }

    private void initAutoSize() {
        // Registers the ad and download SDK activities with AutoSize so those screens keep their
        // own sizing. It runs in onCreate before any ad is loaded, so the exemption is in place
        // before any of those screens can open.
        AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance();
        autoSizeConfig.getExternalAdaptManager()
                .addCancelAdaptOfActivity(Stub_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Portrait_AppCompatActivity_T.class)
                .addCancelAdaptOfActivity(Stub_SingleTask_Activity.class)
                .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T.class)
                .addCancelAdaptOfActivity(Stub_Standard_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Activity_T.class)
                .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity.class)
                .addCancelAdaptOfActivity(AppPrivacyPolicyActivity.class)
                .addCancelAdaptOfActivity(AppDetailInfoActivity.class)
                .addCancelAdaptOfActivity(TTDelegateActivity.class)
                .addCancelAdaptOfActivity(JumpKllkActivity.class)
                .addCancelAdaptOfActivity(DownloadTaskDeleteActivity.class)
                .addCancelAdaptOfActivity(JumpUnknownSourceActivity.class);
        LogUtil.e("run---" + autoSizeConfig.getExternalAdaptManager()
                .isRun());
    }

    private void selectUnlockDialog(IDJXDramaUnlockListener.UnlockCallback callback) {
        // A stored value of 0, or no value at all, counts as non-VIP; any other value takes the
        // VIP dialog branch.
        int userIsVip = CommonSP.getInstance().getInt(CommonSP.IS_VIP, 0);
        if (userIsVip == 0) {
            UnlockDialog unlockDialog = new UnlockDialog();
            // With cancelling disabled, the user leaves this dialog only through its actions.
            // Dismissing it returns playback to the last unlocked episode instead of leaving it on
            // the locked one.
            unlockDialog.setCancelable(false);
            unlockDialog.setOnDismiss(new UnlockDialog.OnDismiss() {
                @Override
                public void dismiss() {
                    returnLastLock();
                }
            });
            unlockDialog.setOnLock(new UnlockDialog.OnLock() {
                @Override
                public void lock() {
                    // Confirms an unlock of lockSet episodes of this drama by the ad method.
                    DJXDramaUnlockInfo info = new DJXDramaUnlockInfo(dramaId, lockSet, DJXDramaUnlockMethod.METHOD_AD,
                            false, null, false);
                    callback.onConfirm(info);
                }
            });
            unlockDialog.setOpenVip(new UnlockDialog.OpenVip() {
                @Override
                public void open() {
                    // Opens the pay screen with enterType 2. The unlock callback is not confirmed
                    // on this path.
                    ARouter.getInstance().build("/main/pay_act").withInt("enterType", 2).navigation();
                }
            });
            unlockDialog.show(getSupportFragmentManager(), "unLock");
        } else {
            // Offers VIP users a single lock action that sends the same ad-method confirmation as
            // the non-VIP dialog.
            UnlockVipDialog unlockVipDialog = new UnlockVipDialog();
            unlockVipDialog.setCancelable(false);
            unlockVipDialog.setOnLock(new UnlockVipDialog.OnLock() {
                @Override
                public void lock() {
                    DJXDramaUnlockInfo info = new DJXDramaUnlockInfo(dramaId, lockSet, DJXDramaUnlockMethod.METHOD_AD,
                            false, null, false);
                    callback.onConfirm(info);
                }
            });
            unlockVipDialog.show(getSupportFragmentManager(), "unlock");
        }
    }

    //跳回最后一集已解锁的剧集
    private void returnLastLock() {
        try {
            // Falls back to episode 1 when the list is empty or every episode is locked.
            int index = 1;
            // Keeps the index of the last unlocked entry in list order, not the one nearest the
            // current episode. For example, statuses 1 free, 2 free, 3 locked and 4 unlocked give
            // 4.
            for (int i = 0; i < mDjxEpisodeStatuses.size(); i++) {
                if (!mDjxEpisodeStatuses.get(i).isLocked()) {
                    index = mDjxEpisodeStatuses.get(i).getIndex();
                }
            }
            if (djxWidget != null) {
                djxWidget.setCurrentDramaIndex(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
