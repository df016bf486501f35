/*
 * Binds the start_live_type_item layout, whose LinearLayout root also serves as the container
 * field. bind casts the root first, then looks up the checkmark image and the type-name text by
 * id, stopping at the first one missing. Both inflate overloads end in bind, so each binding has
 * passed the same checks.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class StartLiveTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This is the same object as root. bind makes both from one cast of rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvTypeName;

  private StartLiveTypeItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull ImageView ivChecked, @NonNull TextView tvTypeName) {
    this.root = root;
    this.container = container;
    this.ivChecked = ivChecked;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StartLiveTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLiveTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView attaches the root when attachToParent is true
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.start_live_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLiveTypeItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child could be reported.
    LinearLayout container = (LinearLayout) rootView;

    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If ivChecked is missing, the break leaves id at R.id.ivChecked and tvTypeName is never
    // searched. If only tvTypeName is missing, id names it instead.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new StartLiveTypeItemBinding((LinearLayout) rootView, container, ivChecked, tvTypeName);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
