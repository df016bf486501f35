/*
 * Binds the multi_wait_list layout, whose ConstraintLayout root holds a settings image, a
 * RecyclerView list, a bottom button and a count text. inflate creates the tree and defers to
 * bind. bind resolves the four child views by id and stops at the first one absent; otherwise it
 * stores them, together with the root, in final fields for the caller to fill.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class MultiWaitListBinding implements ViewBinding {
  /**
   * This is the same object as the public layout field; both refer to the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final RecyclerView waitList;

  private MultiWaitListBinding(@NonNull ConstraintLayout rootView, @NonNull Button bottomButton,
      @NonNull ConstraintLayout layout, @NonNull TextView numText, @NonNull ImageView setting,
      @NonNull RecyclerView waitList) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.layout = layout;
    this.numText = numText;
    this.setting = setting;
    this.waitList = waitList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, since attaching is done separately
    // below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.multi_wait_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiWaitListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run ivSetting, rvWaitList, tvMultiBottom, tvMultiNum; a layout lacking both the
    // RecyclerView and the count text reports only rvWaitList.
    missingId: {
      id = R.id.ivSetting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // layout gets no lookup of its own: it is the root cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after ivSetting is found and before
      // rvWaitList is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rvWaitList;
      RecyclerView waitList = rootView.findViewById(id);
      if (waitList == null) {
        break missingId;
      }

      id = R.id.tvMultiBottom;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.tvMultiNum;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order, and layout and
      // the cast root are passed as the same view.
      return new MultiWaitListBinding((ConstraintLayout) rootView, bottomButton, layout, numText,
          setting, waitList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
