/*
 * Binds the item_balloon_records_prize layout, a ConstraintLayout root containing a LinearLayout,
 * a SimpleDraweeView prize icon, and text views for the prize name and number. A binding is
 * created by inflate, which delegates to bind, or by calling bind alone on an existing view. bind
 * checks four ids in order and throws a NullPointerException naming the first one not found in the
 * tree.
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

public final class ItemBalloonRecordsPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SimpleDraweeView prizeIconSd;

  @NonNull
  public final TextView prizeNameTv;

  /**
   * Shares the prizeNumTv id with the prize list item; each binding searches only inside its own
   * root, so the two do not clash.
   */
  @NonNull
  public final TextView prizeNumTv;

  private ItemBalloonRecordsPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull SimpleDraweeView prizeIconSd,
      @NonNull TextView prizeNameTv, @NonNull TextView prizeNumTv) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.prizeIconSd = prizeIconSd;
    this.prizeNameTv = prizeNameTv;
    this.prizeNumTv = prizeNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonRecordsPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonRecordsPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached even when a parent is given, so here the parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.item_balloon_records_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonRecordsPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // If the layout declares a plain ImageView under this id, the assignment throws
      // ClassCastException instead of taking the null path.
      id = R.id.prizeIconSd;
      SimpleDraweeView prizeIconSd = rootView.findViewById(id);
      if (prizeIconSd == null) {
        break missingId;
      }

      id = R.id.prizeNameTv;
      TextView prizeNameTv = rootView.findViewById(id);
      if (prizeNameTv == null) {
        break missingId;
      }

      id = R.id.prizeNumTv;
      TextView prizeNumTv = rootView.findViewById(id);
      if (prizeNumTv == null) {
        break missingId;
      }

      return new ItemBalloonRecordsPrizeBinding((ConstraintLayout) rootView, linearLayout,
          prizeIconSd, prizeNameTv, prizeNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time with the id's name, so a layout mismatch shows up here
    // and not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
