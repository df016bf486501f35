/*
 * Binds the live_room_admin_pop layout, a LinearLayout root with an llEmpty container and the
 * lvAdmins ListView. The root is exposed twice, through getRoot and through rootLayout, and bind
 * fills both from the same cast.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveRoomAdminPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // The same view as the root.
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The field name differs from its id, llEmpty, so a search for a view called emptyView in the
   * layout finds nothing.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ListView lvAdmins;

  private LiveRoomAdminPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout emptyView, @NonNull ListView lvAdmins) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.lvAdmins = lvAdmins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAdminPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAdminPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_admin_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAdminPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other bindings here, the cast comes first, so a root that is not a LinearLayout
      // fails with ClassCastException before any child is looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // llEmpty is checked first, so if both children are missing the message names llEmpty.
      id = R.id.llEmpty;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lvAdmins;
      ListView lvAdmins = rootView.findViewById(id);
      if (lvAdmins == null) {
        break missingId;
      }

      return new LiveRoomAdminPopBinding(rootLayout, rootLayout, emptyView, lvAdmins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
