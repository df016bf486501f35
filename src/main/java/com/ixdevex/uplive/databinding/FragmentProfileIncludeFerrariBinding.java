/*
 * Inflates the fragment_profile_include_ferrari layout, or takes an existing root, and gathers its
 * image, list, see-more text and label into one holder of final fields. inflate builds the tree
 * and passes its root to bind, which finds each view by id and throws with the resource name of
 * the first one missing. The root also serves as the layout field, so it is never looked up by id
 * and cannot be the missing view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class FragmentProfileIncludeFerrariBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFerrari;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerFerrari;

  @NonNull
  public final TextView seeMoreFerrari;

  @NonNull
  public final TextView txtFerrariLabel;

  private FragmentProfileIncludeFerrariBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFerrari, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerFerrari, @NonNull TextView seeMoreFerrari,
      @NonNull TextView txtFerrariLabel) {
    this.rootView = rootView;
    this.imageFerrari = imageFerrari;
    this.layout = layout;
    this.recyclerFerrari = recyclerFerrari;
    this.seeMoreFerrari = seeMoreFerrari;
    this.txtFerrariLabel = txtFerrariLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileIncludeFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileIncludeFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself is returned; parent only supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_profile_include_ferrari, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileIncludeFerrariBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The imageFerrari field is read from id imageView8, so renaming either one does not change
      // the other.
      id = R.id.imageView8;
      ImageView imageFerrari = rootView.findViewById(id);
      if (imageFerrari == null) {
        break missingId;
      }

      // layout is the root itself, so layout and getRoot always return the same object; a root
      // that is not a LinearLayout throws ClassCastException here, before the remaining lookups
      // run.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.recyclerFerrari;
      RecyclerView recyclerFerrari = rootView.findViewById(id);
      if (recyclerFerrari == null) {
        break missingId;
      }

      id = R.id.seeMoreFerrari;
      TextView seeMoreFerrari = rootView.findViewById(id);
      if (seeMoreFerrari == null) {
        break missingId;
      }

      id = R.id.txtFerrariLabel;
      TextView txtFerrariLabel = rootView.findViewById(id);
      if (txtFerrariLabel == null) {
        break missingId;
      }

      // The constructor receives the same cast root twice, once as rootView and once as layout.
      return new FragmentProfileIncludeFerrariBinding((LinearLayout) rootView, imageFerrari, layout,
          recyclerFerrari, seeMoreFerrari, txtFerrariLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
