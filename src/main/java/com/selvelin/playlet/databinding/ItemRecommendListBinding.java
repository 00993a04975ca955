/*
 * Binds item_recommend_list, exposing a cover image and two text views on a ConstraintLayout root.
 * The static inflate overloads produce a view and hand it to bind. bind finds the three children
 * by id and fails fast if any is absent. The finished instance only stores references and does no
 * further lookups.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class ItemRecommendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemDjName;

  @NonNull
  public final TextView itemDjTotal;

  private ItemRecommendListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCover,
      @NonNull TextView itemDjName, @NonNull TextView itemDjTotal) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemDjName = itemDjName;
    this.itemDjTotal = itemDjTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional. With null, the root is inflated without parent layout params, and
   * attachToParent must then be false because the addView below is called on parent.
   */
  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes id before its lookup, so at the break id is exactly the id whose lookup
    // came back null. For example, it is item_dj_total if cover and name were both found.
    missingId: {
      id = R.id.item_cover;
      ImageView itemCover = rootView.findViewById(id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_dj_name;
      TextView itemDjName = rootView.findViewById(id);
      if (itemDjName == null) {
        break missingId;
      }

      id = R.id.item_dj_total;
      TextView itemDjTotal = rootView.findViewById(id);
      if (itemDjTotal == null) {
        break missingId;
      }

      return new ItemRecommendListBinding((ConstraintLayout) rootView, itemCover, itemDjName,
          itemDjTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
