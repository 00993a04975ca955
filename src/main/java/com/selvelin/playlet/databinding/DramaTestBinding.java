/*
 * Binds the drama_test layout, whose root is a ConstraintLayout holding a message label, a title
 * label and a next label. inflate creates the tree and delegates to bind. bind checks the three
 * views in order and returns the holder, or throws naming the first absent ID.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class DramaTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailMsg;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView detailsNext;

  private DramaTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailMsg,
      @NonNull TextView detailTitle, @NonNull TextView detailsNext) {
    this.rootView = rootView;
    this.detailMsg = detailMsg;
    this.detailTitle = detailTitle;
    this.detailsNext = detailsNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Attaching happens in the addView call, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.drama_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaTestBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.detail_msg;
      TextView detailMsg = rootView.findViewById(id);
      if (detailMsg == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      // The ID details_next uses a plural prefix, unlike detail_msg and detail_title, and is
      // matched exactly as written.
      id = R.id.details_next;
      TextView detailsNext = rootView.findViewById(id);
      if (detailsNext == null) {
        break missingId;
      }

      // Unlike the dialog bindings here, the root is cast to ConstraintLayout, so the layout's top
      // view must be one.
      return new DramaTestBinding((ConstraintLayout) rootView, detailMsg, detailTitle, detailsNext);
    }
    // Only reached by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
