/*
 * Binds the main_live_list_pk_empty layout, a RelativeLayout root that holds ivImage and txtDes
 * and is itself exposed as containerLayout. inflate creates the tree for bind, which checks
 * ivImage and then txtDes, throws naming the first one absent, and otherwise builds the binding.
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

public final class MainLiveListPkEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView txtDes;

  private MainLiveListPkEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout containerLayout, @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.containerLayout = containerLayout;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLiveListPkEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLiveListPkEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, reaches bind; the manual addView
    // below throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.main_live_list_pk_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLiveListPkEmptyBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup; the cast happens between the two lookups, so
      // a root that is not a RelativeLayout throws ClassCastException before txtDes is ever
      // searched.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.txtDes;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      return new MainLiveListPkEmptyBinding((RelativeLayout) rootView, ivImage, containerLayout,
          txtDes);
    }
    // Example: with ivImage present and txtDes absent, id still holds R.id.txtDes, and the message
    // names txtDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
