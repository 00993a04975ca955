/*
 * Wraps item_rights_logout, a layout made of a single TextView that serves both as the root and as
 * itemRightsTv. bind performs no id lookups, only a null check and a cast.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class ItemRightsLogoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemRightsTv;

  private ItemRightsLogoutBinding(@NonNull TextView rootView, @NonNull TextView itemRightsTv) {
    this.rootView = rootView;
    this.itemRightsTv = itemRightsTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only, and is used for addView only when attachToParent is true,
   * which then requires it to be non-null.
   */
  @NonNull
  public static ItemRightsLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rights_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsLogoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a TextView.
    TextView itemRightsTv = (TextView) rootView;

    return new ItemRightsLogoutBinding((TextView) rootView, itemRightsTv);
  }
}
