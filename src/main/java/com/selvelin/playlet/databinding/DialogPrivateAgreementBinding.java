/*
 * Wraps the dialog_private_agreement layout, which holds a close icon, a title, publish and update
 * time labels and a WebView inside an inner ConstraintLayout. Either inflate overload creates the
 * tree and passes it to bind. bind resolves all six views before building the holder, so a holder
 * never exists with a missing field. If any view is absent, bind throws an exception whose message
 * carries that view's resource name. getRoot gives the outer RelativeLayout.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class DialogPrivateAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView dialogPublishTime;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogUpdateTime;

  @NonNull
  public final WebView dialogWebView;

  private DialogPrivateAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ConstraintLayout dialogLayout,
      @NonNull TextView dialogPublishTime, @NonNull TextView dialogTitle,
      @NonNull TextView dialogUpdateTime, @NonNull WebView dialogWebView) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogLayout = dialogLayout;
    this.dialogPublishTime = dialogPublishTime;
    this.dialogTitle = dialogTitle;
    this.dialogUpdateTime = dialogUpdateTime;
    this.dialogWebView = dialogWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent means the root keeps whatever layout params the layout file
    // alone supplies.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, the addView call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_private_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateAgreementBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    // Lookups run in a fixed order: close icon, inner layout, publish time, title, update time,
    // web view. The first null found decides which ID the exception names.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialog_publish_time;
      TextView dialogPublishTime = rootView.findViewById(id);
      if (dialogPublishTime == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_update_time;
      TextView dialogUpdateTime = rootView.findViewById(id);
      if (dialogUpdateTime == null) {
        break missingId;
      }

      id = R.id.dialog_web_view;
      // findViewById searches the root and all its descendants, so the WebView may be nested at
      // any depth inside the dialog.
      WebView dialogWebView = rootView.findViewById(id);
      if (dialogWebView == null) {
        break missingId;
      }

      // Every local here is non-null once control reaches this line. The cast requires the given
      // root to be a RelativeLayout.
      return new DialogPrivateAgreementBinding((RelativeLayout) rootView, dialogClose, dialogLayout,
          dialogPublishTime, dialogTitle, dialogUpdateTime, dialogWebView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable. It throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
