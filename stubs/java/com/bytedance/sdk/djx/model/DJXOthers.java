// Stand-in for the drama SDK: extra data given with a service result (none in this stand-in).
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
