/*
 * Binds the diamond section of the fans group config to final fields. The section's LinearLayout
 * root holds an agreement row, a RecyclerView of configs, two text views and a check box. inflate
 * creates the tree and passes the root to bind. bind checks each child by id and builds the holder
 * only when all of them are present. containerView needs no lookup, because it is the root cast to
 * LinearLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FansGroupConfigIncludeDiamondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final LinearLayout layoutDiamondAgreement;

  @NonNull
  public final RecyclerView layoutDiamondConfigs;

  @NonNull
  public final TextView txtDiamondAuto;

  @NonNull
  public final CheckBox txtDiamondCheck;

  @NonNull
  public final TextView txtDiamondDesc;

  private FansGroupConfigIncludeDiamondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull LinearLayout layoutDiamondAgreement,
      @NonNull RecyclerView layoutDiamondConfigs, @NonNull TextView txtDiamondAuto,
      @NonNull CheckBox txtDiamondCheck, @NonNull TextView txtDiamondDesc) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.layoutDiamondAgreement = layoutDiamondAgreement;
    this.layoutDiamondConfigs = layoutDiamondConfigs;
    this.txtDiamondAuto = txtDiamondAuto;
    this.txtDiamondCheck = txtDiamondCheck;
    this.txtDiamondDesc = txtDiamondDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupConfigIncludeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupConfigIncludeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the lines below so the inflater never adds the root itself, while a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fans_group_config_include_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupConfigIncludeDiamondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup exits with id set to that view's id; remaining views are skipped.
    missingId: {
      id = R.id.layoutDiamondAgreement;
      LinearLayout layoutDiamondAgreement = (LinearLayout) rootView.findViewById(id);
      if (layoutDiamondAgreement == null) {
        break missingId;
      }

      // The root doubles as containerView, so this cast fails with ClassCastException for a
      // non-LinearLayout root.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.layoutDiamondConfigs;
      RecyclerView layoutDiamondConfigs = (RecyclerView) rootView.findViewById(id);
      if (layoutDiamondConfigs == null) {
        break missingId;
      }

      id = R.id.txtDiamondAuto;
      TextView txtDiamondAuto = (TextView) rootView.findViewById(id);
      if (txtDiamondAuto == null) {
        break missingId;
      }

      id = R.id.txtDiamondCheck;
      // Cast to CheckBox; a view of another type under this id throws ClassCastException rather
      // than reporting a missing id.
      CheckBox txtDiamondCheck = (CheckBox) rootView.findViewById(id);
      if (txtDiamondCheck == null) {
        break missingId;
      }

      id = R.id.txtDiamondDesc;
      TextView txtDiamondDesc = (TextView) rootView.findViewById(id);
      if (txtDiamondDesc == null) {
        break missingId;
      }

      return new FansGroupConfigIncludeDiamondBinding((LinearLayout) rootView, containerView,
          layoutDiamondAgreement, layoutDiamondConfigs, txtDiamondAuto, txtDiamondCheck,
          txtDiamondDesc);
    }
    // A missing txtDiamondDesc, for example, produces a message ending in id/txtDiamondDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
