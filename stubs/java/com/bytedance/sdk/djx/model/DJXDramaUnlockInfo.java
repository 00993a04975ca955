// Stand-in for the drama SDK: what the app confirms in an unlock flow (lockSet episodes from the locked one).
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    public final long dramaId;
    public final int lockSet;
    public final DJXDramaUnlockMethod method;
    // The last three arguments are kept as given; this stand-in gives them no meaning.
    public final boolean flag1;
    public final String extra;
    public final boolean flag2;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean flag1, String extra, boolean flag2) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.flag1 = flag1;
        this.extra = extra;
        this.flag2 = flag2;
    }
}
