/*
 * Gives direct references to the live_vip_intro layout's ScrollView root and two required
 * children. inflate builds the tree and bind finds the children, throwing with the first missing
 * child's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveVipIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * Same instance as the private root, cast at the start of bind.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView vipMonthRecharge;

  private LiveVipIntroBinding(@NonNull ScrollView root, @NonNull ScrollView scrollView,
      @NonNull ProgressBar progress, @NonNull TextView vipMonthRecharge) {
    this.root = root;
    this.scrollView = scrollView;
    this.progress = progress;
    this.vipMonthRecharge = vipMonthRecharge;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LiveVipIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_vip_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVipIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ScrollView scrollView = (ScrollView) rootView;

      // The id looked up is progress0, not progress, since the field name does not follow the id.
      // A view with id progress in this layout is therefore not picked up.
      id = R.id.progress0;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Likewise, the id vipMonthRecharge0 feeds the vipMonthRecharge field.
      id = R.id.vipMonthRecharge0;
      TextView vipMonthRecharge = rootView.findViewById(id);
      if (vipMonthRecharge == null) {
        break missingId;
      }

      return new LiveVipIntroBinding((ScrollView) rootView, scrollView, progress,
          vipMonthRecharge);
    }
    // A break leaves id at whichever of the two ids was missing, and that id becomes its resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
