/*
 * Binds the item_game_list_item layout, whose root is a RoundFrameLayout. It exposes the download
 * progress view, the download frame, the game name row and its texts, and the live image. bind
 * resolves six ids in the order downloadProgress, ivLiveImage, layoutDownload, layoutGameName,
 * txtGameName, txtHotDegree and throws on the first one that is absent. The two inflate overloads
 * differ only in whether a parent is used.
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
import com.ixdevex.uplive.widget.GameProgressView;
import com.ixdevex.uplive.widget.RoundFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemGameListItemBinding implements ViewBinding {
  /**
   * Typed as RoundFrameLayout, so getRoot hands callers that class directly, and bind requires the
   * root it is given to be one.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  /**
   * Must be a GameProgressView in the layout; a different class under R.id.downloadProgress fails
   * the implicit cast in bind.
   */
  @NonNull
  public final GameProgressView downloadProgress;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final SimpleDraweeView liveImage;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView hotDegreeText;

  @NonNull
  public final FrameLayout downloadLayout;

  private ItemGameListItemBinding(@NonNull RoundFrameLayout rootView,
      @NonNull GameProgressView downloadProgress, @NonNull LinearLayout gameNameLayout,
      @NonNull SimpleDraweeView liveImage, @NonNull TextView gameNameText,
      @NonNull TextView hotDegreeText, @NonNull FrameLayout downloadLayout) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.gameNameLayout = gameNameLayout;
    this.liveImage = liveImage;
    this.gameNameText = gameNameText;
    this.hotDegreeText = hotDegreeText;
    this.downloadLayout = downloadLayout;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed as false regardless of the caller's flag, so the inflater returns
    // this layout's root rather than root itself; the addView below does the attaching.
    View root_ = inflater.inflate(R.layout.item_game_list_item, root, false);
    if (attachToRoot) {
      // Requires a non-null root when attachToRoot is true.
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemGameListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.downloadProgress;
      GameProgressView downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.ivLiveImage;
      SimpleDraweeView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      FrameLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.layoutGameName;
      LinearLayout gameNameLayout = rootView.findViewById(id);
      if (gameNameLayout == null) {
        break missingId;
      }

      id = R.id.txtGameName;
      TextView gameNameText = rootView.findViewById(id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.txtHotDegree;
      TextView hotDegreeText = rootView.findViewById(id);
      if (hotDegreeText == null) {
        break missingId;
      }

      // liveImage is bound from R.id.ivLiveImage and downloadLayout from R.id.layoutDownload.
      // Constructor positions do not follow the lookup order, so check each argument against its
      // parameter when editing.
      return new ItemGameListItemBinding((RoundFrameLayout) rootView, downloadProgress,
          gameNameLayout, liveImage, gameNameText, hotDegreeText, downloadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
