/*
 * Wraps the container_main_tips layout, whose FrameLayout root holds a BubbleLinearLayout and a
 * text view. bind finds those two by id and reuses the root as containerTip. The two inflate
 * overloads pass the new tree to bind. A missing child stops bind with a NullPointerException that
 * names its id.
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
import com.ixdevex.uplive.widget.bubbleview.BubbleLinearLayout;

public final class ContainerMainTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BubbleLinearLayout bllBg;

  /**
   * The root itself, identical to what getRoot returns; bind never looks it up by id.
   */
  @NonNull
  public final FrameLayout containerTip;

  @NonNull
  public final TextView tvTip;

  private ContainerMainTipsBinding(@NonNull FrameLayout rootView,
      @NonNull BubbleLinearLayout bllBg, @NonNull FrameLayout containerTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bllBg = bllBg;
    this.containerTip = containerTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMainTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMainTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_main_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMainTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.bllBg;
      BubbleLinearLayout bllBg = rootView.findViewById(id);
      if (bllBg == null) {
        break missingId;
      }

      // Cast between the two lookups: once bllBg is found, a root of the wrong type throws
      // ClassCastException before tvTip is ever searched.
      FrameLayout containerTip = (FrameLayout) rootView;

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ContainerMainTipsBinding((FrameLayout) rootView, bllBg, containerTip, tvTip);
    }
    // Only reached after a break, so id is bllBg's or tvTip's id, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
