/*
 * Binds the live_include_bottom layout, the bottom area of a live screen with containers for
 * gifts, messages, buttons, stickers and other overlays. The inflate methods build the tree from
 * the resource and hand the root to bind. bind looks up each required descendant in turn and
 * throws a NullPointerException naming the first id it cannot find; otherwise it holds every view
 * in final fields. Two children are wrapped by other binding classes, whose bind methods run on
 * the found sub-views. Three children are ViewStubs that callers inflate later.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveIncludeBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding over the view with id ivAnimContainer, created by IncludeAnimContainerBinding.bind
   * during this class's bind.
   */
  @NonNull
  public final IncludeAnimContainerBinding animContainer;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView bottomLine;

  /**
   * Binding over the rlBtns view, built by LiveIncludeButtonsBinding.bind. That view must
   * therefore be a RelativeLayout containing btnChat, btnShowMore, ivMoreBadge, llBtns and
   * llChatContatiner.
   */
  @NonNull
  public final LiveIncludeButtonsBinding buttonsInclude;

  @NonNull
  public final RelativeLayout btnInputContainer;

  @NonNull
  public final SimpleDraweeView conferenceLinkConfigView;

  /**
   * Found under id asiaGameContainer, not under an id matching the field name.
   */
  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final LinearLayout giftsLayout;

  @NonNull
  public final FrameLayout giftsMultiContainer;

  @NonNull
  public final FrameLayout carouselContainer;

  @NonNull
  public final FrameLayout danmuContainer;

  /**
   * Binding over the view with id flMessageContiner, created by LiveIncludeMessageBinding.bind.
   */
  @NonNull
  public final LiveIncludeMessageBinding messageInclude;

  /**
   * Stub with id inputInclude. Once a ViewStub is inflated it removes itself from its parent and
   * is replaced, so this field keeps pointing at the detached stub rather than at the inflated
   * content.
   */
  @NonNull
  public final ViewStub inputStub;

  @NonNull
  public final FrameLayout userInviteContainer;

  /**
   * Looked up by id divier and kept as a plain View, so no particular type is required of it.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as the root view, exposed under a second name.
   */
  @NonNull
  public final FrameLayout rootFrameView;

  @NonNull
  public final FrameLayout mountEnterContainer;

  @NonNull
  public final FrameLayout enterRoomContainer;

  @NonNull
  public final LinearLayout obsLinkLayout;

  @NonNull
  public final ConstraintLayout screenChangeLayout;

  /**
   * Found by id rlBottom, while bottomLayout comes from llBottom, so the two fields are different
   * views.
   */
  @NonNull
  public final ResizeLayout resizeBottomLayout;

  @NonNull
  public final StickerContainer stickerContainer;

  /**
   * Stub with id stickerInputInclude. Like inputStub, it still refers to the stub after inflation.
   */
  @NonNull
  public final ViewStub stickerInputStub;

  @NonNull
  public final LinearLayout stickerTrashLayout;

  @NonNull
  public final TextView stickerTrashText;

  /**
   * Stub with id llTranslateStub, with the same after-inflation behaviour as inputStub.
   */
  @NonNull
  public final ViewStub translateStub;

  @NonNull
  public final RelativeLayout treasureContainer;

  private LiveIncludeBottomBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeAnimContainerBinding animContainer, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView bottomLine, @NonNull LiveIncludeButtonsBinding buttonsInclude,
      @NonNull RelativeLayout btnInputContainer, @NonNull SimpleDraweeView conferenceLinkConfigView,
      @NonNull FrameLayout gameContainer, @NonNull LinearLayout giftsLayout,
      @NonNull FrameLayout giftsMultiContainer, @NonNull FrameLayout carouselContainer,
      @NonNull FrameLayout danmuContainer, @NonNull LiveIncludeMessageBinding messageInclude,
      @NonNull ViewStub inputStub, @NonNull FrameLayout userInviteContainer,
      @NonNull View divider, @NonNull FrameLayout rootFrameView,
      @NonNull FrameLayout mountEnterContainer, @NonNull FrameLayout enterRoomContainer,
      @NonNull LinearLayout obsLinkLayout, @NonNull ConstraintLayout screenChangeLayout,
      @NonNull ResizeLayout resizeBottomLayout, @NonNull StickerContainer stickerContainer,
      @NonNull ViewStub stickerInputStub, @NonNull LinearLayout stickerTrashLayout,
      @NonNull TextView stickerTrashText, @NonNull ViewStub translateStub,
      @NonNull RelativeLayout treasureContainer) {
    // Only bind calls this, with every argument already checked to be non-null. The parameter
    // order differs from the lookup order in bind, so a new field must be added in matching
    // positions in both places.
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.buttonsInclude = buttonsInclude;
    this.btnInputContainer = btnInputContainer;
    this.conferenceLinkConfigView = conferenceLinkConfigView;
    this.gameContainer = gameContainer;
    this.giftsLayout = giftsLayout;
    this.giftsMultiContainer = giftsMultiContainer;
    this.carouselContainer = carouselContainer;
    this.danmuContainer = danmuContainer;
    this.messageInclude = messageInclude;
    this.inputStub = inputStub;
    this.userInviteContainer = userInviteContainer;
    this.divider = divider;
    this.rootFrameView = rootFrameView;
    this.mountEnterContainer = mountEnterContainer;
    this.enterRoomContainer = enterRoomContainer;
    this.obsLinkLayout = obsLinkLayout;
    this.screenChangeLayout = screenChangeLayout;
    this.resizeBottomLayout = resizeBottomLayout;
    this.stickerContainer = stickerContainer;
    this.stickerInputStub = stickerInputStub;
    this.stickerTrashLayout = stickerTrashLayout;
    this.stickerTrashText = stickerTrashText;
    this.translateStub = translateStub;
    this.treasureContainer = treasureContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.live_include_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeBottomBinding bind(@NonNull View rootView) {
    // Each lookup follows one pattern: search the root and its descendants for the id and, if none
    // is found, throw with that id's full resource name. A view found with the wrong type makes
    // the cast throw ClassCastException instead. Checks run in the order below and stop at the
    // first failure, so only one problem is reported per call.
    FrameLayout gameContainer = (FrameLayout) rootView.findViewById(R.id.asiaGameContainer);
    if (gameContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.asiaGameContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    TextView bottomLine = (TextView) rootView.findViewById(R.id.bottomLine);
    if (bottomLine == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bottomLine);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    FrameLayout carouselContainer = (FrameLayout) rootView.findViewById(R.id.carouselContainer);
    if (carouselContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.carouselContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    View divider = rootView.findViewById(R.id.divier);
    if (divider == null) {
      String missingId = rootView.getResources().getResourceName(R.id.divier);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    FrameLayout danmuContainer = (FrameLayout) rootView.findViewById(R.id.flDanmu);
    if (danmuContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.flDanmu);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The include root is checked here before it goes to LiveIncludeMessageBinding.bind, so a
    // missing include is reported under this layout's id rather than failing inside the nested
    // bind.
    View flMessageContinerRl = rootView.findViewById(R.id.flMessageContiner);
    if (flMessageContinerRl == null) {
      String missingId = rootView.getResources().getResourceName(R.id.flMessageContiner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any further checks on this sub-view belong to LiveIncludeMessageBinding.bind.
    LiveIncludeMessageBinding messageInclude = LiveIncludeMessageBinding.bind(flMessageContinerRl);
    
    FrameLayout userInviteContainer = (FrameLayout) rootView.findViewById(R.id.flUserInvite);
    if (userInviteContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.flUserInvite);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // bind has to run before this stub is inflated. An inflated stub has left the hierarchy, so
    // this lookup then either misses or finds a view that is not a ViewStub.
    ViewStub inputStub = (ViewStub) rootView.findViewById(R.id.inputInclude);
    if (inputStub == null) {
      String missingId = rootView.getResources().getResourceName(R.id.inputInclude);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    View ivAnimContainer = rootView.findViewById(R.id.ivAnimContainer);
    if (ivAnimContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivAnimContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any further checks on the anim container view belong to IncludeAnimContainerBinding.bind.
    IncludeAnimContainerBinding animContainer = IncludeAnimContainerBinding.bind(ivAnimContainer);
    // This root cast happens midway through the lookups. A root that is not a FrameLayout passes
    // the earlier checks, then throws ClassCastException here before llBottom and the later ids
    // are looked up.
    FrameLayout rootFrameView = (FrameLayout) rootView;
    
    // Ids starting with ll are cast to several types in this method (RelativeLayout, FrameLayout,
    // ConstraintLayout, ViewStub). The cast, not the prefix, sets what each view must be.
    RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(R.id.llBottom);
    if (bottomLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llBottom);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    RelativeLayout btnInputContainer = (RelativeLayout) rootView.findViewById(R.id.llBtnInputContainer);
    if (btnInputContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llBtnInputContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    FrameLayout enterRoomContainer = (FrameLayout) rootView.findViewById(R.id.llEnterRoom);
    if (enterRoomContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llEnterRoom);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    LinearLayout giftsLayout = (LinearLayout) rootView.findViewById(R.id.llGifts);
    if (giftsLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llGifts);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    FrameLayout giftsMultiContainer = (FrameLayout) rootView.findViewById(R.id.llGiftsMuli);
    if (giftsMultiContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llGiftsMuli);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    FrameLayout mountEnterContainer = (FrameLayout) rootView.findViewById(R.id.llMountEnter);
    if (mountEnterContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llMountEnter);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    LinearLayout obsLinkLayout = (LinearLayout) rootView.findViewById(R.id.llObsLink);
    if (obsLinkLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llObsLink);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    ConstraintLayout screenChangeLayout = (ConstraintLayout) rootView.findViewById(R.id.llScreenChange);
    if (screenChangeLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llScreenChange);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    ViewStub translateStub = (ViewStub) rootView.findViewById(R.id.llTranslateStub);
    if (translateStub == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llTranslateStub);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The view with id rlBottom must be a ResizeLayout or a subclass of it for this cast to
    // succeed.
    ResizeLayout resizeBottomLayout = (ResizeLayout) rootView.findViewById(R.id.rlBottom);
    if (resizeBottomLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rlBottom);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    View rlBtnsRl = rootView.findViewById(R.id.rlBtns);
    if (rlBtnsRl == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rlBtns);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Runs the full LiveIncludeButtonsBinding.bind on the rlBtns view. A missing button id inside
    // it therefore throws with that id's name, even though this method checked only rlBtns.
    LiveIncludeButtonsBinding buttonsInclude = LiveIncludeButtonsBinding.bind(rlBtnsRl);
    
    SimpleDraweeView conferenceLinkConfigView = (SimpleDraweeView) rootView.findViewById(R.id.sdConferenceLinkConfig);
    if (conferenceLinkConfigView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sdConferenceLinkConfig);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    StickerContainer stickerContainer = (StickerContainer) rootView.findViewById(R.id.stickerContainer);
    if (stickerContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.stickerContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // Same stub ordering rule as inputInclude: this lookup expects a still-uninflated ViewStub.
    ViewStub stickerInputStub = (ViewStub) rootView.findViewById(R.id.stickerInputInclude);
    if (stickerInputStub == null) {
      String missingId = rootView.getResources().getResourceName(R.id.stickerInputInclude);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    LinearLayout stickerTrashLayout = (LinearLayout) rootView.findViewById(R.id.stickerTrash);
    if (stickerTrashLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.stickerTrash);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    TextView stickerTrashText = (TextView) rootView.findViewById(R.id.stickerTrashText);
    if (stickerTrashText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.stickerTrashText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    RelativeLayout treasureContainer = (RelativeLayout) rootView.findViewById(R.id.treasureContainer);
    if (treasureContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.treasureContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Arguments follow the constructor's parameter order, not the lookup order above. The root
    // appears twice, since rootFrameView holds the same object cast earlier.
    return new LiveIncludeBottomBinding((FrameLayout) rootView, animContainer, bottomLayout,
        bottomLine, buttonsInclude, btnInputContainer, conferenceLinkConfigView, gameContainer,
        giftsLayout, giftsMultiContainer, carouselContainer, danmuContainer, messageInclude,
        inputStub, userInviteContainer, divider, rootFrameView, mountEnterContainer,
        enterRoomContainer, obsLinkLayout, screenChangeLayout, resizeBottomLayout, stickerContainer,
        stickerInputStub, stickerTrashLayout, stickerTrashText, translateStub, treasureContainer);
  }
}
