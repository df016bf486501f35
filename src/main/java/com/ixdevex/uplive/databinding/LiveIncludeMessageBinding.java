/*
 * Wraps the live_include_message layout: a RelativeLayout root containing a LiveListView and two
 * TextViews. bind casts the root first, then finds the three children in order, returning the
 * holder or throwing with the name of the first id not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.LiveListView;

public final class LiveIncludeMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView; bind fills both from the root view itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LiveListView rvMsg;

  @NonNull
  public final TextView tvAuditHint;

  @NonNull
  public final TextView tvMsgUnRead;

  private LiveIncludeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull LiveListView rvMsg,
      @NonNull TextView tvAuditHint, @NonNull TextView tvMsgUnRead) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvMsg = rvMsg;
    this.tvAuditHint = tvAuditHint;
    this.tvMsgUnRead = tvMsgUnRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lends layout params to the inflated root while keeping it detached.
    // addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeMessageBinding bind(@NonNull View rootView) {

    // Done before the lookups, so a root that is not a RelativeLayout throws ClassCastException
    // even when all three children exist, and before any missing-view check.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    int id;
    // Setting id before each findViewById lets the code after the block name the failing view.
    // With rvMsg present and tvAuditHint absent, the message names tvAuditHint.
    missingId: {
      id = R.id.rvMsg;
      LiveListView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
          break missingId;
      }

      id = R.id.tvAuditHint;
      TextView tvAuditHint = rootView.findViewById(id);
      if (tvAuditHint == null) {
          break missingId;
      }

      id = R.id.tvMsgUnRead;
      TextView tvMsgUnRead = rootView.findViewById(id);
      if (tvMsgUnRead == null) {
          break missingId;
      }

      return new LiveIncludeMessageBinding((RelativeLayout) rootView, rootLayout, rvMsg,
              tvAuditHint, tvMsgUnRead);
    }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
