/*
 * Hosts a short-drama feed widget from DJXSdk inside this fragment and shows a full-screen video
 * ad when playback pauses. When the view is created it reads the ad slot id, starts an ad load
 * and, only if the SDK has started, signs a login with the stored user id, builds the feed widget
 * and commits its fragment into fl_container. Play and continue events start a new ad load, and
 * the loaded ad is stored in mTTFullScreenVideoAd. A pause schedules a show 500 ms later, which
 * runs only while this fragment is visible and resumed. Lifecycle and visibility changes are
 * passed on to the widget's own fragment.
 */
package com.selvelin.playlet.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.selvelin.playlet.R;
import com.selvelin.playlet.activity.DramaDetailActivity;
import com.selvelin.playlet.databinding.FragmentRecommendBinding;
import com.selvelin.playlet.utils.CommonSP;
import com.selvelin.playlet.utils.Const;
import com.selvelin.playlet.utils.DefaultDramaUnlockListener;
import com.selvelin.playlet.utils.LogUtil;
import com.selvelin.playlet.utils.SignUtil;
import com.selvelin.playlet.utils.TTAdManagerHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 投流推荐页面
 */
public class RecommendFragment extends Fragment {

    private FragmentRecommendBinding binding;
    private IDJXWidget djxWidget;
    /**
     * True only between onResume and onPause; the delayed ad show checks it so an ad never pops up
     * over a paused fragment.
     */
    private boolean isTop=false;
    /**
     * Passed unchanged to topDramaId when the feed params are built.
     */
    private int dramaTopId = -1;
    /**
     * Besides setting the channel type, the value 1 also turns on hideChannelName in
     * initDrawWidget.
     */
    private int channelType = 1;
    private int contentType = 1;
    /**
     * While true, opening a drama starts DramaDetailActivity through an enter delegate, and
     * djxDramaDetailConfig is never attached to the params.
     */
    private boolean isCustomDetail =true;
    private boolean isHideInfo =false;
    private boolean isHideEnter =false;
    /**
     * The defaults here are replaced in the constructor by stored preferences; freeSet feeds
     * dramaFree, and lockSet goes to the unlock listener.
     */
    private int freeSet = 2;
    private int lockSet = 1;

