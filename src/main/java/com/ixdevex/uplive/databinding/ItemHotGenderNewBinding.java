/*
 * Binds the newer hot gender item layout, item_hot_gender_new. It has the same three fields and
 * child ids as ItemHotGenderBinding: ivGenderFlag, txtGenderShow and a contentLayout that is the
 * root itself. inflate inflates the layout and delegates to bind, which finds the two children by
 * id.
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

public final class ItemHotGenderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGenderFlag;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView txtGenderShow;

  private ItemHotGenderNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGenderFlag, @NonNull LinearLayout contentLayout,
      @NonNull TextView txtGenderShow) {
    this.rootView = rootView;
    this.ivGenderFlag = ivGenderFlag;
    this.contentLayout = contentLayout;
    this.txtGenderShow = txtGenderShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGenderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGenderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_gender_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGenderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order: ivGenderFlag, then the root cast, then txtGenderShow. The first
    // failure decides the error: a missing view gives the named NullPointerException, a
    // non-LinearLayout root gives ClassCastException.
    missingId: {
      id = R.id.ivGenderFlag;
      ImageView ivGenderFlag = rootView.findViewById(id);
      if (ivGenderFlag == null) {
        break missingId;
      }

      // contentLayout is not a separate child but the root cast to LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.txtGenderShow;
      TextView txtGenderShow = rootView.findViewById(id);
      if (txtGenderShow == null) {
        break missingId;
      }

      return new ItemHotGenderNewBinding((LinearLayout) rootView, ivGenderFlag, contentLayout,
          txtGenderShow);
    }
    // The failing step's id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
