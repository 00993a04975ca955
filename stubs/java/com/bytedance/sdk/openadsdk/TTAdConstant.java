// Stand-in for the ad SDK's constants (TTAdConstant): the video orientations the app passes to AdSlot.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
}
