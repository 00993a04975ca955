/*
 * Wraps the dialog_pay_agreement layout in a typed holder for its two required text views. inflate
 * builds the view tree and hands it to bind. bind looks up each view and either builds the holder
 * or throws an exception naming the first ID it cannot find. getRoot returns the outer
 * RelativeLayout, which callers show as the dialog content.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class DialogPayAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gotoBtn;

  @NonNull
  public final TextView payAgreement;

  private DialogPayAgreementBinding(@NonNull RelativeLayout rootView, @NonNull TextView gotoBtn,
      @NonNull TextView payAgreement) {
    this.rootView = rootView;
    this.gotoBtn = gotoBtn;
    this.payAgreement = payAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create the root's layout params
    // from the parent. Attaching happens only through addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayAgreementBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.goto_btn;
      TextView gotoBtn = rootView.findViewById(id);
      if (gotoBtn == null) {
        break missingId;
      }

      id = R.id.pay_agreement;
      TextView payAgreement = rootView.findViewById(id);
      if (payAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the given tree is not a
      // RelativeLayout.
      return new DialogPayAgreementBinding((RelativeLayout) rootView, gotoBtn, payAgreement);
    }
    // Example: if goto_btn is found but pay_agreement is not, id still holds R.id.pay_agreement
    // here, so that full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
