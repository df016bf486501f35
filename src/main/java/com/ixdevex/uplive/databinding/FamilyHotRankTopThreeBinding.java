/*
 * Binds one entry of the family hot rank top three: a ConstraintLayout with an avatar, its cover
 * image, name, description, hot value, a background image and a ranking icon. bind checks the
 * seven children in field order and throws on the first one missing, naming its id. Otherwise it
 * wraps them with the root in an immutable binding. The inflate overloads create the view tree and
 * hand it to bind.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FamilyHotRankTopThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Fresco SimpleDraweeView rather than a plain ImageView, so callers can load an
   * image URI into it directly.
   */
  @NonNull
  public final SimpleDraweeView familyAvatar;

  @NonNull
  public final ImageView familyAvatarCover;

  @NonNull
  public final TextView familyDesc;

  @NonNull
  public final TextView familyHot;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final ImageView hotRankContentBg;

  @NonNull
  public final ImageView rankingIcon;

  private FamilyHotRankTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView familyAvatar, @NonNull ImageView familyAvatarCover,
      @NonNull TextView familyDesc, @NonNull TextView familyHot, @NonNull TextView familyName,
      @NonNull ImageView hotRankContentBg, @NonNull ImageView rankingIcon) {
    this.rootView = rootView;
    this.familyAvatar = familyAvatar;
    this.familyAvatarCover = familyAvatarCover;
    this.familyDesc = familyDesc;
    this.familyHot = familyHot;
    this.familyName = familyName;
    this.hotRankContentBg = hotRankContentBg;
    this.rankingIcon = rankingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyHotRankTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyHotRankTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below. A true
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.family_hot_rank_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyHotRankTopThreeBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it holds the id of the first view that
    // findViewById could not find.
    int id;
    missingId: {
      id = R.id.familyAvatar;
      // findViewById returns a generic type, so a view with this id but a different class throws
      // ClassCastException at this assignment rather than returning null.
      SimpleDraweeView familyAvatar = rootView.findViewById(id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.familyAvatarCover;
      ImageView familyAvatarCover = rootView.findViewById(id);
      if (familyAvatarCover == null) {
        break missingId;
      }

      id = R.id.familyDesc;
      TextView familyDesc = rootView.findViewById(id);
      if (familyDesc == null) {
        break missingId;
      }

      id = R.id.familyHot;
      TextView familyHot = rootView.findViewById(id);
      if (familyHot == null) {
        break missingId;
      }

      id = R.id.familyName;
      TextView familyName = rootView.findViewById(id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.hotRankContentBg;
      ImageView hotRankContentBg = rootView.findViewById(id);
      if (hotRankContentBg == null) {
        break missingId;
      }

      id = R.id.rankingIcon;
      ImageView rankingIcon = rootView.findViewById(id);
      if (rankingIcon == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FamilyHotRankTopThreeBinding((ConstraintLayout) rootView, familyAvatar,
          familyAvatarCover, familyDesc, familyHot, familyName, hotRankContentBg, rankingIcon);
    }
    // For example, if the first five views exist but hotRankContentBg does not, the message ends
    // in id/hotRankContentBg, and rankingIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
