/*
 * Binds the live_msg_attention_hint layout: a LinearLayout root with an ImageView, an inner
 * LinearLayout llContent and a TextView. inflate creates the views, and bind looks each one up by
 * id. bind fails with a NullPointerException that names the first missing id. Two fields do not
 * share the names of their ids: icon is found via ivIcon and text via tvText.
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

public final class LiveMsgAttentionHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ivIcon, so an error for this view names ivIcon, not icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Bound from R.id.tvText; renaming that layout id means changing the lookup in bind, not this
   * field.
   */
  @NonNull
  public final TextView text;

  private LiveMsgAttentionHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llContent, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.llContent = llContent;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgAttentionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgAttentionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_attention_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgAttentionHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run ivIcon, llContent, tvText; a layout that lacks both llContent and tvText
      // reports llContent.
      id = R.id.ivIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LiveMsgAttentionHintBinding((LinearLayout) rootView, icon, llContent, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
