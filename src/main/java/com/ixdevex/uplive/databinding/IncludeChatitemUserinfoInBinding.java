/*
 * Binds the include_chatitem_userinfo_in layout, a LinearLayout root that holds a
 * FansGroupMemberMetal and a TextView for the user name. inflate inflates the layout without
 * attaching it and passes the root to bind. bind looks up groupMemberMetal and then userName, and
 * throws a NullPointerException naming the first one it cannot find. Unlike several other bindings
 * in this package, this one has no layoutRoot field, so the root is reached only through getRoot.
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
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMemberMetal;

public final class IncludeChatitemUserinfoInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FansGroupMemberMetal groupMemberMetal;

  @NonNull
  public final TextView userName;

  /**
   * Private, so an instance exists only once bind has checked that both children are non-null.
   */
  private IncludeChatitemUserinfoInBinding(@NonNull LinearLayout rootView,
      @NonNull FansGroupMemberMetal groupMemberMetal, @NonNull TextView userName) {
    this.rootView = rootView;
    this.groupMemberMetal = groupMemberMetal;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatitemUserinfoInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatitemUserinfoInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the root returned is the layout's own
    // LinearLayout; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chatitem_userinfo_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatitemUserinfoInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupMemberMetal;
      // The cast to FansGroupMemberMetal fails with a ClassCastException if the view found under
      // this id is of another type.
      FansGroupMemberMetal groupMemberMetal = (FansGroupMemberMetal) rootView.findViewById(id);
      if (groupMemberMetal == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // before a root that is not a LinearLayout would fail the cast.
      return new IncludeChatitemUserinfoInBinding((LinearLayout) rootView, groupMemberMetal,
          userName);
    }
    // Reached only after a break, with id set to groupMemberMetal or userName, so the message
    // names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
