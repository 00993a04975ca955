/*
 * Binds the item_home_viewing layout to typed fields, so callers reach its cover image and four
 * text views without doing their own lookups. Both inflate overloads end in bind. Callers can also
 * pass an already inflated view straight to bind. bind looks each child up once, and the resulting
 * instance holds those references for its lifetime.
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

public final class ItemHomeViewingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAllTv;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemFollowNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemViewingNum;

  private ItemHomeViewingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAllTv,
      @NonNull ImageView itemCover, @NonNull TextView itemFollowNum, @NonNull TextView itemTitle,
      @NonNull TextView itemViewingNum) {
    this.rootView = rootView;
    this.itemAllTv = itemAllTv;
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
  public static ItemHomeViewingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the root during inflation. Attaching is done separately
   * through addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemHomeViewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_viewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeViewingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id still holds the
    // id that failed, so the message names that view: a missing item_cover is reported even though
    // item_all_tv was found before it.
    missingId: {
      id = R.id.item_all_tv;
      TextView itemAllTv = rootView.findViewById(id);
      if (itemAllTv == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ItemHomeViewingBinding((ConstraintLayout) rootView, itemAllTv, itemCover,
          itemFollowNum, itemTitle, itemViewingNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
