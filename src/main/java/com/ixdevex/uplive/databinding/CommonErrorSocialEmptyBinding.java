/*
 * Binds the social empty-state variant of the error layout. It has the usual image, container and
 * description and retry texts, plus a fifth text view found under the nowStartLive ID. Both
 * inflate overloads end in bind, which checks the five IDs in order and throws a
 * NullPointerException naming the first one missing. Only a FrameLayout root can be bound.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class CommonErrorSocialEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout errorLayout;

  /**
   * Filled from the nowStartLive ID. It is the one view this layout adds over the plain error
   * layout.
   */
  @NonNull
  public final TextView startLiveText;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView retryText;

  private CommonErrorSocialEmptyBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout errorLayout, @NonNull TextView startLiveText,
      @NonNull TextView description, @NonNull TextView retryText) {
    this.rootView = rootView;
    this.image = image;
    this.errorLayout = errorLayout;
    this.startLiveText = startLiveText;
    this.description = description;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorSocialEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorSocialEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root get layout params from it. A separate
    // addView attaches the root, and that call needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_error_social_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorSocialEmptyBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource ID after the block.
    int id;
    // id is updated before each of the five lookups. For example, if the start-live text were
    // missing, the message would name nowStartLive, and txtDes and txtTry would not be searched.
    missingId: {
      // The field names differ from their IDs: ivImage fills image, layoutError fills errorLayout,
      // txtDes fills description and txtTry fills retryText.
      id = R.id.ivImage;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout errorLayout = (RelativeLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.nowStartLive;
      TextView startLiveText = (TextView) rootView.findViewById(id);
      if (startLiveText == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView retryText = (TextView) rootView.findViewById(id);
      if (retryText == null) {
        break missingId;
      }

      // Runs only after all five views were found. The root cast throws ClassCastException unless
      // the root is a FrameLayout.
      return new CommonErrorSocialEmptyBinding((FrameLayout) rootView, image, errorLayout,
          startLiveText, description, retryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
