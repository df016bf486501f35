/*
 * Binds the chat_pic_select_item layout, a FrameLayout root holding a check-status image, a check
 * container and a picture view. inflate builds the tree and passes it to bind. bind resolves the
 * three children in the order ivCheckStatus, llCheck, sdPic and throws for the first one absent.
 * Only a complete binding is ever constructed.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChatPicSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final SimpleDraweeView sdPic;

  private ChatPicSelectItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCheckStatus, @NonNull LinearLayout llCheck,
      @NonNull SimpleDraweeView sdPic) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.llCheck = llCheck;
    this.sdPic = sdPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPicSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPicSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so inflate returns the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.chat_pic_select_item, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPicSelectItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception below can name the absent view.
    int id;
    missingId: {
      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = rootView.findViewById(id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.sdPic;
      SimpleDraweeView sdPic = rootView.findViewById(id);
      if (sdPic == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ChatPicSelectItemBinding((FrameLayout) rootView, ivCheckStatus, llCheck, sdPic);
    }
    // Example: if llCheck is absent, id holds R.id.llCheck, and its resource name ends the
    // message; sdPic is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
