/*
 * Holds the two views of the dialog_content_buy_ferrari layout, a TextView and a Fresco
 * SimpleDraweeView, under a LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind looks both views up by id and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogContentBuyFerrariBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buySuccessText;

  /**
   * Found under ferrariImg; bind casts to SimpleDraweeView, so the layout must use that type
   * there.
   */
  @NonNull
  public final SimpleDraweeView ferrariImage;

  private DialogContentBuyFerrariBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buySuccessText, @NonNull SimpleDraweeView ferrariImage) {
    this.rootView = rootView;
    this.buySuccessText = buySuccessText;
    this.ferrariImage = ferrariImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBuyFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBuyFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned for bind. A non-null parent only
    // supplies layout params, and with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_content_buy_ferrari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBuyFerrariBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ferrariBuySuccess;
      TextView buySuccessText = (TextView) rootView.findViewById(id);
      if (buySuccessText == null) {
        break missingId;
      }

      id = R.id.ferrariImg;
      SimpleDraweeView ferrariImage = (SimpleDraweeView) rootView.findViewById(id);
      if (ferrariImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogContentBuyFerrariBinding((LinearLayout) rootView, buySuccessText,
          ferrariImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
