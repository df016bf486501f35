/*
 * Wraps the item_recent_game_list_item layout, a FrameLayout root with a GameSmallProgressView, a
 * SimpleDraweeView and a nested FrameLayout, in one object with a final field per view. The
 * inflate overloads build the root and hand it to bind. bind resolves the three children in a
 * fixed order and stops at the first absent one with a NullPointerException that names its id.
 * Callers therefore get a fully populated binding or an exception, never a partial one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.GameSmallProgressView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemRecentGameListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GameSmallProgressView downloadProgress;

  @NonNull
  public final SimpleDraweeView gameImage;

  @NonNull
  public final FrameLayout layoutDownloadRound;

  private ItemRecentGameListItemBinding(@NonNull FrameLayout rootView,
      @NonNull GameSmallProgressView downloadProgress, @NonNull SimpleDraweeView gameImage,
      @NonNull FrameLayout layoutDownloadRound) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.gameImage = gameImage;
    this.layoutDownloadRound = layoutDownloadRound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is created without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters of parent's
    // type. addView then attaches it only on request, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_recent_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentGameListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.downloadProgress;
      GameSmallProgressView downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      // The field is named gameImage but the view's id is ivGameImage, so an error for this view
      // names ivGameImage.
      id = R.id.ivGameImage;
      SimpleDraweeView gameImage = rootView.findViewById(id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.layoutDownloadRound;
      FrameLayout layoutDownloadRound = rootView.findViewById(id);
      if (layoutDownloadRound == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemRecentGameListItemBinding((FrameLayout) rootView, downloadProgress, gameImage,
          layoutDownloadRound);
    }
    // getResourceName expands the last id tried into its full package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
