/*
 * Binds the item_image_banner layout, giving callers its root ConstraintLayout and its single
 * banner ImageView as fields. Both inflate overloads funnel into bind, which does the one lookup
 * and builds the instance.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class ItemImageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBannerIv;

  private ItemImageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBannerIv) {
    this.rootView = rootView;
    this.itemBannerIv = itemBannerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation. When attachToParent is true, the root is
   * then added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With one required view, the labeled block has a single exit. A null banner lookup skips the
    // constructor, and the id left in place is the one reported.
    missingId: {
      id = R.id.item_banner_iv;
      ImageView itemBannerIv = rootView.findViewById(id);
      if (itemBannerIv == null) {
        break missingId;
      }

      return new ItemImageBannerBinding((ConstraintLayout) rootView, itemBannerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
