// Stand-in for the ad SDK's ad request (AdSlot and its Builder).
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only three settings, with no getters; the ad SDK's AdSlot offers getters such as
 * getCodeId.
 */
public class AdSlot {
    final String codeId;
    final TTAdLoadType adLoadType;
    final int orientation;

    AdSlot(Builder builder) {
        codeId = builder.codeId;
        adLoadType = builder.adLoadType;
        orientation = builder.orientation;
    }

    @Override
    public String toString() {
        return "AdSlot{codeId=" + codeId + ", adLoadType=" + adLoadType + ", orientation=" + orientation + "}";
    }

    public static class Builder {
        private String codeId;
        private TTAdLoadType adLoadType;
        private int orientation = TTAdConstant.VERTICAL;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
