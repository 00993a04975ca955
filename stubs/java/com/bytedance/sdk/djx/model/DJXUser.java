// Stand-in for the drama SDK: the user signed in through IDJXService.login.
package com.bytedance.sdk.djx.model;

public class DJXUser {
    public final String ouid;

    public DJXUser(String ouid) {
        this.ouid = ouid;
    }

    @Override
    public String toString() {
        return "DJXUser{ouid='" + ouid + "'}";
    }
}
