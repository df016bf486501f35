/*
 * Wraps the nickname edit layout, R.layout.fragment_profile_edit_nick, in an object with a
 * LinearLayout root, an UpEditText and a TextView. inflate builds the tree and passes it to bind,
 * which finds editNick and then tvArabWarning. bind throws a NullPointerException naming whichever
 * of the two is missing first.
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

public final class FragmentProfileEditNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own UpEditText, so the layout's editNick view must be that class or the
   * lookup's cast throws ClassCastException.
   */
  @NonNull
  public final UpEditText nickEditText;

  @NonNull
  public final TextView arabWarningText;

  private FragmentProfileEditNickBinding(@NonNull LinearLayout rootView,
      @NonNull UpEditText nickEditText, @NonNull TextView arabWarningText) {
    this.rootView = rootView;
    this.nickEditText = nickEditText;
    this.arabWarningText = arabWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_edit_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditNickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If editNick is missing, the block exits here and tvArabWarning is never checked.
      id = R.id.editNick;
      UpEditText nickEditText = rootView.findViewById(id);
      if (nickEditText == null) {
        break missingId;
      }

      id = R.id.tvArabWarning;
      TextView arabWarningText = rootView.findViewById(id);
      if (arabWarningText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new FragmentProfileEditNickBinding((LinearLayout) rootView, nickEditText,
          arabWarningText);
    }
    // Names the failing id's resource in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
