/*
 * Wraps the truth game result avatar layout, which is a single SimpleDraweeView with no children
 * to look up. The binding holds only that view, reached through getRoot.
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

import java.util.Objects;

public final class TruthGameResultAvatarBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private TruthGameResultAvatarBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGameResultAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGameResultAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the avatar view itself; when attachToParent is true,
    // the non-null parent receives it afterwards.
    @NonNull View root = inflater.inflate(R.layout.truth_game_result_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGameResultAvatarBinding bind(@NonNull View rootView) {
    // Rejects a null root with NullPointerException. Otherwise the cast below throws
    // ClassCastException for a view that is not a SimpleDraweeView.
    Objects.requireNonNull(rootView, "rootView");

    return new TruthGameResultAvatarBinding((SimpleDraweeView) rootView);
  }
}
