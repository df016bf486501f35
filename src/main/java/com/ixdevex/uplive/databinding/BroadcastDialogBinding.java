/*
 * Binds the broadcast_dialog layout: a ConstraintLayout root with an OK button, an input field, a
 * close image and three text views. inflate reads the layout resource and may attach it to a
 * parent, then calls bind. bind looks up six children by id in a fixed order. It returns an
 * immutable holder, or throws NullPointerException naming the first id with no matching view. The
 * layout ids match the field names one for one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BroadcastDialogBinding implements ViewBinding {
  /**
   * The root. bind casts the given view to ConstraintLayout, so a different root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Cast to EditText. A plain TextView under id etInput fails the cast rather than the null check.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvBroadcast, tvCount and tvTitle are all TextViews, so swapping their ids in the layout would
   * bind without error but to the wrong views.
   */
  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private BroadcastDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull TextView tvBroadcast,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvBroadcast = tvBroadcast;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root has no parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.broadcast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks is btnOk, etInput, ivClose, tvBroadcast, tvCount, tvTitle. If both etInput
    // and tvTitle are missing, the message names etInput.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBroadcast;
      TextView tvBroadcast = (TextView) rootView.findViewById(id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three TextViews are passed in the same order as the constructor's parameters.
      // Reordering either side swaps which field holds which view.
      return new BroadcastDialogBinding((ConstraintLayout) rootView, btnOk, etInput, ivClose,
          tvBroadcast, tvCount, tvTitle);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
