/*
 * Wraps the feedlist_recomond layout: a RelativeLayout root holding a Button, a LinearLayout top
 * section and a RecyclerView. The layoutContainer field is the root itself. inflate builds the
 * tree and passes it to bind, which resolves the three children by id. bind either returns a
 * holder or throws a NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FeedlistRecomondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAttention;

  @NonNull
  public final LinearLayout llTop;

  /**
   * layoutContainer and getRoot return the same RelativeLayout object, both set from the root in
   * bind.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RecyclerView rvRecomond;

  private FeedlistRecomondBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAttention,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout layoutContainer,
      @NonNull RecyclerView rvRecomond) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.llTop = llTop;
    this.layoutContainer = layoutContainer;
    this.rvRecomond = rvRecomond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedlistRecomondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlistRecomondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params. addView below attaches only when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.feedlist_recomond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlistRecomondBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // Lookups go btnAttention, llTop, rvRecomond; with llTop and rvRecomond both absent, the
      // error names llTop.
      id = R.id.btnAttention;
      Button btnAttention = (Button) rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // No lookup for this one: the root is cast directly, so it cannot be missing and never
      // triggers the break. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.rvRecomond;
      RecyclerView rvRecomond = (RecyclerView) rootView.findViewById(id);
      if (rvRecomond == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutContainer.
      return new FeedlistRecomondBinding((RelativeLayout) rootView, btnAttention, llTop,
          layoutContainer, rvRecomond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
