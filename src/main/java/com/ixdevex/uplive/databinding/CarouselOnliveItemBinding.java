/*
 * Binds the carousel_onlive_item layout, whose root is a RelativeLayout holding an avatar, a
 * content container, a background view, a title image and a user name text view. Both inflate
 * overloads funnel into bind. bind resolves the five children in a fixed order and either returns
 * a fully populated instance or throws a NullPointerException naming the first ID it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CarouselOnliveItemBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, and getRoot returns that type, so callers can use
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View firstBg;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView userName;

  private CarouselOnliveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull ConstraintLayout content, @NonNull View firstBg,
      @NonNull ImageView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.firstBg = firstBg;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselOnliveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselOnliveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's root, not the parent. A
    // null parent together with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.carousel_onlive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselOnliveItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the error path with id still set to the ID that was
    // searched for.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // content and title take their IDs from the com.facebook R class, so those views in the
      // layout must use exactly these IDs for the lookups to succeed.
      id = com.facebook.R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.firstBg;
      View firstBg = rootView.findViewById(id);
      if (firstBg == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a RelativeLayout.
      return new CarouselOnliveItemBinding((RelativeLayout) rootView, avatar, content, firstBg,
          title, userName);
    }
    // Builds the message from the resource name of the ID that failed, for example a name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
