/*
 * Binds the dialog_multi_recommend layout, whose root is a RelativeLayout, to six required
 * children. One of them, ivUserAvatar, is a SimpleDraweeView from the Fresco library. inflate
 * builds the view tree and passes its root to bind. bind resolves the ids in a fixed order and
 * constructs the binding only if all are found; otherwise it names the first missing id in a
 * NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogMultiRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivUserAvatar;

  /**
   * A RelativeLayout nested inside the root; R.id.layoutDetail is also looked up by the guest
   * login binding, but each bind searches only the tree it is given.
   */
  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtUserName;

  private DialogMultiRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivUserAvatar, @NonNull RelativeLayout layoutDetail,
      @NonNull TextView txtDes, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutDetail = layoutDetail;
    this.txtDes = txtDes;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place getRoot and losing the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams only; attaching is done separately so root is the
    // dialog view that bind expects.
    View root = inflater.inflate(R.layout.dialog_multi_recommend, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      // SimpleDraweeView extends ImageView, so a plain ImageView placed at this id would fail the
      // cast with ClassCastException rather than the null check.
      SimpleDraweeView ivUserAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      RelativeLayout layoutDetail = (RelativeLayout) rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = (TextView) rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = (TextView) rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws after all children were
      // found.
      return new DialogMultiRecommendBinding((RelativeLayout) rootView, btnConfirm, ivClose,
          ivUserAvatar, layoutDetail, txtDes, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
