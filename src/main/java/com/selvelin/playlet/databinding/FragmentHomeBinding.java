/*
 * Wraps the view tree of R.layout.fragment_home and holds a direct reference to each of its twenty
 * public view fields, so callers read fields instead of searching by id. Both inflate overloads
 * end in bind, which looks the ids up under the root in a fixed order. It then either builds the
 * binding with every reference filled or throws NullPointerException naming the first id it could
 * not find. The root is treated as a SmartRefreshLayout and is exposed twice, through getRoot and
 * through refreshLayout. All fields are final and set once in the private constructor, so one
 * binding always describes one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.CustomTextView;
import com.selvelin.playlet.View.GradientTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores this same object in refreshLayout as well.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CustomTextView appName;

  @NonNull
  public final CustomTextView cardTitle;

  @NonNull
  public final RecyclerView classifyRv;

  @NonNull
  public final TextView disPriceTv;

  @NonNull
  public final LinearLayout discountBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView priceOpenTv;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView recommendTv;

  /**
   * Not found by id: bind casts the root to fill it, so it is the object getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final RelativeLayout viewingLayout;

  @NonNull
  public final TextView viewingMore;

  @NonNull
  public final RecyclerView viewingRv;

  @NonNull
  public final TextView viewingTitle;

  @NonNull
  public final ConstraintLayout vipCardLayout;

  @NonNull
  public final GradientTextView vipLevel;

  @NonNull
  public final TextView vipMsg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull CustomTextView appName,
      @NonNull CustomTextView cardTitle, @NonNull RecyclerView classifyRv,
      @NonNull TextView disPriceTv, @NonNull LinearLayout discountBtn, @NonNull ImageView logo,
      @NonNull TextView priceOpenTv, @NonNull RecyclerView recommendRv,
      @NonNull TextView recommendTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull RelativeLayout viewingLayout, @NonNull TextView viewingMore,
      @NonNull RecyclerView viewingRv, @NonNull TextView viewingTitle,
      @NonNull ConstraintLayout vipCardLayout, @NonNull GradientTextView vipLevel,
      @NonNull TextView vipMsg) {
    this.rootView = rootView;
    this.appName = appName;
    this.cardTitle = cardTitle;
    this.classifyRv = classifyRv;
    this.disPriceTv = disPriceTv;
    this.discountBtn = discountBtn;
    this.logo = logo;
    this.priceOpenTv = priceOpenTv;
    this.recommendRv = recommendRv;
    this.recommendTv = recommendTv;
    this.refreshLayout = refreshLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.viewingLayout = viewingLayout;
    this.viewingMore = viewingMore;
    this.viewingRv = viewingRv;
    this.viewingTitle = viewingTitle;
    this.vipCardLayout = vipCardLayout;
    this.vipLevel = vipLevel;
    this.vipMsg = vipMsg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand below still lets the inflater build layout params from
    // parent, while the flag alone decides attachment; with attachToParent true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the view that failed; a
    // full pass returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.app_name;
      CustomTextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.card_title;
      CustomTextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.classify_rv;
      RecyclerView classifyRv = rootView.findViewById(id);
      if (classifyRv == null) {
        break missingId;
      }

      id = R.id.dis_price_tv;
      TextView disPriceTv = rootView.findViewById(id);
      if (disPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_btn;
      LinearLayout discountBtn = rootView.findViewById(id);
      if (discountBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.price_open_tv;
      TextView priceOpenTv = rootView.findViewById(id);
      if (priceOpenTv == null) {
        break missingId;
      }

      id = R.id.recommend_rv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, but only once the nine lookups above have succeeded; a missing
      // app_name, for example, still gives NullPointerException first.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.viewing_layout;
      RelativeLayout viewingLayout = rootView.findViewById(id);
      if (viewingLayout == null) {
        break missingId;
      }

      id = R.id.viewing_more;
      TextView viewingMore = rootView.findViewById(id);
      if (viewingMore == null) {
        break missingId;
      }

      id = R.id.viewing_rv;
      RecyclerView viewingRv = rootView.findViewById(id);
      if (viewingRv == null) {
        break missingId;
      }

      id = R.id.viewing_title;
      TextView viewingTitle = rootView.findViewById(id);
      if (viewingTitle == null) {
        break missingId;
      }

      id = R.id.vip_card_layout;
      ConstraintLayout vipCardLayout = rootView.findViewById(id);
      if (vipCardLayout == null) {
        break missingId;
      }

      id = R.id.vip_level;
      GradientTextView vipLevel = rootView.findViewById(id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.vip_msg;
      TextView vipMsg = rootView.findViewById(id);
      if (vipMsg == null) {
        break missingId;
      }

      // refreshLayout fills both the rootView and the refreshLayout parameters, which is why the
      // constructor takes it twice.
      return new FragmentHomeBinding(refreshLayout, appName, cardTitle, classifyRv,
          disPriceTv, discountBtn, logo, priceOpenTv, recommendRv, recommendTv, refreshLayout,
          txt1, txt2, txt3, viewingLayout, viewingMore, viewingRv, viewingTitle, vipCardLayout,
          vipLevel, vipMsg);
    }
    // id still holds the value assigned just before the break. getResourceName gives the full
    // form, for example "com.selvelin.playlet:id/vip_msg", which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true for every caller of
    // bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
