/*
 * Gives typed access to the chat_content_gift_out layout, with a FrameLayout root plus a gift
 * LinearLayout and a gift SimpleDraweeView inside it. inflate creates the view tree unattached,
 * adds it to the parent on request, and passes it to bind. bind finds llGift and then sdGift, and
 * constructs the binding only if both exist. Apart from the layout it inflates, it resolves the
 * same ids as ChatContentGiftInBinding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChatContentGiftOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView giftImage;

  @NonNull
  public final LinearLayout giftLayout;

  private ChatContentGiftOutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout giftLayout, @NonNull SimpleDraweeView giftImage) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftLayout = giftLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentGiftOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentGiftOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The two-step attach keeps the parent's layout params while making attachment depend on
    // attachToParent; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_content_gift_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentGiftOutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llGift;
      LinearLayout giftLayout = (LinearLayout) rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.sdGift;
      SimpleDraweeView giftImage = (SimpleDraweeView) rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      return new ChatContentGiftOutBinding((FrameLayout) rootView, giftLayout, giftImage);
    }
    // id still holds the failed lookup, and getResourceName turns that integer back into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
