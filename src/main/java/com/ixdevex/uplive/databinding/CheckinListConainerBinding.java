/*
 * Binds two LinearLayout rows that the checkin_list_conainer layout adds to a required parent,
 * keeping the parent itself as the root. inflate attaches the content to parent and binds parent;
 * bind looks up both rows and throws, naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class CheckinListConainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lineOne;

  @NonNull
  public final LinearLayout lineTwo;

  private CheckinListConainerBinding(@NonNull View rootView, @NonNull LinearLayout lineOne,
      @NonNull LinearLayout lineTwo) {
    this.rootView = rootView;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinListConainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is discarded, so bind receives parent and searches all of its descendants.
    inflater.inflate(com.aig.domino.R.layout.checkin_list_conainer, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckinListConainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line1;
      LinearLayout lineOne = (LinearLayout) rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.line2;
      LinearLayout lineTwo = (LinearLayout) rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      // The rows are cast to LinearLayout but the root is not cast at all, so any View may serve
      // as root.
      return new CheckinListConainerBinding(rootView, lineOne, lineTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
