/*
 * Gives typed access to the views of the official_acount_item layout, whose root is a
 * LinearLayout. inflate builds the tree, bind looks up five required children, and the private
 * constructor stores them. A binding is created only when every lookup succeeds; the first absent
 * id stops the search and is named in a NullPointerException. All ids here come from
 * com.aig.domino.R, and sdIcon is a SimpleDraweeView from the Fresco library.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class OfficialAcountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout clIconContent;

  @NonNull
  public final TextView ivBadge;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so bind uses findViewById without a cast and accepts any view type with
   * that id.
   */
  @NonNull
  public final View vCenter;

  private OfficialAcountItemBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout clIconContent, @NonNull TextView ivBadge,
      @NonNull SimpleDraweeView sdIcon, @NonNull TextView tvName, @NonNull View vCenter) {
    this.root = root;
    this.clIconContent = clIconContent;
    this.ivBadge = ivBadge;
    this.sdIcon = sdIcon;
    this.tvName = tvName;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OfficialAcountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialAcountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.official_acount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialAcountItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clIconContent;
      ConstraintLayout clIconContent = (ConstraintLayout) rootView.findViewById(id);
      if (clIconContent == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      TextView ivBadge = (TextView) rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.sdIcon;
      SimpleDraweeView sdIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vCenter;
      // Unlike the other lookups there is no cast, so only absence, not type, can make this step
      // fail.
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root is another kind of
      // view.
      return new OfficialAcountItemBinding((LinearLayout) rootView, clIconContent, ivBadge, sdIcon,
          tvName, vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
