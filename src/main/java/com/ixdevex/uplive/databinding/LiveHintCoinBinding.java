/*
 * Wraps the coin hint layout, which exposes no child views, only its LinearLayout root. inflate
 * builds the layout and bind checks only that the root is non-null before wrapping it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveHintCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiveHintCoinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHintCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHintCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_hint_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child IDs are looked up, so this layout binds whatever its contents are.
   */
  @NonNull
  public static LiveHintCoinBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check is the only validation, and it throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LiveHintCoinBinding((LinearLayout) rootView);
  }
}
