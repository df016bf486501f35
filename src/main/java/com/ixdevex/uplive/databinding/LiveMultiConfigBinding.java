/*
 * Wraps an inflated settings layout and holds typed references to three LinearLayout rows and
 * three SwitchCompat controls. Callers either use an inflate overload, which builds the view and
 * passes it to bind, or call bind on a root view they already have. bind resolves all six children
 * by ID and throws a NullPointerException naming the first one it cannot find. All fields are
 * final and set once in the private constructor, so an instance never changes which views it
 * points at.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * 多人连麦自动设置布局。
 */
public final class LiveMultiConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to LinearLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAutoInvite;

  @NonNull
  public final LinearLayout llAutoNormal;

  @NonNull
  public final LinearLayout llAutoVip;

  @NonNull
  public final SwitchCompat scAutoInvite;

  @NonNull
  public final SwitchCompat scAutoNoraml;

  @NonNull
  public final SwitchCompat scAutoVip;

  private LiveMultiConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAutoInvite, @NonNull LinearLayout llAutoNormal,
      @NonNull LinearLayout llAutoVip, @NonNull SwitchCompat scAutoInvite,
      @NonNull SwitchCompat scAutoNoraml, @NonNull SwitchCompat scAutoVip) {
    this.rootView = rootView;
    this.llAutoInvite = llAutoInvite;
    this.llAutoNormal = llAutoNormal;
    this.llAutoVip = llAutoVip;
    this.scAutoInvite = scAutoInvite;
    this.scAutoNoraml = scAutoNoraml;
    this.scAutoVip = scAutoVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so this call returns the layout's own root rather than the parent.
    // The parent is still passed so the root gets layout parameters from it. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.live_multi_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMultiConfigBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its ID below.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that failed. For
    // example, if llAutoVip is absent, the first two lookups succeed, the third breaks, and the
    // message names llAutoVip's resource.
    missingId: {
      id = R.id.llAutoInvite;
      LinearLayout llAutoInvite = rootView.findViewById(id);
      if (llAutoInvite == null) {
        break missingId;
      }

      id = R.id.llAutoNormal;
      LinearLayout llAutoNormal = rootView.findViewById(id);
      if (llAutoNormal == null) {
        break missingId;
      }

      id = R.id.llAutoVip;
      LinearLayout llAutoVip = rootView.findViewById(id);
      if (llAutoVip == null) {
        break missingId;
      }

      id = R.id.scAutoInvite;
      SwitchCompat scAutoInvite = rootView.findViewById(id);
      if (scAutoInvite == null) {
        break missingId;
      }

      id = R.id.scAutoNoraml;
      SwitchCompat scAutoNoraml = rootView.findViewById(id);
      if (scAutoNoraml == null) {
        break missingId;
      }

      id = R.id.scAutoVip;
      SwitchCompat scAutoVip = rootView.findViewById(id);
      if (scAutoVip == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new LiveMultiConfigBinding((LinearLayout) rootView, llAutoInvite, llAutoNormal,
          llAutoVip, scAutoInvite, scAutoNoraml, scAutoVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
