/*
 * Binds the dialog_live_list_country layout, whose root is a LinearLayout. inflate builds the tree
 * and calls bind, which looks up thirteen descendants by id, in a fixed order, and passes them
 * with the root to the private constructor. The resulting instance holds final references only; it
 * does no work on the views itself, so any setup of the pager, grids or label layouts happens in
 * the code that receives the instance.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.main.hot.HotLanguageLabelLayout;
import com.ixdevex.uplive.widget.UpGridView;

public final class DialogLiveListCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with id countryViewPager, so the field name and the layout id differ.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final GridLayout hotGender;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final UpGridView layoutLabelDetail;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final HotLanguageLabelLayout layoutLanguageLabel;

  @NonNull
  public final TextView titleCountry;

  @NonNull
  public final TextView titleGender;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleLanguage;

  private DialogLiveListCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager, @NonNull GridLayout hotGender,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutDot,
      @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutLabel,
      @NonNull UpGridView layoutLabelDetail, @NonNull LinearLayout layoutLanguage,
      @NonNull HotLanguageLabelLayout layoutLanguageLabel, @NonNull TextView titleCountry,
      @NonNull TextView titleGender, @NonNull TextView titleLabel, @NonNull TextView titleLanguage) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.hotGender = hotGender;
    this.layoutCountry = layoutCountry;
    this.layoutDot = layoutDot;
    this.layoutGender = layoutGender;
    this.layoutLabel = layoutLabel;
    this.layoutLabelDetail = layoutLabelDetail;
    this.layoutLanguage = layoutLanguage;
    this.layoutLanguageLabel = layoutLanguageLabel;
    this.titleCountry = titleCountry;
    this.titleGender = titleGender;
    this.titleLabel = titleLabel;
    this.titleLanguage = titleLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match the parent
    // while returning the layout's own root.
    View root = inflater.inflate(R.layout.dialog_live_list_country, parent, false);
    // addView is called on parent with no null check, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveListCountryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call. Because id is assigned before each
    // lookup, it then holds the id of the first view that was not found; with, say, titleGender
    // missing, the lookups stop there and titleLabel and titleLanguage are never searched.
    missingId: {
      // findViewById searches the root and all its descendants, so a view may sit at any depth in
      // the layout.
      id = R.id.countryViewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.hotGender;
      GridLayout hotGender = rootView.findViewById(id);
      if (hotGender == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = rootView.findViewById(id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutDot;
      LinearLayout layoutDot = rootView.findViewById(id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      LinearLayout layoutLabel = rootView.findViewById(id);
      if (layoutLabel == null) {
        break missingId;
      }

      // The declared local type fixes the expected class. A view with this id that is not an
      // UpGridView makes this assignment throw ClassCastException, while a missing view yields
      // null and takes the break.
      id = R.id.layoutLabelDetail;
      UpGridView layoutLabelDetail = rootView.findViewById(id);
      if (layoutLabelDetail == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      LinearLayout layoutLanguage = rootView.findViewById(id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutLanguageLabel;
      HotLanguageLabelLayout layoutLanguageLabel = rootView.findViewById(id);
      if (layoutLanguageLabel == null) {
        break missingId;
      }

      id = R.id.titleCountry;
      TextView titleCountry = rootView.findViewById(id);
      if (titleCountry == null) {
        break missingId;
      }

      id = R.id.titleGender;
      TextView titleGender = rootView.findViewById(id);
      if (titleGender == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleLanguage;
      TextView titleLanguage = rootView.findViewById(id);
      if (titleLanguage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast to LinearLayout, so a
      // tree with another root type fails here.
      return new DialogLiveListCountryBinding((LinearLayout) rootView, viewPager, hotGender,
          layoutCountry, layoutDot, layoutGender, layoutLabel, layoutLabelDetail, layoutLanguage,
          layoutLanguageLabel, titleCountry, titleGender, titleLabel, titleLanguage);
    }
    // Builds the exception text from the id's resource name, so the missing view is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
