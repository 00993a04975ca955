/*
 * An event with one public flag, set when it is constructed, that records whether a start
 * succeeded.
 */
package com.selvelin.playlet.bus.event;

import com.selvelin.playlet.bus.BusEvent;

public class DJXStartEvent extends BusEvent {

    public boolean isSuccess;

    public DJXStartEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
