/*
 * Gives typed access to the views of the item_video_list layout, whose root is a FrameLayout.
 * inflate builds the view tree and passes its root to bind. bind can also be called directly on a
 * tree the caller already holds. bind looks up eleven children by id in a fixed order; it either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id that found nothing. The public fields are final and set once, so a binding stays tied
 * to the one tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemVideoListBinding implements ViewBinding {
  /**
   * The view bind was given, cast to FrameLayout and returned by getRoot; it is the same object as
   * rootFrame.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final SimpleDraweeView videoBg;

  @NonNull
  public final SimpleDraweeView videoOwnerPhoto;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Not looked up by id: bind stores the root view itself here, so rootFrame and getRoot() refer
   * to one FrameLayout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final SimpleDraweeView vipCoverImage;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView likeNumberText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final TextView ownerText;

  private ItemVideoListBinding(@NonNull FrameLayout root, @NonNull SimpleDraweeView videoBg,
      @NonNull SimpleDraweeView videoOwnerPhoto, @NonNull RelativeLayout infoLayout,
      @NonNull FrameLayout rootFrame, @NonNull RelativeLayout timeLayout,
      @NonNull SimpleDraweeView vipCoverImage, @NonNull TextView distanceText,
      @NonNull TextView labelText, @NonNull TextView likeNumberText,
      @NonNull TextView descriptionText, @NonNull TextView flagText, @NonNull TextView ownerText) {
    this.root = root;
    this.videoBg = videoBg;
    this.videoOwnerPhoto = videoOwnerPhoto;
    this.infoLayout = infoLayout;
    this.rootFrame = rootFrame;
    this.timeLayout = timeLayout;
    this.vipCoverImage = vipCoverImage;
    this.distanceText = distanceText;
    this.labelText = labelText;
    this.likeNumberText = likeNumberText;
    this.descriptionText = descriptionText;
    this.flagText = flagText;
    this.ownerText = ownerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the new root comes back detached, and its layout attributes have no
   * container to be resolved against.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only so the root gets layout params suited to it;
   * attaching is left to the explicit addView below. When attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a lookup fails the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if ivVideoBg, ivVideoOwnerPhoto and layoutInfo resolve but layoutTxtTime does not,
    // the block exits with id equal to R.id.layoutTxtTime, and sdVipCover and the later ids are
    // never searched.
    missingId: {
      id = R.id.ivVideoBg;
      SimpleDraweeView videoBg = rootView.findViewById(id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.ivVideoOwnerPhoto;
      SimpleDraweeView videoOwnerPhoto = rootView.findViewById(id);
      if (videoOwnerPhoto == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // This cast comes after three successful lookups, so a root that is not a FrameLayout passes
      // those checks and then fails here with ClassCastException instead of the missing-view
      // error.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.layoutTxtTime;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      SimpleDraweeView vipCoverImage = rootView.findViewById(id);
      if (vipCoverImage == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.txtLikeNumber;
      TextView likeNumberText = rootView.findViewById(id);
      if (likeNumberText == null) {
        break missingId;
      }

      id = R.id.txtVideoDescription;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtVideoFlag;
      TextView flagText = rootView.findViewById(id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.txtVideoOwner;
      TextView ownerText = rootView.findViewById(id);
      if (ownerText == null) {
        break missingId;
      }

      return new ItemVideoListBinding((FrameLayout) rootView, videoBg, videoOwnerPhoto, infoLayout,
          rootFrame, timeLayout, vipCoverImage, distanceText, labelText, likeNumberText,
          descriptionText, flagText, ownerText);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
