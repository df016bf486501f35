/*
 * Inflates the fragment_profile_edit_sign layout, or takes an existing root, and gathers its sign
 * edit field and warning text into one holder of final fields. inflate builds the tree and gives
 * its root to bind, which looks up both views by id and throws naming the first missing one. The
 * private constructor is only called after both lookups succeed.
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
import com.ixdevex.uplive.widget.UpEditText;

public final class FragmentProfileEditSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UpEditText editSign;

  @NonNull
  public final TextView tvArabWarning;

  private FragmentProfileEditSignBinding(@NonNull LinearLayout rootView,
      @NonNull UpEditText editSign, @NonNull TextView tvArabWarning) {
    this.rootView = rootView;
    this.editSign = editSign;
    this.tvArabWarning = tvArabWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than parent; parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_profile_edit_sign, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editSign;
      UpEditText editSign = rootView.findViewById(id);
      if (editSign == null) {
        break missingId;
      }

      // findViewById searches only within this root, so the same tvArabWarning id used by other
      // layouts does not clash here.
      id = R.id.tvArabWarning;
      TextView tvArabWarning = rootView.findViewById(id);
      if (tvArabWarning == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown.
      return new FragmentProfileEditSignBinding((LinearLayout) rootView, editSign, tvArabWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
