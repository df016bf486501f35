/*
 * Binds the share_packet_pop layout, whose root is a LinearLayout, to fifteen typed child fields.
 * The inflate overloads create the view tree from the layout resource, and both then call bind,
 * which does every lookup. bind fetches each view by id in declaration order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. A binding is built only
 * after all fifteen lookups succeed. Callers that already have an inflated view, such as a
 * dialog's content, can call bind directly.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class SharePacketPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RelativeLayout rlOpenOrNothing;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlbg;

  /**
   * Typed as SimpleDraweeView, the image view class from the Fresco library. The view with this id
   * must be that class or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdAvatarOpen;

  @NonNull
  public final SimpleDraweeView sdAvatarResult;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPackOwner;

  @NonNull
  public final TextView tvPackOwnerResult;

  @NonNull
  public final TextView tvPackResult;

  private SharePacketPopBinding(@NonNull LinearLayout root, @NonNull FrameLayout flOpen,
      @NonNull ImageView ivCover1, @NonNull ImageView ivCover2, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llResult,
      @NonNull RelativeLayout rlOpenOrNothing, @NonNull RelativeLayout rlResult,
      @NonNull RelativeLayout rlbg, @NonNull SimpleDraweeView sdAvatarOpen,
      @NonNull SimpleDraweeView sdAvatarResult, @NonNull TextView tvOpen,
      @NonNull TextView tvPackOwner, @NonNull TextView tvPackOwnerResult,
      @NonNull TextView tvPackResult) {
    this.root = root;
    this.flOpen = flOpen;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivOpen = ivOpen;
    this.llClose = llClose;
    this.llResult = llResult;
    this.rlOpenOrNothing = rlOpenOrNothing;
    this.rlResult = rlResult;
    this.rlbg = rlbg;
    this.sdAvatarOpen = sdAvatarOpen;
    this.sdAvatarResult = sdAvatarResult;
    this.tvOpen = tvOpen;
    this.tvPackOwner = tvPackOwner;
    this.tvPackOwnerResult = tvPackOwnerResult;
    this.tvPackResult = tvPackResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SharePacketPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the returned root is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePacketPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, which makes it return the inflated root rather
    // than parent. parent is still passed so the root's layout params are built for that
    // container. The manual addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.share_packet_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePacketPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw after it, with id left on the failing
    // view. For example, if flOpen, ivCover1 and ivCover2 resolve but ivOpen does not, the message
    // names ivOpen. Views later in the order are never searched.
    missingId: {
      id = R.id.flOpen;
      FrameLayout flOpen = rootView.findViewById(id);
      if (flOpen == null) {
        break missingId;
      }

      id = R.id.ivCover1;
      ImageView ivCover1 = rootView.findViewById(id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.ivCover2;
      ImageView ivCover2 = rootView.findViewById(id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rlOpenOrNothing;
      RelativeLayout rlOpenOrNothing = rootView.findViewById(id);
      if (rlOpenOrNothing == null) {
        break missingId;
      }

      id = R.id.rlResult;
      RelativeLayout rlResult = rootView.findViewById(id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.rlbg;
      RelativeLayout rlbg = rootView.findViewById(id);
      if (rlbg == null) {
        break missingId;
      }

      id = R.id.sdAvatarOpen;
      SimpleDraweeView sdAvatarOpen = rootView.findViewById(id);
      if (sdAvatarOpen == null) {
        break missingId;
      }

      id = R.id.sdAvatarResult;
      SimpleDraweeView sdAvatarResult = rootView.findViewById(id);
      if (sdAvatarResult == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPackOwner;
      TextView tvPackOwner = rootView.findViewById(id);
      if (tvPackOwner == null) {
        break missingId;
      }

      id = R.id.tvPackOwnerResult;
      TextView tvPackOwnerResult = rootView.findViewById(id);
      if (tvPackOwnerResult == null) {
        break missingId;
      }

      id = R.id.tvPackResult;
      TextView tvPackResult = rootView.findViewById(id);
      if (tvPackResult == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have passed. The cast needs the layout's root
      // element to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new SharePacketPopBinding((LinearLayout) rootView, flOpen, ivCover1, ivCover2, ivOpen,
          llClose, llResult, rlOpenOrNothing, rlResult, rlbg, sdAvatarOpen, sdAvatarResult, tvOpen,
          tvPackOwner, tvPackOwnerResult, tvPackResult);
    }
    // getResourceName maps the int id back to its full resource name, so the exception text
    // identifies which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
