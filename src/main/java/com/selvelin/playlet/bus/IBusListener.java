/*
 * A single-method callback that hands an implementer a BusEvent to react to.
 */
package com.selvelin.playlet.bus;

public interface IBusListener {
    void onBusEvent(BusEvent event);
}
