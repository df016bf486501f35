/*
 * Gives typed access to the live_stub_h5_game_panel layout, a FrameLayout root that holds a
 * DraggableLayout, an image view, a container, a loading row, a text view and a nested ViewStub.
 * inflate creates the tree and passes it to bind. bind finds each child by id in a fixed order and
 * throws, naming the first id that is not found. rootContainer is never looked up: it is the root
 * cast to FrameLayout, so it and getRoot() return the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.DraggableLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveStubH5GamePanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DraggableLayout draggableIcon;

  @NonNull
  public final SimpleDraweeView gameIcon;

  @NonNull
  public final FrameLayout gamePanelContainer;

  @NonNull
  public final LinearLayout gamePanelLoading;

  @NonNull
  public final TextView gamePanelRefresh;

  /**
   * Always the same FrameLayout instance as rootView, because bind assigns the cast root rather
   * than a looked-up child.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Found by id but not inflated here; bind only stores the stub reference.
   */
  @NonNull
  public final ViewStub layoutH5GameStub;

  private LiveStubH5GamePanelBinding(@NonNull FrameLayout rootView,
      @NonNull DraggableLayout draggableIcon, @NonNull SimpleDraweeView gameIcon,
      @NonNull FrameLayout gamePanelContainer, @NonNull LinearLayout gamePanelLoading,
      @NonNull TextView gamePanelRefresh, @NonNull FrameLayout rootContainer,
      @NonNull ViewStub layoutH5GameStub) {
    this.rootView = rootView;
    this.draggableIcon = draggableIcon;
    this.gameIcon = gameIcon;
    this.gamePanelContainer = gamePanelContainer;
    this.gamePanelLoading = gamePanelLoading;
    this.gamePanelRefresh = gamePanelRefresh;
    this.rootContainer = rootContainer;
    this.layoutH5GameStub = layoutH5GameStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStubH5GamePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStubH5GamePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the panel's own FrameLayout; a parent is
    // needed only when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.live_stub_h5_game_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStubH5GamePanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // Lookups run in declaration order, and the first null stops the checks. So if two views are
    // missing, only the earlier one is reported.
    missingId: {
      id = R.id.draggableIcon;
      DraggableLayout draggableIcon = rootView.findViewById(id);
      if (draggableIcon == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      SimpleDraweeView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gamePanelContainer;
      FrameLayout gamePanelContainer = rootView.findViewById(id);
      if (gamePanelContainer == null) {
        break missingId;
      }

      id = R.id.gamePanelLoading;
      LinearLayout gamePanelLoading = rootView.findViewById(id);
      if (gamePanelLoading == null) {
        break missingId;
      }

      id = R.id.gamePanelRefresh;
      TextView gamePanelRefresh = rootView.findViewById(id);
      if (gamePanelRefresh == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot trigger the missing-id path and leaves id
      // unchanged. It throws ClassCastException instead if the root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // Checked last. If every earlier view is present but this stub is absent, id holds
      // R.id.layoutH5GameStub when the block is left.
      id = R.id.layoutH5GameStub;
      ViewStub layoutH5GameStub = rootView.findViewById(id);
      if (layoutH5GameStub == null) {
        break missingId;
      }

      return new LiveStubH5GamePanelBinding((FrameLayout) rootView, draggableIcon, gameIcon,
          gamePanelContainer, gamePanelLoading, gamePanelRefresh, rootContainer, layoutH5GameStub);
    }
    // getResourceName converts the int id left by the break into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
