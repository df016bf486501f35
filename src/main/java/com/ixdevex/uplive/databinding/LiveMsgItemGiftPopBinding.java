/*
 * Binds the live_msg_item_gift_pop layout: a LinearLayout root and its single required child
 * tvHint. inflate builds the tree and hands it to bind. bind casts the root and then checks
 * tvHint, throwing with the id's resource name if it is absent.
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

public final class LiveMsgItemGiftPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conatiner;

  @NonNull
  public final TextView tvHint;

  private LiveMsgItemGiftPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conatiner, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.conatiner = conatiner;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgItemGiftPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgItemGiftPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_item_gift_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgItemGiftPopBinding bind(@NonNull View rootView) {
    // The cast runs before the child check, so a root that is not a LinearLayout fails with
    // ClassCastException even when tvHint exists. conatiner and rootView end up as the same
    // object.
    LinearLayout conatiner = (LinearLayout) rootView;

    int id;
    missingId: {
      TextView tvHint = rootView.findViewById(R.id.tvHint);
      if (tvHint == null) {
        // Unlike the larger bindings, id is set only on failure, because tvHint is the only id
        // that can be reported.
        id = R.id.tvHint;
        break missingId;
      }

      return new LiveMsgItemGiftPopBinding((LinearLayout) rootView, conatiner, tvHint);
    }
    // Reached only through the break above, so id is always R.id.tvHint here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
