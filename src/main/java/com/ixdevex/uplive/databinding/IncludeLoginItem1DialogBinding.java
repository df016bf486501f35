/*
 * Binds the include_login_item_1_dialog layout, which has the same view types and IDs as the
 * non-dialog item layout: a FrameLayout root holding an ImageView (ivLoginType), a
 * RoundLinearLayout (llLoginType) and a TextView (txtLoginType). Both inflate overloads build the
 * tree from this dialog layout and pass it to bind. bind resolves the three children in order and,
 * if one is absent, throws a NullPointerException carrying its resource name.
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
import com.ixdevex.uplive.widget.RoundLinearLayout;

public final class IncludeLoginItem1DialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loginTypeIcon;

  @NonNull
  public final RoundLinearLayout loginTypeLayout;

  @NonNull
  public final TextView loginTypeText;

  private IncludeLoginItem1DialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loginTypeIcon, @NonNull RoundLinearLayout loginTypeLayout,
      @NonNull TextView loginTypeText) {
    this.rootView = rootView;
    this.loginTypeIcon = loginTypeIcon;
    this.loginTypeLayout = loginTypeLayout;
    this.loginTypeText = loginTypeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginItem1DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginItem1DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters available without adding
    // the view. The addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_login_item_1_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginItem1DialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the break leaves the failing ID behind for the
    // message.
    missingId: {
      id = R.id.ivLoginType;
      ImageView loginTypeIcon = rootView.findViewById(id);
      if (loginTypeIcon == null) {
        break missingId;
      }

      id = R.id.llLoginType;
      RoundLinearLayout loginTypeLayout = rootView.findViewById(id);
      if (loginTypeLayout == null) {
        break missingId;
      }

      id = R.id.txtLoginType;
      TextView loginTypeText = rootView.findViewById(id);
      if (loginTypeText == null) {
        break missingId;
      }

      return new IncludeLoginItem1DialogBinding((FrameLayout) rootView, loginTypeIcon,
          loginTypeLayout, loginTypeText);
    }
    // Only reached by a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
