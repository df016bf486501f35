/*
 * Binds the authentication layout: a LinearLayout root with a commit Button, two UpEditText inputs
 * and a TextView. inflate builds the tree and hands it to bind, which checks the four views in a
 * fixed order. bind either returns a binding holding all of them or throws, naming the first one
 * not found. Callers then reach the widgets through the public final fields.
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
import com.ixdevex.uplive.widget.UpEditText;

public final class AuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final UpEditText etIDNumber;

  @NonNull
  public final UpEditText etRealName;

  @NonNull
  public final TextView tvPhoneNumber;

  private AuthenticationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull UpEditText etIDNumber, @NonNull UpEditText etRealName,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etIDNumber = etIDNumber;
    this.etRealName = etRealName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order btnCommit, etIDNumber, etRealName, tvPhoneNumber. If, say,
    // etRealName is absent, id holds R.id.etRealName at the break, and that name is reported even
    // if tvPhoneNumber is also missing.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etIDNumber;
      // UpEditText is a custom widget, so the layout must declare this ID with that class or a
      // subclass. Otherwise the assignment from findViewById throws ClassCastException instead of
      // reaching the null check.
      UpEditText etIDNumber = rootView.findViewById(id);
      if (etIDNumber == null) {
        break missingId;
      }

      id = R.id.etRealName;
      UpEditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new AuthenticationBinding((LinearLayout) rootView, btnCommit, etIDNumber, etRealName,
          tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
