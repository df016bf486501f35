/*
 * Binds the three required child views of the group_list_item layout, a RecyclerView, a TextView
 * and an ImageView, to final fields of one object rooted at a RelativeLayout. inflate builds the
 * tree and hands it to bind, which checks the ids in order and fails on the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class GroupListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView focusImage;

  private GroupListItemBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView iconList,
      @NonNull TextView nameText, @NonNull ImageView focusImage) {
    this.rootView = rootView;
    this.iconList = iconList;
    this.nameText = nameText;
    this.focusImage = focusImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from its XML attributes; a
    // container it is later added to supplies defaults instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconRecycler;
      RecyclerView iconList = (RecyclerView) rootView.findViewById(id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      ImageView focusImage = (ImageView) rootView.findViewById(id);
      if (focusImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is some other
      // class.
      return new GroupListItemBinding((RelativeLayout) rootView, iconList, nameText, focusImage);
    }
    // Reached only by a break, with id set to the lookup that returned null, for instance
    // R.id.name when iconRecycler was found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
