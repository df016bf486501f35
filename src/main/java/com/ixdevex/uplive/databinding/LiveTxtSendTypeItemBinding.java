/*
 * Gives direct references to the four required children of the live_txt_send_type_item layout,
 * whose root must be a FrameLayout. inflate builds the tree and bind looks the children up,
 * throwing when one is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveTxtSendTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final FrameLayout layoutSendType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSendType;

  private LiveTxtSendTypeItemBinding(@NonNull FrameLayout root, @NonNull ImageView ivFlag,
      @NonNull FrameLayout layoutSendType, @NonNull TextView tvCount, @NonNull TextView tvSendType) {
    this.root = root;
    this.ivFlag = ivFlag;
    this.layoutSendType = layoutSendType;
    this.tvCount = tvCount;
    this.tvSendType = tvSendType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveTxtSendTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTxtSendTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; a true attachToParent adds the root here
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.live_txt_send_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTxtSendTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first child that was not found, and the lookups stop there, so
    // only that one child is named in the error.
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutSendType;
      FrameLayout layoutSendType = rootView.findViewById(id);
      if (layoutSendType == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSendType;
      TextView tvSendType = rootView.findViewById(id);
      if (tvSendType == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type raises ClassCastException only after
      // all four children were found.
      return new LiveTxtSendTypeItemBinding((FrameLayout) rootView, ivFlag, layoutSendType, tvCount,
          tvSendType);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
