/*
 * Binds a small list item layout whose only bound child is the TextView with id
 * grade_not_enough_lift, held in notEnoughLiftText. inflate reads the layout and passes the root
 * to bind. bind looks up that single id and either builds the binding or throws a
 * NullPointerException with the id's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ListitemBeanRewardButtomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notEnoughLiftText;

  private ListitemBeanRewardButtomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notEnoughLiftText) {
    this.rootView = rootView;
    this.notEnoughLiftText = notEnoughLiftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBeanRewardButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBeanRewardButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_bean_reward_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBeanRewardButtomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With just one lookup, a failure always reports grade_not_enough_lift; the labeled block has
    // the same form as in the larger bindings.
    missingId: {
      id = R.id.grade_not_enough_lift;
      TextView notEnoughLiftText = rootView.findViewById(id);
      if (notEnoughLiftText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root is another type passes
      // the lookup but fails with a ClassCastException.
      return new ListitemBeanRewardButtomBinding((ConstraintLayout) rootView, notEnoughLiftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
