/*
 * Wraps the conference_empty_inclue layout, an image and two text views inside a RelativeLayout
 * root. bind needs only three id lookups, because the container field is the root itself. A
 * missing child stops bind with a NullPointerException that names its id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ConferenceEmptyInclueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot's result; bind assigns it from rootView rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  private ConferenceEmptyInclueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivImage, @NonNull TextView txtDes,
      @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceEmptyInclueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceEmptyInclueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conference_empty_inclue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceEmptyInclueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // Needs no lookup, so it cannot trigger the missing-id path. The cast runs before any child
      // search, so a root that is not a RelativeLayout throws ClassCastException even when every
      // child exists.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = rootView.findViewById(id);
      if (txtTry == null) {
        break missingId;
      }

      return new ConferenceEmptyInclueBinding((RelativeLayout) rootView, container, ivImage, txtDes,
          txtTry);
    }
    // Only reached after a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
