/*
 * Binds the dialog_gift_season layout: a ConstraintLayout root whose six child views bind finds by
 * ID and passes to the private constructor. Every public field has a name different from its
 * layout ID, so the mapping is fixed by argument position in bind's constructor call. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first missing view.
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

public final class DialogGiftSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the TextView with ID gift_has_knowen.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * Filled from the ImageView with ID gift_season_close.
   */
  @NonNull
  public final ImageView closeBtn;

  /**
   * Filled from the TextView with ID gift_season_person_content.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Filled from the SimpleDraweeView with ID gift_season_person_icon.
   */
  @NonNull
  public final SimpleDraweeView expressIcon;

  /**
   * Filled from the nested ConstraintLayout with ID gift_season_person_layout.
   */
  @NonNull
  public final ConstraintLayout expressLayout;

  /**
   * Filled from the TextView with ID gift_season_person_name.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Private, so bind is the sole way to build one; parameters are assigned by position.
   */
  private DialogGiftSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull ImageView closeBtn, @NonNull TextView contentText,
      @NonNull SimpleDraweeView expressIcon, @NonNull ConstraintLayout expressLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeBtn = closeBtn;
    this.contentText = contentText;
    this.expressIcon = expressIcon;
    this.expressLayout = expressLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_season, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftSeasonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from gift_has_knowen to gift_season_person_name; a break leaves id at the
    // failing one, so only the earliest missing view is reported.
    missingId: {
      id = R.id.gift_has_knowen;
      TextView giftHasKnowen = rootView.findViewById(id);
      if (giftHasKnowen == null) {
        break missingId;
      }

      id = R.id.gift_season_close;
      ImageView giftSeasonClose = rootView.findViewById(id);
      if (giftSeasonClose == null) {
        break missingId;
      }

      id = R.id.gift_season_person_content;
      TextView giftSeasonPersonContent = rootView.findViewById(id);
      if (giftSeasonPersonContent == null) {
        break missingId;
      }

      id = R.id.gift_season_person_icon;
      // A view under this ID that is not a SimpleDraweeView throws ClassCastException at this
      // assignment, before the null check.
      SimpleDraweeView giftSeasonPersonIcon = rootView.findViewById(id);
      if (giftSeasonPersonIcon == null) {
        break missingId;
      }

      id = R.id.gift_season_person_layout;
      ConstraintLayout giftSeasonPersonLayout = rootView.findViewById(id);
      if (giftSeasonPersonLayout == null) {
        break missingId;
      }

      id = R.id.gift_season_person_name;
      TextView giftSeasonPersonName = rootView.findViewById(id);
      if (giftSeasonPersonName == null) {
        break missingId;
      }

      // giftHasKnowen becomes cancelText, giftSeasonPersonContent becomes contentText and
      // giftSeasonPersonName becomes nameText; all three are TextView, so reordering these
      // arguments would compile and mix up the fields.
      return new DialogGiftSeasonBinding((ConstraintLayout) rootView, giftHasKnowen,
          giftSeasonClose, giftSeasonPersonContent, giftSeasonPersonIcon, giftSeasonPersonLayout,
          giftSeasonPersonName);
    }
    // A missing gift_season_close, for example, leaves id at R.id.gift_season_close and gives a
    // message ending in id/gift_season_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
