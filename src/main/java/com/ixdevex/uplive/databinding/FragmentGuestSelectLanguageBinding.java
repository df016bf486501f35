/*
 * Gives typed access to the views of the fragment_guest_select_language layout: a RelativeLayout
 * root with a submit Button, an UpGridView and a LinearLayout. Both inflate overloads funnel into
 * bind, which finds the three children in order and throws, naming the resource, as soon as one is
 * absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpGridView;

public final class FragmentGuestSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final UpGridView languageGrid;

  @NonNull
  public final LinearLayout languageLayout;

  private FragmentGuestSelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button submitButton, @NonNull UpGridView languageGrid,
      @NonNull LinearLayout languageLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.languageGrid = languageGrid;
    this.languageLayout = languageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, so no parent layout params are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true, the root is added to parent
    // by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_guest_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every lookup keeps it pointing at the last ID tried. A break therefore
    // reports exactly the first missing child, in the order btnSubmitLanguage, gridLanguageLabel,
    // layoutSelectLanguage.
    missingId: {
      id = R.id.btnSubmitLanguage;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.gridLanguageLabel;
      // The lookup is typed as UpGridView; a view with this ID of another class fails with
      // ClassCastException rather than null.
      UpGridView languageGrid = rootView.findViewById(id);
      if (languageGrid == null) {
        break missingId;
      }

      id = R.id.layoutSelectLanguage;
      LinearLayout layoutSelectLanguage = rootView.findViewById(id);
      if (layoutSelectLanguage == null) {
        break missingId;
      }

      // IDs map to fields as btnSubmitLanguage to submitButton, gridLanguageLabel to languageGrid
      // and layoutSelectLanguage to languageLayout. The root is cast to RelativeLayout, so any
      // other root type throws here.
      return new FragmentGuestSelectLanguageBinding((RelativeLayout) rootView, submitButton,
          languageGrid, layoutSelectLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
