/*
 * Binds the dialog_splash layout: a title, a body text view, and consent and refuse buttons drawn
 * as text views, all inside a RelativeLayout root. inflate creates the tree and delegates to bind.
 * bind fetches the four views in order and returns a holder only when all are present. Otherwise
 * it throws and names the first missing ID.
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

public final class DialogSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogConsent;

  @NonNull
  public final TextView dialogRefuse;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView text;

  private DialogSplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogConsent,
      @NonNull TextView dialogRefuse, @NonNull TextView dialogTitle, @NonNull TextView text) {
    this.rootView = rootView;
    this.dialogConsent = dialogConsent;
    this.dialogRefuse = dialogRefuse;
    this.dialogTitle = dialogTitle;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent container, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the single explicit addView below is the only place the root
    // joins a parent. A null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.dialog_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.dialog_consent;
      // The field name text maps to R.id.text, checked last. If both dialog_consent and text were
      // missing, only dialog_consent would be reported.
      TextView dialogConsent = rootView.findViewById(id);
      if (dialogConsent == null) {
        break missingId;
      }

      id = R.id.dialog_refuse;
      TextView dialogRefuse = rootView.findViewById(id);
      if (dialogRefuse == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the root of the tree to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new DialogSplashBinding((RelativeLayout) rootView, dialogConsent, dialogRefuse,
          dialogTitle, text);
    }
    // Reached only through a break, when id holds the ID of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
