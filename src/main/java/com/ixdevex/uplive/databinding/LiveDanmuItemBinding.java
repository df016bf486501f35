/*
 * Wraps the live_danmu_item layout, whose LinearLayout root is the only view it holds; inflate
 * builds that root and bind wraps it without looking up any children.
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

public final class LiveDanmuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private LiveDanmuItemBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDanmuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDanmuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_danmu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDanmuItemBinding bind(@NonNull View rootView) {
    // No lookup here would touch rootView, so this check is what stops a null from becoming a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LiveDanmuItemBinding((LinearLayout) rootView);
  }
}
