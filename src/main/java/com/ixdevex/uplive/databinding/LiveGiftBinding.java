/*
 * Holds typed references to the views of the live_gift layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.live_gift and hands
 * it to bind. bind finds each required child by ID, casts it to its declared type and passes them
 * all to the private constructor. A missing child stops construction with a NullPointerException
 * naming that ID. The included giftLine1 is wrapped in its own GiftListLineInclueBinding, and the
 * root RelativeLayout is exposed both by getRoot and as the rootLayout field. All fields are
 * final, so a binding keeps the same view references for its whole life.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.GiftLayout;
import com.ixdevex.uplive.widget.SwipableViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

public final class LiveGiftBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and it is the same object as rootLayout because
   * bind uses rootView for both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SimpleDraweeView animationPreview;

  @NonNull
  public final LinearLayout animationPreviewLayer;

  @NonNull
  public final Button btnPreviewSend;

  @NonNull
  public final Button btnSendGift;

  @NonNull
  public final LinearLayout flBarMulti;

  @NonNull
  public final FrameLayout flLevelParent;

  @NonNull
  public final TextView giftAllBtn;

  @NonNull
  public final FrameLayout giftBar;

  @NonNull
  public final LinearLayout giftBarAll;

  /**
   * A nested binding rather than a View: bind wraps the view found under R.id.giftLine1 with
   * GiftListLineInclueBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final GiftListLineInclueBinding giftLine1;

  @NonNull
  public final TabLayout giftTabLayout;

  @NonNull
  public final ImageView ivArrowGift;

  @NonNull
  public final ImageView ivCharmDis;

  @NonNull
  public final ImageView ivGiftAttention;

  @NonNull
  public final SimpleDraweeView ivMoney;

  @NonNull
  public final LinearLayout llChargeLink;

  @NonNull
  public final LinearLayout llGiftNums;

  @NonNull
  public final FrameLayout llLevl;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView packFilter;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final GiftLayout rlGift;

  /**
   * Same instance as root; bind casts rootView itself instead of looking up a child, so no
   * missing-ID check applies to it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlLevl;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final LinearLayout rlSendNums;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final SimpleDraweeView sdLevelUpAni;

  /**
   * Typed as the app's SwipableViewPager, so the view under this ID must be that class or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final SwipableViewPager storePackViewPager;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvGiftLoading;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelUpDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMultiCoin;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvSendOther;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so bind stores whatever view carries R.id.vlLevelExample without a cast.
   */
  @NonNull
  public final View vlLevelExample;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor just stores the references.
   */
  private LiveGiftBinding(@NonNull RelativeLayout root,
      @NonNull SimpleDraweeView animationPreview, @NonNull LinearLayout animationPreviewLayer,
      @NonNull Button btnPreviewSend, @NonNull Button btnSendGift,
      @NonNull LinearLayout flBarMulti, @NonNull FrameLayout flLevelParent,
      @NonNull TextView giftAllBtn, @NonNull FrameLayout giftBar,
      @NonNull LinearLayout giftBarAll, @NonNull GiftListLineInclueBinding giftLine1,
      @NonNull TabLayout giftTabLayout, @NonNull ImageView ivArrowGift,
      @NonNull ImageView ivCharmDis, @NonNull ImageView ivGiftAttention,
      @NonNull SimpleDraweeView ivMoney, @NonNull LinearLayout llChargeLink,
      @NonNull LinearLayout llGiftNums, @NonNull FrameLayout llLevl,
      @NonNull LinearLayout llMoney, @NonNull TextView packFilter, @NonNull ProgressBar pbLevel,
      @NonNull GiftLayout rlGift, @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlLevl,
      @NonNull RelativeLayout rlSend, @NonNull LinearLayout rlSendNums,
      @NonNull RecyclerView rvUsers, @NonNull SimpleDraweeView sdAvatar,
      @NonNull SimpleDraweeView sdLevelUpAni, @NonNull SwipableViewPager storePackViewPager,
      @NonNull RelativeLayout topContainer, @NonNull TextView tvGiftLoading,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelUpDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvMultiCoin, @NonNull TextView tvNumbers,
      @NonNull TextView tvSendOther, @NonNull TextView tvUserName, @NonNull View vlLevelExample) {
    this.root = root;
    this.animationPreview = animationPreview;
    this.animationPreviewLayer = animationPreviewLayer;
    this.btnPreviewSend = btnPreviewSend;
    this.btnSendGift = btnSendGift;
    this.flBarMulti = flBarMulti;
    this.flLevelParent = flLevelParent;
    this.giftAllBtn = giftAllBtn;
    this.giftBar = giftBar;
    this.giftBarAll = giftBarAll;
    this.giftLine1 = giftLine1;
    this.giftTabLayout = giftTabLayout;
    this.ivArrowGift = ivArrowGift;
    this.ivCharmDis = ivCharmDis;
    this.ivGiftAttention = ivGiftAttention;
    this.ivMoney = ivMoney;
    this.llChargeLink = llChargeLink;
    this.llGiftNums = llGiftNums;
    this.llLevl = llLevl;
    this.llMoney = llMoney;
    this.packFilter = packFilter;
    this.pbLevel = pbLevel;
    this.rlGift = rlGift;
    this.rootLayout = rootLayout;
    this.rlLevl = rlLevl;
    this.rlSend = rlSend;
    this.rlSendNums = rlSendNums;
    this.rvUsers = rvUsers;
    this.sdAvatar = sdAvatar;
    this.sdLevelUpAni = sdLevelUpAni;
    this.storePackViewPager = storePackViewPager;
    this.topContainer = topContainer;
    this.tvGiftLoading = tvGiftLoading;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelUpDesc = tvLevelUpDesc;
    this.tvMoney = tvMoney;
    this.tvMultiCoin = tvMultiCoin;
    this.tvNumbers = tvNumbers;
    this.tvSendOther = tvSendOther;
    this.tvUserName = tvUserName;
    this.vlLevelExample = vlLevelExample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, the top of the tree that holds every field's view; callers
    // who inflated without attaching must add this view to a parent themselves.
    return root;
  }

  @NonNull
  public static LiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
    // build LayoutParams from, and the caller places getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, only supplies LayoutParams for the
    // root, and attaching is done below, because LayoutInflater returns the parent rather than the
    // inflated view when it attaches, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.live_gift, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; the return inside the block runs only when all lookups succeed, so the code after
    // the block is reached only on failure.
    missingId: {
      id = R.id.animationPreview;
      // The cast assumes the view under this ID is a SimpleDraweeView; a view of another type
      // throws ClassCastException rather than the missing-view exception.
      SimpleDraweeView animationPreview = (SimpleDraweeView) rootView.findViewById(id);
      if (animationPreview == null) {
        break missingId;
      }

      id = R.id.animationPreviewLayer;
      LinearLayout animationPreviewLayer = (LinearLayout) rootView.findViewById(id);
      if (animationPreviewLayer == null) {
        break missingId;
      }

      id = R.id.btnPreviewSend;
      Button btnPreviewSend = (Button) rootView.findViewById(id);
      if (btnPreviewSend == null) {
        break missingId;
      }

      id = R.id.btnSendGift;
      Button btnSendGift = (Button) rootView.findViewById(id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.flBarMulti;
      LinearLayout flBarMulti = (LinearLayout) rootView.findViewById(id);
      if (flBarMulti == null) {
        break missingId;
      }

      id = R.id.flLevelParent;
      FrameLayout flLevelParent = (FrameLayout) rootView.findViewById(id);
      if (flLevelParent == null) {
        break missingId;
      }

      id = R.id.giftAllBtn;
      TextView giftAllBtn = (TextView) rootView.findViewById(id);
      if (giftAllBtn == null) {
        break missingId;
      }

      id = R.id.giftBar;
      FrameLayout giftBar = (FrameLayout) rootView.findViewById(id);
      if (giftBar == null) {
        break missingId;
      }

      id = R.id.giftBarAll;
      LinearLayout giftBarAll = (LinearLayout) rootView.findViewById(id);
      if (giftBarAll == null) {
        break missingId;
      }

      id = R.id.giftLine1;
      // Looked up as a plain View because it is the root of an included layout; it is handed to
      // GiftListLineInclueBinding.bind below instead of being cast.
      View giftLine1 = rootView.findViewById(id);
      if (giftLine1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised by this nested bind surfaces
      // ahead of a view missing later in the list, such as giftTabLayout.
      GiftListLineInclueBinding giftLine1Binding = GiftListLineInclueBinding.bind(giftLine1);

      id = R.id.giftTabLayout;
      TabLayout giftTabLayout = (TabLayout) rootView.findViewById(id);
      if (giftTabLayout == null) {
        break missingId;
      }

      id = R.id.ivArrowGift;
      ImageView ivArrowGift = (ImageView) rootView.findViewById(id);
      if (ivArrowGift == null) {
        break missingId;
      }

      id = R.id.ivCharmDis;
      ImageView ivCharmDis = (ImageView) rootView.findViewById(id);
      if (ivCharmDis == null) {
        break missingId;
      }

      id = R.id.ivGiftAttention;
      ImageView ivGiftAttention = (ImageView) rootView.findViewById(id);
      if (ivGiftAttention == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      SimpleDraweeView ivMoney = (SimpleDraweeView) rootView.findViewById(id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.llChargeLink;
      LinearLayout llChargeLink = (LinearLayout) rootView.findViewById(id);
      if (llChargeLink == null) {
        break missingId;
      }

      id = R.id.llGiftNums;
      LinearLayout llGiftNums = (LinearLayout) rootView.findViewById(id);
      if (llGiftNums == null) {
        break missingId;
      }

      id = R.id.llLevl;
      FrameLayout llLevl = (FrameLayout) rootView.findViewById(id);
      if (llLevl == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = (LinearLayout) rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.packFilter;
      TextView packFilter = (TextView) rootView.findViewById(id);
      if (packFilter == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = (ProgressBar) rootView.findViewById(id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rlGift;
      GiftLayout rlGift = (GiftLayout) rootView.findViewById(id);
      if (rlGift == null) {
        break missingId;
      }

      // Not a lookup: rootView itself is cast, so this step cannot fail by ID, though a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rlLevl;
      RelativeLayout rlLevl = (RelativeLayout) rootView.findViewById(id);
      if (rlLevl == null) {
        break missingId;
      }

      id = R.id.rlSend;
      RelativeLayout rlSend = (RelativeLayout) rootView.findViewById(id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rlSendNums;
      LinearLayout rlSendNums = (LinearLayout) rootView.findViewById(id);
      if (rlSendNums == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = (RecyclerView) rootView.findViewById(id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      SimpleDraweeView sdAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdLevelUpAni;
      SimpleDraweeView sdLevelUpAni = (SimpleDraweeView) rootView.findViewById(id);
      if (sdLevelUpAni == null) {
        break missingId;
      }

      id = R.id.storePackViewPager;
      SwipableViewPager storePackViewPager = (SwipableViewPager) rootView.findViewById(id);
      if (storePackViewPager == null) {
        break missingId;
      }

      id = R.id.topContainer;
      RelativeLayout topContainer = (RelativeLayout) rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvGiftLoading;
      TextView tvGiftLoading = (TextView) rootView.findViewById(id);
      if (tvGiftLoading == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = (TextView) rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelUpDesc;
      TextView tvLevelUpDesc = (TextView) rootView.findViewById(id);
      if (tvLevelUpDesc == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMultiCoin;
      TextView tvMultiCoin = (TextView) rootView.findViewById(id);
      if (tvMultiCoin == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      TextView tvNumbers = (TextView) rootView.findViewById(id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tvSendOther;
      TextView tvSendOther = (TextView) rootView.findViewById(id);
      if (tvSendOther == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vlLevelExample;
      // No cast, since the field is a plain View.
      View vlLevelExample = rootView.findViewById(id);
      if (vlLevelExample == null) {
        break missingId;
      }

      // rootView is passed both as root and, through rootLayout, as a separate field; the argument
      // order must match the constructor's parameter order, because many neighbouring parameters
      // share a type and a swap would still compile.
      return new LiveGiftBinding((RelativeLayout) rootView, animationPreview,
          animationPreviewLayer, btnPreviewSend, btnSendGift, flBarMulti, flLevelParent, giftAllBtn,
          giftBar, giftBarAll, giftLine1Binding, giftTabLayout, ivArrowGift, ivCharmDis,
          ivGiftAttention, ivMoney, llChargeLink, llGiftNums, llLevl, llMoney, packFilter, pbLevel,
          rlGift, rootLayout, rlLevl, rlSend, rlSendNums, rvUsers, sdAvatar, sdLevelUpAni,
          storePackViewPager, topContainer, tvGiftLoading, tvLevel, tvLevelDesc, tvLevelUpDesc,
          tvMoney, tvMultiCoin, tvNumbers, tvSendOther, tvUserName, vlLevelExample);
    }
    // Reached only through break; id is the first ID whose lookup returned null, and
    // getResourceName turns it into the package:type/name form, so a missing btnSendGift is
    // reported by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so any binding that bind does return has every field
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
