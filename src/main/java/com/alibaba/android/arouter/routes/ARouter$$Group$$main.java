/*
 * Registers the activity routes of the "main" group, so that a path string can be resolved to an
 * activity class. The router passes a map to loadInto, which adds one RouteMeta per path, keyed by
 * that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvelin.playlet.MainActivity;
import com.selvelin.playlet.activity.BrowseActivity;
import com.selvelin.playlet.activity.GuideActivity;
import com.selvelin.playlet.activity.LoginActivity;
import com.selvelin.playlet.activity.LogoutActivity;
import com.selvelin.playlet.activity.PayActivity;
import com.selvelin.playlet.activity.RecentViewingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Each entry is put into the caller's map, so loading twice only overwrites the same keys.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each route is built with priority -1 and extra set to Integer.MIN_VALUE, and all of them
    // have group "main".
    atlas.put("/main/Guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/main/guide", "main", null, -1, Integer.MIN_VALUE));
    // The params map links the "title" argument name to type code 8.
    atlas.put("/main/browse_act", RouteMeta.build(RouteType.ACTIVITY, BrowseActivity.class, "/main/browse_act", "main", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/login_act", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/login_act", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/logout_act", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/main/logout_act", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/main_act", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main_act", "main", null, -1, Integer.MIN_VALUE));
    // Here "enterType" is mapped to type code 3.
    atlas.put("/main/pay_act", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/main/pay_act", "main", new HashMap<String, Integer>() {{put("enterType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/recent_viewing_act", RouteMeta.build(RouteType.ACTIVITY, RecentViewingActivity.class, "/main/recent_viewing_act", "main", null, -1, Integer.MIN_VALUE));
  }
}
