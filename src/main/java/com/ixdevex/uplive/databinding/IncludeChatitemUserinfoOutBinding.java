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

/**
 * A view binding class for the layout {@code R.layout.include_chatitem_userinfo_out}
 */
public final class IncludeChatitemUserinfoOutBinding implements ViewBinding {
  /**
   * Holds the views of one inflated include_chatitem_userinfo_out hierarchy. Every field is set
   * once in the constructor and is non-null afterwards.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FansGroupMemberMetal groupMemberMetal;

  @NonNull
  public final TextView userName;

  private IncludeChatitemUserinfoOutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflate a new view hierarchy from the specified xml resource without a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeChatitemUserinfoOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent}
   *     is true), or else simply an object that provides a set of LayoutParams values for
   *     the root of the returned hierarchy (if {@code attachToParent} is false).
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   *     parameter.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeChatitemUserinfoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while parent
    // still supplies the root's LayoutParams. bind needs that root.
    View root = inflater.inflate(R.layout.include_chatitem_userinfo_out, parent, false);
    if (attachToParent) {
      // With a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new view hierarchy for the specified xml resource.
   * @param view The layout view.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeChatitemUserinfoOutBinding bind(@NonNull View view) {
    int id;
    // id always holds the id being looked up, so a break reports the first missing view in lookup
    // order.
    missingId: {
      id = R.id.groupMemberMetal;
      FansGroupMemberMetal groupMemberMetal = view.findViewById(R.id.groupMemberMetal);
      if (groupMemberMetal == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = view.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IncludeChatitemUserinfoOutBinding((LinearLayout) view, groupMemberMetal, userName);
    }
    // The message carries the full resource name, in the form package:id/userName.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
