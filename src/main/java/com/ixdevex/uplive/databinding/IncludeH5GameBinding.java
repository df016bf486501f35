/*
 * Wraps the include_h5_game layout, whose root is itself a WebView, so no child lookup is needed
 * and bind only checks for null and casts.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class IncludeH5GameBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private IncludeH5GameBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below; a true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.include_h5_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeH5GameBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast.
    Objects.requireNonNull(rootView, "rootView");
    WebView webView = (WebView) rootView;

    // rootView and webView refer to the same WebView object; a view of another type fails the cast
    // with ClassCastException.
    return new IncludeH5GameBinding((WebView) rootView, webView);
  }
}
