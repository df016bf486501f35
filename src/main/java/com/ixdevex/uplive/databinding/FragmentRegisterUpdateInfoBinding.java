/*
 * Wraps the views of the fragment_register_update_info layout so callers reach them through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind, which finds fourteen child views by ID and passes them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. The object
 * holds only references fixed at construction, so it lives as long as the views it was built from.
 * A missing child aborts construction with a NullPointerException that names the absent ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpEditText;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentRegisterUpdateInfoBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; its declared type is the class that
   * bind casts the root to.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final UpEditText editNick;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final RelativeLayout layoutSelectCountry;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtBindDes;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSelectCountry;

  @NonNull
  public final TextView txtSexModify;

  @NonNull
  public final TextView txtSkip;

  /**
   * Private so instances come only from bind, after every view has been checked non-null.
   */
  private FragmentRegisterUpdateInfoBinding(@NonNull LinearLayout root,
      @NonNull UpEditText editNick, @NonNull SimpleDraweeView ivPhoto,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutGender,
      @NonNull RelativeLayout layoutPhoto, @NonNull RelativeLayout layoutSelectCountry,
      @NonNull TextView tvStatus, @NonNull TextView txtBindDes, @NonNull TextView txtCountry,
      @NonNull TextView txtGender, @NonNull TextView txtNext, @NonNull TextView txtSelectCountry,
      @NonNull TextView txtSexModify, @NonNull TextView txtSkip) {
    this.root = root;
    this.editNick = editNick;
    this.ivPhoto = ivPhoto;
    this.layoutCountry = layoutCountry;
    this.layoutGender = layoutGender;
    this.layoutPhoto = layoutPhoto;
    this.layoutSelectCountry = layoutSelectCountry;
    this.tvStatus = tvStatus;
    this.txtBindDes = txtBindDes;
    this.txtCountry = txtCountry;
    this.txtGender = txtGender;
    this.txtNext = txtNext;
    this.txtSelectCountry = txtSelectCountry;
    this.txtSexModify = txtSexModify;
    this.txtSkip = txtSkip;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root is inflated without parent layout params and left detached for the
   * caller to place.
   */
  @NonNull
  public static FragmentRegisterUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, though parent still supplies layout params
    // for the root. With true, inflate would return the parent instead of the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.fragment_register_update_info, parent, false);
    // A true flag needs a non-null parent; the single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterUpdateInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out to the lines after this block with id still holding the ID
    // just tried. A full pass returns from inside and never reaches the throw.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing. If ivPhoto and
      // txtSkip are both absent, only ivPhoto is named.
      id = R.id.editNick;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared variable type. A view of another class under this ID therefore fails with a
      // ClassCastException rather than the missing-view message.
      UpEditText editNick = rootView.findViewById(id);
      if (editNick == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = rootView.findViewById(id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutSelectCountry;
      RelativeLayout layoutSelectCountry = rootView.findViewById(id);
      if (layoutSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtBindDes;
      TextView txtBindDes = rootView.findViewById(id);
      if (txtBindDes == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = rootView.findViewById(id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = rootView.findViewById(id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtSelectCountry;
      TextView txtSelectCountry = rootView.findViewById(id);
      if (txtSelectCountry == null) {
        break missingId;
      }

      id = R.id.txtSexModify;
      TextView txtSexModify = rootView.findViewById(id);
      if (txtSexModify == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout; any other root type fails
      // here with a ClassCastException even when all children were found.
      return new FragmentRegisterUpdateInfoBinding((LinearLayout) rootView, editNick, ivPhoto,
          layoutCountry, layoutGender, layoutPhoto, layoutSelectCountry, tvStatus, txtBindDes,
          txtCountry, txtGender, txtNext, txtSelectCountry, txtSexModify, txtSkip);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
