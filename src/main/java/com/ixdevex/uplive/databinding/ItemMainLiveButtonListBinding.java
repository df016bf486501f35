/*
 * Wraps a button-list layout rooted at a LinearLayout and exposes a GridView, a "more" group with
 * its icon, and a text view as typed fields. Inflate builds the tree and calls bind. Bind looks up
 * the four children in a fixed order, casts each to its field type and passes them to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first missing
 * id, so no returned instance has a null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemMainLiveButtonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a GridView in the layout, since bind casts the view found under this id to GridView.
   */
  @NonNull
  public final GridView gridLabel;

  @NonNull
  public final ImageView ivMore;

  /**
   * Held as the LinearLayout container, separate from ivMore, so callers can act on the whole
   * group or only on its icon.
   */
  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView txtRecommend;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private ItemMainLiveButtonListBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridLabel, @NonNull ImageView ivMore, @NonNull LinearLayout layoutMore,
      @NonNull TextView txtRecommend) {
    this.rootView = rootView;
    this.gridLabel = gridLabel;
    this.ivMore = ivMore;
    this.layoutMore = layoutMore;
    this.txtRecommend = txtRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent applies its layout params, and false keeps the inflated root as
    // the returned view rather than the parent.
    View root = inflater.inflate(R.layout.item_main_live_button_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveButtonListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order, so a layout lacking both gridLabel and txtRecommend is
      // reported as missing gridLabel.
      id = R.id.gridLabel;
      GridView gridLabel = (GridView) rootView.findViewById(id);
      if (gridLabel == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayout layoutMore = (LinearLayout) rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.txtRecommend;
      TextView txtRecommend = (TextView) rootView.findViewById(id);
      if (txtRecommend == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemMainLiveButtonListBinding((LinearLayout) rootView, gridLabel, ivMore,
          layoutMore, txtRecommend);
    }
    // getResourceName expands the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
