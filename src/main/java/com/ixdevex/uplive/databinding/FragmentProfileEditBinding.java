/*
 * Wraps the profile edit layout, R.layout.fragment_profile_edit, in an object with a LinearLayout
 * root and typed fields for nineteen views. One of those fields is a nested PhotoAvatarsBinding.
 * inflate builds the tree and hands it to bind, which looks up each id in a fixed order. It wraps
 * the photo_avatars subtree through PhotoAvatarsBinding.bind as it goes. bind throws a
 * NullPointerException naming the first missing id, so the private constructor only receives a
 * complete set of views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthBadge;

  @NonNull
  public final ImageView arrowIcon3;

  @NonNull
  public final ImageView arrowIcon5;

  @NonNull
  public final ImageView birthArrowIcon;

  @NonNull
  public final ConstraintLayout birthLayout;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final LinearLayout upNoLayout;

  /**
   * A nested binding built from the photo_avatars view, not a view itself. Its child views are
   * reached through its own fields.
   */
  @NonNull
  public final PhotoAvatarsBinding photoAvatars;

  @NonNull
  public final TextView signTextView;

  @NonNull
  public final TextView birthEmptyText;

  @NonNull
  public final TextView birthLabelText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView upNoText;

  private FragmentProfileEditBinding(@NonNull LinearLayout rootView, @NonNull TextView birthBadge,
      @NonNull ImageView arrowIcon3, @NonNull ImageView arrowIcon5,
      @NonNull ImageView birthArrowIcon, @NonNull ConstraintLayout birthLayout,
      @NonNull RelativeLayout countryLayout, @NonNull RelativeLayout genderLayout,
      @NonNull LinearLayout nickLayout, @NonNull LinearLayout signLayout,
      @NonNull LinearLayout upNoLayout, @NonNull PhotoAvatarsBinding photoAvatars,
      @NonNull TextView signTextView, @NonNull TextView birthEmptyText,
      @NonNull TextView birthLabelText, @NonNull TextView countryText, @NonNull TextView genderText,
      @NonNull TextView nameText, @NonNull TextView signText, @NonNull TextView upNoText) {
    this.rootView = rootView;
    this.birthBadge = birthBadge;
    this.arrowIcon3 = arrowIcon3;
    this.arrowIcon5 = arrowIcon5;
    this.birthArrowIcon = birthArrowIcon;
    this.birthLayout = birthLayout;
    this.countryLayout = countryLayout;
    this.genderLayout = genderLayout;
    this.nickLayout = nickLayout;
    this.signLayout = signLayout;
    this.upNoLayout = upNoLayout;
    this.photoAvatars = photoAvatars;
    this.signTextView = signTextView;
    this.birthEmptyText = birthEmptyText;
    this.birthLabelText = birthLabelText;
    this.countryText = countryText;
    this.genderText = genderText;
    this.nameText = nameText;
    this.signText = signText;
    this.upNoText = upNoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, parent must be non-null for the
    // following addView.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the failing id. For example,
      // if layoutGender is absent, the six lookups before it succeed and the exception names
      // layoutGender.
      id = R.id.birthBadge;
      TextView birthBadge = rootView.findViewById(id);
      if (birthBadge == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView arrowIcon3 = rootView.findViewById(id);
      if (arrowIcon3 == null) {
        break missingId;
      }

      id = R.id.ivArrow5;
      ImageView arrowIcon5 = rootView.findViewById(id);
      if (arrowIcon5 == null) {
        break missingId;
      }

      id = R.id.ivArrowBirth;
      ImageView birthArrowIcon = rootView.findViewById(id);
      if (birthArrowIcon == null) {
        break missingId;
      }

      id = R.id.layoutBirth;
      // findViewById casts to the declared type, so a layoutBirth that is not a ConstraintLayout
      // throws ClassCastException here instead of reaching the missing-id path.
      ConstraintLayout birthLayout = rootView.findViewById(id);
      if (birthLayout == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      RelativeLayout countryLayout = rootView.findViewById(id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      RelativeLayout genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.layoutNick;
      LinearLayout nickLayout = rootView.findViewById(id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.layoutSign;
      LinearLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.layoutUNo;
      LinearLayout upNoLayout = rootView.findViewById(id);
      if (upNoLayout == null) {
        break missingId;
      }

      id = R.id.photo_avatars;
      // Looked up as a plain View because it is handed to PhotoAvatarsBinding.bind below rather
      // than stored directly.
      View photo_avatars = rootView.findViewById(id);
      if (photo_avatars == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown by PhotoAvatarsBinding.bind leaves
      // this method at once, so the later ids are never checked and the missing-id message below
      // is not built.
      PhotoAvatarsBinding binding_photoAvatars = PhotoAvatarsBinding.bind(photo_avatars);

      id = R.id.tvSign;
      // tvSign and txtSign are two distinct ids, so both views must exist in the layout.
      TextView signTextView = rootView.findViewById(id);
      if (signTextView == null) {
        break missingId;
      }

      id = R.id.txtBirthEmpty;
      TextView birthEmptyText = rootView.findViewById(id);
      if (birthEmptyText == null) {
        break missingId;
      }

      id = R.id.txtBirthLabel;
      TextView birthLabelText = rootView.findViewById(id);
      if (birthLabelText == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView countryText = rootView.findViewById(id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtSign;
      TextView signText = rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      // Last lookup. Its absence is reported only if every earlier id was found.
      id = R.id.txtUpNo;
      TextView upNoText = rootView.findViewById(id);
      if (upNoText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded and the nested binding was built.
      return new FragmentProfileEditBinding((LinearLayout) rootView, birthBadge, arrowIcon3,
          arrowIcon5, birthArrowIcon, birthLayout, countryLayout, genderLayout, nickLayout,
          signLayout, upNoLayout, binding_photoAvatars, signTextView, birthEmptyText, birthLabelText,
          countryText, genderText, nameText, signText, upNoText);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
