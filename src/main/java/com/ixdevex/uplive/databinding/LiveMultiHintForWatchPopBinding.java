/*
 * Binds a popup layout rooted at a FrameLayout that holds a FrameLayout, a RippleBackground and a
 * TextView. inflate passes the new view to bind. bind resolves the three children in a fixed order
 * and reports the first missing one by resource name in a NullPointerException. The binding only
 * stores references; it sets no listeners, text or animation state.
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
import com.ixdevex.uplive.widget.RippleBackground;

public final class LiveMultiHintForWatchPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llHandleClick;

  /**
   * Typed from findViewById's generic return, so a view of a different class under this ID throws
   * a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RippleBackground rbHint;

  @NonNull
  public final TextView tvHintDes;

  private LiveMultiHintForWatchPopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llHandleClick, @NonNull RippleBackground rbHint,
      @NonNull TextView tvHintDes) {
    this.rootView = rootView;
    this.llHandleClick = llHandleClick;
    this.rbHint = rbHint;
    this.tvHintDes = tvHintDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiHintForWatchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiHintForWatchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated FrameLayout root; when attachToParent is true,
    // the non-null parent receives it through addView.
    View root = inflater.inflate(R.layout.live_multi_hint_for_watch_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMultiHintForWatchPopBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its ID below.
    int id;
    // With three lookups, a layout missing only tvHintDes passes the first two checks, breaks at
    // the third, and the message names tvHintDes's resource.
    missingId: {
      id = R.id.llHandleClick;
      FrameLayout llHandleClick = rootView.findViewById(id);
      if (llHandleClick == null) {
        break missingId;
      }

      id = R.id.rbHint;
      RippleBackground rbHint = rootView.findViewById(id);
      if (rbHint == null) {
        break missingId;
      }

      id = R.id.tvHintDes;
      TextView tvHintDes = rootView.findViewById(id);
      if (tvHintDes == null) {
        break missingId;
      }

      return new LiveMultiHintForWatchPopBinding((FrameLayout) rootView, llHandleClick, rbHint,
          tvHintDes);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
