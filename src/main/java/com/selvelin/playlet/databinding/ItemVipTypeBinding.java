/*
 * Binds item_vip_type, a FrameLayout holding a ConstraintLayout background, four price and time
 * text views, a CustomTextView and a LightingAnimationView. Callers inflate it or bind an existing
 * view. bind resolves all seven children by id in a fixed order and constructs the instance only
 * when every one is found. The fields are final and set once, so the views of another inflated
 * item need a fresh bind call rather than reuse of this object.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;
import com.selvelin.playlet.View.CustomTextView;
import com.selvelin.playlet.View.LightingAnimationView;

public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final CustomTextView itemBottomTv;

  @NonNull
  public final TextView itemCrossedPrice;

  @NonNull
  public final TextView itemImmediatelyPrice;

  @NonNull
  public final TextView itemVipPrice;

  @NonNull
  public final TextView itemVipTime;

  @NonNull
  public final LightingAnimationView lightingView;

  private ItemVipTypeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout itemBg,
      @NonNull CustomTextView itemBottomTv, @NonNull TextView itemCrossedPrice,
      @NonNull TextView itemImmediatelyPrice, @NonNull TextView itemVipPrice,
      @NonNull TextView itemVipTime, @NonNull LightingAnimationView lightingView) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemBottomTv = itemBottomTv;
    this.itemCrossedPrice = itemCrossedPrice;
    this.itemImmediatelyPrice = itemImmediatelyPrice;
    this.itemVipPrice = itemVipPrice;
    this.itemVipTime = itemVipTime;
    this.lightingView = lightingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is appended to parent through addView, which throws if
   * parent is null.
   */
  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order here decides which id is reported when several are absent: item_bg is checked
    // first and lighting_view last.
    missingId: {
      id = R.id.item_bg;
      ConstraintLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_bottom_tv;
      // findViewById is generic, so the assignment casts to the declared type. A view with this id
      // that is not a CustomTextView raises ClassCastException instead of the missing-view error.
      CustomTextView itemBottomTv = rootView.findViewById(id);
      if (itemBottomTv == null) {
        break missingId;
      }

      id = R.id.item_crossed_price;
      TextView itemCrossedPrice = rootView.findViewById(id);
      if (itemCrossedPrice == null) {
        break missingId;
      }

      id = R.id.item_immediately_price;
      TextView itemImmediatelyPrice = rootView.findViewById(id);
      if (itemImmediatelyPrice == null) {
        break missingId;
      }

      id = R.id.item_vip_price;
      TextView itemVipPrice = rootView.findViewById(id);
      if (itemVipPrice == null) {
        break missingId;
      }

      id = R.id.item_vip_time;
      TextView itemVipTime = rootView.findViewById(id);
      if (itemVipTime == null) {
        break missingId;
      }

      id = R.id.lighting_view;
      LightingAnimationView lightingView = rootView.findViewById(id);
      if (lightingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new ItemVipTypeBinding((FrameLayout) rootView, itemBg, itemBottomTv, itemCrossedPrice,
          itemImmediatelyPrice, itemVipPrice, itemVipTime, lightingView);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
