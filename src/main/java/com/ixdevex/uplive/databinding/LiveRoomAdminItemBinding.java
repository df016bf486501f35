/*
 * Binds the live_room_admin_item layout, a RelativeLayout root holding btnRemove, sdAdmin and
 * tvName, to typed fields. inflate builds the tree and defers to bind, which checks the three
 * children in that order and throws naming the first one missing, so each field of a returned
 * binding is set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds final references only; it adds no listeners and keeps no other state.
 */
public final class LiveRoomAdminItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final SimpleDraweeView sdAdmin;

  @NonNull
  public final TextView tvName;

  private LiveRoomAdminItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRemove,
      @NonNull SimpleDraweeView sdAdmin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.sdAdmin = sdAdmin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAdminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the item rather than parent, which only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.live_room_admin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAdminItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If sdAdmin is absent, the break comes after id was set to R.id.sdAdmin, so the message names
    // sdAdmin even if tvName is also absent.
    missingId: {
      id = R.id.btnRemove;
      Button btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.sdAdmin;
      SimpleDraweeView sdAdmin = rootView.findViewById(id);
      if (sdAdmin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast is checked only after all three lookups.
      return new LiveRoomAdminItemBinding((RelativeLayout) rootView, btnRemove, sdAdmin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
