/*
 * Binds the item_social_title layout: a ConstraintLayout root holding a flag image, a background
 * view and four text views. Both inflate overloads end in bind, which checks the IDs in turn and
 * throws on the first one absent; otherwise the private constructor stores every view in a final
 * field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemSocialTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flag;

  /**
   * Declared as plain View, so it accepts whatever widget the layout places at R.id.layoutBg, with
   * only View methods reachable without a cast.
   */
  @NonNull
  public final View layoutBg;

  /**
   * txtMatchBtn, txtMatchDesc, txtMatchTitle and txtTitle keep their ID names exactly, unlike
   * flag, which comes from R.id.ivFlag.
   */
  @NonNull
  public final TextView txtMatchBtn;

  @NonNull
  public final TextView txtMatchDesc;

  @NonNull
  public final TextView txtMatchTitle;

  @NonNull
  public final TextView txtTitle;

  private ItemSocialTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flag,
      @NonNull View layoutBg, @NonNull TextView txtMatchBtn, @NonNull TextView txtMatchDesc,
      @NonNull TextView txtMatchTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flag = flag;
    this.layoutBg = layoutBg;
    this.txtMatchBtn = txtMatchBtn;
    this.txtMatchDesc = txtMatchDesc;
    this.txtMatchTitle = txtMatchTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned and handed to bind; attaching
    // follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialTitleBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, leaving id set to the first ID whose
    // lookup gave null.
    missingId: {
      id = R.id.ivFlag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      View layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.txtMatchBtn;
      TextView txtMatchBtn = rootView.findViewById(id);
      if (txtMatchBtn == null) {
        break missingId;
      }

      id = R.id.txtMatchDesc;
      TextView txtMatchDesc = rootView.findViewById(id);
      if (txtMatchDesc == null) {
        break missingId;
      }

      id = R.id.txtMatchTitle;
      TextView txtMatchTitle = rootView.findViewById(id);
      if (txtMatchTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemSocialTitleBinding((ConstraintLayout) rootView, flag, layoutBg, txtMatchBtn,
          txtMatchDesc, txtMatchTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
