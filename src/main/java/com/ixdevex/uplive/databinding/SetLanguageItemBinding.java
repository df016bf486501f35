/*
 * Binds the set_language_item layout: a LinearLayout root with an ImageView, a TextView and a
 * LanguageItemLayout child. inflate builds the tree from R.layout.set_language_item and hands it
 * to bind. bind looks the three children up in order and stops at the first one that is absent,
 * throwing a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.settings.dc.LanguageItemLayout;

public final class SetLanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView languageCheck;

  @NonNull
  public final TextView languageText;

  /**
   * Bound to R.id.liItemLayout and cast to LanguageItemLayout, so the layout must declare that
   * class under this id or the cast in bind throws.
   */
  @NonNull
  public final LanguageItemLayout itemLayout;

  private SetLanguageItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView languageCheck, @NonNull TextView languageText,
      @NonNull LanguageItemLayout itemLayout) {
    this.rootLayout = rootLayout;
    this.languageCheck = languageCheck;
    this.languageText = languageText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SetLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root rather than the parent;
    // addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.set_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLanguageItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; for example, if languageText is missing, the break leaves id
    // at R.id.languageText and the message reports that resource name.
    int id;
    missingId: {
      id = R.id.languageCheck;
      ImageView languageCheck = (ImageView) rootView.findViewById(id);
      if (languageCheck == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = (TextView) rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.liItemLayout;
      LanguageItemLayout itemLayout = (LanguageItemLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // The root cast is separate from the child lookups, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new SetLanguageItemBinding((LinearLayout) rootView, languageCheck, languageText,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
