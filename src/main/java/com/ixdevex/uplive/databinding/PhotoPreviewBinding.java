/*
 * Holds typed references to the views of the photo_preview layout, found once and kept for later
 * use. Either inflate overload creates the layout and hands its top view to bind. bind finds the
 * seven required children by id in a fixed order and throws on the first one that is missing. Only
 * after all seven are found is the private constructor called, so a built instance never holds a
 * null field, and getRoot returns the top view typed as a RelativeLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.MultiTouchViewPager;

public final class PhotoPreviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlSelectView;

  @NonNull
  public final MultiTouchViewPager vpPics;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PhotoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull ImageView ivCheckStatus, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llSelect,
      @NonNull RelativeLayout rlSelectView, @NonNull MultiTouchViewPager vpPics) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivCheckStatus = ivCheckStatus;
    this.llBack = llBack;
    this.llDownload = llDownload;
    this.llSelect = llSelect;
    this.rlSelectView = rlSelectView;
    this.vpPics = vpPics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view rather than the parent,
    // which bind needs for its cast; a non-null parent still lets the root's layout attributes
    // become params that the later addView keeps.
    View root = inflater.inflate(R.layout.photo_preview, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPreviewBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The block can only be left by a break, because its last statement returns; each break leaves
    // id holding the lookup that failed. For example, if btnSend is found but ivCheckStatus is
    // not, id is R.id.ivCheckStatus and the five later ids are never searched.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = rootView.findViewById(id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rlSelectView;
      RelativeLayout rlSelectView = rootView.findViewById(id);
      if (rlSelectView == null) {
        break missingId;
      }

      id = R.id.vpPics;
      MultiTouchViewPager vpPics = rootView.findViewById(id);
      if (vpPics == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a RelativeLayout.
      return new PhotoPreviewBinding((RelativeLayout) rootView, btnSend, ivCheckStatus, llBack,
          llDownload, llSelect, rlSelectView, vpPics);
    }
    // Turns the failed id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
