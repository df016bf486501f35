/*
 * Holds typed references to the views of the dialog_chat_send_game layout under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind, which resolves five children by id
 * in order. bind then either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogChatSendGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentPlayerCard;

  @NonNull
  public final CardView vipRoomCard;

  @NonNull
  public final ImageView contentPlayerImage;

  /**
   * Bound from the id ivImage but typed LinearLayout; bind casts to LinearLayout, so that is the
   * type the layout must use under this id.
   */
  @NonNull
  public final LinearLayout image;

  @NonNull
  public final ImageView vipRoomImage;

  private DialogChatSendGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentPlayerCard, @NonNull CardView vipRoomCard,
      @NonNull ImageView contentPlayerImage, @NonNull LinearLayout image,
      @NonNull ImageView vipRoomImage) {
    this.rootView = rootView;
    this.contentPlayerCard = contentPlayerCard;
    this.vipRoomCard = vipRoomCard;
    this.contentPlayerImage = contentPlayerImage;
    this.image = image;
    this.vipRoomImage = vipRoomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSendGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back and goes to bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_chat_send_game, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSendGameBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Field names reorder the id words: cvContentPlayer becomes contentPlayerCard and cvVipRoom
      // becomes vipRoomCard, so search the layout by the id.
      id = R.id.cvContentPlayer;
      CardView contentPlayerCard = (CardView) rootView.findViewById(id);
      if (contentPlayerCard == null) {
        break missingId;
      }

      id = R.id.cvVipRoom;
      CardView vipRoomCard = (CardView) rootView.findViewById(id);
      if (vipRoomCard == null) {
        break missingId;
      }

      id = R.id.ivContentPlayer;
      ImageView contentPlayerImage = (ImageView) rootView.findViewById(id);
      if (contentPlayerImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      LinearLayout image = (LinearLayout) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivVipRoom;
      ImageView vipRoomImage = (ImageView) rootView.findViewById(id);
      if (vipRoomImage == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the root is not a ConstraintLayout, and
      // that check comes only after all child lookups succeeded.
      return new DialogChatSendGameBinding((ConstraintLayout) rootView, contentPlayerCard,
          vipRoomCard, contentPlayerImage, image, vipRoomImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
