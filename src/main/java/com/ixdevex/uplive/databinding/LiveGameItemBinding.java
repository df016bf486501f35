/*
 * Holds typed references to the live_game_item layout, rooted at a LinearLayout, with six child
 * views including a GameSmallProgressView and two SimpleDraweeViews. inflate builds the view tree
 * and bind resolves each child in a fixed order. It produces a binding only when all six exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.GameSmallProgressView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameSmallProgressView downloadProgress;

  @NonNull
  public final FrameLayout gameFrame;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final SimpleDraweeView cornerImage;

  @NonNull
  public final FrameLayout downloadRoundLayout;

  @NonNull
  public final TextView text;

  private LiveGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull GameSmallProgressView downloadProgress, @NonNull FrameLayout gameFrame,
      @NonNull SimpleDraweeView image, @NonNull SimpleDraweeView cornerImage,
      @NonNull FrameLayout downloadRoundLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.gameFrame = gameFrame;
    this.image = image;
    this.cornerImage = cornerImage;
    this.downloadRoundLayout = downloadRoundLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the root joins parent only through
    // addView below.
    View root = inflater.inflate(R.layout.live_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGameItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id whose view was not found.
    missingId: {
      id = R.id.downloadProgress;
      GameSmallProgressView downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.flGame;
      FrameLayout gameFrame = rootView.findViewById(id);
      if (gameFrame == null) {
        break missingId;
      }

      // This id, and the one for text below, come from the com.facebook R class rather than the
      // app's R, so the lookups succeed only if the layout uses those library ids.
      id = com.facebook.R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // cornerImage is looked up under R.id.ivCornor, so renaming the field does not change which
      // view is bound.
      id = R.id.ivCornor;
      SimpleDraweeView cornerImage = rootView.findViewById(id);
      if (cornerImage == null) {
        break missingId;
      }

      id = R.id.layoutDownloadRound;
      FrameLayout downloadRoundLayout = rootView.findViewById(id);
      if (downloadRoundLayout == null) {
        break missingId;
      }

      id = com.facebook.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found.
      return new LiveGameItemBinding((LinearLayout) rootView, downloadProgress, gameFrame, image,
          cornerImage, downloadRoundLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
