/*
 * Binds the treasure item layout: a FrameLayout root holding an icon image, an indicator ImageView
 * and a price TextView. inflate takes the layout from com.aig.domino.R. bind finds icon through
 * the imported com.facebook.R and finds indicator and price through com.aig.domino.R. The three
 * are searched in that order, and the first one missing stops binding with an exception naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class TreasureItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView price;

  private TreasureItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView icon,
      @NonNull ImageView indicator, @NonNull TextView price) {
    this.rootView = rootView;
    this.icon = icon;
    this.indicator = indicator;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.aig.domino.R.layout.treasure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from the imported R class, unlike the others here, so the layout's icon view
      // must carry that same ID value for the lookup to succeed.
      id = R.id.icon;
      SimpleDraweeView icon = (SimpleDraweeView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.indicator;
      ImageView indicator = (ImageView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = com.aig.domino.R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a FrameLayout
      // surfaces as ClassCastException rather than as the missing-view error.
      return new TreasureItemBinding((FrameLayout) rootView, icon, indicator, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
