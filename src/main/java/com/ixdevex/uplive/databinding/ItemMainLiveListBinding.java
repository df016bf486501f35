/*
 * Binds item_main_live_list: a FrameLayout root holding fifteen required children, namely three
 * SimpleDraweeViews, two ImageViews, four layouts, three TextViews, one plain View and two
 * ViewStubs. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * every child by id and returns only when all fifteen are present. The two ViewStub fields hold
 * the stubs themselves, not the views they inflate later, so the binding has to be created while
 * the stubs are still in the hierarchy.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemMainLiveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allLabelLayout;

  @NonNull
  public final SimpleDraweeView liveImage;

  @NonNull
  public final SimpleDraweeView liveImageBorder;

  @NonNull
  public final LinearLayout liveCountLayout;

  @NonNull
  public final TextView liveCountText;

  @NonNull
  public final RelativeLayout liveItemLayout;

  @NonNull
  public final LinearLayout nameDetailLayout;

  @NonNull
  public final SimpleDraweeView officialAuthIcon;

  @NonNull
  public final ImageView redFlagIcon;

  @NonNull
  public final ImageView roomLimitIcon;

  @NonNull
  public final TextView liveUserNameText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View filletView;

  /**
   * A ViewStub removes itself from its parent when it inflates, so bind has to run on a freshly
   * inflated root before either stub is inflated; afterwards this field and countryStub still
   * point at the detached stubs.
   */
  @NonNull
  public final ViewStub avatarStub;

  @NonNull
  public final ViewStub countryStub;

  /**
   * The parameter order differs from the lookup order in bind, and several parameters share a type
   * (three SimpleDraweeViews, three TextViews, three LinearLayouts), so a swapped argument would
   * still compile; the call at the end of bind must match this list position by position.
   */
  private ItemMainLiveListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allLabelLayout, @NonNull SimpleDraweeView liveImage,
      @NonNull SimpleDraweeView liveImageBorder, @NonNull LinearLayout liveCountLayout,
      @NonNull TextView liveCountText, @NonNull RelativeLayout liveItemLayout,
      @NonNull LinearLayout nameDetailLayout, @NonNull SimpleDraweeView officialAuthIcon,
      @NonNull ImageView redFlagIcon, @NonNull ImageView roomLimitIcon,
      @NonNull TextView liveUserNameText, @NonNull TextView labelText, @NonNull View filletView,
      @NonNull ViewStub avatarStub, @NonNull ViewStub countryStub) {
    this.rootView = rootView;
    this.allLabelLayout = allLabelLayout;
    this.liveImage = liveImage;
    this.liveImageBorder = liveImageBorder;
    this.liveCountLayout = liveCountLayout;
    this.liveCountText = liveCountText;
    this.liveItemLayout = liveItemLayout;
    this.nameDetailLayout = nameDetailLayout;
    this.officialAuthIcon = officialAuthIcon;
    this.redFlagIcon = redFlagIcon;
    this.roomLimitIcon = roomLimitIcon;
    this.liveUserNameText = liveUserNameText;
    this.labelText = labelText;
    this.filletView = filletView;
    this.avatarStub = avatarStub;
    this.countryStub = countryStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_main_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in alphabetical order of the id names and stop at the first miss, so a layout
    // missing both txtLabel and ivRedFlag reports only ivRedFlag.
    missingId: {
      id = R.id.ivLiveImage;
      SimpleDraweeView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.ivLiveImageBorder;
      SimpleDraweeView liveImageBorder = rootView.findViewById(id);
      if (liveImageBorder == null) {
        break missingId;
      }

      id = R.id.ivOfficialAuth;
      SimpleDraweeView officialAuthIcon = rootView.findViewById(id);
      if (officialAuthIcon == null) {
        break missingId;
      }

      id = R.id.ivRedFlag;
      ImageView redFlagIcon = rootView.findViewById(id);
      if (redFlagIcon == null) {
        break missingId;
      }

      id = R.id.ivRoomLimit;
      ImageView roomLimitIcon = rootView.findViewById(id);
      if (roomLimitIcon == null) {
        break missingId;
      }

      id = R.id.layoutAllLabel;
      LinearLayout allLabelLayout = rootView.findViewById(id);
      if (allLabelLayout == null) {
        break missingId;
      }

      id = R.id.layoutLiveCount;
      LinearLayout liveCountLayout = rootView.findViewById(id);
      if (liveCountLayout == null) {
        break missingId;
      }

      id = R.id.layoutLiveItem;
      RelativeLayout liveItemLayout = rootView.findViewById(id);
      if (liveItemLayout == null) {
        break missingId;
      }

      id = R.id.layoutNameDetail;
      LinearLayout nameDetailLayout = rootView.findViewById(id);
      if (nameDetailLayout == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.txtLiveCount;
      TextView liveCountText = rootView.findViewById(id);
      if (liveCountText == null) {
        break missingId;
      }

      id = R.id.txtLiveUserName;
      TextView liveUserNameText = rootView.findViewById(id);
      if (liveUserNameText == null) {
        break missingId;
      }

      id = R.id.viewFillet;
      View filletView = rootView.findViewById(id);
      if (filletView == null) {
        break missingId;
      }

      // The assignment to ViewStub casts the found view; if the view under this id is not a
      // ViewStub, a ClassCastException is thrown instead of the missing-id error.
      id = R.id.viewStubAvatar;
      ViewStub avatarStub = rootView.findViewById(id);
      if (avatarStub == null) {
        break missingId;
      }

      id = R.id.viewStubCountry;
      ViewStub countryStub = rootView.findViewById(id);
      if (countryStub == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all fifteen lookups succeed, so a missing child is
      // always reported before a wrong root type.
      return new ItemMainLiveListBinding((FrameLayout) rootView, allLabelLayout, liveImage,
          liveImageBorder, liveCountLayout, liveCountText, liveItemLayout, nameDetailLayout,
          officialAuthIcon, redFlagIcon, roomLimitIcon, liveUserNameText, labelText, filletView,
          avatarStub, countryStub);
    }
    // The message carries the resource name, e.g. "Missing required view with ID:
    // <package>:id/viewStubCountry" when that stub is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
