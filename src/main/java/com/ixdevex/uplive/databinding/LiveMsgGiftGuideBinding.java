/*
 * Binds the live_msg_gift_guide layout, a LinearLayout root with an ImageView, a LinearLayout
 * named msgGiftGuideLl and a TextView. Either inflate overload creates the tree and defers to
 * bind. bind resolves the three children by id and throws NullPointerException with the first
 * missing id's resource name. The ids ivIcon and tvText are also used by
 * LiveMsgAttentionHintBinding, and both bindings map them to fields named icon and text.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveMsgGiftGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout msgGiftGuideLl;

  @NonNull
  public final TextView text;

  private LiveMsgGiftGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout msgGiftGuideLl, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.msgGiftGuideLl = msgGiftGuideLl;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgGiftGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If ivIcon is absent the method stops here, so later ids are neither checked nor reported.
      id = R.id.ivIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msgGiftGuideLl;
      LinearLayout msgGiftGuideLl = rootView.findViewById(id);
      if (msgGiftGuideLl == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // three lookups have succeeded.
      return new LiveMsgGiftGuideBinding((LinearLayout) rootView, icon, msgGiftGuideLl, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
