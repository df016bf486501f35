/*
 * Binds the item_main_live_discover_country layout to typed fields: a ConstraintLayout root
 * holding a GridView and two TextViews. Both inflate overloads inflate the layout and then pass
 * its root to bind, and callers may also call bind directly on a root they inflated themselves.
 * bind looks up every child by id and throws a NullPointerException naming the first absent one,
 * so a returned binding never has a null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemMainLiveDiscoverCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridCountry;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  private ItemMainLiveDiscoverCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gridCountry, @NonNull TextView moreText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gridCountry = gridCountry;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so parent only supplies layout params, and is
    // added by hand below; this means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_live_discover_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveDiscoverCountryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.gridCountry;
      GridView gridCountry = rootView.findViewById(id);
      if (gridCountry == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, so a missing child is reported before
      // a root that is not a ConstraintLayout, which fails here with ClassCastException.
      return new ItemMainLiveDiscoverCountryBinding((ConstraintLayout) rootView, gridCountry,
          moreText, titleText);
    }
    // getResourceName turns the int id into "package:type/entry" form, so a layout lacking txtMore
    // yields "Missing required view with ID: <package>:id/txtMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
