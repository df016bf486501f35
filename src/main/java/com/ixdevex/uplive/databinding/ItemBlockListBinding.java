/*
 * Binds the views of the item_block_list layout, whose root is the SlidingButtonView widget
 * holding a content layout, a flag image and a delete text view. inflate builds the layout and
 * passes it to bind, which looks up the three children by ID and throws with the first missing
 * name. The root is exposed twice, through getRoot and through the slidingButtonView field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.SlidingButtonView;

public final class ItemBlockListBinding implements ViewBinding {
  @NonNull
  private final SlidingButtonView root;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivDeleteFlag;

  @NonNull
  public final SlidingButtonView slidingButtonView;

  @NonNull
  public final AppCompatTextView txtDelete;

  private ItemBlockListBinding(@NonNull SlidingButtonView root,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView ivDeleteFlag,
      @NonNull SlidingButtonView slidingButtonView, @NonNull AppCompatTextView txtDelete) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.ivDeleteFlag = ivDeleteFlag;
    this.slidingButtonView = slidingButtonView;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public SlidingButtonView getRoot() {
    return root;
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView, not by the inflater, so a null parent combined with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivDeleteFlag;
      ImageView ivDeleteFlag = rootView.findViewById(id);
      if (ivDeleteFlag == null) {
        break missingId;
      }

      // slidingButtonView is the root itself, cast rather than looked up, so id is left unchanged
      // and this step has no missing-view exit; root and slidingButtonView refer to the same
      // object.
      SlidingButtonView slidingButtonView = (SlidingButtonView) rootView;

      id = R.id.txtDelete;
      AppCompatTextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      // Both the root argument and slidingButtonView come from the same rootView, so a root that
      // is not a SlidingButtonView fails at the earlier cast before reaching here.
      return new ItemBlockListBinding((SlidingButtonView) rootView, contentLayout, ivDeleteFlag,
          slidingButtonView, txtDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
