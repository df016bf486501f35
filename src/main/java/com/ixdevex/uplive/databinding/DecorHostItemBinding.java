/*
 * Binds a FrameLayout-rooted layout with four children looked up by id: an image view, a text
 * view, a drawee image and a progress bar. inflate builds the tree and hands it to bind. bind
 * resolves the children in a fixed order and stops at the first one not found, reporting its
 * resource name in a NullPointerException. On success the binding holds the root plus all four
 * views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DecorHostItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView decorDownload;

  @NonNull
  public final TextView decorUcoin;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ProgressBar progress;

  private DecorHostItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView decorDownload,
      @NonNull TextView decorUcoin, @NonNull SimpleDraweeView icon, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.decorDownload = decorDownload;
    this.decorUcoin = decorUcoin;
    this.icon = icon;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorHostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorHostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so inflation still uses the parent for layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.decor_host_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorHostItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one is reported,
      // decorDownload before decorUcoin and so on.
      id = R.id.decorDownload;
      ImageView decorDownload = rootView.findViewById(id);
      if (decorDownload == null) {
        break missingId;
      }

      id = R.id.decorUcoin;
      TextView decorUcoin = rootView.findViewById(id);
      if (decorUcoin == null) {
        break missingId;
      }

      // This id comes from com.facebook.R, not the app's R, so the layout's view must carry that
      // library id for the lookup to succeed.
      id = com.facebook.R.id.icon;
      SimpleDraweeView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DecorHostItemBinding((FrameLayout) rootView, decorDownload, decorUcoin, icon,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
