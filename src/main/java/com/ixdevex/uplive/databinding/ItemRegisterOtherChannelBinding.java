/*
 * Exposes the icon and label of the item_register_other_channel layout, whose root is a
 * LinearLayout, as final fields. inflate builds the view tree and calls bind. bind looks up
 * ivBindType and then txtBindType and returns a binding only if both are present. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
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

public final class ItemRegisterOtherChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBindType;

  @NonNull
  public final TextView txtBindType;

  private ItemRegisterOtherChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBindType, @NonNull TextView txtBindType) {
    this.rootView = rootView;
    this.ivBindType = ivBindType;
    this.txtBindType = txtBindType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterOtherChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's own layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterOtherChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets parent shape the root's layout parameters. The
    // manual addView then attaches it only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_register_other_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterOtherChannelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one is reported by name.
    int id;
    missingId: {
      // Checks run in this order, so when both views are absent only ivBindType is reported.
      id = R.id.ivBindType;
      ImageView ivBindType = rootView.findViewById(id);
      if (ivBindType == null) {
        break missingId;
      }

      id = R.id.txtBindType;
      TextView txtBindType = rootView.findViewById(id);
      if (txtBindType == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root is another kind of view.
      return new ItemRegisterOtherChannelBinding((LinearLayout) rootView, ivBindType, txtBindType);
    }
    // Uses the id of the failed lookup to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
