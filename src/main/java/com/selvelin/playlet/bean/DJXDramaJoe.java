/*
 * Subclasses the imported drama model without adding any members, so it behaves just as its parent
 * does.
 */
package com.selvelin.playlet.bean;

import com.bytedance.sdk.djx.model.DJXDrama;

public class DJXDramaJoe extends DJXDrama {
}
