/*
 * Binds the main live-screen layout, whose root is a RootLayout, to typed fields: frame
 * containers, four view stubs, a conference view group, a live frame layout, a drawee avatar and
 * three text views. The inflate overloads build the view tree and pass its root to bind. bind
 * checks each required id in turn and throws with the resource name of the first one missing. The
 * root is exposed twice, through getRoot and as the public rootLayout field, and both hold the
 * same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.conference.ConferenceViewGroup;
import com.ixdevex.uplive.live.ui.RootLayout;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Built only by bind, and all fields are final, so a holder always describes the tree it was bound
 * to.
 */
public final class LiveShowBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ViewStub decorViewStub;

  @NonNull
  public final FrameLayout debugContainer;

  @NonNull
  public final ConferenceViewGroup conferenceContainer;

  @NonNull
  public final FrameLayout imListContainer;

  @NonNull
  public final ViewStub giftStub;

  @NonNull
  public final FrameLayout otherViewContainer;

  @NonNull
  public final ViewStub multiStub;

  @NonNull
  public final FrameLayout startContainer;

  @NonNull
  public final ViewStub pkStub;

  @NonNull
  public final SimpleDraweeView avatarShow;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView detectHint;

  @NonNull
  public final FrameLayout streamContainer;

  @NonNull
  public final LiveFrameLayout liveRootContainer;

  @NonNull
  public final TextView lianfa;

  @NonNull
  public final FrameLayout mainLayout;

  /**
   * The same object as rootView, cast in bind, so callers can use either one.
   */
  @NonNull
  public final RootLayout rootLayout;

  /**
   * Assigns every view as given, and the non-null guarantee comes from the checks in bind, not
   * from here.
   */
  private LiveShowBinding(@NonNull RootLayout rootView, @NonNull ViewStub decorViewStub,
      @NonNull FrameLayout debugContainer, @NonNull ConferenceViewGroup conferenceContainer,
      @NonNull FrameLayout imListContainer, @NonNull ViewStub giftStub,
      @NonNull FrameLayout otherViewContainer, @NonNull ViewStub multiStub,
      @NonNull FrameLayout startContainer, @NonNull ViewStub pkStub,
      @NonNull SimpleDraweeView avatarShow, @NonNull TextView countDown,
      @NonNull TextView detectHint, @NonNull FrameLayout streamContainer,
      @NonNull LiveFrameLayout liveRootContainer, @NonNull TextView lianfa,
      @NonNull FrameLayout mainLayout, @NonNull RootLayout rootLayout) {
    this.rootView = rootView;
    this.decorViewStub = decorViewStub;
    this.debugContainer = debugContainer;
    this.conferenceContainer = conferenceContainer;
    this.imListContainer = imListContainer;
    this.giftStub = giftStub;
    this.otherViewContainer = otherViewContainer;
    this.multiStub = multiStub;
    this.startContainer = startContainer;
    this.pkStub = pkStub;
    this.avatarShow = avatarShow;
    this.countDown = countDown;
    this.detectHint = detectHint;
    this.streamContainer = streamContainer;
    this.liveRootContainer = liveRootContainer;
    this.lianfa = lianfa;
    this.mainLayout = mainLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflater, and the root is added with
    // addView below. attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.live_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in alphabetical order of id name, and a break leaves the missing view's id in
    // id. The statements after the block run only then, because the success path returns inside
    // it.
    missingId: {
      id = R.id.decorViewStub;
      ViewStub decorViewStub = rootView.findViewById(id);
      if (decorViewStub == null) {
        break missingId;
      }

      id = R.id.detectHint;
      TextView detectHint = rootView.findViewById(id);
      if (detectHint == null) {
        break missingId;
      }

      id = R.id.flConference;
      // The view under this id must be a ConferenceViewGroup. findViewById's result is cast to the
      // declared type, so a different view class here throws ClassCastException instead of
      // breaking out.
      ConferenceViewGroup conferenceContainer = rootView.findViewById(id);
      if (conferenceContainer == null) {
        break missingId;
      }

      id = R.id.flDebug;
      FrameLayout debugContainer = rootView.findViewById(id);
      if (debugContainer == null) {
        break missingId;
      }

      id = R.id.flIMListParent;
      FrameLayout imListContainer = rootView.findViewById(id);
      if (imListContainer == null) {
        break missingId;
      }

      id = R.id.flLiveRoot;
      LiveFrameLayout liveRootContainer = rootView.findViewById(id);
      if (liveRootContainer == null) {
        break missingId;
      }

      id = R.id.flOtherViewContainer;
      FrameLayout otherViewContainer = rootView.findViewById(id);
      if (otherViewContainer == null) {
        break missingId;
      }

      id = R.id.flStartContainer;
      FrameLayout startContainer = rootView.findViewById(id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.flStream;
      FrameLayout streamContainer = rootView.findViewById(id);
      if (streamContainer == null) {
        break missingId;
      }

      id = R.id.giftStub;
      ViewStub giftStub = rootView.findViewById(id);
      if (giftStub == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      FrameLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.multiStub;
      ViewStub multiStub = rootView.findViewById(id);
      if (multiStub == null) {
        break missingId;
      }

      id = R.id.pkStub;
      ViewStub pkStub = rootView.findViewById(id);
      if (pkStub == null) {
        break missingId;
      }

      // This cast happens before the last three lookups. A root that is not a RootLayout therefore
      // throws ClassCastException even if sdAvatarShow, tvCountDown or tvLianfa is also missing.
      RootLayout rootLayout = (RootLayout) rootView;

      id = R.id.sdAvatarShow;
      SimpleDraweeView avatarShow = rootView.findViewById(id);
      if (avatarShow == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.tvLianfa;
      TextView lianfa = rootView.findViewById(id);
      if (lianfa == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed both as the root and as rootLayout.
      return new LiveShowBinding((RootLayout) rootView, decorViewStub, debugContainer,
          conferenceContainer, imListContainer, giftStub, otherViewContainer, multiStub,
          startContainer, pkStub, avatarShow, countDown, detectHint, streamContainer,
          liveRootContainer, lianfa, mainLayout, rootLayout);
    }
    // Example: if only pkStub is missing, id still holds R.id.pkStub here, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
