/*
 * Binds the fragment_member_item layout, whose root is a LinearLayout, to typed fields for two
 * images and two text views. Callers either inflate through one of the two inflate overloads,
 * which both end in bind, or call bind on a view they already hold. bind looks up each required
 * child once, so the fields keep fixed references for the life of the binding, and it throws as
 * soon as any child is absent.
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

public final class FragmentMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivMemberPrivilegeFlag;

  @NonNull
  public final TextView txtMemberPrivilegeDesc;

  @NonNull
  public final TextView txtMemberPrivilegeTitle;

  private FragmentMemberItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivMemberPrivilegeFlag, @NonNull TextView txtMemberPrivilegeDesc,
      @NonNull TextView txtMemberPrivilegeTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivMemberPrivilegeFlag = ivMemberPrivilegeFlag;
    this.txtMemberPrivilegeDesc = txtMemberPrivilegeDesc;
    this.txtMemberPrivilegeTitle = txtMemberPrivilegeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root takes no layout params from a parent and is
    // never added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself, which bind
    // has to search; attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberItemBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivMemberPrivilegeFlag;
      ImageView ivMemberPrivilegeFlag = rootView.findViewById(id);
      if (ivMemberPrivilegeFlag == null) {
        break missingId;
      }

      id = R.id.txtMemberPrivilegeDesc;
      TextView txtMemberPrivilegeDesc = rootView.findViewById(id);
      if (txtMemberPrivilegeDesc == null) {
        break missingId;
      }

      id = R.id.txtMemberPrivilegeTitle;
      TextView txtMemberPrivilegeTitle = rootView.findViewById(id);
      if (txtMemberPrivilegeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentMemberItemBinding((LinearLayout) rootView, iv1, ivMemberPrivilegeFlag,
          txtMemberPrivilegeDesc, txtMemberPrivilegeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
