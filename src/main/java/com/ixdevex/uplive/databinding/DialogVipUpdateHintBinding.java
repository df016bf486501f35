/*
 * Binds the dialog_vip_update_hint layout, a LinearLayout root, to three views: a FrameLayout
 * close area, a content TextView and a jumpToVip Button. Both inflate overloads end in bind, which
 * requires each view to be present and throws naming the first missing one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogVipUpdateHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button jumpToVip;

  private DialogVipUpdateHintBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout close,
      @NonNull TextView content, @NonNull Button jumpToVip) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.jumpToVip = jumpToVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUpdateHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_update_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpdateHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      FrameLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Unlike the other two ids, this one comes from com.facebook.R. A view in the layout must
      // have that id value, or bind throws here.
      id = com.facebook.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jump_to_vip;
      Button jumpToVip = rootView.findViewById(id);
      if (jumpToVip == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all three views were found, and throws
      // ClassCastException for any other root type.
      return new DialogVipUpdateHintBinding((LinearLayout) rootView, close, content, jumpToVip);
    }
    // Turns the failing id into its resource name before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
