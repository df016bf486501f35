/*
 * Gives typed access to the asia_game_infolist layout: three image views, two untyped views
 * expandIndicator and topBg, two ConstraintLayout sections named expanded and extracted, and an
 * InterceptedRecyclerView, all under a ConstraintLayout root. bind resolves the eight children by
 * id and wraps them with the root. inflate creates the tree first and then calls bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.InterceptedRecyclerView;

public final class AsiaGameInfolistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView decoration;

  @NonNull
  public final ImageView decoration2;

  @NonNull
  public final ImageView elf;

  /**
   * Kept as a plain View, so no cast is applied and any view type with this id is accepted.
   */
  @NonNull
  public final View expandIndicator;

  /**
   * Both expanded and extracted are required by bind, so the layout must contain each of them.
   */
  @NonNull
  public final ConstraintLayout expanded;

  @NonNull
  public final ConstraintLayout extracted;

  /**
   * The field type is InterceptedRecyclerView, so the layout element with this id must be that
   * class. A plain RecyclerView there would fail the cast in bind.
   */
  @NonNull
  public final InterceptedRecyclerView recyclerView;

  @NonNull
  public final View topBg;

  /**
   * Private, so every instance has had all eight children checked for null.
   */
  private AsiaGameInfolistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView decoration, @NonNull ImageView decoration2, @NonNull ImageView elf,
      @NonNull View expandIndicator, @NonNull ConstraintLayout expanded,
      @NonNull ConstraintLayout extracted, @NonNull InterceptedRecyclerView recyclerView,
      @NonNull View topBg) {
    this.rootView = rootView;
    this.decoration = decoration;
    this.decoration2 = decoration2;
    this.elf = elf;
    this.expandIndicator = expandIndicator;
    this.expanded = expanded;
    this.extracted = extracted;
    this.recyclerView = recyclerView;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsiaGameInfolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters while inflating. It receives the root through addView
   * only when attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static AsiaGameInfolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asia_game_infolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsiaGameInfolistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // Lookups follow field order. If decoration and decoration2 are found but elf is missing, the
    // exception names elf, and the five later ids are never searched.
    missingId: {
      id = R.id.decoration;
      ImageView decoration = (ImageView) rootView.findViewById(id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.decoration2;
      ImageView decoration2 = (ImageView) rootView.findViewById(id);
      if (decoration2 == null) {
        break missingId;
      }

      id = R.id.elf;
      ImageView elf = (ImageView) rootView.findViewById(id);
      if (elf == null) {
        break missingId;
      }

      id = R.id.expandIndicator;
      View expandIndicator = rootView.findViewById(id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.expanded;
      ConstraintLayout expanded = (ConstraintLayout) rootView.findViewById(id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.extracted;
      ConstraintLayout extracted = (ConstraintLayout) rootView.findViewById(id);
      if (extracted == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      InterceptedRecyclerView recyclerView = (InterceptedRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // The root cast requires bind to receive a ConstraintLayout.
      return new AsiaGameInfolistBinding((ConstraintLayout) rootView, decoration, decoration2, elf,
          expandIndicator, expanded, extracted, recyclerView, topBg);
    }
    // Maps the failing id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
