/*
 * Route path constants, each built by appending one segment to RouterExtras.MAIN, so changing MAIN
 * moves every route; for example LOGIN_ACT becomes "/main/login_act".
 */
package com.selvelin.playlet.router;

public class RouterUrls {
    public static final String LOGIN_ACT = RouterExtras.MAIN + "/login_act";
    public static final String LOGOUT_ACT = RouterExtras.MAIN + "/logout_act";
    public static final String MAIN_ACT = RouterExtras.MAIN + "/main_act";
    public static final String MEMBER_ACT = RouterExtras.MAIN + "/member_act";
    public static final String SPLASH_ACT = RouterExtras.MAIN + "/splash_act";
    public static final String RECENT_VIEWING_ACT = RouterExtras.MAIN + "/recent_viewing_act";
    public static final String BROWSE_ACT = RouterExtras.MAIN + "/browse_act";
    public static final String PAY_ACT = RouterExtras.MAIN + "/pay_act";
    /**
     * Unlike the others, this segment is capitalized and has no _act suffix: "/main/Guide".
     */
    public static final String PAGER_GUIDE = RouterExtras.MAIN + "/Guide";


}
