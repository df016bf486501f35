/*
 * Binds one select_country_item row under a RelativeLayout root. Its fields are TextViews for code
 * and name, a section header TextView, a body RelativeLayout and a spacer View, all resolved by
 * bind. If any ID is missing, bind throws with the resource name of the first one absent in lookup
 * order.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class SelectCountryItemBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the other bindings, so
   * getRoot and the cast in bind both use RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTV;

  @NonNull
  public final TextView countryNameTV;

  @NonNull
  public final RelativeLayout sectionBodyRL;

  @NonNull
  public final TextView sectionHeaderTV;

  /**
   * Typed as a plain View, so any view class at sectionMargin passes the lookup without a cast
   * error.
   */
  @NonNull
  public final View sectionMargin;

  private SelectCountryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryCodeTV, @NonNull TextView countryNameTV,
      @NonNull RelativeLayout sectionBodyRL, @NonNull TextView sectionHeaderTV,
      @NonNull View sectionMargin) {
    this.rootView = rootView;
    this.countryCodeTV = countryCodeTV;
    this.countryNameTV = countryNameTV;
    this.sectionBodyRL = sectionBodyRL;
    this.sectionHeaderTV = sectionHeaderTV;
    this.sectionMargin = sectionMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so a non-null parent only supplies layout params.
    // Passing true calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if countryCodeTV is present and countryNameTV is absent, the block breaks at
    // the second lookup with id still set to countryNameTV, and the three later lookups are
    // skipped.
    missingId: {
      id = R.id.countryCodeTV;
      TextView countryCodeTV = rootView.findViewById(id);
      if (countryCodeTV == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      TextView countryNameTV = rootView.findViewById(id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.sectionBodyRL;
      RelativeLayout sectionBodyRL = rootView.findViewById(id);
      if (sectionBodyRL == null) {
        break missingId;
      }

      id = R.id.sectionHeaderTV;
      TextView sectionHeaderTV = rootView.findViewById(id);
      if (sectionHeaderTV == null) {
        break missingId;
      }

      id = R.id.sectionMargin;
      View sectionMargin = rootView.findViewById(id);
      if (sectionMargin == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast then requires the root to be a
      // RelativeLayout.
      return new SelectCountryItemBinding((RelativeLayout) rootView, countryCodeTV, countryNameTV,
          sectionBodyRL, sectionHeaderTV, sectionMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
