/*
 * Wraps the views of pk_invited_pop: two Buttons, a LinearLayout, two SimpleDraweeViews and three
 * TextViews under a LinearLayout top view. The inflate overloads create the layout and pass its
 * top view to bind. bind looks up the eight children in declared order and stops at the first
 * absent one, throwing a NullPointerException that carries its resource name. Because the private
 * constructor runs only after every lookup succeeds, each public field is non-null for the life of
 * the instance.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PkInvitedPopBinding implements ViewBinding {
  /**
   * Final references are taken once in bind, so a view later swapped into the tree is not
   * reflected in these fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final LinearLayout llConferenceHint;

  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final SimpleDraweeView sdLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPKTime;

  /**
   * Private; within this class its only caller is bind, after all eight finds have succeeded.
   */
  private PkInvitedPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnReject, @NonNull LinearLayout llConferenceHint,
      @NonNull SimpleDraweeView sdAvatar, @NonNull SimpleDraweeView sdLevel,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPKTime) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.llConferenceHint = llConferenceHint;
    this.sdAvatar = sdAvatar;
    this.sdLevel = sdLevel;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPKTime = tvPKTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkInvitedPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from, so the root's own layout
    // attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkInvitedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's top view, not the parent, which bind needs to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.pk_invited_pop, parent, false);
    // A true flag needs a non-null parent here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkInvitedPopBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The block is left only by break, and id then holds the first lookup that failed. For
    // instance, with sdLevel absent, five lookups run, id is R.id.sdLevel, and tvLevel, tvName and
    // tvPKTime are skipped.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.llConferenceHint;
      LinearLayout llConferenceHint = rootView.findViewById(id);
      if (llConferenceHint == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView sdAvatar = rootView.findViewById(id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdLevel;
      SimpleDraweeView sdLevel = rootView.findViewById(id);
      if (sdLevel == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPKTime;
      TextView tvPKTime = rootView.findViewById(id);
      if (tvPKTime == null) {
        break missingId;
      }

      return new PkInvitedPopBinding((LinearLayout) rootView, btnAccept, btnReject,
          llConferenceHint, sdAvatar, sdLevel, tvLevel, tvName, tvPKTime);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
