/*
 * Binds the beautify_config_item_disable layout with the same shape as BeautifyConfigItemBinding:
 * a LinearLayout root, a SeekBar and a TextView label. inflate reads the layout and may attach it
 * to a parent, then bind looks up the children by id. bind either returns the holder or throws
 * NullPointerException with the missing id's name. Both layouts must keep matching ids for both
 * classes to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BeautifyConfigItemDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView label;

  private BeautifyConfigItemDisableBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar seekbar, @NonNull TextView label) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyConfigItemDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyConfigItemDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below does that only on request, and it
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.beautify_config_item_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyConfigItemDisableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The seekbar is checked first, so if both children are missing, the message names the seekbar
    // id.
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // This id is resolved from another package's R class, not the app's R. The layout's label
      // view must use exactly that id.
      id = com.facebook.R.id.text;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new BeautifyConfigItemDisableBinding((LinearLayout) rootView, seekbar, label);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
