// Stand-in for the drama SDK: who shows the unlock ad (the SDK itself, or the app via showCustomAd).
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_COMMON, MODE_SPECIFIC
}
