/*
 * Binds twelve views of the logout layout, including a text input, a RecyclerView, a nested tips
 * layout and a WebView, to final public fields. inflate creates the root without attaching it,
 * adds it to the parent when asked, and then calls bind. bind resolves the ids one after another
 * and either builds the binding with all twelve views or throws for the first one that is missing.
 * Because the fields are final, a binding stays tied to one view tree for its whole life.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class ActivityLogoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backIv;

  public final TextView causeTv;

  public final EditText input;

  public final TextView knowTv;

  public final TextView nextTv;

  public final TextView readTv;

  public final RecyclerView rightsRv;

  public final ImageView selectIv;

  public final ImageView tipsIv;

  /**
   * A nested ConstraintLayout, separate from the root one held in rootView.
   */
  public final ConstraintLayout tipsLayout;

  public final TextView tipsTitle;

  /**
   * Looked up by R.id.webView in camel case, unlike the snake-case ids of the other views, so the
   * layout must use exactly that id or bind fails.
   */
  public final WebView webView;

  private ActivityLogoutBinding(ConstraintLayout rootView, ImageView backIv,
      TextView causeTv, EditText input, TextView knowTv,
      TextView nextTv, TextView readTv, RecyclerView rightsRv,
      ImageView selectIv, ImageView tipsIv,
      ConstraintLayout tipsLayout, TextView tipsTitle,
      WebView webView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.causeTv = causeTv;
    this.input = input;
    this.knowTv = knowTv;
    this.nextTv = nextTv;
    this.readTv = readTv;
    this.rightsRv = rightsRv;
    this.selectIv = selectIv;
    this.tipsIv = tipsIv;
    this.tipsLayout = tipsLayout;
    this.tipsTitle = tipsTitle;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLogoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because addView is called on it.
   */
  public static ActivityLogoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups in field order. For example, if both back_iv and tips_title were absent,
   * the first check would fail and the message would name only back_iv.
   */
  public static ActivityLogoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cause_tv;
      TextView causeTv = (TextView) rootView.findViewById(id);
      if (causeTv == null) {
        break missingId;
      }

      id = R.id.input;
      // The cast is to EditText, so the view at R.id.input must be an EditText or a subclass of
      // it.
      EditText input = (EditText) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.know_tv;
      TextView knowTv = (TextView) rootView.findViewById(id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = (TextView) rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readTv = (TextView) rootView.findViewById(id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.rights_rv;
      RecyclerView rightsRv = (RecyclerView) rootView.findViewById(id);
      if (rightsRv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = (ImageView) rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = (ImageView) rootView.findViewById(id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      ConstraintLayout tipsLayout = (ConstraintLayout) rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = (TextView) rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLogoutBinding((ConstraintLayout) rootView, backIv, causeTv, input, knowTv,
          nextTv, readTv, rightsRv, selectIv, tipsIv, tipsLayout, tipsTitle, webView);
    }
    // getResourceName gives the package-qualified name of the failing id, which is then appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
