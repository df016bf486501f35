/*
 * Binds the live_include_top_mark layout, a ConstraintLayout root holding a SimpleDraweeView and
 * three TextViews. inflate passes the inflated root to bind, which casts the root to form
 * container. bind then looks up the four children in order and throws a NullPointerException
 * naming the first id not found. container and root refer to the same ConstraintLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveIncludeTopMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Not a child view: this is the root itself, kept under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleDraweeView sdTopUpIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTopNum;

  @NonNull
  public final TextView tvTopTime;

  private LiveIncludeTopMarkBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull SimpleDraweeView sdTopUpIcon,
      @NonNull TextView tvDate, @NonNull TextView tvTopNum, @NonNull TextView tvTopTime) {
    this.root = root;
    this.container = container;
    this.sdTopUpIcon = sdTopUpIcon;
    this.tvDate = tvDate;
    this.tvTopNum = tvTopNum;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveIncludeTopMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not the parent; addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_top_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException even when every child exists; otherwise the ids are checked in the order
   * sdTopUpIcon, tvDate, tvTopNum, tvTopTime.
   */
  @NonNull
  public static LiveIncludeTopMarkBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.sdTopUpIcon;
      SimpleDraweeView sdTopUpIcon = rootView.findViewById(id);
      if (sdTopUpIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTopNum;
      TextView tvTopNum = rootView.findViewById(id);
      if (tvTopNum == null) {
        break missingId;
      }

      id = R.id.tvTopTime;
      TextView tvTopTime = rootView.findViewById(id);
      if (tvTopTime == null) {
        break missingId;
      }

      return new LiveIncludeTopMarkBinding((ConstraintLayout) rootView, container, sdTopUpIcon,
          tvDate, tvTopNum, tvTopTime);
    }
    // For an absent tvTopNum, id is R.id.tvTopNum here, and getResourceName turns it into the full
    // package:id/tvTopNum name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
