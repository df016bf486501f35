/*
 * Binds the gift number layout, which holds one ListView under a LinearLayout root. inflate builds
 * the layout and bind requires the rvNumbers ID, throwing with its name if it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveGiftNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView rvNumbers;

  private LiveGiftNumberBinding(@NonNull LinearLayout rootView, @NonNull ListView rvNumbers) {
    this.rootView = rootView;
    this.rvNumbers = rvNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only affects layout params unless attachToParent
    // adds the view afterwards.
    View root = inflater.inflate(R.layout.live_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup; a null result breaks out of this block so the exception below can name
    // rvNumbers.
    missingId: {
      id = R.id.rvNumbers;
      ListView rvNumbers = rootView.findViewById(id);
      if (rvNumbers == null) {
        break missingId;
      }

      // Cast to LinearLayout here, so the layout root must be that type.
      return new LiveGiftNumberBinding((LinearLayout) rootView, rvNumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
