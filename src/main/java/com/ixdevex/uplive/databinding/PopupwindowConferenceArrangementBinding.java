/*
 * Binds the popupwindow_conference_arrangement resource to its LinearLayout root and a single
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds the RecyclerView
 * by id and either returns the binding or throws a NullPointerException naming the id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * Holds the root and one RecyclerView, both final.
 */
public final class PopupwindowConferenceArrangementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.recyclerView and cast to the AndroidX RecyclerView, so the layout must use
   * that class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PopupwindowConferenceArrangementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowConferenceArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static PopupwindowConferenceArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned for bind, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.popupwindow_conference_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowConferenceArrangementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With only one lookup, id on the error path is always R.id.recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing RecyclerView is reported
      // before a wrong root type.
      return new PopupwindowConferenceArrangementBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
