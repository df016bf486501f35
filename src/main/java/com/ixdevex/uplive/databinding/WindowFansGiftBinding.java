/*
 * Wraps the window_fans_gift layout so callers get typed references to its views instead of
 * calling findViewById themselves. Both inflate overloads load the layout and then pass the result
 * to bind. bind can also be called directly on a view tree inflated elsewhere. bind looks up the
 * six required children by ID, stores them in public final fields, and returns an instance only
 * when all six are found; otherwise it throws naming the first missing ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WindowFansGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final View decorationView;

  @NonNull
  public final SimpleDraweeView giftIconView;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView lovePointText;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private WindowFansGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull Button sendButton, @NonNull View decorationView,
      @NonNull SimpleDraweeView giftIconView, @NonNull TextView giftNameText,
      @NonNull TextView lovePointText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.sendButton = sendButton;
    this.decorationView = decorationView;
    this.giftIconView = giftIconView;
    this.giftNameText = giftNameText;
    this.lovePointText = lovePointText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFansGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFansGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false for attachToRoot lets the inflater create layout
    // params that fit the parent, while the attach step is left to the check below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.window_fans_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFansGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its lookup, so breaking out of this labeled block
    // leaves the ID of the first missing view in id and skips the remaining lookups.
    missingId: {
      id = R.id.btnClose;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.decoration;
      View decorationView = rootView.findViewById(id);
      if (decorationView == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      SimpleDraweeView giftIconView = rootView.findViewById(id);
      if (giftIconView == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftNameText = rootView.findViewById(id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.lovePoint;
      TextView lovePointText = rootView.findViewById(id);
      if (lovePointText == null) {
        break missingId;
      }

      return new WindowFansGiftBinding((ConstraintLayout) rootView, closeButton, sendButton,
          decorationView, giftIconView, giftNameText, lovePointText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
