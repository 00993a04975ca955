/*
 * Binds the dialog_welfare layout: close and timer labels, an amount label, a product name, a
 * title image and a use button image, with two nested ConstraintLayouts. inflate creates the tree
 * and passes it to bind. bind resolves all eight children and returns the holder, or throws naming
 * the first missing one. The outer RelativeLayout sits in the private rootLayout field and is what
 * getRoot returns. The public rootView field is an inner ConstraintLayout found by the ID
 * R.id.rootView.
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

public final class DialogWelfareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView dialogTimer;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout redPackLayout;

  /**
   * Child found by R.id.rootView inside the tree, not the top-level view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView useBtn;

  private DialogWelfareBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView closeTv,
      @NonNull TextView dialogTimer, @NonNull TextView moneyTv, @NonNull TextView productName,
      @NonNull ConstraintLayout redPackLayout, @NonNull ConstraintLayout rootView,
      @NonNull ImageView title, @NonNull ImageView useBtn) {
    this.rootLayout = rootLayout;
    this.closeTv = closeTv;
    this.dialogTimer = dialogTimer;
    this.moneyTv = moneyTv;
    this.productName = productName;
    this.redPackLayout = redPackLayout;
    this.rootView = rootView;
    this.title = title;
    this.useBtn = useBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootLayout, the top of the inflated tree, so callers must not use the rootView field
    // in its place.
    return rootLayout;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and handled by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.dialog_timer;
      TextView dialogTimer = rootView.findViewById(id);
      if (dialogTimer == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.red_pack_layout;
      ConstraintLayout redPackLayout = rootView.findViewById(id);
      if (redPackLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local gets a trailing underscore because the method parameter already uses the name
      // rootView. The lookup still searches from the parameter.
      ConstraintLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_btn;
      ImageView useBtn = rootView.findViewById(id);
      if (useBtn == null) {
        break missingId;
      }

      // The parameter rootView becomes rootLayout through the cast, and the looked-up child
      // rootView_ becomes the rootView field.
      return new DialogWelfareBinding((RelativeLayout) rootView, closeTv, dialogTimer, moneyTv,
          productName, redPackLayout, rootView_, title, useBtn);
    }
    // Example: with every view present except use_btn, id is R.id.use_btn at this point and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
