/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.selvelin.playlet.bus;

public class DjxInit {}
