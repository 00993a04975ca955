// Stand-in for the ad SDK's rewarded video ad: showing plays it through, grants its reward and closes it.
// An ad shows once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
    public static final String REWARD_EXTRA_KEY_REWARD_NAME = "reward_name";
    public static final String REWARD_EXTRA_KEY_REWARD_AMOUNT = "reward_amount";
    public static final String REWARD_EXTRA_KEY_REWARD_PROPOSE = "reward_propose";
    public static final String REWARD_EXTRA_KEY_ERROR_CODE = "error_code";
    public static final String REWARD_EXTRA_KEY_ERROR_MSG = "error_msg";

    static final String REWARD_NAME = "解锁剧集";
    static final int REWARD_AMOUNT = 1;
    static final int REWARD_TYPE = 0;

    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Fires show, complete, reward and close at once with a fixed reward, whereas the ad SDK plays
     * a real video that the user may skip or leave without the reward.
     */
    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        if (listener == null) {
            return;
        }
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME, 0, "");
        Bundle extras = new Bundle();
        extras.putString(REWARD_EXTRA_KEY_REWARD_NAME, REWARD_NAME);
        extras.putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, REWARD_AMOUNT);
        extras.putFloat(REWARD_EXTRA_KEY_REWARD_PROPOSE, 1f);
        extras.putInt(REWARD_EXTRA_KEY_ERROR_CODE, 0);
        extras.putString(REWARD_EXTRA_KEY_ERROR_MSG, "");
        listener.onRewardArrived(true, REWARD_TYPE, extras);
        listener.onAdClose();
    }
}
