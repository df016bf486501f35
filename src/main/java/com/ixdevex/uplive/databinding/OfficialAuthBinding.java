/*
 * Gives typed access to the views of the official_auth layout. inflate builds the tree, bind looks
 * up two required children, and the private constructor stores them. The root LinearLayout is
 * stored twice, as root and as container, so both fields refer to one object.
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

public final class OfficialAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleDraweeView ivOfficialAuth;

  /**
   * Same object as root, assigned from rootView in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView txtOfficialAuth;

  private OfficialAuthBinding(@NonNull LinearLayout root,
      @NonNull SimpleDraweeView ivOfficialAuth, @NonNull LinearLayout container,
      @NonNull TextView txtOfficialAuth) {
    this.root = root;
    this.ivOfficialAuth = ivOfficialAuth;
    this.container = container;
    this.txtOfficialAuth = txtOfficialAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OfficialAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, and a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.official_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivOfficialAuth;
      SimpleDraweeView ivOfficialAuth = (SimpleDraweeView) rootView.findViewById(id);
      if (ivOfficialAuth == null) {
        break missingId;
      }

      // Cast rather than looked up, since the container is the root. id still holds
      // R.id.ivOfficialAuth, but the next line overwrites it before any failure could report it.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txtOfficialAuth;
      TextView txtOfficialAuth = (TextView) rootView.findViewById(id);
      if (txtOfficialAuth == null) {
        break missingId;
      }

      return new OfficialAuthBinding(container, ivOfficialAuth, container,
          txtOfficialAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
