/*
 * Binds the authentication_result layout, a RelativeLayout root holding an ImageView and two
 * TextViews. inflate loads the layout through the fully qualified app R class and then calls bind.
 * bind fetches the three views in order and throws with the missing view's resource name if any is
 * absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;

public final class AuthenticationResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvErrorHint1;

  @NonNull
  public final TextView tvErrorMessage;

  private AuthenticationResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvErrorHint1, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.image = image;
    this.tvErrorHint1 = tvErrorHint1;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.aig.domino.R.layout.authentication_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The image ID comes from the imported Facebook library R class, while the two text IDs use
      // the app R class. At runtime each must equal the ID the inflated layout assigned; otherwise
      // the lookup returns null and bind throws.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.tvErrorHint1;
      TextView tvErrorHint1 = rootView.findViewById(id);
      if (tvErrorHint1 == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.tvErrorMessage;
      TextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new AuthenticationResultBinding((RelativeLayout) rootView, image, tvErrorHint1,
          tvErrorMessage);
    }
    // Reached only by breaking out of the labeled block, so id always holds the ID of the lookup
    // that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
