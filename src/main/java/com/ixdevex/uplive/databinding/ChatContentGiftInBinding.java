/*
 * Holds typed references into the inflated chat_content_gift_in layout: a FrameLayout root, a gift
 * LinearLayout and a gift SimpleDraweeView. Both inflate overloads funnel into bind, which
 * resolves the two children by id and only then builds the instance through the private
 * constructor. Callers therefore either get a binding with every field set or an exception, never
 * a partly filled one.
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

public final class ChatContentGiftInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView giftImage;

  @NonNull
  public final LinearLayout giftLayout;

  private ChatContentGiftInBinding(@NonNull FrameLayout rootView,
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
  public static ChatContentGiftInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentGiftInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attaching is done separately below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.chat_content_gift_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentGiftInBinding bind(@NonNull View rootView) {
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

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new ChatContentGiftInBinding((FrameLayout) rootView, giftLayout, giftImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
