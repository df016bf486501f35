/*
 * Gives typed access to the attention_hint_dialog layout, whose root is a FrameLayout rather than
 * a ConstraintLayout, holding an avatar image and three text views. inflate produces the tree and
 * calls bind. bind collects the four children in order and throws with the resource name of the
 * first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AttentionHintDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Fresco SimpleDraweeView under the id sdAvater; the spelling must match the layout id exactly
   * for the lookup to succeed.
   */
  @NonNull
  public final SimpleDraweeView sdAvater;

  @NonNull
  public final TextView tvFollowAndQuit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuit;

  /**
   * Private, so every instance has had all four children checked for null.
   */
  private AttentionHintDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView sdAvater, @NonNull TextView tvFollowAndQuit,
      @NonNull TextView tvName, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.sdAvater = sdAvater;
    this.tvFollowAndQuit = tvFollowAndQuit;
    this.tvName = tvName;
    this.tvQuit = tvQuit;
  }

  /**
   * Returns a FrameLayout, the same object bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. addView attaches the root only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static AttentionHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attention_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionHintDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // For example, if sdAvater and tvFollowAndQuit are found but tvName is not, id holds
    // R.id.tvName, and tvQuit is never looked up.
    missingId: {
      id = R.id.sdAvater;
      SimpleDraweeView sdAvater = (SimpleDraweeView) rootView.findViewById(id);
      if (sdAvater == null) {
        break missingId;
      }

      id = R.id.tvFollowAndQuit;
      TextView tvFollowAndQuit = (TextView) rootView.findViewById(id);
      if (tvFollowAndQuit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = (TextView) rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout; other root types fail here
      // even when all children are present.
      return new AttentionHintDialogBinding((FrameLayout) rootView, sdAvater, tvFollowAndQuit,
          tvName, tvQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
