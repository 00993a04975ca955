/*
 * Provides typed fields for the dialog_login_agreement layout: a close ImageView, a CustomTextView
 * button and two agreement TextViews inside a RelativeLayout root. inflate builds the tree and
 * gives its root to bind. bind looks up close_iv, goto_btn, private_agreement and user_agreement
 * in turn and constructs the binding only if every lookup succeeds. Otherwise it throws with the
 * missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;
import com.selvelin.playlet.View.CustomTextView;

public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Declared as CustomTextView, so the view under goto_btn must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CustomTextView gotoBtn;

  @NonNull
  public final TextView privateAgreement;

  @NonNull
  public final TextView userAgreement;

  private DialogLoginAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull CustomTextView gotoBtn,
      @NonNull TextView privateAgreement, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.gotoBtn = gotoBtn;
    this.privateAgreement = privateAgreement;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's own root. The optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With close_iv present but goto_btn missing, the break leaves id equal to R.id.goto_btn and
    // the two agreement lookups are skipped. The exception message then ends in id/goto_btn.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.goto_btn;
      CustomTextView gotoBtn = rootView.findViewById(id);
      if (gotoBtn == null) {
        break missingId;
      }

      id = R.id.private_agreement;
      TextView privateAgreement = rootView.findViewById(id);
      if (privateAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. privateAgreement and userAgreement share a type, so
      // swapping them here would compile but bind the wrong views.
      return new DialogLoginAgreementBinding((RelativeLayout) rootView, closeIv, gotoBtn,
          privateAgreement, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
