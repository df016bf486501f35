/*
 * Binds the webview_news_stub layout, whose root is itself the WebView. inflate creates it and
 * passes it to bind, which wraps the root without any ID lookup.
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

public final class WebviewNewsStubBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private WebviewNewsStubBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewNewsStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewNewsStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_news_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewNewsStubBinding bind(@NonNull View rootView) {
    // This null check is the only validation, because bind has no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // webView and rootView end up as the same instance. A root that is not a WebView throws a
    // ClassCastException here.
    WebView webView = (WebView) rootView;

    return new WebviewNewsStubBinding((WebView) rootView, webView);
  }
}
