/*
 * Binds a layout with a FrameLayout root and one text view found by id. inflate builds the view
 * tree and calls bind. bind finds the text view and either wraps it together with the root, or
 * throws a NullPointerException naming the id that was not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DelayGiftClickHintPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView popupBubble;

  private DelayGiftClickHintPopBinding(@NonNull FrameLayout rootView,
      @NonNull TextView popupBubble) {
    this.rootView = rootView;
    this.popupBubble = popupBubble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayGiftClickHintPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayGiftClickHintPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is inflated detached and then
    // added with addView.
    View root = inflater.inflate(R.layout.delay_gift_click_hint_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayGiftClickHintPopBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.popup_bubble;
      // The search covers the root itself and all its descendants, so the text view may sit at any
      // depth.
      TextView popupBubble = rootView.findViewById(id);
      if (popupBubble == null) {
        break missingId;
      }

      return new DelayGiftClickHintPopBinding((FrameLayout) rootView, popupBubble);
    }
    // Only reached via the break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
