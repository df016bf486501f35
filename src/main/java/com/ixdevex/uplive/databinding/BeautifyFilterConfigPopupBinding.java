/*
 * Binds the beautify_filter_config_popup layout: a LinearLayout root with two RecyclerViews, a
 * SeekBar, open and close text controls, a reset layout and two text labels. inflate reads the
 * layout and may attach it to a parent, then bind runs ten id lookups in a fixed order. bind
 * either builds an immutable holder or throws NullPointerException naming the first id that found
 * no view. Several public field names differ from the layout ids they come from, which matters
 * when renaming ids in the layout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BeautifyFilterConfigPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id beautifyPop. findViewById also matches the root itself, so the root may carry
   * this id.
   */
  @NonNull
  public final LinearLayout beautifyPop;

  /**
   * Filled from id close. Renaming that id in the layout breaks bind, not this field.
   */
  @NonNull
  public final TextView closeButton;

  /**
   * Filled from id layout and cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView openButton;

  /**
   * Filled from id recyclerCommon. It is a separate RecyclerView from recyclerView, which uses its
   * own id.
   */
  @NonNull
  public final RecyclerView commonRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from id reset. The view must be a LinearLayout or the cast fails.
   */
  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final SeekBar seekBar;

  /**
   * beautifyText and filterText come from ids txtBeautify and txtFilter.
   */
  @NonNull
  public final TextView beautifyText;

  @NonNull
  public final TextView filterText;

  private BeautifyFilterConfigPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beautifyPop, @NonNull TextView closeButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView openButton,
      @NonNull RecyclerView commonRecycler, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout resetLayout, @NonNull SeekBar seekBar,
      @NonNull TextView beautifyText, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.beautifyPop = beautifyPop;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.openButton = openButton;
    this.commonRecycler = commonRecycler;
    this.recyclerView = recyclerView;
    this.resetLayout = resetLayout;
    this.seekBar = seekBar;
    this.beautifyText = beautifyText;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyFilterConfigPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyFilterConfigPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.beautify_filter_config_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyFilterConfigPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in constructor argument order. If reset and txtFilter are both missing, the loop
    // stops at reset and the message names only reset.
    missingId: {
      id = R.id.beautifyPop;
      LinearLayout beautifyPop = (LinearLayout) rootView.findViewById(id);
      if (beautifyPop == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = (TextView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = (TextView) rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = (RecyclerView) rootView.findViewById(id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayout reset = (LinearLayout) rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtBeautify;
      TextView txtBeautify = (TextView) rootView.findViewById(id);
      if (txtBeautify == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = (TextView) rootView.findViewById(id);
      if (txtFilter == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Two RecyclerViews and two LinearLayouts
      // sit side by side, so a swap would still compile but bind the wrong views.
      return new BeautifyFilterConfigPopupBinding((LinearLayout) rootView, beautifyPop, close,
          layout, open, recyclerCommon, recyclerView, reset, seekbar, txtBeautify, txtFilter);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
