/*
 * Drama unlock listener that answers each unlock request itself by confirming an ad-method unlock
 * with the drama's id and the configured lockSet, then logs start and end events and forwards them
 * to an optional wrapped listener. showCustomAd leaves its callback untouched.
 */
package com.selvelin.playlet.utils;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;

import java.util.Map;

public class DefaultDramaUnlockListener implements IDJXDramaUnlockListener {
    private IDJXDramaUnlockListener listener;
    private int lockSet;

    public DefaultDramaUnlockListener(int lockSet, IDJXDramaUnlockListener listener) {
        this.lockSet = lockSet;
        this.listener = listener;
    }

    /**
     * With no wrapped listener, the null checks below skip all forwarding.
     */
    public DefaultDramaUnlockListener(int lockSet) {
        this(lockSet, null);
    }

    @Override
    public void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus unlockErrorStatus, Map<String, ?> map) {
        LogUtil.d("unlockFlowEnd: " + drama);
        if (listener != null) {
            listener.unlockFlowEnd(drama, unlockErrorStatus, map);
        }
    }

    @Override
    public void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> map) {
        // Confirmation comes first, so the wrapped listener receives a callback that was already
        // answered.
        callback.onConfirm(new DJXDramaUnlockInfo(drama.id, lockSet, DJXDramaUnlockMethod.METHOD_AD, false, "", false));
        LogUtil.d("unlockFlowStart: " + drama);
        if (listener != null) {
            listener.unlockFlowStart(drama, callback, map);
        }
    }

    @Override
    public void showCustomAd(DJXDrama drama, CustomAdCallback callback) {
    }
}