    public String mMediaId;
    /**
     * The most recently loaded ad; it is set by the load callbacks and cleared as soon as it is
     * shown.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    /**
     * Preferences are read once per instance, so changes to FIRST_FREE or ADV_FREE made later
     * reach only fragments created afterwards.
     */
    public RecommendFragment() {
        freeSet = CommonSP.getInstance().getInt(CommonSP.FIRST_FREE,2);
        lockSet = CommonSP.getInstance().getInt(CommonSP.ADV_FREE,1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =FragmentRecommendBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The slot id is read again each time the view is created, with a built-in id used when
        // the preference is unset.
        mMediaId = CommonSP.getInstance().getStr(CommonSP.HALF_ADV_ID,"102684947");
        // The ad load starts even when DJXSdk has not started, so an ad can be loaded before the
        // feed exists.
        loadInterstitialFullAd();
        // If the SDK has not started, there is no login and no widget; djxWidget stays null, so
        // every lifecycle forward below is skipped.
        if (DJXSdk.isStartSuccess()) {
            IDJXService service = DJXSdk.service();
            service.isLogin();
            // The signature covers the secure key, a fresh nonce, a timestamp in whole seconds
            // (12345678 ms becomes 12345) and the user id under "ouid".
            String nonce = SignUtil.nonce();
            Long ts = System.currentTimeMillis() / 1000;
            Map<String, String> extra = new HashMap<>();
            extra.put("ouid", CommonSP.getInstance().getUserId());
            String signString = service.getSignString(Const.SECURE_KEY,nonce,ts,extra);
            // the signed login string is a credential, so only its presence is logged
            LogUtil.e("sing=="+(signString == null ? "null" : "<hidden>"));
            // The login is asynchronous and its result is only logged; the widget is built
            // straight after, without waiting for it.
            service.login(signString, new IDJXService.IDJXCallback< DJXUser>() {
                @Override
                public void onSuccess(DJXUser data, DJXOthers others) {
                    LogUtil.e("穿山甲登录成功"+data.toString());
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtil.e("穿山甲登录失败=="+msg);
                }
            });

            // initDrawWidget must run before init, because init does nothing while djxWidget is
            // null.
            initDrawWidget();
            init();

        }
    }


    private void initDrawWidget(){
        //短剧投流
        // freeSet is the same value passed to dramaFree below; lockSet goes to the unlock
        // listener.
        DJXDramaDetailConfig djxDramaDetailConfig = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON,freeSet,new DefaultDramaUnlockListener(lockSet));

        // These ad and drama listeners only call super, and the config they sit on is used only
        // when isCustomDetail is false.
        djxDramaDetailConfig.adListener(new IDJXAdListener() {
                    @Override
                    public void onDJXAdRequest(Map<String, Object> data) {
                        super.onDJXAdRequest(data);
                    }
                });

        // 可选：设置短剧监听
        djxDramaDetailConfig.listener(new IDJXDramaListener() {
            @Override
            public void onDJXSeekTo(int duration, long playerType) {
                super.onDJXSeekTo(duration, playerType);
            }

            @Override
            public void onDJXVideoPause(Map<String, Object> data) {
                super.onDJXVideoPause(data);
            }

            @Override
            public void onDJXVideoContinue(Map<String, Object> data) {
                super.onDJXVideoContinue(data);
            }

        });

        DJXWidgetDrawParams paramsTg = DJXWidgetDrawParams.obtain();
        // freeSet goes to dramaFree here as well as to the detail config, so both places use the
        // same free-episode value.
        paramsTg.adOffset(0)
                .drawContentType(contentType)
                .drawChannelType(channelType)
                .hideChannelName(channelType==1)
                .hideDramaInfo(isHideInfo)
                .hideDramaEnter(isHideEnter)
                .dramaFree(freeSet)
                .topDramaId(dramaTopId)
                .hideClose(true,null)
                .listener(new IDJXDrawListener() {
                    @Override
                    public void onDJXVideoPlay(Map<String, Object> data) {
                        super.onDJXVideoPlay(data);
                        // Each play starts a fresh load, replacing the listener objects and, on
                        // success, the stored ad.
                        loadInterstitialFullAd();
                    }

                    @Override
                    public void onDJXVideoPause(Map<String, Object> data) {
                        super.onDJXVideoPause(data);
                        LogUtil.e("onDJXVideoPause--isVisible()=="+isVisible());
                        // The check runs 500 ms later, not at once. If the pause came from the
                        // fragment itself pausing, onPause has set isTop to false by then and no
                        // ad is shown; a pause made inside the feed while the fragment stays in
                        // front shows the ad.
                        binding.flContainer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isVisible()&&isTop){
                                    showInterstitialFullAd();
                                }

                            }
                        },500);

                    }

                    @Override
                    public void onDJXVideoContinue(Map<String, Object> data) {
                        super.onDJXVideoContinue(data);
                        LogUtil.e("onDJXVideoContinue");

                       // Resuming playback also starts a new load, so an ad is ready for the next
                       // pause.
                       loadInterstitialFullAd();
                    }
                }).adListener(null);

        if (isCustomDetail){
            // Drama id, index, title and total are passed to DramaDetailActivity as extras, and
            // enterFrom is stored under key_drama_play_duration. FLAG_ACTIVITY_NEW_TASK lets
            // startActivity work even when the context given is not an Activity.
            paramsTg.setEnterDelegate(new IDJXDramaDetailDelegate() {
                @Override
                public void onEnter(Context context, DJXDrama data, int enterFrom) {
                    Intent intent = new Intent(context, DramaDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("key_drama_play_duration",enterFrom);
                    intent.putExtra("djxDrama_id", data.id);
                    intent.putExtra("djxDrama_index", data.index);
                    intent.putExtra("djxDrama_title", data.title);
                    intent.putExtra("djxDrama_total", data.total);
                    context.startActivity(intent);
                }
            });
        }else {
            // The SDK's built-in detail page is used instead, with the unlock mode and free and
            // lock counts set above.
            paramsTg.detailConfig(djxDramaDetailConfig);
        }


        // The widget is created only after every param has been set, because the params are read
        // when it is created.
        djxWidget = DJXSdk.factory().createDraw(paramsTg);
    }




    /**
     * The child's visible hint is copied from this fragment before the commit, so the widget
     * starts out with the same visibility. commitNowAllowingStateLoss runs the replace at once and
     * does not throw if state has already been saved.
     */
    private void init() {
        if (djxWidget != null) {
            djxWidget.getFragment().setUserVisibleHint(getUserVisibleHint());
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, djxWidget.getFragment())
                    .commitNowAllowingStateLoss();

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume");
        isTop = true;
        if (djxWidget != null) {

            // The widget's fragment is told about resume and pause directly, on top of the child
            // fragment manager's own lifecycle dispatch.
            djxWidget.getFragment().onResume();

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isTop = false;
        LogUtil.e("onPause");
        if (djxWidget != null) {

            djxWidget.getFragment().onPause();

        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (djxWidget != null) {

            // Hide and show reach the child only through this call.
            djxWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (djxWidget != null) {

            // Keeps the widget's visibility hint in step after the first one set in init.
            djxWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees only an ad that was loaded and never shown, since showing an ad clears the field.
        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
    }


    //全屏广告：
    private void loadInterstitialFullAd() {
        // Builds a vertical full-screen slot from mMediaId as read in onViewCreated.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)   //广告位id
                .setOrientation(TTAdConstant.VERTICAL)   //竖屏
                .build();

        // A new ad loader is made for the current activity on each call, and initListeners
        // rebuilds both listeners before the load starts.
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        initListeners();
        ttAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }
    private void showInterstitialFullAd() {
        // If no load has finished since the last show, the call only logs and does nothing.
        if (mTTFullScreenVideoAd == null) {
            Log.d("joe--member", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener must be set before showFullScreenVideoAd so the show and close
        // callbacks reach it.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        mTTFullScreenVideoAd.showFullScreenVideoAd(getActivity());
        // A shown ad is used up; the next pause waits for the next load.
        mTTFullScreenVideoAd = null;
    }
    private void initListeners() {
        // A failed load is only logged and leaves any earlier ad in place. A success sets the ad
        // from either the loaded or the cached callback, whichever arrives last.
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("joe--member", "InterstitialFull onError code = " + code + " msg = " + msg);

            }

            //视频缓存成功
            @Override
            public void onFullScreenVideoCached() {
                Log.d("joe--member", "InterstitialFull onFullScreenVideoCached");

            }

            //视频物料加载成功
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("joe--member", "InterstitialFull onFullScreenVideoLoaded");
                mTTFullScreenVideoAd = ad;

            }

            //视频缓存成功
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d("joe--member", "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ad;

            }
        };
        // Every interaction callback only logs; closing or skipping an ad does not start a new
        // load.
        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.d("joe--member", "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("joe--member", "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d("joe--member", "InterstitialFull onAdClose");

            }

            //视频播放完毕回调
            @Override
            public void onVideoComplete() {
                Log.d("joe--member", "InterstitialFull onVideoComplete");

            }

            @Override
            public void onSkippedVideo() {
                Log.d("joe--member", "InterstitialFull onSkippedVideo");

            }
        };
    }


}
