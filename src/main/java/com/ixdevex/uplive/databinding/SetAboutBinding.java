/*
 * Binds the set_about layout to eleven typed views under a LinearLayout root: two TextViews, two
 * ImageViews and seven RelativeLayout rows. Both inflate overloads end in bind, which looks up
 * each ID in order and stops at the first absent one. It then throws a NullPointerException
 * carrying that ID's resource name; otherwise it returns an instance whose final fields never
 * change.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class SetAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutVersionTV;

  @NonNull
  public final TextView cacheValueTV;

  /**
   * Typed as ImageView, so the element at cleanCacheBtn must be an ImageView or a subclass, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cleanCacheBtn;

  @NonNull
  public final RelativeLayout cleanCacheRL;

  /**
   * Looked up through comm_convention_RL, the only ID in this binding whose spelling differs from
   * its field name.
   */
  @NonNull
  public final RelativeLayout commConventionRL;

  @NonNull
  public final RelativeLayout complaintRL;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout privacyRL;

  @NonNull
  public final RelativeLayout rlUploadLog;

  @NonNull
  public final RelativeLayout termOfServiceRL;

  @NonNull
  public final RelativeLayout updateRL;

  /**
   * Private and called only from bind, so every argument has passed a null check before it is
   * stored.
   */
  private SetAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutVersionTV,
      @NonNull TextView cacheValueTV, @NonNull ImageView cleanCacheBtn,
      @NonNull RelativeLayout cleanCacheRL, @NonNull RelativeLayout commConventionRL,
      @NonNull RelativeLayout complaintRL, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout privacyRL, @NonNull RelativeLayout rlUploadLog,
      @NonNull RelativeLayout termOfServiceRL, @NonNull RelativeLayout updateRL) {
    this.rootView = rootView;
    this.aboutVersionTV = aboutVersionTV;
    this.cacheValueTV = cacheValueTV;
    this.cleanCacheBtn = cleanCacheBtn;
    this.cleanCacheRL = cleanCacheRL;
    this.commConventionRL = commConventionRL;
    this.complaintRL = complaintRL;
    this.ivLogo = ivLogo;
    this.privacyRL = privacyRL;
    this.rlUploadLog = rlUploadLog;
    this.termOfServiceRL = termOfServiceRL;
    this.updateRL = updateRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation and attaches with addView afterwards.
   * attachToParent true with a null parent throws before bind runs.
   */
  @NonNull
  public static SetAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAboutBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so a break leaves it pointing at the failed ID. For example, a
    // layout lacking both privacyRL and updateRL reports privacyRL, the earlier of the two.
    int id;
    missingId: {
      id = R.id.aboutVersionTV;
      TextView aboutVersionTV = rootView.findViewById(id);
      if (aboutVersionTV == null) {
        break missingId;
      }

      id = R.id.cacheValueTV;
      TextView cacheValueTV = rootView.findViewById(id);
      if (cacheValueTV == null) {
        break missingId;
      }

      id = R.id.cleanCacheBtn;
      ImageView cleanCacheBtn = rootView.findViewById(id);
      if (cleanCacheBtn == null) {
        break missingId;
      }

      id = R.id.cleanCacheRL;
      RelativeLayout cleanCacheRL = rootView.findViewById(id);
      if (cleanCacheRL == null) {
        break missingId;
      }

      id = R.id.comm_convention_RL;
      RelativeLayout commConventionRL = rootView.findViewById(id);
      if (commConventionRL == null) {
        break missingId;
      }

      id = R.id.complaintRL;
      RelativeLayout complaintRL = rootView.findViewById(id);
      if (complaintRL == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.privacyRL;
      RelativeLayout privacyRL = rootView.findViewById(id);
      if (privacyRL == null) {
        break missingId;
      }

      id = R.id.rlUploadLog;
      RelativeLayout rlUploadLog = rootView.findViewById(id);
      if (rlUploadLog == null) {
        break missingId;
      }

      id = R.id.termOfServiceRL;
      RelativeLayout termOfServiceRL = rootView.findViewById(id);
      if (termOfServiceRL == null) {
        break missingId;
      }

      id = R.id.updateRL;
      RelativeLayout updateRL = rootView.findViewById(id);
      if (updateRL == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all eleven lookups, so a root of another type fails here
      // with ClassCastException, not with the missing-ID message.
      return new SetAboutBinding((LinearLayout) rootView, aboutVersionTV, cacheValueTV, cleanCacheBtn,
          cleanCacheRL, commConventionRL, complaintRL, ivLogo, privacyRL, rlUploadLog,
          termOfServiceRL, updateRL);
    }
    // getResourceName turns the failed integer ID into its package:type/entry name, so the
    // exception message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
