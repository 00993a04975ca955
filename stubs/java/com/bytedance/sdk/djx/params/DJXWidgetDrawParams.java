// Stand-in for the drama SDK: settings of the draw (feed) widget.
package com.bytedance.sdk.djx.params;

import android.view.View;

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDrawParams {
    private boolean hideDramaInfo;
    private boolean hideDramaEnter;
    private long topDramaId = -1;
    private IDJXDrawListener listener;
    private IDJXDramaDetailDelegate enterDelegate;

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    public DJXWidgetDrawParams adOffset(int adOffset) {
        return this;
    }

    public DJXWidgetDrawParams drawContentType(int type) {
        return this;
    }

    public DJXWidgetDrawParams drawChannelType(int type) {
        return this;
    }

    public DJXWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    /** Hides each item's title and episode count. */
    public DJXWidgetDrawParams hideDramaInfo(boolean hide) {
        this.hideDramaInfo = hide;
        return this;
    }

    /** Hides each item's enter button. */
    public DJXWidgetDrawParams hideDramaEnter(boolean hide) {
        this.hideDramaEnter = hide;
        return this;
    }

    public DJXWidgetDrawParams dramaFree(int free) {
        return this;
    }

    /** The drama with this id comes first in the feed (none when it does not exist). */
    public DJXWidgetDrawParams topDramaId(long id) {
        this.topDramaId = id;
        return this;
    }

    public DJXWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        return this;
    }

    public DJXWidgetDrawParams listener(IDJXDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXWidgetDrawParams adListener(IDJXAdListener adListener) {
        return this;
    }

    /** Entering a drama calls delegate.onEnter; without one the feed opens nothing. */
    public void setEnterDelegate(IDJXDramaDetailDelegate delegate) {
        this.enterDelegate = delegate;
    }

    public void detailConfig(DJXDramaDetailConfig config) {
    }

    public boolean isHideDramaInfo() {
        return hideDramaInfo;
    }

    public boolean isHideDramaEnter() {
        return hideDramaEnter;
    }

    public long getTopDramaId() {
        return topDramaId;
    }

    public IDJXDrawListener getListener() {
        return listener;
    }

    public IDJXDramaDetailDelegate getEnterDelegate() {
        return enterDelegate;
    }
}
