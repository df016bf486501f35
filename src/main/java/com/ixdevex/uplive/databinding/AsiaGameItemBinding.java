/*
 * Gives typed access to the asia_game_item layout, a ConstraintLayout holding an image and a text
 * view. The imported R here is com.facebook.R, so the ids image and text are taken from that
 * class, while inflate names the layout through the fully qualified com.aig.domino.R.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class AsiaGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind.
   */
  private AsiaGameItemBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsiaGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsiaGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is fully qualified because the plain name R refers to com.facebook.R in this
    // file. With attach set to false, the parent only supplies layout parameters.
    View root = inflater.inflate(com.aig.domino.R.layout.asia_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsiaGameItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the last looked-up id.
    int id;
    // If image is missing, the exception names it and text is never searched; if only text is
    // missing, the message names text.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = (SimpleDraweeView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new AsiaGameItemBinding((ConstraintLayout) rootView, image, text);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
