/*
 * Binds the balloon_popping_draw_dialog layout, a ConstraintLayout root with two TextViews and a
 * RecyclerView. inflate creates the tree, adds it to the parent only when the flag is set, and
 * hands it to bind. bind finds the three children in a fixed order and throws a
 * NullPointerException naming the first one not found, so every field of a returned binding is
 * non-null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BalloonPoppingDrawDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * acceptPrizeBtn is typed as a TextView, so the layout may declare it as a TextView or any
   * subclass, such as Button.
   */
  @NonNull
  public final TextView acceptPrizeBtn;

  @NonNull
  public final RecyclerView prizeListRv;

  @NonNull
  public final TextView titleTv;

  private BalloonPoppingDrawDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptPrizeBtn, @NonNull RecyclerView prizeListRv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acceptPrizeBtn = acceptPrizeBtn;
    this.prizeListRv = prizeListRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balloon_popping_draw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingDrawDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break skips the constructor call entirely, so no partial binding is ever created; control
    // falls through to the exception below.
    missingId: {
      id = R.id.acceptPrizeBtn;
      TextView acceptPrizeBtn = rootView.findViewById(id);
      if (acceptPrizeBtn == null) {
        break missingId;
      }

      id = R.id.prizeListRv;
      RecyclerView prizeListRv = rootView.findViewById(id);
      if (prizeListRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new BalloonPoppingDrawDialogBinding((ConstraintLayout) rootView, acceptPrizeBtn,
          prizeListRv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message from the resolved name. The exception type is NullPointerException
    // even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
