/*
 * Binds the group_user_grid_item layout, a LinearLayout root with a SimpleDraweeView and a
 * TextView, looked up by id and held in final fields. bind is the single point that checks both
 * views exist and builds the object through the private constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class GroupUserGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SimpleDraweeView; the cast in bind throws ClassCastException if the view with id
   * ivPhoto is of another class.
   */
  @NonNull
  public final SimpleDraweeView photoImage;

  @NonNull
  public final TextView nameText;

  private GroupUserGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView photoImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupUserGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupUserGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root that bind expects;
    // adding it to parent afterwards keeps that true.
    View root = inflater.inflate(R.layout.group_user_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupUserGridItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      SimpleDraweeView photoImage = (SimpleDraweeView) rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new GroupUserGridItemBinding((LinearLayout) rootView, photoImage, nameText);
    }
    // Reached only when ivPhoto or txtName is absent; id then holds whichever was checked last,
    // and ivPhoto is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
