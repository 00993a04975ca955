/*
 * Wraps the view tree of R.layout.fragment_mine and keeps fifteen required views in public final
 * fields. The inflate overloads inflate the layout, add the root to a parent only on request and
 * pass it to bind. bind finds each id under the root in a fixed order and builds the binding only
 * when all fifteen are present; otherwise it throws NullPointerException naming the first missing
 * id. The root is cast to NestedScrollView and returned by getRoot under that type.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;
import com.selvelin.playlet.View.CustomTextView;
import com.selvelin.playlet.View.GradientTextView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot and otherwise not exposed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout agreementShoutBtn;

  @NonNull
  public final CustomTextView appName;

  /**
   * Typed as ConstraintLayout here, while the member binding reads the same card_layout id as a
   * LinearLayout; each field type follows its own layout.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout deleteAccountBtn;

  @NonNull
  public final ConstraintLayout historyBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout logoutBtn;

  @NonNull
  public final ConstraintLayout privateAgreementBtn;

  @NonNull
  public final TextView upgradeVipBtn;

  @NonNull
  public final ConstraintLayout userAgreementBtn;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhotoIv;

  @NonNull
  public final ImageView vipLevelIcon;

  @NonNull
  public final GradientTextView vipLevelText;

  @NonNull
  public final TextView vipMsg;

  /**
   * Called only from bind after every lookup succeeded, so all sixteen arguments are non-null.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout agreementShoutBtn, @NonNull CustomTextView appName,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout deleteAccountBtn,
      @NonNull ConstraintLayout historyBtn, @NonNull ImageView logo,
      @NonNull ConstraintLayout logoutBtn, @NonNull ConstraintLayout privateAgreementBtn,
      @NonNull TextView upgradeVipBtn, @NonNull ConstraintLayout userAgreementBtn,
      @NonNull TextView userName, @NonNull ImageView userPhotoIv, @NonNull ImageView vipLevelIcon,
      @NonNull GradientTextView vipLevelText, @NonNull TextView vipMsg) {
    this.rootView = rootView;
    this.agreementShoutBtn = agreementShoutBtn;
    this.appName = appName;
    this.cardLayout = cardLayout;
    this.deleteAccountBtn = deleteAccountBtn;
    this.historyBtn = historyBtn;
    this.logo = logo;
    this.logoutBtn = logoutBtn;
    this.privateAgreementBtn = privateAgreementBtn;
    this.upgradeVipBtn = upgradeVipBtn;
    this.userAgreementBtn = userAgreementBtn;
    this.userName = userName;
    this.userPhotoIv = userPhotoIv;
    this.vipLevelIcon = vipLevelIcon;
    this.vipLevelText = vipLevelText;
    this.vipMsg = vipMsg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout params;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break leaves it on the failed view; a full pass returns
    // inside the block and never reaches the code after it.
    missingId: {
      id = R.id.agreement_shout_btn;
      ConstraintLayout agreementShoutBtn = rootView.findViewById(id);
      if (agreementShoutBtn == null) {
        break missingId;
      }

      id = R.id.app_name;
      CustomTextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.delete_account_btn;
      ConstraintLayout deleteAccountBtn = rootView.findViewById(id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.history_btn;
      ConstraintLayout historyBtn = rootView.findViewById(id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      ConstraintLayout logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.private_agreement_btn;
      ConstraintLayout privateAgreementBtn = rootView.findViewById(id);
      if (privateAgreementBtn == null) {
        break missingId;
      }

      id = R.id.upgrade_vip_btn;
      TextView upgradeVipBtn = rootView.findViewById(id);
      if (upgradeVipBtn == null) {
        break missingId;
      }

      id = R.id.user_agreement_btn;
      ConstraintLayout userAgreementBtn = rootView.findViewById(id);
      if (userAgreementBtn == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      id = R.id.vip_level_icon;
      ImageView vipLevelIcon = rootView.findViewById(id);
      if (vipLevelIcon == null) {
        break missingId;
      }

      id = R.id.vip_level_text;
      GradientTextView vipLevelText = rootView.findViewById(id);
      if (vipLevelText == null) {
        break missingId;
      }

      id = R.id.vip_msg;
      TextView vipMsg = rootView.findViewById(id);
      if (vipMsg == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups pass, so a root of another type throws
      // ClassCastException only when every id was found.
      return new FragmentMineBinding((NestedScrollView) rootView, agreementShoutBtn, appName,
          cardLayout, deleteAccountBtn, historyBtn, logo, logoutBtn, privateAgreementBtn,
          upgradeVipBtn, userAgreementBtn, userName, userPhotoIv, vipLevelIcon, vipLevelText,
          vipMsg);
    }
    // id is the value set just before the break. The message carries its full resource name, for
    // example "com.selvelin.playlet:id/logout_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind and both inflate overloads true to their
    // @NonNull results.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
