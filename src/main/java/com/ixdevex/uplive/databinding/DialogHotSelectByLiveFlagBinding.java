/*
 * Binds the dialog_hot_select_by_live_flag layout, a FrameLayout root with two TextViews, to final
 * fields. inflate creates the views and delegates to bind, which finds both texts by ID and throws
 * a NullPointerException naming the first that is absent.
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

public final class DialogHotSelectByLiveFlagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtShowPay;

  @NonNull
  public final TextView txtShowSound;

  private DialogHotSelectByLiveFlagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtShowPay, @NonNull TextView txtShowSound) {
    this.rootView = rootView;
    this.txtShowPay = txtShowPay;
    this.txtShowSound = txtShowSound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotSelectByLiveFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; to be shown, getRoot has to be added to a container elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotSelectByLiveFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hot_select_by_live_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotSelectByLiveFlagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtShowPay;
      TextView txtShowPay = rootView.findViewById(id);
      if (txtShowPay == null) {
        break missingId;
      }

      id = R.id.txtShowSound;
      TextView txtShowSound = rootView.findViewById(id);
      if (txtShowSound == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to FrameLayout, so a root of
      // another type throws ClassCastException.
      return new DialogHotSelectByLiveFlagBinding((FrameLayout) rootView, txtShowPay, txtShowSound);
    }
    // At this point id is whichever of the two IDs failed, txtShowPay being checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
