/*
 * Holds typed references to eight views of the login layout, among them a custom text view for the
 * app name, an image used as a check box, a progress bar and two agreement labels. Construction
 * runs from inflate to bind. Inflation never attaches the view itself; addView does that when the
 * caller asks. bind resolves every id before it builds the object, so a binding either has all
 * eight fields non-null or is never created.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;
import com.selvelin.playlet.View.CustomTextView;

public final class ActivityLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's own CustomTextView, so the layout must use that class for app_name or
   * the cast in bind fails.
   */
  public final CustomTextView appName;

  public final LinearLayout bottomLayout;

  /**
   * It is an ImageView, not a CheckBox widget, and bind casts it that way.
   */
  public final ImageView checkBox;

  public final ProgressBar loginProgressBar;

  public final ImageView logo;

  public final TextView privateAgreement;

  public final TextView userAgreement;

  public final LinearLayout wxLogin;

  private ActivityLoginBinding(ConstraintLayout rootView, CustomTextView appName,
      LinearLayout bottomLayout, ImageView checkBox,
      ProgressBar loginProgressBar, ImageView logo,
      TextView privateAgreement, TextView userAgreement,
      LinearLayout wxLogin) {
    this.rootView = rootView;
    this.appName = appName;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.loginProgressBar = loginProgressBar;
    this.logo = logo;
    this.privateAgreement = privateAgreement;
    this.userAgreement = userAgreement;
    this.wxLogin = wxLogin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for a standalone tree, with no parent and no attachment.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step reassigns id before calling findViewById, so this shared variable always holds the
   * lookup in progress when break fires.
   */
  public static ActivityLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.app_name;
      CustomTextView appName = (CustomTextView) rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = (ImageView) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = (ProgressBar) rootView.findViewById(id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.private_agreement;
      TextView privateAgreement = (TextView) rootView.findViewById(id);
      if (privateAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = (TextView) rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.wx_login;
      LinearLayout wxLogin = (LinearLayout) rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, appName, bottomLayout, checkBox,
          loginProgressBar, logo, privateAgreement, userAgreement, wxLogin);
    }
    // For example, if logo is absent, the chain stops at the fifth of its eight lookups, and the
    // message ends with the resource name for logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
