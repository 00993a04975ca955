// Stand-in for the drama SDK: lock state of one episode.
package com.bytedance.sdk.djx.model;

public class DJXEpisodeStatus {
    private final int index;
    private final boolean locked;

    public DJXEpisodeStatus(int index, boolean locked) {
        this.index = index;
        this.locked = locked;
    }

    /** 1-based episode number. */
    public int getIndex() {
        return index;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public String toString() {
        return "{index=" + index + ", locked=" + locked + "}";
    }
}
