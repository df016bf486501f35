/*
 * Wraps a title layout whose root is a LinearLayout in an object holding typed references to its
 * icon and two text views. Both inflate overloads create the view tree and then call bind, and
 * callers that already have the tree call bind directly. bind searches the tree once for each
 * required ID and either returns the finished object or throws with the name of the first ID it
 * could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentMainLiveTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newMessageIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView newBadgeText;

  private FragmentMainLiveTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newMessageIcon, @NonNull TextView titleText,
      @NonNull TextView newBadgeText) {
    this.rootView = rootView;
    this.newMessageIcon = newMessageIcon;
    this.titleText = titleText;
    this.newBadgeText = newBadgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but the root is never
    // attached here. Attaching is left to addView below, so attachToParent set to true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_main_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all failures one exit: a null lookup breaks out with id still set to
    // the missing ID, which skips the return and reaches the throw.
    missingId: {
      id = R.id.ivNewMessage;
      ImageView newMessageIcon = (ImageView) rootView.findViewById(id);
      if (newMessageIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtNewBadge;
      TextView newBadgeText = (TextView) rootView.findViewById(id);
      if (newBadgeText == null) {
        break missingId;
      }

      return new FragmentMainLiveTitleBinding((LinearLayout) rootView, newMessageIcon, titleText,
          newBadgeText);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact
    // missing ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
