/*
 * Declares an empty class with no fields or methods.
 */
package com.selvelin.playlet.utils;

public class AgreementTool {
}
