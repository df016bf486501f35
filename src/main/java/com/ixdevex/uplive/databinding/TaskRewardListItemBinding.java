/*
 * Gives typed access to the six child views of the task reward list item layout. Either inflate
 * overload reads the layout and hands its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind finds each child by ID in a fixed order and keeps it in a final public
 * field. If any ID is missing, no binding is made and an exception names the first one not found,
 * so the layout must keep all six IDs under a ConstraintLayout root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class TaskRewardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private TaskRewardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent1, @NonNull LinearLayout llIcon,
      @NonNull SimpleDraweeView sdIcon, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.llIcon = llIcon;
    this.sdIcon = sdIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Inflating with attach set would return
    // the parent rather than the item root, so the root is added by hand afterwards instead. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.task_reward_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRewardListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labelled block with id still set to the ID just searched, and
    // every later lookup is skipped.
    missingId: {
      id = R.id.clContent1;
      ConstraintLayout clContent1 = (ConstraintLayout) rootView.findViewById(id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = (LinearLayout) rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.sdIcon;
      SimpleDraweeView sdIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new TaskRewardListItemBinding((ConstraintLayout) rootView, clContent1, llIcon, sdIcon,
          tvCount, tvName, tvType);
    }
    // For example, if tvCount is absent, tvName and tvType are never searched and the message ends
    // with tvCount's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
