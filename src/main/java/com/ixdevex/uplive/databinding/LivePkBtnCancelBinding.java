/*
 * Binds a FrameLayout-rooted layout holding one ImageView. inflate hands the new view to bind.
 * bind checks the single child by ID and throws a NullPointerException with its resource name if
 * the child is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * PK取消按钮
 */
public final class LivePkBtnCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPk;

  /**
   * Private, so instances come only from bind, which has already checked that both views are
   * non-null.
   */
  private LivePkBtnCancelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPk) {
    this.rootView = rootView;
    this.ivPk = ivPk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkBtnCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkBtnCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the return value the inflated root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_pk_btn_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkBtnCancelBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.ivPk;
      ImageView ivPk = rootView.findViewById(id);
      if (ivPk == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws a ClassCastException after the
      // child lookup succeeds.
      return new LivePkBtnCancelBinding((FrameLayout) rootView, ivPk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
