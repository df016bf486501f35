/*
 * Binds the live_pop_common_title layout, exposing its LinearLayout root and two TextViews,
 * popInfo and popTitle. Both inflate overloads inflate the layout without attaching it, add it to
 * the given parent when asked, and then call bind. bind finds both text views and either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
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

public final class LivePopCommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popInfo;

  @NonNull
  public final TextView popTitle;

  private LivePopCommonTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView popInfo,
      @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.popInfo = popInfo;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePopCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePopCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_pop_common_title, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePopCommonTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // popInfo is looked up before popTitle, so if both are absent the exception names popInfo.
      id = R.id.popInfo;
      TextView popInfo = rootView.findViewById(id);
      if (popInfo == null) {
        break missingId;
      }

      id = R.id.popTitle;
      TextView popTitle = rootView.findViewById(id);
      if (popTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout raises
      // ClassCastException only when both text views exist.
      return new LivePopCommonTitleBinding((LinearLayout) rootView, popInfo, popTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
