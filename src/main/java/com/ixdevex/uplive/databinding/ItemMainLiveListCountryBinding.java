/*
 * Binds item_main_live_list_country: a LinearLayout root with a TextView whose id is txtLocation.
 * contentLayout is the root itself, so bind performs a single id lookup and throws a
 * NullPointerException naming txtLocation when it is absent.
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

public final class ItemMainLiveListCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object that getRoot returns; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView locationText;

  private ItemMainLiveListCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView locationText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_live_list_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListCountryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before txtLocation is looked up; id is still unassigned here, which is allowed because no
      // break precedes its assignment.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.txtLocation;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      return new ItemMainLiveListCountryBinding((LinearLayout) rootView, contentLayout,
          locationText);
    }
    // Only txtLocation can reach this line, giving "Missing required view with ID:
    // <package>:id/txtLocation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
