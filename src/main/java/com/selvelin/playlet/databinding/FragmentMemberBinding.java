/*
 * Wraps the view tree of R.layout.fragment_member in one object whose public final fields point at
 * its twenty-two required views. Either inflate overload inflates the layout, optionally adds the
 * root to a parent and hands it to bind. bind searches the tree for each id in a fixed order and
 * returns a binding only when all are present; otherwise it throws NullPointerException with the
 * resource name of the first id it could not find. The root must be a NestedScrollView, and
 * getRoot returns it under that type.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class FragmentMemberBinding implements ViewBinding {
  /**
   * Top of the inflated tree; unlike the other fields it is private and read only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ConstraintLayout cardLayoutCopy;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView crownIv;

  @NonNull
  public final TextView disPriceTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView fuliTv;

  @NonNull
  public final TextView immediatelyBuy;

  @NonNull
  public final TextView priceOpenTv;

  @NonNull
  public final TextView priceOpenTvCopy;

  @NonNull
  public final ImageView privilegeIv;

  @NonNull
  public final ImageView userPhotoIv;

  @NonNull
  public final ImageView vipComparison;

  @NonNull
  public final TextView vipLevel;

  @NonNull
  public final TextView vipLevelCopy;

  @NonNull
  public final TextView vipLevelCopy2;

  @NonNull
  public final ImageView vipLevelIcon;

  @NonNull
  public final TextView vipMsg;

  @NonNull
  public final TextView vipNameCopy;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView vipTimeLifelong;

  private FragmentMemberBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cLayout, @NonNull LinearLayout cardLayout,
      @NonNull ConstraintLayout cardLayoutCopy, @NonNull ImageView coverIv,
      @NonNull ImageView crownIv, @NonNull TextView disPriceTv, @NonNull TextView discountTv,
      @NonNull TextView fuliTv, @NonNull TextView immediatelyBuy, @NonNull TextView priceOpenTv,
      @NonNull TextView priceOpenTvCopy, @NonNull ImageView privilegeIv,
      @NonNull ImageView userPhotoIv, @NonNull ImageView vipComparison, @NonNull TextView vipLevel,
      @NonNull TextView vipLevelCopy, @NonNull TextView vipLevelCopy2,
      @NonNull ImageView vipLevelIcon, @NonNull TextView vipMsg, @NonNull TextView vipNameCopy,
      @NonNull TextView vipTime, @NonNull TextView vipTimeLifelong) {
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.cardLayout = cardLayout;
    this.cardLayoutCopy = cardLayoutCopy;
    this.coverIv = coverIv;
    this.crownIv = crownIv;
    this.disPriceTv = disPriceTv;
    this.discountTv = discountTv;
    this.fuliTv = fuliTv;
    this.immediatelyBuy = immediatelyBuy;
    this.priceOpenTv = priceOpenTv;
    this.priceOpenTvCopy = priceOpenTvCopy;
    this.privilegeIv = privilegeIv;
    this.userPhotoIv = userPhotoIv;
    this.vipComparison = vipComparison;
    this.vipLevel = vipLevel;
    this.vipLevelCopy = vipLevelCopy;
    this.vipLevelCopy2 = vipLevelCopy2;
    this.vipLevelIcon = vipLevelIcon;
    this.vipMsg = vipMsg;
    this.vipNameCopy = vipNameCopy;
    this.vipTime = vipTime;
    this.vipTimeLifelong = vipTimeLifelong;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment happens below, and
    // with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves it on the failed view; success returns from
    // inside the block and skips the code after it.
    missingId: {
      id = R.id.c_layout;
      ConstraintLayout cLayout = rootView.findViewById(id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_layout_copy;
      ConstraintLayout cardLayoutCopy = rootView.findViewById(id);
      if (cardLayoutCopy == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.crown_iv;
      ImageView crownIv = rootView.findViewById(id);
      if (crownIv == null) {
        break missingId;
      }

      // dis_price_tv is the same R.id constant the home binding reads; which view comes back
      // depends only on the tree under this root.
      id = R.id.dis_price_tv;
      TextView disPriceTv = rootView.findViewById(id);
      if (disPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = rootView.findViewById(id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.fuli_tv;
      TextView fuliTv = rootView.findViewById(id);
      if (fuliTv == null) {
        break missingId;
      }

      id = R.id.immediately_buy;
      TextView immediatelyBuy = rootView.findViewById(id);
      if (immediatelyBuy == null) {
        break missingId;
      }

      id = R.id.price_open_tv;
      TextView priceOpenTv = rootView.findViewById(id);
      if (priceOpenTv == null) {
        break missingId;
      }

      id = R.id.price_open_tv_copy;
      TextView priceOpenTvCopy = rootView.findViewById(id);
      if (priceOpenTvCopy == null) {
        break missingId;
      }

      id = R.id.privilege_iv;
      ImageView privilegeIv = rootView.findViewById(id);
      if (privilegeIv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      id = R.id.vip_comparison;
      ImageView vipComparison = rootView.findViewById(id);
      if (vipComparison == null) {
        break missingId;
      }

      // findViewById casts its result to the field type at this assignment, so a vip_level view
      // that is not a TextView throws ClassCastException here rather than NullPointerException;
      // the home binding reads the same id as a GradientTextView.
      id = R.id.vip_level;
      TextView vipLevel = rootView.findViewById(id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.vip_level_copy;
      TextView vipLevelCopy = rootView.findViewById(id);
      if (vipLevelCopy == null) {
        break missingId;
      }

      id = R.id.vip_level_copy2;
      TextView vipLevelCopy2 = rootView.findViewById(id);
      if (vipLevelCopy2 == null) {
        break missingId;
      }

      id = R.id.vip_level_icon;
      ImageView vipLevelIcon = rootView.findViewById(id);
      if (vipLevelIcon == null) {
        break missingId;
      }

      id = R.id.vip_msg;
      TextView vipMsg = rootView.findViewById(id);
      if (vipMsg == null) {
        break missingId;
      }

      id = R.id.vip_name_copy;
      TextView vipNameCopy = rootView.findViewById(id);
      if (vipNameCopy == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = rootView.findViewById(id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vip_time_lifelong;
      TextView vipTimeLifelong = rootView.findViewById(id);
      if (vipTimeLifelong == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // NestedScrollView throws ClassCastException only when all ids were found.
      return new FragmentMemberBinding((NestedScrollView) rootView, cLayout, cardLayout,
          cardLayoutCopy, coverIv, crownIv, disPriceTv, discountTv, fuliTv, immediatelyBuy,
          priceOpenTv, priceOpenTvCopy, privilegeIv, userPhotoIv, vipComparison, vipLevel,
          vipLevelCopy, vipLevelCopy2, vipLevelIcon, vipMsg, vipNameCopy, vipTime, vipTimeLifelong);
    }
    // id still holds the value set just before the break, so the message names exactly that view,
    // for example "com.selvelin.playlet:id/vip_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, which both inflate overloads rely on for their
    // @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
