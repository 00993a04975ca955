/*
 * Binds layout_navigation, a LinearLayout holding four tabs: home, mine, recommend and vip. Each
 * tab is made of a RelativeLayout container, an icon ImageView and a label TextView. Callers
 * inflate it or bind an existing view. bind fetches all twelve views in tab order before
 * constructing the instance, so a partly valid layout never produces a binding. The binding holds
 * no listeners or selection state, only the view references.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class LayoutNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the home tab. Its icon and label follow as navigationHomeIv and navigationHomeTv,
   * and the same three-field pattern repeats for mine, recommend and vip.
   */
  @NonNull
  public final RelativeLayout navigationHome;

  @NonNull
  public final ImageView navigationHomeIv;

  @NonNull
  public final TextView navigationHomeTv;

  @NonNull
  public final RelativeLayout navigationMine;

  @NonNull
  public final ImageView navigationMineIv;

  @NonNull
  public final TextView navigationMineTv;

  @NonNull
  public final RelativeLayout navigationRecommend;

  @NonNull
  public final ImageView navigationRecommendIv;

  @NonNull
  public final TextView navigationRecommendTv;

  @NonNull
  public final RelativeLayout navigationVip;

  @NonNull
  public final ImageView navigationVipIv;

  @NonNull
  public final TextView navigationVipTv;

  private LayoutNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout navigationHome, @NonNull ImageView navigationHomeIv,
      @NonNull TextView navigationHomeTv, @NonNull RelativeLayout navigationMine,
      @NonNull ImageView navigationMineIv, @NonNull TextView navigationMineTv,
      @NonNull RelativeLayout navigationRecommend, @NonNull ImageView navigationRecommendIv,
      @NonNull TextView navigationRecommendTv, @NonNull RelativeLayout navigationVip,
      @NonNull ImageView navigationVipIv, @NonNull TextView navigationVipTv) {
    this.rootView = rootView;
    this.navigationHome = navigationHome;
    this.navigationHomeIv = navigationHomeIv;
    this.navigationHomeTv = navigationHomeTv;
    this.navigationMine = navigationMine;
    this.navigationMineIv = navigationMineIv;
    this.navigationMineTv = navigationMineTv;
    this.navigationRecommend = navigationRecommend;
    this.navigationRecommendIv = navigationRecommendIv;
    this.navigationRecommendTv = navigationRecommendTv;
    this.navigationVip = navigationVip;
    this.navigationVipIv = navigationVipIv;
    this.navigationVipTv = navigationVipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the root gets that parent's layout params. With attachToParent true,
   * the root is appended through addView, so parent must then be non-null.
   */
  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Twelve lookups run in a fixed order: container, icon, then label for each tab. A break at
    // any step skips the rest, so a missing navigation_mine_iv is reported even if later tab views
    // are also absent.
    missingId: {
      id = R.id.navigation_home;
      // The lookup returns whatever view carries this id anywhere under rootView, including
      // rootView itself. Its type must be RelativeLayout, or the assignment throws
      // ClassCastException.
      RelativeLayout navigationHome = rootView.findViewById(id);
      if (navigationHome == null) {
        break missingId;
      }

      id = R.id.navigation_home_iv;
      ImageView navigationHomeIv = rootView.findViewById(id);
      if (navigationHomeIv == null) {
        break missingId;
      }

      id = R.id.navigation_home_tv;
      TextView navigationHomeTv = rootView.findViewById(id);
      if (navigationHomeTv == null) {
        break missingId;
      }

      id = R.id.navigation_mine;
      RelativeLayout navigationMine = rootView.findViewById(id);
      if (navigationMine == null) {
        break missingId;
      }

      id = R.id.navigation_mine_iv;
      ImageView navigationMineIv = rootView.findViewById(id);
      if (navigationMineIv == null) {
        break missingId;
      }

      id = R.id.navigation_mine_tv;
      TextView navigationMineTv = rootView.findViewById(id);
      if (navigationMineTv == null) {
        break missingId;
      }

      id = R.id.navigation_recommend;
      RelativeLayout navigationRecommend = rootView.findViewById(id);
      if (navigationRecommend == null) {
        break missingId;
      }

      id = R.id.navigation_recommend_iv;
      ImageView navigationRecommendIv = rootView.findViewById(id);
      if (navigationRecommendIv == null) {
        break missingId;
      }

      id = R.id.navigation_recommend_tv;
      TextView navigationRecommendTv = rootView.findViewById(id);
      if (navigationRecommendTv == null) {
        break missingId;
      }

      id = R.id.navigation_vip;
      RelativeLayout navigationVip = rootView.findViewById(id);
      if (navigationVip == null) {
        break missingId;
      }

      id = R.id.navigation_vip_iv;
      ImageView navigationVipIv = rootView.findViewById(id);
      if (navigationVipIv == null) {
        break missingId;
      }

      id = R.id.navigation_vip_tv;
      TextView navigationVipTv = rootView.findViewById(id);
      if (navigationVipTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root. The constructor receives the views in the same tab order as
      // the fields are declared.
      return new LayoutNavigationBinding((LinearLayout) rootView, navigationHome, navigationHomeIv,
          navigationHomeTv, navigationMine, navigationMineIv, navigationMineTv, navigationRecommend,
          navigationRecommendIv, navigationRecommendTv, navigationVip, navigationVipIv,
          navigationVipTv);
    }
    // id here is the one whose lookup returned null, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
