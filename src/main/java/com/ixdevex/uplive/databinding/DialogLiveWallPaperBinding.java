/*
 * Binds the dialog_live_wall_paper layout. inflate creates the tree from that layout, and bind
 * finds a text button and a RecyclerView in it, then stores both with the LinearLayout root in a
 * new, unchangeable instance.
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

public final class DialogLiveWallPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyOrUseBtn;

  /**
   * Bound from the view whose id is mRecyclerView, not recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogLiveWallPaperBinding(@NonNull LinearLayout rootView, @NonNull TextView buyOrUseBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buyOrUseBtn = buyOrUseBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens, if requested, in
    // the next step.
    View root = inflater.inflate(R.layout.dialog_live_wall_paper, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWallPaperBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id searched, so a break reports the first missing view, checked in the
    // order buyOrUseBtn, then mRecyclerView.
    missingId: {
      id = R.id.buyOrUseBtn;
      TextView buyOrUseBtn = rootView.findViewById(id);
      if (buyOrUseBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogLiveWallPaperBinding((LinearLayout) rootView, buyOrUseBtn, recyclerView);
    }
    // The thrown exception is a NullPointerException whose text ends with the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
