/*
 * Binds the splashscreen layout straight into a caller-supplied parent. This is why the only
 * inflate overload requires a parent, and why root is the parent itself, typed as plain View.
 * After inflating, bind looks up the image view and the skip text by id and fails on the first one
 * that is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class SplashscreenBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final SimpleDraweeView ivSplash;

  @NonNull
  public final TextView tvSkip;

  private SplashscreenBinding(@NonNull View root, @NonNull SimpleDraweeView ivSplash,
      @NonNull TextView tvSkip) {
    this.root = root;
    this.ivSplash = ivSplash;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added directly to parent, so parent cannot be null. The check enforces that at
    // runtime with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent. The binding is therefore
    // made on parent, and getRoot returns parent rather than a view from the layout.
    inflater.inflate(R.layout.splashscreen, parent);
    return bind(parent);
  }

  @NonNull
  public static SplashscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivSplash;
      SimpleDraweeView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // No cast is made, so rootView can be any View that contains both ids.
      return new SplashscreenBinding(rootView, ivSplash, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
