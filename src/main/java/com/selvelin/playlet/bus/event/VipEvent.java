/*
 * An empty class that, unlike the start events, does not extend BusEvent.
 */
package com.selvelin.playlet.bus.event;

public class VipEvent {
}
