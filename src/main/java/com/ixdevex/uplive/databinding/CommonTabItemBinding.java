/*
 * Binds the common_tab_item layout, a LinearLayout with a line ImageView and a name TextView, to
 * typed fields for one tab item. inflate builds the view tree and passes its root to bind. bind
 * looks up both children by id and throws, naming the id, if either is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class CommonTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextView nameText;

  private CommonTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.lineImage = lineImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no parent, as the one-argument overload passes, the inflated root gets no layout params
    // from any parent and stays detached.
    View root = inflater.inflate(R.layout.common_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivLine;
      ImageView lineImage = (ImageView) rootView.findViewById(id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a LinearLayout root; any other root type
      // raises ClassCastException after both children are found.
      return new CommonTabItemBinding((LinearLayout) rootView, lineImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
