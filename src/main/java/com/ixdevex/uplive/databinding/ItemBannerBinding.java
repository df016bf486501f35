/*
 * Holds direct references to the views of the item_banner layout: a drawee image view and three
 * text views under a LinearLayout root. Callers get an instance from an inflate overload, which
 * builds the layout and then hands it to bind, or by calling bind on a view they already inflated.
 * bind looks up each child by ID in a fixed order and stops with the resource name of the first
 * one it cannot find, so a constructed binding holds no null fields.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleDraweeView ivBanner;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  private ItemBannerBinding(@NonNull LinearLayout root, @NonNull SimpleDraweeView ivBanner,
      @NonNull TextView line, @NonNull TextView txtStatus, @NonNull TextView txtTime) {
    this.root = root;
    this.ivBanner = ivBanner;
    this.line = line;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can use the parent's layout
    // params without adding the view; adding happens below only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the missing
    // view for the message built after the block.
    missingId: {
      id = R.id.ivBanner;
      SimpleDraweeView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemBannerBinding((LinearLayout) rootView, ivBanner, line, txtStatus, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
