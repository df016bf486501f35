/*
 * Binds the guardian_privilege layout, which is inflated straight into a given parent, so the
 * binding's root is that parent. It holds an ImageView icon and a TextView label found by ID.
 * inflate attaches the layout's content to the parent and then binds the parent. bind throws with
 * the resource name of the first view it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class GuardianPrivilegeBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent passed in, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView privilegeText;

  private GuardianPrivilegeBinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull TextView privilegeText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.privilegeText = privilegeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this gives a clear "parent" error before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated content to parent. bind then
    // searches the whole parent, so both IDs may match any descendant of it.
    inflater.inflate(R.layout.guardian_privilege, parent);
    return bind(parent);
  }

  @NonNull
  public static GuardianPrivilegeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivPrivilegeIcon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.txtPrivilegeText;
      TextView privilegeText = rootView.findViewById(id);
      if (privilegeText == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view type is accepted as root.
      return new GuardianPrivilegeBinding(rootView, iconImage, privilegeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
