/*
 * Binds the privacy_settings resource to eleven typed child views under a LinearLayout root: text
 * labels, layouts and three SwitchCompat toggles. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first missing one. Two fields are named differently from their ids, so searching by id will
 * not find those field names.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * Immutable holder for eleven child views and the root.
 */
public final class PrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView broadcastHardwareHint;

  /**
   * Bound from R.id.clCancelAccount, not from an id matching this field's name, and cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout cancelAccountLayout;

  /**
   * Bound from R.id.clFb and cast to ConstraintLayout, while the root of this layout is a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout facebookLayout;

  /**
   * One of three SwitchCompat fields. Each is cast to the AndroidX SwitchCompat, so the layout
   * must use that class for these ids.
   */
  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final TextView locationSwitchHint;

  @NonNull
  public final SwitchCompat privacyLocationSwitch;

  @NonNull
  public final SwitchCompat scFb;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Private. bind passes the views in the same order as the field declarations.
   */
  private PrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView broadcastHardwareHint, @NonNull LinearLayout cancelAccountLayout,
      @NonNull ConstraintLayout facebookLayout, @NonNull SwitchCompat locationSwitch,
      @NonNull TextView locationSwitchHint, @NonNull SwitchCompat privacyLocationSwitch,
      @NonNull SwitchCompat scFb, @NonNull TextView tvDesc3, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.broadcastHardwareHint = broadcastHardwareHint;
    this.cancelAccountLayout = cancelAccountLayout;
    this.facebookLayout = facebookLayout;
    this.locationSwitch = locationSwitch;
    this.locationSwitchHint = locationSwitchHint;
    this.privacyLocationSwitch = privacyLocationSwitch;
    this.scFb = scFb;
    this.tvDesc3 = tvDesc3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent is dereferenced and so must not be null.
   */
  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind; parent is used only to derive
    // layout params.
    View root = inflater.inflate(R.layout.privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A miss at any of the eleven lookups leaves id set to that view's resource and exits to the
    // throw below.
    missingId: {
      id = R.id.broadcastHardwareHint;
      TextView broadcastHardwareHint = (TextView) rootView.findViewById(id);
      if (broadcastHardwareHint == null) {
        break missingId;
      }

      // The local variable and field are named cancelAccountLayout, but the resource looked up is
      // clCancelAccount, and that id name is the one an error reports.
      id = R.id.clCancelAccount;
      LinearLayout cancelAccountLayout = (LinearLayout) rootView.findViewById(id);
      if (cancelAccountLayout == null) {
        break missingId;
      }

      // Same renaming as above: a missing clFb is reported by that id, not as facebookLayout.
      id = R.id.clFb;
      ConstraintLayout facebookLayout = (ConstraintLayout) rootView.findViewById(id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.locationSwitch;
      SwitchCompat locationSwitch = (SwitchCompat) rootView.findViewById(id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.locationSwitchHint;
      TextView locationSwitchHint = (TextView) rootView.findViewById(id);
      if (locationSwitchHint == null) {
        break missingId;
      }

      id = R.id.privacyLocationSwitch;
      SwitchCompat privacyLocationSwitch = (SwitchCompat) rootView.findViewById(id);
      if (privacyLocationSwitch == null) {
        break missingId;
      }

      id = R.id.scFb;
      SwitchCompat scFb = (SwitchCompat) rootView.findViewById(id);
      if (scFb == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      TextView tvDesc3 = (TextView) rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = (TextView) rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast to LinearLayout happens here,
      // after the children are found.
      return new PrivacySettingsBinding((LinearLayout) rootView, broadcastHardwareHint,
          cancelAccountLayout, facebookLayout, locationSwitch, locationSwitchHint,
          privacyLocationSwitch, scFb, tvDesc3, tvTitle1, tvTitle3, tvTitle4);
    }
    // Gives the error message the readable resource name, such as the full clFb name, instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
