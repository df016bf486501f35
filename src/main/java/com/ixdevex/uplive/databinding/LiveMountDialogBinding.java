/*
 * Exposes the seven child views of the live_mount_dialog layout under a LinearLayout root: a list
 * button, a FerrariPriceLayout, a close container, a RelativeLayout, a SimpleDraweeView, and title
 * and description text. inflate creates the tree, and bind resolves every child by id in field
 * order. bind stops at the first absent view and throws NullPointerException with its resource
 * name. Once built, the binding holds fixed references, so callers set listeners and content on
 * these fields instead of searching the tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveMountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMountList;

  /**
   * The view with id ferrariPriceLayout must be a FerrariPriceLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FerrariPriceLayout ferrariPriceLayout;

  @NonNull
  public final LinearLayout llMountClose;

  @NonNull
  public final RelativeLayout rlMount;

  @NonNull
  public final SimpleDraweeView sdMount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LiveMountDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnMountList,
      @NonNull FerrariPriceLayout ferrariPriceLayout, @NonNull LinearLayout llMountClose,
      @NonNull RelativeLayout rlMount, @NonNull SimpleDraweeView sdMount,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMountList = btnMountList;
    this.ferrariPriceLayout = ferrariPriceLayout;
    this.llMountClose = llMountClose;
    this.rlMount = rlMount;
    this.sdMount = sdMount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root that parent's layout params even though attaching is
    // deferred to the addView below.
    View root = inflater.inflate(R.layout.live_mount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so a layout missing several views reports btnMountList before
      // any later one.
      id = R.id.btnMountList;
      Button btnMountList = rootView.findViewById(id);
      if (btnMountList == null) {
        break missingId;
      }

      id = R.id.ferrariPriceLayout;
      FerrariPriceLayout ferrariPriceLayout = rootView.findViewById(id);
      if (ferrariPriceLayout == null) {
        break missingId;
      }

      id = R.id.llMountClose;
      LinearLayout llMountClose = rootView.findViewById(id);
      if (llMountClose == null) {
        break missingId;
      }

      id = R.id.rlMount;
      RelativeLayout rlMount = rootView.findViewById(id);
      if (rlMount == null) {
        break missingId;
      }

      id = R.id.sdMount;
      SimpleDraweeView sdMount = rootView.findViewById(id);
      if (sdMount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; all seven children are already known to exist when
      // this cast runs.
      return new LiveMountDialogBinding((LinearLayout) rootView, btnMountList, ferrariPriceLayout,
          llMountClose, rlMount, sdMount, tvDesc, tvTitle);
    }
    // id still holds the value set just before the failed lookup; if btnMountList,
    // ferrariPriceLayout and llMountClose are found but rlMount is not, id is R.id.rlMount and the
    // message names rlMount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
