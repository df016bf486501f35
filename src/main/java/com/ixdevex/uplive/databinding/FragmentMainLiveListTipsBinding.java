/*
 * Binds the fragment_main_live_list_tips layout, whose root is a BubbleLinearLayout holding three
 * SimpleDraweeView photos. bind looks up the three photos by id, then casts the root and stores it
 * twice: as the private root and as the public bubbleLayout field, so both refer to one view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentMainLiveListTipsBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bubbleLayout;

  @NonNull
  public final SimpleDraweeView ivPhoto1;

  @NonNull
  public final SimpleDraweeView ivPhoto2;

  @NonNull
  public final SimpleDraweeView ivPhoto3;

  /**
   * The parameter order differs from the field order: the root comes first and bubbleLayout last,
   * and bind passes the same object to both.
   */
  private FragmentMainLiveListTipsBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull SimpleDraweeView ivPhoto1, @NonNull SimpleDraweeView ivPhoto2,
      @NonNull SimpleDraweeView ivPhoto3, @NonNull BubbleLinearLayout bubbleLayout) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so the returned view is the bubble layout itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_main_live_list_tips, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveListTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The photos are checked in the order 1, 2, 3. If ivPhoto2 is missing, ivPhoto2 is reported
    // and ivPhoto3 is never looked up.
    missingId: {
      id = R.id.ivPhoto1;
      SimpleDraweeView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      SimpleDraweeView ivPhoto2 = rootView.findViewById(id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto3;
      SimpleDraweeView ivPhoto3 = rootView.findViewById(id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      // The root needs no id lookup. The cast runs only after all three photos are found and
      // throws ClassCastException if the root is not a BubbleLinearLayout.
      BubbleLinearLayout bubbleLayout = (BubbleLinearLayout) rootView;

      return new FragmentMainLiveListTipsBinding(bubbleLayout, ivPhoto1, ivPhoto2, ivPhoto3,
          bubbleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
