/*
 * Binds a list include rooted at a LinearLayout, holding an ImageView, a StackedLinearLayout and a
 * TextView. bind looks up those three by ID. The fourth reference, llWaitListLayout, is not looked
 * up but is the root view cast to LinearLayout, so it and getRoot() return the same object. A
 * failed lookup surfaces as a NullPointerException naming the missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.StackedLinearLayout;

/**
 * 多人连麦排队列表控件
 */
public final class LiveMultiWaitIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llNoBodyIcon;

  /**
   * Same object as rootView, so a visibility or layout change through either reference affects
   * both.
   */
  @NonNull
  public final LinearLayout llWaitListLayout;

  /**
   * 排队用户列表
   */
  @NonNull
  public final StackedLinearLayout slWaitList;

  /**
   * 等待人数
   */
  @NonNull
  public final TextView tvWaitNum;

  private LiveMultiWaitIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView llNoBodyIcon, @NonNull LinearLayout llWaitListLayout,
      @NonNull StackedLinearLayout slWaitList, @NonNull TextView tvWaitNum) {
    this.rootView = rootView;
    this.llNoBodyIcon = llNoBodyIcon;
    this.llWaitListLayout = llWaitListLayout;
    this.slWaitList = slWaitList;
    this.tvWaitNum = tvWaitNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiWaitIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiWaitIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so bind receives the root LinearLayout, which it also reuses
    // as llWaitListLayout.
    View root = inflater.inflate(R.layout.live_multi_wait_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMultiWaitIncludeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its ID below.
    int id;
    // Only three IDs are checked. If slWaitList is missing, llNoBodyIcon has already been found,
    // and id names slWaitList in the message.
    missingId: {
      id = R.id.llNoBodyIcon;
      ImageView llNoBodyIcon = rootView.findViewById(id);
      if (llNoBodyIcon == null) {
        break missingId;
      }

      // The root itself serves as this container, so there is no lookup and no null check, and id
      // keeps its previous value. A root that is not a LinearLayout throws a ClassCastException
      // here.
      LinearLayout llWaitListLayout = (LinearLayout) rootView;

      id = R.id.slWaitList;
      StackedLinearLayout slWaitList = rootView.findViewById(id);
      if (slWaitList == null) {
        break missingId;
      }

      id = R.id.tvWaitNum;
      TextView tvWaitNum = rootView.findViewById(id);
      if (tvWaitNum == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once cast as the root and once as llWaitListLayout.
      return new LiveMultiWaitIncludeBinding((LinearLayout) rootView, llNoBodyIcon,
          llWaitListLayout, slWaitList, tvWaitNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
