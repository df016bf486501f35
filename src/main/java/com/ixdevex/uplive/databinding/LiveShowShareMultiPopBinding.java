/*
 * Binds a pop-up whose LinearLayout root holds a tab layout and a view pager. The inflate
 * overloads inflate the layout and call bind. bind checks tlShare then vpShare and throws with the
 * first missing id's resource name. Otherwise it builds the holder from those two views and the
 * root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;

public final class LiveShowShareMultiPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout shareTabs;

  @NonNull
  public final ViewPager sharePager;

  private LiveShowShareMultiPopBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout shareTabs, @NonNull ViewPager sharePager) {
    this.rootView = rootView;
    this.shareTabs = shareTabs;
    this.sharePager = sharePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowShareMultiPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowShareMultiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the root is added
    // exactly once, through addView. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.live_show_share_multi_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowShareMultiPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tlShare;
      TabLayout shareTabs = rootView.findViewById(id);
      if (shareTabs == null) {
        break missingId;
      }

      id = R.id.vpShare;
      ViewPager sharePager = rootView.findViewById(id);
      if (sharePager == null) {
        break missingId;
      }

      // Reached only when both views were found, and the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LiveShowShareMultiPopBinding((LinearLayout) rootView, shareTabs, sharePager);
    }
    // Example: with vpShare missing, id still holds R.id.vpShare, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
