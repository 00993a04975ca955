/*
 * Binds the dialog_un_lock_vip layout: three image views and a confirm button of the app's
 * CustomTextView type, inside a ConstraintLayout under a RelativeLayout root. inflate creates the
 * tree and hands it to bind. bind checks the five views in order and returns the holder only if
 * all are present. Otherwise it throws, naming the first missing view's resource.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;
import com.selvelin.playlet.View.CustomTextView;

public final class DialogUnLockVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final ImageView dialogIv2;

  @NonNull
  public final ImageView dialogIv3;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final CustomTextView yesBtn;

  private DialogUnLockVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogIv,
      @NonNull ImageView dialogIv2, @NonNull ImageView dialogIv3,
      @NonNull ConstraintLayout lockLayout, @NonNull CustomTextView yesBtn) {
    this.rootView = rootView;
    this.dialogIv = dialogIv;
    this.dialogIv2 = dialogIv2;
    this.dialogIv3 = dialogIv3;
    this.lockLayout = lockLayout;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnLockVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnLockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_un_lock_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnLockVipBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.dialog_iv;
      ImageView dialogIv = rootView.findViewById(id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.dialog_iv2;
      ImageView dialogIv2 = rootView.findViewById(id);
      if (dialogIv2 == null) {
        break missingId;
      }

      id = R.id.dialog_iv3;
      ImageView dialogIv3 = rootView.findViewById(id);
      if (dialogIv3 == null) {
        break missingId;
      }

      // The lookup is scoped to this tree's root, so a lock_layout ID reused in another layout
      // does not clash.
      id = R.id.lock_layout;
      ConstraintLayout lockLayout = rootView.findViewById(id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      // The view is cast to CustomTextView on assignment. If the layout places a plain view under
      // yes_btn, a ClassCastException is thrown, not a missing-ID error.
      CustomTextView yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only once all five lookups are non-null, and the root must be a RelativeLayout.
      return new DialogUnLockVipBinding((RelativeLayout) rootView, dialogIv, dialogIv2, dialogIv3,
          lockLayout, yesBtn);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
