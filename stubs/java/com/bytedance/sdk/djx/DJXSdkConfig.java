// Stand-in for the drama SDK: its start-up configuration.
package com.bytedance.sdk.djx;

public class DJXSdkConfig {
    private final IDJXRouter router;

    private DJXSdkConfig(Builder builder) {
        this.router = builder.router;
    }

    public static class Builder {
        private IDJXRouter router;

        public Builder router(IDJXRouter router) {
            this.router = router;
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig(this);
        }
    }
}
