/*
 * Wraps the live_fans_dialog_tab_item layout, whose whole content is a single TextView root. The
 * binding therefore has no child fields, and getRoot returns that TextView.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

import java.util.Objects;

public final class LiveFansDialogTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private LiveFansDialogTabItemBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static LiveFansDialogTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFansDialogTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fans_dialog_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFansDialogTabItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a binding with a null root, so null is rejected here
    // with a NullPointerException whose message is rootView. A root that is not a TextView fails
    // at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new LiveFansDialogTabItemBinding((TextView) rootView);
  }
}
