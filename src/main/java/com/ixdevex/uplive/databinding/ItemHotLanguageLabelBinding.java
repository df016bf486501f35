package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * Binds the hot language label item layout: a LinearLayout root holding one RadioButton, btnLabel.
 * inflate builds the tree and passes the root to bind, which finds the button by id and casts the
 * root when it builds the instance.
 */
public final class ItemHotLanguageLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnLabel;

  private ItemHotLanguageLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnLabel) {
    this.rootView = rootView;
    this.btnLabel = btnLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLanguageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLanguageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_language_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLanguageLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only lookup is btnLabel; if it is missing, its id goes to the exception below.
    missingId: {
      id = R.id.btnLabel;
      RadioButton btnLabel = rootView.findViewById(id);
      if (btnLabel == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing button is reported before a root of the
      // wrong type.
      return new ItemHotLanguageLabelBinding((LinearLayout) rootView, btnLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
