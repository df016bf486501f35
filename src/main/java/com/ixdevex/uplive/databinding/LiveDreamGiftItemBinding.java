/*
 * Binds one live_dream_gift_item layout with a ConstraintLayout root: a background image, a
 * progress bar, a Fresco gift image and a progress text. inflate produces the tree and bind
 * resolves the four ids in turn. The result is created only when all four views exist, so none of
 * its fields can be null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveDreamGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ProgressBar giftProgressBar;

  @NonNull
  public final SimpleDraweeView giftImage;

  @NonNull
  public final TextView progressText;

  private LiveDreamGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ProgressBar giftProgressBar,
      @NonNull SimpleDraweeView giftImage, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.giftProgressBar = giftProgressBar;
    this.giftImage = giftImage;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDreamGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDreamGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes relative to that
    // container even though the root is not attached yet. The add is then done by hand after
    // inflation.
    View root = inflater.inflate(R.layout.live_dream_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDreamGiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If only tvProgress is absent, the first three lookups succeed and id ends as tvProgress. The
    // thrown NullPointerException's message is the fixed prefix joined to that id's resource name.
    missingId: {
      id = R.id.ivBg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.pbGiftProgress;
      ProgressBar giftProgressBar = rootView.findViewById(id);
      if (giftProgressBar == null) {
        break missingId;
      }

      id = R.id.sdGift;
      SimpleDraweeView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException even when
      // all four child ids were found.
      return new LiveDreamGiftItemBinding((ConstraintLayout) rootView, backgroundImage,
          giftProgressBar, giftImage, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
