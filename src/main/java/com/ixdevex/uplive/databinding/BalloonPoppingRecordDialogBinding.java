/*
 * Binds the views of the balloon_popping_record_dialog layout. inflate builds the view tree from
 * the layout resource, may add it to a parent, and then passes the root to bind. bind finds four
 * child views by id and stores them, with the root, in an immutable holder. Callers reach each
 * view through the public final fields and the whole tree through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class BalloonPoppingRecordDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before any child lookup runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recordListRv;

  @NonNull
  public final TextView titleTv;

  private BalloonPoppingRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout noDataLayout,
      @NonNull RecyclerView recordListRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.noDataLayout = noDataLayout;
    this.recordListRv = recordListRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment here is always false, so the inflater can still
    // size the root from the parent's layout parameters. When attachToParent is true, parent must
    // be non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.balloon_popping_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingRecordDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor and falls to the error path with id still holding the lookup
    // that failed. Checks run in field order, so only the first missing view is reported: if
    // backBtn and titleTv are both absent, the message names backBtn.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = (LinearLayout) rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recordListRv;
      RecyclerView recordListRv = (RecyclerView) rootView.findViewById(id);
      if (recordListRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new BalloonPoppingRecordDialogBinding((ConstraintLayout) rootView, backBtn,
          noDataLayout, recordListRv, titleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
