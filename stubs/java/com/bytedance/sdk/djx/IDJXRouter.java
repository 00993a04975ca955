// Stand-in for the drama SDK: the app's hooks the SDK is configured with (DJXSdkConfig.router).
package com.bytedance.sdk.djx;

public interface IDJXRouter {

    void onLogin(IDJXService.IDJXCallback<Boolean> loginCallback);
}
