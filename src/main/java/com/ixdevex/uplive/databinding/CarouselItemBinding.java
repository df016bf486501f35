/*
 * Binds the carousel_item layout: a ConstraintLayout root holding an avatar image view and two
 * text views. inflate loads the layout and delegates to bind, which looks up the three children by
 * ID and throws a NullPointerException naming the first one that is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  private CarouselItemBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull TextView time, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which is what bind
    // expects. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break leaves it pointing at the missing
    // view.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // This ID comes from the com.facebook R class, not the app's R, so the layout's time view
      // must carry exactly the ID this constant holds.
      id = com.facebook.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new CarouselItemBinding((ConstraintLayout) rootView, avatar, time, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
