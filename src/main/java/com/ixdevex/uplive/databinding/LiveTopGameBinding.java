/*
 * Gives typed access to the live_top_game layout: a ConstraintLayout root with LinearLayout rows,
 * SimpleDraweeView images and TextViews. inflate builds the tree and hands it to bind. bind checks
 * ten ids in the order the fields are declared and stops at the first one that is not found. A
 * returned binding therefore has every field non-null. A missing view raises a
 * NullPointerException whose message carries the resource name of that id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveTopGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLansAttentionTop;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRevolution;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final SimpleDraweeView sdBack;

  @NonNull
  public final SimpleDraweeView sdSetting;

  @NonNull
  public final SimpleDraweeView sdShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoSize;

  private LiveTopGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLansAttentionTop, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llRevolution, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llShare, @NonNull SimpleDraweeView sdBack,
      @NonNull SimpleDraweeView sdSetting, @NonNull SimpleDraweeView sdShare,
      @NonNull TextView tvName, @NonNull TextView tvVideoSize) {
    this.rootView = rootView;
    this.btnLansAttentionTop = btnLansAttentionTop;
    this.llBack = llBack;
    this.llRevolution = llRevolution;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.sdBack = sdBack;
    this.sdSetting = sdSetting;
    this.sdShare = sdShare;
    this.tvName = tvName;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout's own root, which bind
    // casts to ConstraintLayout. When attaching is wanted, it is done afterwards through addView.
    View root = inflater.inflate(R.layout.live_top_game, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // findViewById searches the root and all of its descendants, so views nested inside the rows
    // are found as well. A break jumps past the return straight to the throw with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.btnLansAttentionTop;
      LinearLayout btnLansAttentionTop = rootView.findViewById(id);
      if (btnLansAttentionTop == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llRevolution;
      LinearLayout llRevolution = rootView.findViewById(id);
      if (llRevolution == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // The checks stop at the first null. For example, if sdBack and tvName are both missing,
      // only sdBack is reported, and tvName surfaces only after sdBack is restored.
      id = R.id.sdBack;
      SimpleDraweeView sdBack = rootView.findViewById(id);
      if (sdBack == null) {
        break missingId;
      }

      id = R.id.sdSetting;
      SimpleDraweeView sdSetting = rootView.findViewById(id);
      if (sdSetting == null) {
        break missingId;
      }

      id = R.id.sdShare;
      SimpleDraweeView sdShare = rootView.findViewById(id);
      if (sdShare == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVideoSize;
      TextView tvVideoSize = rootView.findViewById(id);
      if (tvVideoSize == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout;
      // this happens only after all ten lookups have succeeded.
      return new LiveTopGameBinding((ConstraintLayout) rootView, btnLansAttentionTop, llBack,
          llRevolution, llSetting, llShare, sdBack, sdSetting, sdShare, tvName, tvVideoSize);
    }
    // getResourceName maps the int id to its resource name. For example, a missing tvVideoSize
    // yields a message naming tvVideoSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
