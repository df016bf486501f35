/*
 * Binds the item_game_check layout, exposing ten child views plus the LinearLayout root as final
 * fields. Several fields are named differently from their ids: contentLayout comes from
 * R.id.layout1, background from R.id.layoutBg, checkFlagImage from R.id.ivCheckFlag and
 * gameNameText from R.id.txtGame. bind checks the ids in the order ivCheckFlag, ivGame,
 * ivGameBadge, ivMessageBadge, layout1, layoutBg, layoutBg1, layoutGame, txtCheckTitle, txtGame,
 * which differs from both the field order and the constructor order.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemGameCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.layoutBg and R.id.layoutBg1.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View background1;

  @NonNull
  public final ImageView gameBadgeImage;

  @NonNull
  public final ConstraintLayout gameLayout;

  @NonNull
  public final TextView gameNameText;

  /**
   * Bound from R.id.layout1 and must be a ConstraintLayout, or the implicit cast of the
   * findViewById result in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SimpleDraweeView checkFlagImage;

  @NonNull
  public final ImageView messageBadgeImage;

  @NonNull
  public final SimpleDraweeView gameImage;

  @NonNull
  public final TextView checkTitleText;

  /**
   * Parameter order here differs from the lookup order in bind, so a new view must be added both
   * to this signature and to the call at the end of bind, in matching positions.
   */
  private ItemGameCheckBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull View background1, @NonNull ImageView gameBadgeImage,
      @NonNull ConstraintLayout gameLayout, @NonNull TextView gameNameText,
      @NonNull ConstraintLayout contentLayout, @NonNull SimpleDraweeView checkFlagImage,
      @NonNull ImageView messageBadgeImage, @NonNull SimpleDraweeView gameImage,
      @NonNull TextView checkTitleText) {
    this.rootView = rootView;
    this.background = background;
    this.background1 = background1;
    this.gameBadgeImage = gameBadgeImage;
    this.gameLayout = gameLayout;
    this.gameNameText = gameNameText;
    this.contentLayout = contentLayout;
    this.checkFlagImage = checkFlagImage;
    this.messageBadgeImage = messageBadgeImage;
    this.gameImage = gameImage;
    this.checkTitleText = checkTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View root_ = inflater.inflate(R.layout.item_game_check, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemGameCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // If both ivCheckFlag and txtGame are missing, id stays at R.id.ivCheckFlag and that name
      // appears in the exception, because the first failed check breaks out of the block.
      id = R.id.ivCheckFlag;
      SimpleDraweeView checkFlagImage = rootView.findViewById(id);
      if (checkFlagImage == null) {
        break missingId;
      }

      id = R.id.ivGame;
      SimpleDraweeView gameImage = rootView.findViewById(id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.ivGameBadge;
      ImageView gameBadgeImage = rootView.findViewById(id);
      if (gameBadgeImage == null) {
        break missingId;
      }

      id = R.id.ivMessageBadge;
      ImageView messageBadgeImage = rootView.findViewById(id);
      if (messageBadgeImage == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.layoutBg1;
      View background1 = rootView.findViewById(id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.layoutGame;
      ConstraintLayout gameLayout = rootView.findViewById(id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.txtCheckTitle;
      TextView checkTitleText = rootView.findViewById(id);
      if (checkTitleText == null) {
        break missingId;
      }

      id = R.id.txtGame;
      TextView gameNameText = rootView.findViewById(id);
      if (gameNameText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast then requires rootView to be a
      // LinearLayout.
      return new ItemGameCheckBinding((LinearLayout) rootView, background, background1,
          gameBadgeImage, gameLayout, gameNameText, contentLayout, checkFlagImage, messageBadgeImage,
          gameImage, checkTitleText);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
