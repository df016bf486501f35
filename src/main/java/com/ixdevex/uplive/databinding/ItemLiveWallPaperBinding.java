/*
 * Wraps one wallpaper item layout rooted at a ConstraintLayout and exposes its ten required child
 * views as typed fields. Inflate builds the tree and calls bind. Bind checks each child in a fixed
 * order, casting each to its field type, and passes them to the private constructor. A missing
 * child stops the lookup at that point and raises a NullPointerException naming its id, so a
 * returned instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemLiveWallPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bind casts the view under this id to ImageView, so the layout element must be an image view.
   */
  @NonNull
  public final ImageView checkedIv;

  /**
   * The price groups are held as LinearLayout and their text as separate TextView fields, so the
   * container and the text can be reached independently.
   */
  @NonNull
  public final LinearLayout currentPriceLl;

  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final ImageView diamondIconIv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView expireTimeTv;

  @NonNull
  public final LinearLayout originalPriceLl;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView paperNameTv;

  /**
   * Must be a SimpleDraweeView in the layout, since bind casts the found view to that type.
   */
  @NonNull
  public final SimpleDraweeView wallPaperSd;

  /**
   * Private, so instances exist only through bind, after every one of the ten lookups has
   * succeeded.
   */
  private ItemLiveWallPaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkedIv,
      @NonNull LinearLayout currentPriceLl, @NonNull TextView currentPriceTv,
      @NonNull ImageView diamondIconIv, @NonNull TextView discountTv,
      @NonNull TextView expireTimeTv, @NonNull LinearLayout originalPriceLl,
      @NonNull TextView originalPriceTv, @NonNull TextView paperNameTv,
      @NonNull SimpleDraweeView wallPaperSd) {
    this.rootView = rootView;
    this.checkedIv = checkedIv;
    this.currentPriceLl = currentPriceLl;
    this.currentPriceTv = currentPriceTv;
    this.diamondIconIv = diamondIconIv;
    this.discountTv = discountTv;
    this.expireTimeTv = expireTimeTv;
    this.originalPriceLl = originalPriceLl;
    this.originalPriceTv = originalPriceTv;
    this.paperNameTv = paperNameTv;
    this.wallPaperSd = wallPaperSd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach request, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent applies its layout params, and passing false keeps the inflated
    // root as the returned view rather than the parent.
    View root = inflater.inflate(R.layout.item_live_wall_paper, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWallPaperBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both checkedIv and wallPaperSd are missing, the error
      // names checkedIv.
      id = R.id.checkedIv;
      ImageView checkedIv = (ImageView) rootView.findViewById(id);
      if (checkedIv == null) {
        break missingId;
      }

      id = R.id.currentPriceLl;
      LinearLayout currentPriceLl = (LinearLayout) rootView.findViewById(id);
      if (currentPriceLl == null) {
        break missingId;
      }

      id = R.id.currentPriceTv;
      TextView currentPriceTv = (TextView) rootView.findViewById(id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.diamondIconIv;
      ImageView diamondIconIv = (ImageView) rootView.findViewById(id);
      if (diamondIconIv == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = (TextView) rootView.findViewById(id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.expireTimeTv;
      TextView expireTimeTv = (TextView) rootView.findViewById(id);
      if (expireTimeTv == null) {
        break missingId;
      }

      id = R.id.originalPriceLl;
      LinearLayout originalPriceLl = (LinearLayout) rootView.findViewById(id);
      if (originalPriceLl == null) {
        break missingId;
      }

      id = R.id.originalPriceTv;
      TextView originalPriceTv = (TextView) rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.paperNameTv;
      TextView paperNameTv = (TextView) rootView.findViewById(id);
      if (paperNameTv == null) {
        break missingId;
      }

      id = R.id.wallPaperSd;
      SimpleDraweeView wallPaperSd = (SimpleDraweeView) rootView.findViewById(id);
      if (wallPaperSd == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ItemLiveWallPaperBinding((ConstraintLayout) rootView, checkedIv, currentPriceLl,
          currentPriceTv, diamondIconIv, discountTv, expireTimeTv, originalPriceLl, originalPriceTv,
          paperNameTv, wallPaperSd);
    }
    // id holds the value set just before the failing lookup, and getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
