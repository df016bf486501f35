/*
 * Holds the gift settings screen's two switches and the layout around one of them, all found by id
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind checks the three
 * children in order and throws on the first one that is absent, so a returned binding has every
 * field set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityGiftSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat giftSwitch;

  @NonNull
  public final LinearLayout myMarqueeLayout;

  @NonNull
  public final SwitchCompat myMarqueeSwitch;

  private ActivityGiftSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat giftSwitch, @NonNull LinearLayout myMarqueeLayout,
      @NonNull SwitchCompat myMarqueeSwitch) {
    this.rootView = rootView;
    this.giftSwitch = giftSwitch;
    this.myMarqueeLayout = myMarqueeLayout;
    this.myMarqueeSwitch = myMarqueeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.giftSwitch;
      SwitchCompat giftSwitch = (SwitchCompat) rootView.findViewById(id);
      if (giftSwitch == null) {
        break missingId;
      }

      // The myMarqueeLayout field is filled from the view with id myMarqueeRL. Renaming either
      // side means keeping this mapping in step.
      id = R.id.myMarqueeRL;
      LinearLayout myMarqueeLayout = (LinearLayout) rootView.findViewById(id);
      if (myMarqueeLayout == null) {
        break missingId;
      }

      id = R.id.myMarqueeSwitch;
      SwitchCompat myMarqueeSwitch = (SwitchCompat) rootView.findViewById(id);
      if (myMarqueeSwitch == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. If it is not,
      // ClassCastException is thrown here, after all lookups have passed.
      return new ActivityGiftSettingsBinding((LinearLayout) rootView, giftSwitch, myMarqueeLayout,
          myMarqueeSwitch);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if giftSwitch and myMarqueeRL are found but myMarqueeSwitch is not, the message
    // names myMarqueeSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
