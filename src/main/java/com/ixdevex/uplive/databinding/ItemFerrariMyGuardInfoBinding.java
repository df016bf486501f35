/*
 * Holds the three required views of the item_ferrari_my_guard_info layout, a host photo and two
 * text views under a LinearLayout root; inflate builds the tree and bind checks each view in order
 * before building the holder.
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

public final class ItemFerrariMyGuardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the prefixes of their ids: hostPhoto is ivHostPhoto, guardEnable is
   * txtGuardEnable and hostName is txtHostName.
   */
  @NonNull
  public final SimpleDraweeView hostPhoto;

  @NonNull
  public final TextView guardEnable;

  @NonNull
  public final TextView hostName;

  private ItemFerrariMyGuardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView hostPhoto, @NonNull TextView guardEnable,
      @NonNull TextView hostName) {
    this.rootView = rootView;
    this.hostPhoto = hostPhoto;
    this.guardEnable = guardEnable;
    this.hostName = hostName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrariMyGuardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrariMyGuardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent supplies only layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_ferrari_my_guard_info, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrariMyGuardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Example: if txtGuardEnable is absent, ivHostPhoto is found, id becomes
      // R.id.txtGuardEnable, the lookup returns null, and txtHostName is never checked.
      id = R.id.ivHostPhoto;
      SimpleDraweeView hostPhoto = rootView.findViewById(id);
      if (hostPhoto == null) {
        break missingId;
      }

      id = R.id.txtGuardEnable;
      TextView guardEnable = rootView.findViewById(id);
      if (guardEnable == null) {
        break missingId;
      }

      id = R.id.txtHostName;
      TextView hostName = rootView.findViewById(id);
      if (hostName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemFerrariMyGuardInfoBinding((LinearLayout) rootView, hostPhoto, guardEnable,
          hostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
