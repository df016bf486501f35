/*
 * Holds typed references to the nine required child views of the item_ferrari_my layout under a
 * RelativeLayout root. inflate creates the tree and hands it to bind, and bind also accepts a root
 * inflated elsewhere. Lookups run in a fixed order and stop at the first missing view, which is
 * reported by resource name in a NullPointerException, so a holder exists only when all nine views
 * were found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemFerrariMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View ferrariDivider;

  @NonNull
  public final TextView ferrariEnable;

  @NonNull
  public final TextView ferrariExpire;

  @NonNull
  public final SimpleDraweeView ferrariImg;

  @NonNull
  public final TextView ferrariName;

  @NonNull
  public final FerrariPriceLayout ferrariPriceLayout;

  @NonNull
  public final TextView ferrariRenew;

  /**
   * info is a nested RelativeLayout inside the root; its id is taken from com.facebook.R rather
   * than the app's R class.
   */
  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final TextView txtEnterAniFree;

  private ItemFerrariMyBinding(@NonNull RelativeLayout rootView, @NonNull View ferrariDivider,
      @NonNull TextView ferrariEnable, @NonNull TextView ferrariExpire,
      @NonNull SimpleDraweeView ferrariImg, @NonNull TextView ferrariName,
      @NonNull FerrariPriceLayout ferrariPriceLayout, @NonNull TextView ferrariRenew,
      @NonNull RelativeLayout info, @NonNull TextView txtEnterAniFree) {
    this.rootView = rootView;
    this.ferrariDivider = ferrariDivider;
    this.ferrariEnable = ferrariEnable;
    this.ferrariExpire = ferrariExpire;
    this.ferrariImg = ferrariImg;
    this.ferrariName = ferrariName;
    this.ferrariPriceLayout = ferrariPriceLayout;
    this.ferrariRenew = ferrariRenew;
    this.info = info;
    this.txtEnterAniFree = txtEnterAniFree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrariMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrariMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent supplies only layout params and the inflated root is returned;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_ferrari_my, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrariMyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ferrariDivider;
      // findViewById checks the root and then its descendants and returns the first match, so a
      // repeated id in the layout binds whichever copy is met first.
      View ferrariDivider = rootView.findViewById(id);
      if (ferrariDivider == null) {
        break missingId;
      }

      id = R.id.ferrariEnable;
      TextView ferrariEnable = rootView.findViewById(id);
      if (ferrariEnable == null) {
        break missingId;
      }

      id = R.id.ferrariExpire;
      TextView ferrariExpire = rootView.findViewById(id);
      if (ferrariExpire == null) {
        break missingId;
      }

      id = R.id.ferrariImg;
      SimpleDraweeView ferrariImg = rootView.findViewById(id);
      if (ferrariImg == null) {
        break missingId;
      }

      id = R.id.ferrariName;
      TextView ferrariName = rootView.findViewById(id);
      if (ferrariName == null) {
        break missingId;
      }

      id = R.id.ferrariPriceLayout;
      FerrariPriceLayout ferrariPriceLayout = rootView.findViewById(id);
      if (ferrariPriceLayout == null) {
        break missingId;
      }

      id = R.id.ferrariRenew;
      TextView ferrariRenew = rootView.findViewById(id);
      if (ferrariRenew == null) {
        break missingId;
      }

      // The layout's info view must carry the id value held by com.facebook.R.id.info for this
      // lookup to find it.
      id = com.facebook.R.id.info;
      RelativeLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.txtEnterAniFree;
      TextView txtEnterAniFree = rootView.findViewById(id);
      if (txtEnterAniFree == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout whose root is another type fails here
      // with ClassCastException.
      return new ItemFerrariMyBinding((RelativeLayout) rootView, ferrariDivider, ferrariEnable,
          ferrariExpire, ferrariImg, ferrariName, ferrariPriceLayout, ferrariRenew, info,
          txtEnterAniFree);
    }
    // Example: if ferrariRenew is absent, id holds R.id.ferrariRenew at the break, and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
