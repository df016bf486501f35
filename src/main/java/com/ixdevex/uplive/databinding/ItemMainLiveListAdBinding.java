/*
 * Binds item_main_live_list_ad: a FrameLayout root with a SimpleDraweeView, an ad name TextView
 * and a plain View. bind resolves these by id in a fixed order and throws a NullPointerException
 * at the first missing one; the inflate overloads only inflate the layout and hand its root to
 * bind. The container field is not a separate child but the root itself.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemMainLiveListAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView liveImage;

  /**
   * Same object that getRoot returns; bind sets it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView adNameText;

  @NonNull
  public final View gradientView;

  private ItemMainLiveListAdBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView liveImage, @NonNull FrameLayout container,
      @NonNull TextView adNameText, @NonNull View gradientView) {
    this.rootView = rootView;
    this.liveImage = liveImage;
    this.container = container;
    this.adNameText = adNameText;
    this.gradientView = gradientView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_main_live_list_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListAdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivLiveImage;
      SimpleDraweeView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root of another type throws
      // ClassCastException even when txtADName or viewGradient is also missing.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.txtADName;
      TextView adNameText = rootView.findViewById(id);
      if (adNameText == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      return new ItemMainLiveListAdBinding((FrameLayout) rootView, liveImage, container,
          adNameText, gradientView);
    }
    // Resolves the failing id to "package:id/entry" form; a layout without viewGradient gives
    // "Missing required view with ID: <package>:id/viewGradient".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
