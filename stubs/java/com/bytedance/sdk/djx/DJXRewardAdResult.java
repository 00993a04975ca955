// Stand-in for the drama SDK: the result of the app's own reward ad in an unlock flow.
package com.bytedance.sdk.djx;

import java.util.Map;

public class DJXRewardAdResult {
    private final boolean rewardValid;

    public DJXRewardAdResult(boolean isRewardValid, Map<String, Object> extra) {
        this.rewardValid = isRewardValid;
    }

    public boolean isRewardValid() {
        return rewardValid;
    }
}
