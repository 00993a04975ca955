// Stand-in for the ad SDK's interstitial (full screen video) ad: showing plays it through and closes it.
// An ad shows once; a destroyed one shows no more.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean used;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    /** What getMediationManager returns: releases the ad. */
    public class MediationManager {
        public void destroy() {
            used = true;
            listener = null;
        }
    }

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (used) {
            return;
        }
        used = true;
        if (listener != null) {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onAdClose();
        }
    }

    public MediationManager getMediationManager() {
        return new MediationManager();
    }
}
