/*
 * Wraps the loudspeak_config_item layout, a LinearLayout root with a single TextView, tvLoudItem.
 * inflate builds the views and bind finds tvLoudItem, throwing if it is absent, then returns the
 * binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LoudspeakConfigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoudItem;

  private LoudspeakConfigItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoudItem) {
    this.rootView = rootView;
    this.tvLoudItem = tvLoudItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoudspeakConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoudspeakConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's own root comes back for bind; addView below
    // attaches by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.loudspeak_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoudspeakConfigItemBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // With one lookup, the break can only come from a missing tvLoudItem, so that is the only ID
    // the throw below can report.
    missingId: {
      id = R.id.tvLoudItem;
      TextView tvLoudItem = rootView.findViewById(id);
      if (tvLoudItem == null) {
        break missingId;
      }

      // The cast comes after the lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LoudspeakConfigItemBinding((LinearLayout) rootView, tvLoudItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
