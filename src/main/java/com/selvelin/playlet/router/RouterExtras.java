package com.selvelin.playlet.router;

/**
 * intent extras of key name
 */
public class RouterExtras {

    /**
     * Route group prefix. Every path in RouterUrls is built from MAIN.
     */
    public static final String MAIN = "/main";
    public static final String TEST = "/test";

    /**
     * common extra
     */
    public static final int EXTRA_COMMON = 1;
    /**
     * extra from login
     */
    public static final int EXTRA_LOGIN = 2;
}
