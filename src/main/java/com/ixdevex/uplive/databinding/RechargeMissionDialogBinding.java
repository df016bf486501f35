/*
 * Holds typed references to the nine child views of the recharge_mission_dialog layout: a
 * TabLayout, a ViewPager, a ProgressBar, a LinearLayout and five TextViews. inflate builds the
 * view tree and always passes it to bind. bind resolves every child by id in a fixed order and
 * either returns a complete binding or throws, so a caller never gets an instance with a null
 * field. The root must be a LinearLayout, because bind casts it to one.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;

public final class RechargeMissionDialogBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and exposed through getRoot, which returns it
   * as a LinearLayout to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final ProgressBar pbRecharge;

  @NonNull
  public final TabLayout tlRecharge;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpRecharge;

  private RechargeMissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecharge, @NonNull ProgressBar pbRecharge,
      @NonNull TabLayout tlRecharge, @NonNull TextView tvArrow, @NonNull TextView tvLeftTime,
      @NonNull TextView tvProgress, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull ViewPager vpRecharge) {
    this.rootView = rootView;
    this.llRecharge = llRecharge;
    this.pbRecharge = pbRecharge;
    this.tlRecharge = tlRecharge;
    this.tvArrow = tvArrow;
    this.tvLeftTime = tvLeftTime;
    this.tvProgress = tvProgress;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.vpRecharge = vpRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, after which the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_mission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMissionDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a lookup fails and breaks out of
    // the labelled block, the message below names exactly the missing view.
    int id;
    // Each lookup casts to the expected widget type, so a view with the right id but the wrong
    // class fails with a ClassCastException instead of reaching the null-check path.
    missingId: {
      id = R.id.llRecharge;
      LinearLayout llRecharge = (LinearLayout) rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.pbRecharge;
      ProgressBar pbRecharge = (ProgressBar) rootView.findViewById(id);
      if (pbRecharge == null) {
        break missingId;
      }

      id = R.id.tlRecharge;
      TabLayout tlRecharge = (TabLayout) rootView.findViewById(id);
      if (tlRecharge == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = (TextView) rootView.findViewById(id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = (TextView) rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpRecharge;
      ViewPager vpRecharge = (ViewPager) rootView.findViewById(id);
      if (vpRecharge == null) {
        break missingId;
      }

      return new RechargeMissionDialogBinding((LinearLayout) rootView, llRecharge, pbRecharge,
          tlRecharge, tvArrow, tvLeftTime, tvProgress, tvRule, tvTitle, vpRecharge);
    }
    // Worked case: if tvArrow is absent, the first three lookups succeed and id is left at
    // R.id.tvArrow. The remaining five views are never tried, and the message ends with that id's
    // full resource name in package:id/tvArrow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
