/*
 * Gives typed access to the guide layout's next label, point image and ViewPager2. inflate
 * produces the root unattached, adds it to the parent on request, and calls bind. bind checks the
 * three ids in field order and stops at the first one it cannot find.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvelin.playlet.R;

public final class ActivityGuideBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView nextTv;

  public final ImageView pointIv;

  public final ViewPager2 viewpager2;

  private ActivityGuideBinding(ConstraintLayout rootView, TextView nextTv,
      ImageView pointIv, ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.nextTv = nextTv;
    this.pointIv = pointIv;
    this.viewpager2 = viewpager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order next_tv, point_iv, viewpager2, so when several views are absent the
   * error names the earliest. For example, with both point_iv and viewpager2 missing, the message
   * cites point_iv.
   */
  public static ActivityGuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.next_tv;
      TextView nextTv = (TextView) rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.point_iv;
      ImageView pointIv = (ImageView) rootView.findViewById(id);
      if (pointIv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, nextTv, pointIv, viewpager2);
    }
    // This line is reached only through break, so id here is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
