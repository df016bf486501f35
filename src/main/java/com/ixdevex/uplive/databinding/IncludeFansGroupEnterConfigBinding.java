package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * A view binding class for the layout {@code R.layout.include_fans_group_enter_config}
 */
public final class IncludeFansGroupEnterConfigBinding implements ViewBinding {
  /**
   * Binding for include_fans_group_enter_config. rootView and rootLayout refer to the same
   * LinearLayout instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton fansChannelDiamond;

  @NonNull
  public final RadioButton fansChannelMoney;

  @NonNull
  public final RadioGroup groupFansChannel;

  @NonNull
  public final LinearLayout rootLayout;

  private IncludeFansGroupEnterConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton fansChannelDiamond, @NonNull RadioButton fansChannelMoney,
      @NonNull RadioGroup groupFansChannel, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.fansChannelDiamond = fansChannelDiamond;
    this.fansChannelMoney = fansChannelMoney;
    this.groupFansChannel = groupFansChannel;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeFansGroupEnterConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent}
   *     is true), or else simply an object that provides a set of LayoutParams values for
   *     the root of the returned hierarchy (if {@code attachToParent} is false).
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   *     parameter.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeFansGroupEnterConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, and bind depends on receiving that root.
    View root = inflater.inflate(R.layout.include_fans_group_enter_config, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new view hierarchy for the specified xml resource.
   * @param view The layout view.
   * @return a new instance of this binding class.
   */
  @NonNull
  public static IncludeFansGroupEnterConfigBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Both radio buttons are checked before their RadioGroup, so a missing button is reported
      // ahead of a missing group.
      id = R.id.fansChannelDiamond;
      RadioButton fansChannelDiamond = view.findViewById(R.id.fansChannelDiamond);
      if (fansChannelDiamond == null) {
        break missingId;
      }

      id = R.id.fansChannelMoney;
      RadioButton fansChannelMoney = view.findViewById(R.id.fansChannelMoney);
      if (fansChannelMoney == null) {
        break missingId;
      }

      id = R.id.groupFansChannel;
      RadioGroup groupFansChannel = view.findViewById(R.id.groupFansChannel);
      if (groupFansChannel == null) {
        break missingId;
      }

      // The root view is also bound as its own field.
      LinearLayout rootLayout = (LinearLayout) view;

      // rootLayout came from view without a lookup, so it can never take the missing-id path. A
      // root that is not a LinearLayout fails at the cast above with ClassCastException.
      return new IncludeFansGroupEnterConfigBinding((LinearLayout) view, fansChannelDiamond,
          fansChannelMoney, groupFansChannel, rootLayout);
    }
    // Reached only for the three looked-up children, and the message names the first one that was
    // null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
