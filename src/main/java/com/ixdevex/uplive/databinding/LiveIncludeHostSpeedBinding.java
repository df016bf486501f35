/*
 * Gives typed access to the live_include_host_speed layout: a ConstraintLayout root with two
 * LinearLayout containers and two TextViews. The inflate overloads produce the view tree, and bind
 * resolves the four children in order, throwing on the first one missing.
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

public final class LiveIncludeHostSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.layoutHostSpeed, whose name does not match the field name, so any search for
   * this view in the layout must use that id.
   */
  @NonNull
  public final LinearLayout hostSpeedLayout;

  @NonNull
  public final LinearLayout llFlowSpeedContainer;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView txtHostSpeed;

  private LiveIncludeHostSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hostSpeedLayout, @NonNull LinearLayout llFlowSpeedContainer,
      @NonNull TextView tvLiveTime, @NonNull TextView txtHostSpeed) {
    this.rootView = rootView;
    this.hostSpeedLayout = hostSpeedLayout;
    this.llFlowSpeedContainer = llFlowSpeedContainer;
    this.tvLiveTime = tvLiveTime;
    this.txtHostSpeed = txtHostSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeHostSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeHostSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_include_host_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeHostSpeedBinding bind(@NonNull View rootView) {

    int id;
    // If findViewById returns null for any id, control jumps past the return to the throw, with id
    // still set to the failing lookup. A layout lacking both tvLiveTime and txtHostSpeed reports
    // tvLiveTime, the earlier lookup.
    missingId: {
    id = R.id.layoutHostSpeed;
    LinearLayout hostSpeedLayout = rootView.findViewById(id);
    if (hostSpeedLayout == null) {
          break missingId;
      }

    id = R.id.llFlowSpeedContainer;
    LinearLayout llFlowSpeedContainer = rootView.findViewById(id);
    if (llFlowSpeedContainer == null) {
          break missingId;
      }

    id = R.id.tvLiveTime;
    TextView tvLiveTime = rootView.findViewById(id);
    if (tvLiveTime == null) {
          break missingId;
      }

    id = R.id.txtHostSpeed;
    TextView txtHostSpeed = rootView.findViewById(id);
    if (txtHostSpeed == null) {
          break missingId;
      }

      return new LiveIncludeHostSpeedBinding((ConstraintLayout) rootView, hostSpeedLayout,
              llFlowSpeedContainer, tvLiveTime, txtHostSpeed);
    }

      // getResourceName turns the integer id into its full package:type/name form for the message.
      // It throws Resources.NotFoundException if the id is unknown to these resources.
      String missingId =
              rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
