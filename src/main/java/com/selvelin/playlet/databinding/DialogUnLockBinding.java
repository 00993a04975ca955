/*
 * Binds the dialog_un_lock layout: a close icon, a title, an unlock button, an open-VIP button and
 * an original-price label, held in an inner ConstraintLayout under a RelativeLayout root. inflate
 * produces the tree and passes it to bind. bind resolves the six views one by one and constructs
 * the holder only after every lookup succeeds. If one is missing, bind throws an exception naming
 * that view's resource.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class DialogUnLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView lockBnt;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final TextView lockTitle;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView originalPriceTv;

  private DialogUnLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView lockBnt, @NonNull ConstraintLayout lockLayout,
      @NonNull TextView lockTitle, @NonNull TextView openVip,
      @NonNull TextView originalPriceTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.lockBnt = lockBnt;
    this.lockLayout = lockLayout;
    this.lockTitle = lockTitle;
    this.openVip = openVip;
    this.originalPriceTv = originalPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached, with only the layout params the
    // layout file supplies.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the root's layout
    // params. The addView below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_un_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnLockBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break at any step leaves the matching ID for
      // the error message.
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.lock_bnt;
      // findViewById casts to the declared type on assignment, so a view with this ID that is not
      // a TextView raises ClassCastException instead of a null.
      TextView lockBnt = rootView.findViewById(id);
      if (lockBnt == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      ConstraintLayout lockLayout = rootView.findViewById(id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.lock_title;
      TextView lockTitle = rootView.findViewById(id);
      if (lockTitle == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      // All six locals are non-null here, and the root must be a RelativeLayout for the cast to
      // succeed.
      return new DialogUnLockBinding((RelativeLayout) rootView, closeIv, lockBnt, lockLayout,
          lockTitle, openVip, originalPriceTv);
    }
    // Example: if close_iv and lock_bnt are found but lock_layout is not, the message names
    // lock_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
