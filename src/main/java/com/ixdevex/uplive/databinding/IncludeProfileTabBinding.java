/*
 * Binds a LinearLayout-rooted tab layout whose title is a TextView with the platform ID
 * android.R.id.text1. inflate creates the layout against an optional parent, attaches it on
 * request and passes it to bind, which looks up the title and throws if it is missing.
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

public final class IncludeProfileTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private IncludeProfileTabBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView does that below when asked, and needs a non-null parent
    // for it.
    View root = inflater.inflate(R.layout.include_profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileTabBinding bind(@NonNull View rootView) {
    // There is a single required view, so no labeled block is needed and the check and throw sit
    // inline. For this platform ID, getResourceName gives android:id/text1 for the message.
    int id = android.R.id.text1;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast happens after the lookup, so a missing title is reported before a
    // wrong root type.
    return new IncludeProfileTabBinding((LinearLayout) rootView, titleText);
  }
}
