/*
 * Binds the webview_stub layout, whose only view is a WebView root. inflate builds it and bind
 * wraps it, with no child lookup.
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

public final class WebviewStubBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private WebviewStubBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so that root stays the WebView itself and not the parent.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.webview_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewStubBinding bind(@NonNull View rootView) {
    // This check is the only failure path other than the cast below, because no IDs are searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the webView field, so getRoot and webView refer to the same
    // object.
    WebView webView = (WebView) rootView;

    return new WebviewStubBinding((WebView) rootView, webView);
  }
}
