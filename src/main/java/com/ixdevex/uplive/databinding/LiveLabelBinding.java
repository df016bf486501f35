/*
 * Wraps an inflated live_label layout whose LinearLayout root is exposed twice, as root and
 * labelLayout, alongside one SimpleDraweeView. bind casts the root, then finds sdLabel and throws
 * with its resource name if it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root: bind fills it from the root view itself, not from a lookup.
   */
  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final SimpleDraweeView sdLabel;

  private LiveLabelBinding(@NonNull LinearLayout root, @NonNull LinearLayout labelLayout,
      @NonNull SimpleDraweeView sdLabel) {
    this.root = root;
    this.labelLayout = labelLayout;
    this.sdLabel = sdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns this layout's root; attaching with addView below
    // requires parent non-null.
    View root = inflater.inflate(R.layout.live_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-view error.
      LinearLayout labelLayout = (LinearLayout) rootView;

      id = R.id.sdLabel;
      SimpleDraweeView sdLabel = rootView.findViewById(id);
      if (sdLabel == null) {
        break missingId;
      }

      // Reached only when sdLabel is found; id is read after the block only on a break.
      return new LiveLabelBinding((LinearLayout) rootView, labelLayout, sdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
