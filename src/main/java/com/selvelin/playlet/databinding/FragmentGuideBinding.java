/*
 * Binds the fragment_guide layout: two CustomTextView messages, a next label, a SurfaceView for
 * video output and a pointer image, all under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind. bind resolves the five views in order and builds the holder only when
 * every one is present. If one is missing, bind throws naming the first missing ID. getRoot
 * returns the ConstraintLayout for a fragment to use as its view.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;
import com.selvelin.playlet.View.CustomTextView;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView msg1;

  @NonNull
  public final CustomTextView msg2;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final SurfaceView playerView;

  @NonNull
  public final ImageView pointIv;

  private FragmentGuideBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView msg1,
      @NonNull CustomTextView msg2, @NonNull TextView nextTv, @NonNull SurfaceView playerView,
      @NonNull ImageView pointIv) {
    this.rootView = rootView;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.nextTv = nextTv;
    this.playerView = playerView;
    this.pointIv = pointIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root proper layout params. The explicit
    // addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.msg1;
      // Assignment casts to CustomTextView, so a view of another class under msg1 throws
      // ClassCastException, not the missing-ID error.
      CustomTextView msg1 = rootView.findViewById(id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      CustomTextView msg2 = rootView.findViewById(id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The ID is camel-case playerView, unlike the snake-case IDs around it, and must match the
      // layout exactly.
      SurfaceView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.point_iv;
      ImageView pointIv = rootView.findViewById(id);
      if (pointIv == null) {
        break missingId;
      }

      // All five locals are non-null here, and the root must be a ConstraintLayout.
      return new FragmentGuideBinding((ConstraintLayout) rootView, msg1, msg2, nextTv, playerView,
          pointIv);
    }
    // Example: if msg1, msg2 and next_tv resolve but playerView does not, id is R.id.playerView
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
