/*
 * Binds the beautify_config_popup layout: a LinearLayout root with open and close text buttons, a
 * RecyclerView and a reset image. inflate reads the layout resource, may attach it to a parent,
 * and passes the root to bind. bind looks up four children by id and returns an immutable holder.
 * The root object is stored twice, as the private root and as the public container field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BeautifyConfigPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, not a separate child view. Changes made through container apply to
   * the whole popup.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Filled from the view with id close. The field and id names differ, so the layout id to keep is
   * close, not closeButton.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with id reset and cast to ImageView. A reset view of another type fails
   * the cast.
   */
  @NonNull
  public final ImageView resetView;

  private BeautifyConfigPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView closeButton,
      @NonNull TextView openButton, @NonNull RecyclerView recyclerView,
      @NonNull ImageView resetView) {
    this.rootView = rootView;
    this.container = container;
    this.closeButton = closeButton;
    this.openButton = openButton;
    this.recyclerView = recyclerView;
    this.resetView = resetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyConfigPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The popup root has no parent layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyConfigPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is added to it with
    // addView.
    View root = inflater.inflate(R.layout.beautify_config_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyConfigPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root layout also serves as the container view.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.close;
      TextView close = (TextView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = (TextView) rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = (ImageView) rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // The root is passed for both the root and container parameters, so both fields reference
      // the same LinearLayout.
      return new BeautifyConfigPopupBinding(root, root, close, open, recyclerView, reset);
    }
    // id holds whichever of close, open, recyclerView or reset returned null first, checked in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
