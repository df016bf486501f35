/*
 * Wraps a layout whose root is a ConstraintLayout holding one required TextView, title. Inflate
 * builds the tree and passes its root to bind, which finds title by id and returns the wrapper, or
 * throws a NullPointerException naming the id if title is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class ItemLiveStickerTitleWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after title has been
   * found.
   */
  private ItemLiveStickerTitleWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStickerTitleWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStickerTitleWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written with the app package because the R imported here is com.facebook.R,
    // which is where bind takes the title id from.
    View root = inflater.inflate(com.aig.domino.R.layout.item_live_sticker_title_word, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStickerTitleWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemLiveStickerTitleWordBinding((ConstraintLayout) rootView, title);
    }
    // The int id is turned into its full package:type/entry name so the error identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
