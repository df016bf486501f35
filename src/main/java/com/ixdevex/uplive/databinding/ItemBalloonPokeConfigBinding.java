/*
 * Holds typed references to the views of the item_balloon_poke_config layout, whose root is a
 * ConstraintLayout holding a guideline, a button background image and two text views. Both inflate
 * overloads end in bind, and callers with an already inflated view can call bind directly. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The constructor is reached only after every lookup succeeds, so each field
 * of a built binding is set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemBalloonPokeConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView pokeBtnBg;

  @NonNull
  public final TextView pokeDiamondsTv;

  @NonNull
  public final TextView pokeTimesTv;

  private ItemBalloonPokeConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView pokeBtnBg,
      @NonNull TextView pokeDiamondsTv, @NonNull TextView pokeTimesTv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pokeBtnBg = pokeBtnBg;
    this.pokeDiamondsTv = pokeDiamondsTv;
    this.pokeTimesTv = pokeTimesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonPokeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonPokeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params, and the call returns
    // the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_balloon_poke_config, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonPokeConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pokeBtnBg;
      ImageView pokeBtnBg = rootView.findViewById(id);
      if (pokeBtnBg == null) {
        break missingId;
      }

      id = R.id.pokeDiamondsTv;
      TextView pokeDiamondsTv = rootView.findViewById(id);
      if (pokeDiamondsTv == null) {
        break missingId;
      }

      id = R.id.pokeTimesTv;
      TextView pokeTimesTv = rootView.findViewById(id);
      if (pokeTimesTv == null) {
        break missingId;
      }

      return new ItemBalloonPokeConfigBinding((ConstraintLayout) rootView, guideline, pokeBtnBg,
          pokeDiamondsTv, pokeTimesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
