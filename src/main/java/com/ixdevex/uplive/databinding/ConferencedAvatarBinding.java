/*
 * Wraps the conferenced_avatar layout, whose whole tree is a single SimpleDraweeView. The binding
 * has no child fields, and getRoot returns that view. Both inflate overloads end in bind, which
 * only null-checks and casts the view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ConferencedAvatarBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private ConferencedAvatarBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferencedAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferencedAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conferenced_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferencedAvatarBinding bind(@NonNull View rootView) {
    // With no children to find, this null check takes the place of the id lookups. A non-null root
    // of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ConferencedAvatarBinding((SimpleDraweeView) rootView);
  }
}
