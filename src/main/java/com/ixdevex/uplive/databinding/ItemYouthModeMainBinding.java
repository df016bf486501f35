/*
 * Gives typed access to the views of the item_youth_mode_main layout: a ConstraintLayout root with
 * two drawee views and two text views. inflate creates the tree and passes it to bind. bind
 * resolves the four children by id in a fixed order and either builds the binding or throws
 * NullPointerException naming the first id not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemYouthModeMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView hotIconImage;

  @NonNull
  public final SimpleDraweeView videoCoverImage;

  @NonNull
  public final TextView videoHotText;

  @NonNull
  public final TextView videoNameText;

  private ItemYouthModeMainBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView hotIconImage, @NonNull SimpleDraweeView videoCoverImage,
      @NonNull TextView videoHotText, @NonNull TextView videoNameText) {
    this.root = root;
    this.hotIconImage = hotIconImage;
    this.videoCoverImage = videoCoverImage;
    this.videoHotText = videoHotText;
    this.videoNameText = videoNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemYouthModeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by the explicit addView, not by LayoutInflater, so parent must be non-null
   * when attachToParent is true. A failure in bind then leaves the view already in parent.
   */
  @NonNull
  public static ItemYouthModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_youth_mode_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouthModeMainBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Every lookup first stores its id. For example, if hotIconSd and videoCoverSd resolve but
    // videoHotTv does not, the block exits with id equal to R.id.videoHotTv, and videoNameTv is
    // never searched.
    missingId: {
      id = R.id.hotIconSd;
      SimpleDraweeView hotIconImage = rootView.findViewById(id);
      if (hotIconImage == null) {
        break missingId;
      }

      id = R.id.videoCoverSd;
      SimpleDraweeView videoCoverImage = rootView.findViewById(id);
      if (videoCoverImage == null) {
        break missingId;
      }

      id = R.id.videoHotTv;
      TextView videoHotText = rootView.findViewById(id);
      if (videoHotText == null) {
        break missingId;
      }

      id = R.id.videoNameTv;
      TextView videoNameText = rootView.findViewById(id);
      if (videoNameText == null) {
        break missingId;
      }

      // The cast follows all four lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemYouthModeMainBinding((ConstraintLayout) rootView, hotIconImage, videoCoverImage,
          videoHotText, videoNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
