/*
 * Gives typed access to the dialog_double_button layout: a RelativeLayout root holding a spacer
 * view and two TextViews, one for cancel and one for confirm. inflate creates the tree and hands
 * its root to bind. bind resolves center_view, dialog_cancel and dialog_confirm in that order and
 * builds the binding only if all three exist. Otherwise the first missing id is named in a
 * NullPointerException.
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

public final class DialogDoubleButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so a view of any class under center_view satisfies bind.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  private DialogDoubleButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerView, @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_double_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if center_view and dialog_cancel exist but dialog_confirm does not, id holds
    // R.id.dialog_confirm at the break. The message then ends in id/dialog_confirm.
    missingId: {
      id = R.id.center_view;
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = rootView.findViewById(id);
      if (dialogConfirm == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. dialogCancel and dialogConfirm share a type, so
      // their argument order must match the constructor's.
      return new DialogDoubleButtonBinding((RelativeLayout) rootView, centerView, dialogCancel,
          dialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
