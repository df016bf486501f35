/*
 * Holds typed references to the child views of the carousel_infolist layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout with one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by ID in a fixed order and builds an instance only when all eleven
 * are found. The first view that is absent stops the process with an exception that names it.
 * Every field is final and is set once in the private constructor, so an instance keeps the views
 * found when it was bound.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.InterceptedRecyclerView;
import com.ixdevex.uplive.widget.FocusTextView;

public final class CarouselInfolistBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView decoration;

  @NonNull
  public final ImageView decoration2;

  @NonNull
  public final ImageView elf;

  @NonNull
  public final ImageView expandIndicator;

  @NonNull
  public final ConstraintLayout expanded;

  @NonNull
  public final ConstraintLayout extracted;

  @NonNull
  public final FocusTextView hostName;

  @NonNull
  public final FocusTextView hostName2;

  @NonNull
  public final InterceptedRecyclerView recyclerView;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView txtAnchorsLeft;

  private CarouselInfolistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView decoration,
      @NonNull ImageView decoration2, @NonNull ImageView elf, @NonNull ImageView expandIndicator,
      @NonNull ConstraintLayout expanded, @NonNull ConstraintLayout extracted,
      @NonNull FocusTextView hostName, @NonNull FocusTextView hostName2,
      @NonNull InterceptedRecyclerView recyclerView, @NonNull View topBg,
      @NonNull TextView txtAnchorsLeft) {
    this.rootView = rootView;
    this.decoration = decoration;
    this.decoration2 = decoration2;
    this.elf = elf;
    this.expandIndicator = expandIndicator;
    this.expanded = expanded;
    this.extracted = extracted;
    this.hostName = hostName;
    this.hostName2 = hostName2;
    this.recyclerView = recyclerView;
    this.topBg = topBg;
    this.txtAnchorsLeft = txtAnchorsLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselInfolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselInfolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Passing parent still lets the root's layout params be built for that container,
    // and attaching, when it is requested, happens explicitly below.
    View root = inflater.inflate(R.layout.carousel_infolist, parent, false);
    // parent must be non-null when attachToParent is true. Otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselInfolistBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out of the block,
    // which skips the constructor call. Lookups run in this fixed order, so when several views are
    // absent only the first in the sequence is reported.
    missingId: {
      id = R.id.decoration;
      ImageView decoration = rootView.findViewById(id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.decoration2;
      ImageView decoration2 = rootView.findViewById(id);
      if (decoration2 == null) {
        break missingId;
      }

      id = R.id.elf;
      ImageView elf = rootView.findViewById(id);
      if (elf == null) {
        break missingId;
      }

      id = R.id.expandIndicator;
      ImageView expandIndicator = rootView.findViewById(id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.expanded;
      ConstraintLayout expanded = rootView.findViewById(id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.extracted;
      ConstraintLayout extracted = rootView.findViewById(id);
      if (extracted == null) {
        break missingId;
      }

      id = R.id.hostName;
      FocusTextView hostName = rootView.findViewById(id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.hostName2;
      FocusTextView hostName2 = rootView.findViewById(id);
      if (hostName2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      InterceptedRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.txtAnchorsLeft;
      TextView txtAnchorsLeft = rootView.findViewById(id);
      if (txtAnchorsLeft == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new CarouselInfolistBinding((ConstraintLayout) rootView, decoration, decoration2, elf,
          expandIndicator, expanded, extracted, hostName, hostName2, recyclerView, topBg,
          txtAnchorsLeft);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
