/*
 * Binds the fragment_main_live_nearby layout, whose root is a LinearLayout, to an object holding a
 * RecyclerView, a VSwipRefreshLayout and a TextView found under it. Both inflate methods end in
 * bind, which looks the three up by id and throws on the first absent one, so a returned instance
 * never holds a null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentMainLiveNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHotLive;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtOpenLocation;

  private FragmentMainLiveNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHotLive, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtOpenLocation) {
    this.rootView = rootView;
    this.recyclerHotLive = recyclerHotLive;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtOpenLocation = txtOpenLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params derived from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so the returned view is the layout's own root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main_live_nearby, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveNearbyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookup order is recyclerHotLive, swipeRefreshLayout, txtOpenLocation. With only
    // txtOpenLocation missing, the first two succeed, id is left at txtOpenLocation, and that name
    // is reported.
    missingId: {
      id = R.id.recyclerHotLive;
      RecyclerView recyclerHotLive = rootView.findViewById(id);
      if (recyclerHotLive == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtOpenLocation;
      TextView txtOpenLocation = rootView.findViewById(id);
      if (txtOpenLocation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMainLiveNearbyBinding((LinearLayout) rootView, recyclerHotLive,
          swipeRefreshLayout, txtOpenLocation);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
