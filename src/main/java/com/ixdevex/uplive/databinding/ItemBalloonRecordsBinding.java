/*
 * Binds the item_balloon_records layout, whose root is a LinearLayout holding a lottery count
 * text, a lottery date text and a RecyclerView for a prize list. inflate builds the tree and
 * passes it to bind. bind checks the three children in order and throws a NullPointerException
 * naming the first missing one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ItemBalloonRecordsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other item bindings here, so
   * the cast in bind needs the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lotteryCountTv;

  @NonNull
  public final TextView lotteryDateTv;

  /**
   * bind sets no adapter on this list; whatever fills the list must set one through this field.
   */
  @NonNull
  public final RecyclerView prizeListRv;

  private ItemBalloonRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lotteryCountTv, @NonNull TextView lotteryDateTv,
      @NonNull RecyclerView prizeListRv) {
    this.rootView = rootView;
    this.lotteryCountTv = lotteryCountTv;
    this.lotteryDateTv = lotteryDateTv;
    this.prizeListRv = prizeListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balloon_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonRecordsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lotteryCountTv;
      TextView lotteryCountTv = rootView.findViewById(id);
      if (lotteryCountTv == null) {
        break missingId;
      }

      id = R.id.lotteryDateTv;
      TextView lotteryDateTv = rootView.findViewById(id);
      if (lotteryDateTv == null) {
        break missingId;
      }

      id = R.id.prizeListRv;
      RecyclerView prizeListRv = rootView.findViewById(id);
      if (prizeListRv == null) {
        break missingId;
      }

      // All three lookups must succeed before this cast runs, so a missing child is reported
      // before a wrong root type would be.
      return new ItemBalloonRecordsBinding((LinearLayout) rootView, lotteryCountTv, lotteryDateTv,
          prizeListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
