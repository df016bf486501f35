/*
 * Binds the fans group entry layout to final fields: a join button, a detail container and a title
 * text view under a FrameLayout root. inflate builds the tree and passes its root to bind. bind
 * finds each child by id and either returns the holder or throws with the name of the first view
 * not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FansGroupEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnJoinFansGroup;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView titleTemplate;

  private FansGroupEnterBinding(@NonNull FrameLayout rootView, @NonNull Button btnJoinFansGroup,
      @NonNull LinearLayout layoutDetail, @NonNull TextView titleTemplate) {
    this.rootView = rootView;
    this.btnJoinFansGroup = btnJoinFansGroup;
    this.layoutDetail = layoutDetail;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching, when asked, is done by hand
    // below.
    View root = inflater.inflate(R.layout.fans_group_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null exits with id still naming that view.
    missingId: {
      id = R.id.btnJoinFansGroup;
      Button btnJoinFansGroup = (Button) rootView.findViewById(id);
      if (btnJoinFansGroup == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = (LinearLayout) rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from the com.facebook R class, not the app's R. The
      // search still runs over this layout's own tree.
      id = com.facebook.R.id.title_template;
      TextView titleTemplate = (TextView) rootView.findViewById(id);
      if (titleTemplate == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new FansGroupEnterBinding((FrameLayout) rootView, btnJoinFansGroup, layoutDetail,
          titleTemplate);
    }
    // A missing title view gives a message carrying the resource name of title_template as the
    // resources report it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
