/*
 * Binds the dialog_guest_tips layout, whose root is a LinearLayout, to fields for one inner
 * LinearLayout and three TextViews. inflate creates the tree and defers to bind, which finds each
 * child by ID in a fixed order and builds the holder only when all four are found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogGuestTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRight;

  private DialogGuestTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLeft,
      @NonNull TextView txtLeft, @NonNull TextView txtMessage, @NonNull TextView txtRight) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.txtLeft = txtLeft;
    this.txtMessage = txtMessage;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a parent's params are not turned
    // into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guest_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failure: each lookup that returns null breaks out,
    // skipping the rest, and the code after the block reports the ID left in id.
    missingId: {
      id = R.id.layoutLeft;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      TextView txtLeft = rootView.findViewById(id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other root type fails here with a
      // ClassCastException even after all children were found.
      return new DialogGuestTipsBinding((LinearLayout) rootView, layoutLeft, txtLeft, txtMessage,
          txtRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
