/*
 * Binds the infringement complaint screen: five numbered text views, a submit button and an
 * included toolbar, under a LinearLayout root. inflate builds the view tree and bind resolves each
 * child by id in a fixed order, throwing with the first missing id. The root is held twice, as
 * rootView for getRoot and as contentLayout. The toolbar view is wrapped by ToolbarBinding.bind
 * before it is stored.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityInfringementComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView infringementComplaint2;

  @NonNull
  public final TextView infringementComplaint3;

  @NonNull
  public final TextView infringementComplaint4;

  @NonNull
  public final TextView infringementComplaint6;

  @NonNull
  public final TextView infringementComplaint7;

  @NonNull
  public final Button infringementComplaintBt;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; only bind calls this, after every lookup has passed, so no field can be null.
   */
  private ActivityInfringementComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView infringementComplaint2,
      @NonNull TextView infringementComplaint3, @NonNull TextView infringementComplaint4,
      @NonNull TextView infringementComplaint6, @NonNull TextView infringementComplaint7,
      @NonNull Button infringementComplaintBt, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.infringementComplaint2 = infringementComplaint2;
    this.infringementComplaint3 = infringementComplaint3;
    this.infringementComplaint4 = infringementComplaint4;
    this.infringementComplaint6 = infringementComplaint6;
    this.infringementComplaint7 = infringementComplaint7;
    this.infringementComplaintBt = infringementComplaintBt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfringementComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfringementComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_infringement_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfringementComplaintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // contentLayout is the root itself, so it needs no lookup and cannot trigger a break. Every
      // break below follows an assignment to id, which is what lets the use of id after the block
      // compile.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The ids run 2, 3, 4, 6 and 7. Only these five text views are bound, each to the field with
      // the matching number.
      id = R.id.infringement_complaint2;
      TextView infringementComplaint2 = (TextView) rootView.findViewById(id);
      if (infringementComplaint2 == null) {
        break missingId;
      }

      id = R.id.infringement_complaint3;
      TextView infringementComplaint3 = (TextView) rootView.findViewById(id);
      if (infringementComplaint3 == null) {
        break missingId;
      }

      id = R.id.infringement_complaint4;
      TextView infringementComplaint4 = (TextView) rootView.findViewById(id);
      if (infringementComplaint4 == null) {
        break missingId;
      }

      id = R.id.infringement_complaint6;
      TextView infringementComplaint6 = (TextView) rootView.findViewById(id);
      if (infringementComplaint6 == null) {
        break missingId;
      }

      id = R.id.infringement_complaint7;
      TextView infringementComplaint7 = (TextView) rootView.findViewById(id);
      if (infringementComplaint7 == null) {
        break missingId;
      }

      id = R.id.infringementComplaintBt;
      Button infringementComplaintBt = (Button) rootView.findViewById(id);
      if (infringementComplaintBt == null) {
        break missingId;
      }

      // This layout's toolbar is found under the id toolBar, and only then wrapped, so
      // ToolbarBinding.bind never receives null from here.
      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolBar);

      // rootView and contentLayout are passed the same object, so changes through either field
      // affect one view.
      return new ActivityInfringementComplaintBinding((LinearLayout) rootView, contentLayout,
          infringementComplaint2, infringementComplaint3, infringementComplaint4,
          infringementComplaint6, infringementComplaint7, infringementComplaintBt,
          binding_toolbar);
    }
    // id names the first lookup that failed. For example, with complaint2 to complaint7 found but
    // infringementComplaintBt absent, the message carries that button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
