/*
 * Gathers the thirteen views of the activity_pay layout into one object with typed public fields.
 * Among them are a RecyclerView, a SurfaceView, a NestedScrollView, a LottieAnimationView button,
 * two RelativeLayout selection rows and several ImageViews. inflate creates the view tree and
 * passes its root to bind, which looks up each view by id in a fixed order. The binding is
 * constructed only when all thirteen are present; otherwise bind throws naming the first missing
 * id.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selvelin.playlet.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView payAgreement;

  /**
   * Typed as LottieAnimationView, so the view under pay_btn must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView payBtn;

  /**
   * Declared as a plain View, so bind accepts a view of any class under pay_space.
   */
  @NonNull
  public final View paySpace;

  @NonNull
  public final SurfaceView playerView;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout selectAliLayout;

  @NonNull
  public final ImageView selectAlipayIv;

  @NonNull
  public final ImageView selectReadIv;

  @NonNull
  public final RelativeLayout selectWxLayout;

  @NonNull
  public final ImageView selectWxpayIv;

  /**
   * Private: only bind creates instances, once it has confirmed every view exists. Parameters
   * follow the order that bind passes them in.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeIv,
      @NonNull TextView payAgreement, @NonNull LottieAnimationView payBtn, @NonNull View paySpace,
      @NonNull SurfaceView playerView, @NonNull RecyclerView priceRv,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout selectAliLayout,
      @NonNull ImageView selectAlipayIv, @NonNull ImageView selectReadIv,
      @NonNull RelativeLayout selectWxLayout, @NonNull ImageView selectWxpayIv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.closeIv = closeIv;
    this.payAgreement = payAgreement;
    this.payBtn = payBtn;
    this.paySpace = paySpace;
    this.playerView = playerView;
    this.priceRv = priceRv;
    this.scrollView = scrollView;
    this.selectAliLayout = selectAliLayout;
    this.selectAlipayIv = selectAlipayIv;
    this.selectReadIv = selectReadIv;
    this.selectWxLayout = selectWxLayout;
    this.selectWxpayIv = selectWxpayIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent;
    // the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // When attachToParent is true, parent is dereferenced here and must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if bottom_layout is found
    // but close_iv is not, id still holds R.id.close_iv at the break. The remaining eleven lookups
    // never run, and the exception names close_iv.
    missingId: {
      id = R.id.bottom_layout;
      // findViewById searches rootView and its descendants. Assigning to a typed local casts the
      // result, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.pay_agreement;
      TextView payAgreement = rootView.findViewById(id);
      if (payAgreement == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      LottieAnimationView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_space;
      View paySpace = rootView.findViewById(id);
      if (paySpace == null) {
        break missingId;
      }

      id = R.id.playerView;
      SurfaceView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.price_rv;
      RecyclerView priceRv = rootView.findViewById(id);
      if (priceRv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_ali_layout;
      RelativeLayout selectAliLayout = rootView.findViewById(id);
      if (selectAliLayout == null) {
        break missingId;
      }

      id = R.id.select_alipay_iv;
      ImageView selectAlipayIv = rootView.findViewById(id);
      if (selectAlipayIv == null) {
        break missingId;
      }

      id = R.id.select_read_iv;
      ImageView selectReadIv = rootView.findViewById(id);
      if (selectReadIv == null) {
        break missingId;
      }

      id = R.id.select_wx_layout;
      RelativeLayout selectWxLayout = rootView.findViewById(id);
      if (selectWxLayout == null) {
        break missingId;
      }

      id = R.id.select_wxpay_iv;
      ImageView selectWxpayIv = rootView.findViewById(id);
      if (selectWxpayIv == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root for the cast. The arguments must stay in the same order as
      // the constructor's parameters, since several share a type (ImageView, RelativeLayout) and a
      // swap would still compile.
      return new ActivityPayBinding((ConstraintLayout) rootView, bottomLayout, closeIv, payAgreement,
          payBtn, paySpace, playerView, priceRv, scrollView, selectAliLayout, selectAlipayIv,
          selectReadIv, selectWxLayout, selectWxpayIv);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
