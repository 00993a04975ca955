/*
 * Copies five reward values out of the bundle once, in the constructor, and only exposes getters.
 * The object therefore does not follow later changes to that bundle.
 */
package com.selvelin.playlet.utils;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Reads the reward extras the ad SDK hands to onRewardArrived. A null bundle, or a missing key,
 * leaves the default ("" or 0).
 */
public class RewardBundleModel {

    private String rewardName = "";
    private int rewardAmount;
    private float rewardPropose;
    private int serverErrorCode;
    private String serverErrorMsg = "";

    public RewardBundleModel(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // The two-argument getString returns "" rather than null when the key is missing or holds
        // null.
        rewardName = bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME, "");
        // getInt and getFloat without a default give 0 and 0f for a missing key, or for a key that
        // holds another type.
        rewardAmount = bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
        rewardPropose = bundle.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_PROPOSE);
        serverErrorCode = bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
        serverErrorMsg = bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG, "");
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public float getRewardPropose() {
        return rewardPropose;
    }

    public int getServerErrorCode() {
        return serverErrorCode;
    }

    public String getServerErrorMsg() {
        return serverErrorMsg;
    }
}
