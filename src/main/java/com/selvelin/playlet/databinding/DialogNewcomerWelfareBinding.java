/*
 * Holds the views of the dialog_newcomer_welfare layout under a RelativeLayout root. These are
 * four TextViews, an ImageView button, a nested ConstraintLayout and a CustomTextView title.
 * inflate builds the tree and calls bind, which checks seven ids in declaration order. The binding
 * is constructed only when all seven resolve; otherwise a NullPointerException names the first
 * missing id.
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
import com.selvelin.playlet.View.CustomTextView;

public final class DialogNewcomerWelfareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView openBtn;

  /**
   * A ConstraintLayout child, unlike the RelativeLayout root. The view under red_pack_layout must
   * be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout redPackLayout;

  /**
   * Typed as CustomTextView, so the view under title must be that class or a subclass.
   */
  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView yuan;

  /**
   * Private, so instances exist only after bind has confirmed all seven views are non-null.
   */
  private DialogNewcomerWelfareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeTv, @NonNull TextView moneyTv, @NonNull TextView msg,
      @NonNull ImageView openBtn, @NonNull ConstraintLayout redPackLayout,
      @NonNull CustomTextView title, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.moneyTv = moneyTv;
    this.msg = msg;
    this.openBtn = openBtn;
    this.redPackLayout = redPackLayout;
    this.title = title;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewcomerWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewcomerWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and attaching happens next, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_newcomer_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewcomerWelfareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null. If close_tv, money_tv and msg are found but open_btn is not,
    // id holds R.id.open_btn at the break. red_pack_layout, title and yuan are never looked up,
    // and the message ends in id/open_btn.
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.open_btn;
      ImageView openBtn = rootView.findViewById(id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.red_pack_layout;
      ConstraintLayout redPackLayout = rootView.findViewById(id);
      if (redPackLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Five TextView-typed arguments must keep the
      // constructor's order, since a swap would still compile.
      return new DialogNewcomerWelfareBinding((RelativeLayout) rootView, closeTv, moneyTv, msg,
          openBtn, redPackLayout, title, yuan);
    }
    // getResourceName returns the package:type/entry name of whichever id was current at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
