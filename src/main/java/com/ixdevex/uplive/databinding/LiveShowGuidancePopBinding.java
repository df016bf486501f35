/*
 * Binds a guidance pop-up whose RelativeLayout root holds a close button, a text view and an image
 * view. The inflate overloads inflate the layout and call bind. bind finds each child by id,
 * leaves with the id of the first missing one and throws with its resource name, or otherwise
 * fills the holder. The root is exposed both by getRoot and as the rootLayout field, which refer
 * to the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveShowGuidancePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * The same object as rootView, because bind casts the root for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView guidanceText;

  @NonNull
  public final ImageView guidanceImage;

  private LiveShowGuidancePopBinding(@NonNull RelativeLayout rootView, @NonNull Button closeButton,
      @NonNull RelativeLayout rootLayout, @NonNull TextView guidanceText,
      @NonNull ImageView guidanceImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.guidanceText = guidanceText;
    this.guidanceImage = guidanceImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowGuidancePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowGuidancePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_show_guidance_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowGuidancePopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_guidance_close;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException once bt_guidance_close is found, before the text and
      // image are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_show_pop_guidance_text;
      TextView guidanceText = rootView.findViewById(id);
      if (guidanceText == null) {
        break missingId;
      }

      id = R.id.view_show_pop_guidance;
      ImageView guidanceImage = rootView.findViewById(id);
      if (guidanceImage == null) {
        break missingId;
      }

      return new LiveShowGuidancePopBinding((RelativeLayout) rootView, closeButton, rootLayout,
          guidanceText, guidanceImage);
    }
    // Reached only by a break. For example, a missing view_show_pop_guidance leaves its id here
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
