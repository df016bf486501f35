/*
 * Binds a LinearLayout-rooted layout holding a SimpleDraweeView and a TextView, exposed as
 * flagImage and countryNameText. inflate builds the layout against an optional parent without
 * attaching, adds it when attachToParent is true, and calls bind on the new root. bind finds
 * ivFlag, then txtCountryName, and throws a NullPointerException naming whichever is missing
 * first.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class IncludeMainLiveListDiscoverCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView flagImage;

  @NonNull
  public final TextView countryNameText;

  private IncludeMainLiveListDiscoverCountryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView flagImage, @NonNull TextView countryNameText) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.countryNameText = countryNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainLiveListDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the returned root is
    // detached and its layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainLiveListDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_main_live_list_discover_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainLiveListDiscoverCountryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If ivFlag is found but txtCountryName is not, id holds
    // R.id.txtCountryName when the break reaches the throw.
    missingId: {
      id = R.id.ivFlag;
      SimpleDraweeView flagImage = rootView.findViewById(id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView countryNameText = rootView.findViewById(id);
      if (countryNameText == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, and a root that is not a
      // LinearLayout throws ClassCastException here.
      return new IncludeMainLiveListDiscoverCountryBinding((LinearLayout) rootView, flagImage,
          countryNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
