/*
 * Binds pop_share, a RelativeLayout-rooted layout holding cancelButton, the popShareItems
 * GridLayout and six LinearLayout entries. The inflate overloads inflate the layout and pass its
 * root to bind. bind checks the eight required children one by one and returns an immutable
 * binding only when all are found. Because the file imports com.facebook.R as R, every app
 * resource is written with the full com.aig.domino.R name, while cancel_button is read from the
 * imported class.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView here, while PopStartBinding binds its cancel_button view as a
   * FrameLayout; each binding matches only its own layout's view types.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout popShareFB;

  @NonNull
  public final GridLayout popShareItems;

  @NonNull
  public final LinearLayout popShareQQ;

  @NonNull
  public final LinearLayout popShareQzone;

  @NonNull
  public final LinearLayout popShareSina;

  @NonNull
  public final LinearLayout popShareWechat;

  @NonNull
  public final LinearLayout popShareWechatCircle;

  private PopShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout popShareFB, @NonNull GridLayout popShareItems,
      @NonNull LinearLayout popShareQQ, @NonNull LinearLayout popShareQzone,
      @NonNull LinearLayout popShareSina, @NonNull LinearLayout popShareWechat,
      @NonNull LinearLayout popShareWechatCircle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.popShareFB = popShareFB;
    this.popShareItems = popShareItems;
    this.popShareQQ = popShareQQ;
    this.popShareQzone = popShareQzone;
    this.popShareSina = popShareSina;
    this.popShareWechat = popShareWechat;
    this.popShareWechatCircle = popShareWechatCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.aig.domino.R explicitly, since the short name R means the
    // imported com.facebook.R in this file.
    View root = inflater.inflate(com.aig.domino.R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID comes from com.facebook.R, so the lookup succeeds only if pop_share declares a view
      // whose ID resolves to that same integer. It is tried first, so when it is absent the
      // message names it before any of the other seven.
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.popShareFB;
      LinearLayout popShareFB = rootView.findViewById(id);
      if (popShareFB == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.popShareItems;
      // The field type is the androidx GridLayout. A platform android.widget.GridLayout under this
      // ID would make the assignment throw ClassCastException.
      GridLayout popShareItems = rootView.findViewById(id);
      if (popShareItems == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.popShareQQ;
      LinearLayout popShareQQ = rootView.findViewById(id);
      if (popShareQQ == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.popShareQzone;
      LinearLayout popShareQzone = rootView.findViewById(id);
      if (popShareQzone == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.popShareSina;
      LinearLayout popShareSina = rootView.findViewById(id);
      if (popShareSina == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.popShareWechat;
      LinearLayout popShareWechat = rootView.findViewById(id);
      if (popShareWechat == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.popShareWechatCircle;
      LinearLayout popShareWechatCircle = rootView.findViewById(id);
      if (popShareWechatCircle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all eight lookups have succeeded.
      return new PopShareBinding((RelativeLayout) rootView, cancelButton, popShareFB, popShareItems,
          popShareQQ, popShareQzone, popShareSina, popShareWechat, popShareWechatCircle);
    }
    // id still holds the ID whose lookup broke out of the block; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
