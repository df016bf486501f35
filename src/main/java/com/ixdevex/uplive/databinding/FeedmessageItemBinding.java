/*
 * Wraps the feedmessage_item layout, whose root is a RelativeLayout, and holds typed references to
 * seven child views: two SimpleDraweeView images, one ImageView and four TextViews. Both inflate
 * overloads end in bind, and callers can also call bind directly on a view they already have. bind
 * looks up every child by resource id before it runs the constructor, so no binding is ever built
 * with a null field. All references are final and set once.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class FeedmessageItemBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvDeleted;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  private FeedmessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull SimpleDraweeView ivPhoto,
      @NonNull ImageView ivVideoIcon, @NonNull TextView tvDeleted, @NonNull TextView txtContent,
      @NonNull TextView txtDate, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.ivVideoIcon = ivVideoIcon;
    this.tvDeleted = tvDeleted;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedmessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the inflater builds no layout params for the root and
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedmessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, which bind needs. The parent is passed only so the root gets layout params from it,
    // and attaching happens by addView below.
    View root = inflater.inflate(R.layout.feedmessage_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedmessageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block is left by break as soon as a lookup returns null, and id still holds that view's
    // id for the error below. For example, if txtContent is absent, txtDate and txtName are never
    // looked up and the message names txtContent.
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tvDeleted;
      TextView tvDeleted = rootView.findViewById(id);
      if (tvDeleted == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FeedmessageItemBinding((RelativeLayout) rootView, ivAvatar, ivPhoto, ivVideoIcon,
          tvDeleted, txtContent, txtDate, txtName);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
