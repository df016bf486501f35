/*
 * Binds the adapter_profile_status layout, a ConstraintLayout holding an image view and a status
 * text, and hands both out as public fields. inflate creates the view tree and delegates to bind,
 * which finds each child by id and throws on the first one that is absent.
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

public final class AdapterProfileStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView status;

  private AdapterProfileStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView icon, @NonNull TextView status) {
    this.rootView = rootView;
    this.icon = icon;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProfileStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProfileStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_profile_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProfileStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is a platform id, not one of the app's own, so the layout must declare the image as
      // @android:id/icon or this lookup returns null.
      id = android.R.id.icon;
      SimpleDraweeView icon = (SimpleDraweeView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new AdapterProfileStatusBinding((ConstraintLayout) rootView, icon, status);
    }
    // Only the id that failed is named. For example, if both icon and tvStatus are absent, the
    // message names only the icon id, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
