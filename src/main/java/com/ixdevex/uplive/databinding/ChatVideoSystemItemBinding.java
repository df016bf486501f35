/*
 * Holds typed references to the views of the chat_video_system_item layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds six children by id in a fixed order and either constructs the immutable holder or throws,
 * naming the first id it could not find. getRoot returns the LinearLayout at the top of the tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChatVideoSystemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout resourceFrame;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final SimpleDraweeView resourceImage;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView thanksText;

  private ChatVideoSystemItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout resourceFrame, @NonNull ImageView playIcon,
      @NonNull SimpleDraweeView resourceImage, @NonNull TextView bottomTitle,
      @NonNull TextView numText, @NonNull TextView thanksText) {
    this.rootView = rootView;
    this.resourceFrame = resourceFrame;
    this.playIcon = playIcon;
    this.resourceImage = resourceImage;
    this.bottomTitle = bottomTitle;
    this.numText = numText;
    this.thanksText = thanksText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideoSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: there is no parent to supply layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that match it; attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_video_system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoSystemItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so a break leaves id on the view that was
    // missing. For example, if ivPlay is absent, the lookups stop there, the message names ivPlay,
    // and the later ids are never checked.
    missingId: {
      id = R.id.flResource;
      FrameLayout resourceFrame = (FrameLayout) rootView.findViewById(id);
      if (resourceFrame == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playIcon = (ImageView) rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.sdResource;
      SimpleDraweeView resourceImage = (SimpleDraweeView) rootView.findViewById(id);
      if (resourceImage == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView bottomTitle = (TextView) rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView numText = (TextView) rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tvThanksIt;
      TextView thanksText = (TextView) rootView.findViewById(id);
      if (thanksText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ChatVideoSystemItemBinding((LinearLayout) rootView, resourceFrame, playIcon,
          resourceImage, bottomTitle, numText, thanksText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
