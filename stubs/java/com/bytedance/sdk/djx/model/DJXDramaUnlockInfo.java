// Stand-in for the drama SDK: what the app confirms in an unlock flow (lockSet episodes from the locked one).
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    public final int lockSet;

    // Only lockSet is read: this stand-in unlocks the drama of its own flow and gives the other arguments no meaning.
    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean flag1, String extra, boolean flag2) {
        this.lockSet = lockSet;
    }
}
