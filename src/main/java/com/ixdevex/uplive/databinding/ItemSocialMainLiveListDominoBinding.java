/*
 * Wraps the item_social_main_live_list_domino layout, a RelativeLayout root with eight named
 * children, in typed final fields. Inflation delegates to bind, which resolves the IDs one at a
 * time and either returns a complete binding or throws naming the first ID that was not found.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemSocialMainLiveListDominoBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * countryLayout and locationText come from the domino-prefixed IDs, while liveCountLayout and
   * liveCountText use R.id.layoutLiveCount and R.id.txtLiveCount, the same IDs the other live-list
   * item binding looks up.
   */
  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout liveCountLayout;

  @NonNull
  public final ImageView socialBackground;

  @NonNull
  public final SimpleDraweeView socialIcon;

  @NonNull
  public final RelativeLayout socialLayout;

  @NonNull
  public final TextView socialTitle;

  @NonNull
  public final TextView liveCountText;

  /**
   * Called only from bind after every lookup succeeded, so each field is non-null.
   */
  private ItemSocialMainLiveListDominoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout countryLayout, @NonNull TextView locationText,
      @NonNull LinearLayout liveCountLayout, @NonNull ImageView socialBackground,
      @NonNull SimpleDraweeView socialIcon, @NonNull RelativeLayout socialLayout,
      @NonNull TextView socialTitle, @NonNull TextView liveCountText) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.locationText = locationText;
    this.liveCountLayout = liveCountLayout;
    this.socialBackground = socialBackground;
    this.socialIcon = socialIcon;
    this.socialLayout = socialLayout;
    this.socialTitle = socialTitle;
    this.liveCountText = liveCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialMainLiveListDominoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMainLiveListDominoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root instead of attaching it, sized
    // with parent's LayoutParams when a parent is given.
    View root = inflater.inflate(R.layout.item_social_main_live_list_domino, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialMainLiveListDominoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.dominoLayoutCountry;
      LinearLayout countryLayout = rootView.findViewById(id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.dominoTxtLocation;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      // findViewById searches the subtree under rootView and returns the first match, so if this
      // ID appears more than once the first view found is the one bound.
      id = R.id.layoutLiveCount;
      LinearLayout liveCountLayout = rootView.findViewById(id);
      if (liveCountLayout == null) {
        break missingId;
      }

      id = R.id.social_background;
      ImageView socialBackground = rootView.findViewById(id);
      if (socialBackground == null) {
        break missingId;
      }

      id = R.id.social_icon;
      SimpleDraweeView socialIcon = rootView.findViewById(id);
      if (socialIcon == null) {
        break missingId;
      }

      id = R.id.social_layout;
      RelativeLayout socialLayout = rootView.findViewById(id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.social_title;
      TextView socialTitle = rootView.findViewById(id);
      if (socialTitle == null) {
        break missingId;
      }

      id = R.id.txtLiveCount;
      TextView liveCountText = rootView.findViewById(id);
      if (liveCountText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemSocialMainLiveListDominoBinding((RelativeLayout) rootView, countryLayout,
          locationText, liveCountLayout, socialBackground, socialIcon, socialLayout, socialTitle,
          liveCountText);
    }
    // Builds the message from the resource entry name of the failing ID, e.g. the full name of
    // R.id.social_icon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
