// Stand-in for the drama SDK: its start-up configuration.
package com.bytedance.sdk.djx;

public class DJXSdkConfig {

    public static class Builder {

        public Builder router(IDJXRouter router) {
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig();
        }
    }
}
