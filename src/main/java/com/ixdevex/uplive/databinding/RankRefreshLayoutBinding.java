/*
 * Binds rank_refresh_layout, a LinearLayout holding a layoutDeadTime container and three text
 * views, to a typed holder. inflate builds the view tree and passes its root to bind. bind
 * resolves layoutDeadTime, txtDeadTime, the label and txtRefresh in that order, and throws on the
 * first one missing, naming its id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class RankRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDeadTime;

  @NonNull
  public final TextView txtDeadTime;

  /**
   * This field is filled from the id txtDeadTimeLable, which is spelled differently from the field
   * name, so a layout search for the field name will not find it.
   */
  @NonNull
  public final TextView txtDeadTimeLabel;

  @NonNull
  public final TextView txtRefresh;

  private RankRefreshLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDeadTime, @NonNull TextView txtDeadTime,
      @NonNull TextView txtDeadTimeLabel, @NonNull TextView txtRefresh) {
    this.rootView = rootView;
    this.layoutDeadTime = layoutDeadTime;
    this.txtDeadTime = txtDeadTime;
    this.txtDeadTimeLabel = txtDeadTimeLabel;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind expects. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rank_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankRefreshLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layoutDeadTime;
      LinearLayout layoutDeadTime = rootView.findViewById(id);
      if (layoutDeadTime == null) {
        break missingId;
      }

      id = R.id.txtDeadTime;
      TextView txtDeadTime = rootView.findViewById(id);
      if (txtDeadTime == null) {
        break missingId;
      }

      // A miss here leaves id at txtDeadTimeLable, so the message names that spelling, not
      // txtDeadTimeLabel.
      id = R.id.txtDeadTimeLable;
      TextView txtDeadTimeLabel = rootView.findViewById(id);
      if (txtDeadTimeLabel == null) {
        break missingId;
      }

      id = R.id.txtRefresh;
      TextView txtRefresh = rootView.findViewById(id);
      if (txtRefresh == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind receives a root of another
      // type.
      return new RankRefreshLayoutBinding((LinearLayout) rootView, layoutDeadTime, txtDeadTime,
          txtDeadTimeLabel, txtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
