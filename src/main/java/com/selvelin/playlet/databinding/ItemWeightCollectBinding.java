/*
 * Binds item_weight_collect, exposing a lock image, a number text and an inner ConstraintLayout
 * called itemRoot alongside the layout's root. inflate builds the view, and bind resolves the
 * three children. If one is not found, bind throws with the resource name of the first such child.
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

public final class ItemWeightCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final TextView itemNum;

  /**
   * findViewById also matches the view it is called on. So itemRoot is the same object as rootView
   * if the root itself carries the item_root id; otherwise it is a descendant.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  private ItemWeightCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemLock,
      @NonNull TextView itemNum, @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.itemLock = itemLock;
    this.itemNum = itemNum;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weight_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run lock, then number, then root. The first null stops the rest, and id keeps that
    // view's id for the message.
    missingId: {
      id = R.id.item_lock;
      ImageView itemLock = rootView.findViewById(id);
      if (itemLock == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_root;
      ConstraintLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemWeightCollectBinding((ConstraintLayout) rootView, itemLock, itemNum, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
