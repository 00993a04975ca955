// Stand-in for the sign-in SDK's platform enum (SHARE_MEDIA); only the platform the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
