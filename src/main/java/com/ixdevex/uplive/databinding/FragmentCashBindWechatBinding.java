/*
 * Binds the fragment_cash_bind_wechat layout, whose only looked-up view is the txtBindWeChat
 * TextView under a LinearLayout root. inflate creates the tree, and bind resolves the id or throws
 * a NullPointerException naming it.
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

public final class FragmentCashBindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once the binding exists, because bind throws before construction when the lookup
   * fails.
   */
  @NonNull
  public final TextView txtBindWeChat;

  private FragmentCashBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBindWeChat) {
    this.rootView = rootView;
    this.txtBindWeChat = txtBindWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashBindWechatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtBindWeChat;
      TextView txtBindWeChat = (TextView) rootView.findViewById(id);
      if (txtBindWeChat == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. The TextView itself may
      // be nested at any depth.
      return new FragmentCashBindWechatBinding((LinearLayout) rootView, txtBindWeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
