/*
 * Binds the views of the browse layout to typed fields, so callers do not have to look them up
 * again. inflate builds the view tree without attaching it, adds it to the parent if asked, and
 * then hands it to bind. bind finds each required child by id and either returns a binding holding
 * all of them or throws, naming the first id it could not find.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;
import com.selvelin.playlet.View.CustomTextView;

public final class ActivityBrowseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backIv;

  public final NestedScrollView scrollView;

  public final CustomTextView title;

  public final WebView webView;

  private ActivityBrowseBinding(ConstraintLayout rootView, ImageView backIv,
      NestedScrollView scrollView, CustomTextView title,
      WebView webView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.scrollView = scrollView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent layout params are generated for the root.
   */
  public static ActivityBrowseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBrowseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view with addView afterwards, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBrowseBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = (CustomTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBrowseBinding((ConstraintLayout) rootView, backIv, scrollView, title,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
