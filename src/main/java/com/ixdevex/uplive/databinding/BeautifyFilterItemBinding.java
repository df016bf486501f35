/*
 * Binds the beautify_filter_item layout: a RelativeLayout root with a background view, an image, a
 * top line and a text label. inflate reads the layout and may attach it to a parent, then hands
 * the root to bind. bind looks up four children by id, mixing ids from the app's R class and
 * another package's R class. It returns an immutable holder or throws NullPointerException naming
 * the first missing id.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class BeautifyFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View with no cast, so any view type with id bg is accepted.
   */
  @NonNull
  public final View background;

  /**
   * Cast to SimpleDraweeView. The view found by the image id must be that type or the cast throws.
   */
  @NonNull
  public final SimpleDraweeView image;

  /**
   * Like background, held as a plain View, so the layout may change its type freely.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView label;

  private BeautifyFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View background, @NonNull SimpleDraweeView image,
      @NonNull View lineTop, @NonNull TextView label) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
    this.lineTop = lineTop;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root has no parent layout parameters until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a true attachToParent, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.beautify_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyFilterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run as bg, image, lineTop, text. The first null leaves id at that value and jumps
    // past the constructor.
    missingId: {
      id = R.id.bg;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // image and text resolve through another package's R class, while bg and lineTop use the
      // app's. The layout must use those exact ids.
      id = com.facebook.R.id.image;
      SimpleDraweeView image = (SimpleDraweeView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = com.facebook.R.id.text;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new BeautifyFilterItemBinding((RelativeLayout) rootView, background, image, lineTop,
          label);
    }
    // getResourceName also resolves ids from the other package's R class, so the message names
    // them correctly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
