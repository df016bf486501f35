/*
 * Binds the live_inclue_multi_list layout, whose root is a NoTouchFrameLayout containing one
 * MultiConferenceViewGroup. bind finds that child by id, casts the root to serve as container, and
 * throws a NullPointerException naming the id when the child is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.conference.MultiConferenceViewGroup;
import com.ixdevex.uplive.widget.NoTouchFrameLayout;

public final class LiveInclueMultiListBinding implements ViewBinding {
  @NonNull
  private final NoTouchFrameLayout root;

  /**
   * Looked up under R.id.flMulitConference, not an id matching this field's name, so that is the
   * name a missing-view error reports.
   */
  @NonNull
  public final MultiConferenceViewGroup conferenceGroup;

  @NonNull
  public final NoTouchFrameLayout container;

  private LiveInclueMultiListBinding(@NonNull NoTouchFrameLayout root,
      @NonNull MultiConferenceViewGroup conferenceGroup,
      @NonNull NoTouchFrameLayout container) {
    this.root = root;
    this.conferenceGroup = conferenceGroup;
    this.container = container;
  }

  @Override
  @NonNull
  public NoTouchFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveInclueMultiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInclueMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_inclue_multi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInclueMultiListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.flMulitConference;
      MultiConferenceViewGroup conferenceGroup = rootView.findViewById(id);
      if (conferenceGroup == null) {
        break missingId;
      }

      // Cast after the child lookup, so a root of another type throws ClassCastException only once
      // conferenceGroup has been found; container and root end up as the same object.
      NoTouchFrameLayout container = (NoTouchFrameLayout) rootView;

      return new LiveInclueMultiListBinding((NoTouchFrameLayout) rootView, conferenceGroup,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
