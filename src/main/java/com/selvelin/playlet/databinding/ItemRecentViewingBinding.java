/*
 * Binds item_recent_viewing the same way as the home viewing item, but with a continue text view
 * in place of the all text. Cover, follow count, title and viewing count use the same id names as
 * there. Inflation always goes through bind, which resolves all five children before building an
 * instance. Every public field is therefore non-null once construction returns.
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

public final class ItemRecentViewingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContinueBtn;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemFollowNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemViewingNum;

  private ItemRecentViewingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContinueBtn, @NonNull ImageView itemCover,
      @NonNull TextView itemFollowNum, @NonNull TextView itemTitle,
      @NonNull TextView itemViewingNum) {
    this.rootView = rootView;
    this.itemContinueBtn = itemContinueBtn;
    this.itemCover = itemCover;
    this.itemFollowNum = itemFollowNum;
    this.itemTitle = itemTitle;
    this.itemViewingNum = itemViewingNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentViewingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentViewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than parent, so bind receives the right view. Adding it to parent is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.item_recent_viewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentViewingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order, continue button first. When several views are absent, only the
    // first missing one in that order is named in the exception.
    missingId: {
      id = R.id.item_continue_btn;
      TextView itemContinueBtn = rootView.findViewById(id);
      if (itemContinueBtn == null) {
        break missingId;
      }

      id = R.id.item_cover;
      ImageView itemCover = rootView.findViewById(id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_follow_num;
      TextView itemFollowNum = rootView.findViewById(id);
      if (itemFollowNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_viewing_num;
      TextView itemViewingNum = rootView.findViewById(id);
      if (itemViewingNum == null) {
        break missingId;
      }

      return new ItemRecentViewingBinding((ConstraintLayout) rootView, itemContinueBtn, itemCover,
          itemFollowNum, itemTitle, itemViewingNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
