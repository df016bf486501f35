/*
 * Binds the bless_card layout: a ConstraintLayout root holding an inner content ConstraintLayout,
 * two ImageViews and a SimpleDraweeView. inflate reads the layout resource and may attach it to a
 * parent, then passes the root to bind. bind looks up the four children by id and returns an
 * immutable holder. A missing child makes bind throw NullPointerException with that id's resource
 * name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BlessCardBinding implements ViewBinding {
  /**
   * The outer root. bind casts it to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from the root, found by id clCardContent.
   */
  @NonNull
  public final ConstraintLayout clCardContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNew;

  /**
   * Cast to SimpleDraweeView. A view of another type under id sdCard fails the cast, not the null
   * check.
   */
  @NonNull
  public final SimpleDraweeView sdCard;

  private BlessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardContent, @NonNull ImageView ivClose, @NonNull ImageView ivNew,
      @NonNull SimpleDraweeView sdCard) {
    this.rootView = rootView;
    this.clCardContent = clCardContent;
    this.ivClose = ivClose;
    this.ivNew = ivNew;
    this.sdCard = sdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card root is built without parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens by hand below. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.bless_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go clCardContent, ivClose, ivNew, sdCard, and the first absent one ends the block
    // with id pointing at it.
    missingId: {
      id = R.id.clCardContent;
      ConstraintLayout clCardContent = (ConstraintLayout) rootView.findViewById(id);
      if (clCardContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = (ImageView) rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.sdCard;
      SimpleDraweeView sdCard = (SimpleDraweeView) rootView.findViewById(id);
      if (sdCard == null) {
        break missingId;
      }

      // Built only when all four lookups returned non-null, which is why the fields can be
      // declared NonNull.
      return new BlessCardBinding((ConstraintLayout) rootView, clCardContent, ivClose, ivNew,
          sdCard);
    }
    // id names the first view that was absent, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
