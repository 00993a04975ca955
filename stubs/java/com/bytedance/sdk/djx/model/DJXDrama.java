// Stand-in for the drama SDK: one drama of its catalogue (or a watch-history entry).
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String coverImage;
    public int total;
    /** Episode reached (history) or being played; 0 when none. */
    public int index;
    /** When the episode was last played (ms); 0 when never. */
    public long actionTime;
    public String type;

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", title='" + title + "', type='" + type + "', total=" + total
                + ", index=" + index + ", actionTime=" + actionTime + "}";
    }
}
