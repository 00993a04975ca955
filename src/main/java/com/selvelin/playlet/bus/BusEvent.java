package com.selvelin.playlet.bus;

/**
 * Base of the events handed to IBusListener; it carries nothing itself.
 */
public class BusEvent {
}
