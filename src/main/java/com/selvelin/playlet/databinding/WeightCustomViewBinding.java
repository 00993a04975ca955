/*
 * Wraps the weight_custom_view layout so callers reach its close image, message and title texts
 * and RecyclerView as typed fields instead of repeated lookups. Callers go through inflate, which
 * builds the view tree and hands it to bind. bind resolves each child in turn and either returns a
 * fully filled binding or throws, so no field of a returned binding is null.
 */
package com.selvelin.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvelin.playlet.R;

public final class WeightCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView weightClose;

  @NonNull
  public final TextView weightMsg;

  @NonNull
  public final RecyclerView weightRv;

  @NonNull
  public final TextView weightTitle;

  private WeightCustomViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView weightClose,
      @NonNull TextView weightMsg, @NonNull RecyclerView weightRv, @NonNull TextView weightTitle) {
    this.rootView = rootView;
    this.weightClose = weightClose;
    this.weightMsg = weightMsg;
    this.weightRv = weightRv;
    this.weightTitle = weightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params here and the add
    // happens below; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.weight_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightCustomViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.weight_close;
      ImageView weightClose = rootView.findViewById(id);
      if (weightClose == null) {
        break missingId;
      }

      id = R.id.weight_msg;
      TextView weightMsg = rootView.findViewById(id);
      if (weightMsg == null) {
        break missingId;
      }

      id = R.id.weight_rv;
      RecyclerView weightRv = rootView.findViewById(id);
      if (weightRv == null) {
        break missingId;
      }

      id = R.id.weight_title;
      TextView weightTitle = rootView.findViewById(id);
      if (weightTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new WeightCustomViewBinding((RelativeLayout) rootView, weightClose, weightMsg,
          weightRv, weightTitle);
    }
    // Reached only through a break; if weight_msg is absent, id still holds R.id.weight_msg and
    // the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
