/*
 * Inflates the live_delay_redpack_icon layout, whose root is a FrameLayout, and keeps three child
 * views found by ID: an image view and two text views. Both inflate overloads end in bind, which
 * looks up the three IDs in order and throws on the first one that is missing.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveDelayRedpackIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final SimpleDraweeView sdRedPackIcon;

  @NonNull
  public final TextView tvDelayCount;

  @NonNull
  public final TextView tvDelayLeftTime;

  /**
   * Private; bind calls it only after all three lookups return non-null.
   */
  private LiveDelayRedpackIconBinding(@NonNull FrameLayout root,
      @NonNull SimpleDraweeView sdRedPackIcon, @NonNull TextView tvDelayCount,
      @NonNull TextView tvDelayLeftTime) {
    this.root = root;
    this.sdRedPackIcon = sdRedPackIcon;
    this.tvDelayCount = tvDelayCount;
    this.tvDelayLeftTime = tvDelayLeftTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDelayRedpackIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDelayRedpackIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; if attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_delay_redpack_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDelayRedpackIconBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the failing ID, which the code after the
    // block turns into the message.
    missingId: {
      id = R.id.sdRedPackIcon;
      SimpleDraweeView sdRedPackIcon = rootView.findViewById(id);
      if (sdRedPackIcon == null) {
        break missingId;
      }

      id = R.id.tvDelayCount;
      TextView tvDelayCount = rootView.findViewById(id);
      if (tvDelayCount == null) {
        break missingId;
      }

      id = R.id.tvDelayLeftTime;
      TextView tvDelayLeftTime = rootView.findViewById(id);
      if (tvDelayLeftTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three views are found; a root of another type
      // then throws ClassCastException.
      return new LiveDelayRedpackIconBinding((FrameLayout) rootView, sdRedPackIcon, tvDelayCount,
          tvDelayLeftTime);
    }
    // For example, a layout lacking tvDelayLeftTime passes the first two lookups and reports that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
