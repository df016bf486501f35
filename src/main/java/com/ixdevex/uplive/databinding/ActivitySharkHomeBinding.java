/*
 * Wraps the view tree of the activity_shark_home layout and keeps typed references to thirty of
 * its views, so callers can reach them without repeated lookups. Both inflate overloads build the
 * tree with LayoutInflater and pass its root to bind. bind looks up every view by ID in a fixed
 * order and hands them all to the private constructor. If any lookup returns null, bind stops at
 * that view and throws with its resource name, so an instance exists only when every listed view
 * was found. The instance holds no state other than these final references, which are fixed at
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Every public field is final and is set once by the constructor, so the references stay tied to
 * the tree that was passed to bind. To bind a new tree, get a new instance from bind or inflate.
 */
public final class ActivitySharkHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so a tree whose top element is another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView battlePassAward;

  @NonNull
  public final SimpleDraweeView battlePassBg;

  @NonNull
  public final ConstraintLayout battlePassLayout;

  /**
   * Declared as plain View, like battlePassPgs and battlePassToken, so only View methods can be
   * called on these three fields without a cast.
   */
  @NonNull
  public final View battlePassPbg;

  @NonNull
  public final View battlePassPgs;

  @NonNull
  public final TextView battlePassTitle;

  @NonNull
  public final View battlePassToken;

  @NonNull
  public final TextView battlePassTxt;

  @NonNull
  public final LinearLayout llDownloadView;

  @NonNull
  public final SimpleDraweeView sdvDownload;

  @NonNull
  public final ImageView sharkGameCoinAddIcon;

  @NonNull
  public final TextView sharkGameCoinCount;

  @NonNull
  public final ImageView sharkGameCoinIcon;

  @NonNull
  public final LinearLayout sharkGameCoinLayout;

  @NonNull
  public final ImageView sharkGameDrillAddIcon;

  @NonNull
  public final TextView sharkGameDrillCount;

  @NonNull
  public final ImageView sharkGameDrillIcon;

  @NonNull
  public final LinearLayout sharkGameDrillLayout;

  @NonNull
  public final ConstraintLayout sharkGameLayout;

  @NonNull
  public final RecyclerView sharkGameList;

  @NonNull
  public final ImageView sharkGameName;

  @NonNull
  public final ConstraintLayout sharkMainLayout;

  @NonNull
  public final ImageView sharkMusic;

  @NonNull
  public final ImageView sharkSetting;

  @NonNull
  public final ImageView sharkShop;

  /**
   * SimpleDraweeView is the Fresco image view. battlePassBg, sdvDownload and this field use it, so
   * images for them go through Fresco rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView sharkUserIcon;

  @NonNull
  public final SwipeRefreshLayout srlFriends;

  @NonNull
  public final NestedScrollView svFriends;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvStatus;

  private ActivitySharkHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView battlePassAward,
      @NonNull SimpleDraweeView battlePassBg, @NonNull ConstraintLayout battlePassLayout,
      @NonNull View battlePassPbg, @NonNull View battlePassPgs, @NonNull TextView battlePassTitle,
      @NonNull View battlePassToken, @NonNull TextView battlePassTxt,
      @NonNull LinearLayout llDownloadView, @NonNull SimpleDraweeView sdvDownload,
      @NonNull ImageView sharkGameCoinAddIcon, @NonNull TextView sharkGameCoinCount,
      @NonNull ImageView sharkGameCoinIcon, @NonNull LinearLayout sharkGameCoinLayout,
      @NonNull ImageView sharkGameDrillAddIcon, @NonNull TextView sharkGameDrillCount,
      @NonNull ImageView sharkGameDrillIcon, @NonNull LinearLayout sharkGameDrillLayout,
      @NonNull ConstraintLayout sharkGameLayout, @NonNull RecyclerView sharkGameList,
      @NonNull ImageView sharkGameName, @NonNull ConstraintLayout sharkMainLayout,
      @NonNull ImageView sharkMusic, @NonNull ImageView sharkSetting, @NonNull ImageView sharkShop,
      @NonNull SimpleDraweeView sharkUserIcon, @NonNull SwipeRefreshLayout srlFriends,
      @NonNull NestedScrollView svFriends, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.battlePassAward = battlePassAward;
    this.battlePassBg = battlePassBg;
    this.battlePassLayout = battlePassLayout;
    this.battlePassPbg = battlePassPbg;
    this.battlePassPgs = battlePassPgs;
    this.battlePassTitle = battlePassTitle;
    this.battlePassToken = battlePassToken;
    this.battlePassTxt = battlePassTxt;
    this.llDownloadView = llDownloadView;
    this.sdvDownload = sdvDownload;
    this.sharkGameCoinAddIcon = sharkGameCoinAddIcon;
    this.sharkGameCoinCount = sharkGameCoinCount;
    this.sharkGameCoinIcon = sharkGameCoinIcon;
    this.sharkGameCoinLayout = sharkGameCoinLayout;
    this.sharkGameDrillAddIcon = sharkGameDrillAddIcon;
    this.sharkGameDrillCount = sharkGameDrillCount;
    this.sharkGameDrillIcon = sharkGameDrillIcon;
    this.sharkGameDrillLayout = sharkGameDrillLayout;
    this.sharkGameLayout = sharkGameLayout;
    this.sharkGameList = sharkGameList;
    this.sharkGameName = sharkGameName;
    this.sharkMainLayout = sharkMainLayout;
    this.sharkMusic = sharkMusic;
    this.sharkSetting = sharkSetting;
    this.sharkShop = sharkShop;
    this.sharkUserIcon = sharkUserIcon;
    this.srlFriends = srlFriends;
    this.svFriends = svFriends;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root as LinearLayout rather than View, which narrows the ViewBinding return type
   * so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the tree stays detached. The caller must attach it, for example through
   * setContentView.
   */
  @NonNull
  public static ActivitySharkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * When attachToParent is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivitySharkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type without attaching the view. With true, inflate would return the parent
    // instead, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.activity_shark_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, including one inflated elsewhere. findViewById
   * searches rootView and its descendants and returns the first match, so with duplicate IDs the
   * first view found in traversal is the one bound.
   */
  @NonNull
  public static ActivitySharkHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each step stores the ID it is about to search in id before the lookup, so a break leaves id
    // naming the missing view. The block ends in a return, so code after it runs only when a
    // lookup failed.
    missingId: {
      id = R.id.battle_pass_award;
      // findViewById is generic, so a view that has the right ID but an incompatible class throws
      // ClassCastException on this assignment. It does not take the missing-view path.
      TextView battlePassAward = rootView.findViewById(id);
      if (battlePassAward == null) {
        break missingId;
      }

      id = R.id.battle_pass_bg;
      SimpleDraweeView battlePassBg = rootView.findViewById(id);
      if (battlePassBg == null) {
        break missingId;
      }

      // Example: if battle_pass_award and battle_pass_bg are found but battle_pass_layout is not,
      // id holds R.id.battle_pass_layout at the break. The message then names battle_pass_layout,
      // and the remaining views are never searched.
      id = R.id.battle_pass_layout;
      ConstraintLayout battlePassLayout = rootView.findViewById(id);
      if (battlePassLayout == null) {
        break missingId;
      }

      id = R.id.battle_pass_pbg;
      View battlePassPbg = rootView.findViewById(id);
      if (battlePassPbg == null) {
        break missingId;
      }

      id = R.id.battle_pass_pgs;
      View battlePassPgs = rootView.findViewById(id);
      if (battlePassPgs == null) {
        break missingId;
      }

      id = R.id.battle_pass_title;
      TextView battlePassTitle = rootView.findViewById(id);
      if (battlePassTitle == null) {
        break missingId;
      }

      id = R.id.battle_pass_token;
      View battlePassToken = rootView.findViewById(id);
      if (battlePassToken == null) {
        break missingId;
      }

      id = R.id.battle_pass_txt;
      TextView battlePassTxt = rootView.findViewById(id);
      if (battlePassTxt == null) {
        break missingId;
      }

      id = R.id.llDownloadView;
      LinearLayout llDownloadView = rootView.findViewById(id);
      if (llDownloadView == null) {
        break missingId;
      }

      id = R.id.sdvDownload;
      SimpleDraweeView sdvDownload = rootView.findViewById(id);
      if (sdvDownload == null) {
        break missingId;
      }

      id = R.id.shark_game_coin_add_icon;
      ImageView sharkGameCoinAddIcon = rootView.findViewById(id);
      if (sharkGameCoinAddIcon == null) {
        break missingId;
      }

      id = R.id.shark_game_coin_count;
      TextView sharkGameCoinCount = rootView.findViewById(id);
      if (sharkGameCoinCount == null) {
        break missingId;
      }

      id = R.id.shark_game_coin_icon;
      ImageView sharkGameCoinIcon = rootView.findViewById(id);
      if (sharkGameCoinIcon == null) {
        break missingId;
      }

      id = R.id.shark_game_coin_layout;
      LinearLayout sharkGameCoinLayout = rootView.findViewById(id);
      if (sharkGameCoinLayout == null) {
        break missingId;
      }

      id = R.id.shark_game_drill_add_icon;
      ImageView sharkGameDrillAddIcon = rootView.findViewById(id);
      if (sharkGameDrillAddIcon == null) {
        break missingId;
      }

      id = R.id.shark_game_drill_count;
      TextView sharkGameDrillCount = rootView.findViewById(id);
      if (sharkGameDrillCount == null) {
        break missingId;
      }

      id = R.id.shark_game_drill_icon;
      ImageView sharkGameDrillIcon = rootView.findViewById(id);
      if (sharkGameDrillIcon == null) {
        break missingId;
      }

      id = R.id.shark_game_drill_layout;
      LinearLayout sharkGameDrillLayout = rootView.findViewById(id);
      if (sharkGameDrillLayout == null) {
        break missingId;
      }

      id = R.id.shark_game_layout;
      ConstraintLayout sharkGameLayout = rootView.findViewById(id);
      if (sharkGameLayout == null) {
        break missingId;
      }

      id = R.id.shark_game_list;
      RecyclerView sharkGameList = rootView.findViewById(id);
      if (sharkGameList == null) {
        break missingId;
      }

      id = R.id.shark_game_name;
      ImageView sharkGameName = rootView.findViewById(id);
      if (sharkGameName == null) {
        break missingId;
      }

      id = R.id.shark_main_layout;
      ConstraintLayout sharkMainLayout = rootView.findViewById(id);
      if (sharkMainLayout == null) {
        break missingId;
      }

      id = R.id.shark_music;
      ImageView sharkMusic = rootView.findViewById(id);
      if (sharkMusic == null) {
        break missingId;
      }

      id = R.id.shark_setting;
      ImageView sharkSetting = rootView.findViewById(id);
      if (sharkSetting == null) {
        break missingId;
      }

      id = R.id.shark_shop;
      ImageView sharkShop = rootView.findViewById(id);
      if (sharkShop == null) {
        break missingId;
      }

      id = R.id.shark_user_icon;
      SimpleDraweeView sharkUserIcon = rootView.findViewById(id);
      if (sharkUserIcon == null) {
        break missingId;
      }

      id = R.id.srlFriends;
      SwipeRefreshLayout srlFriends = rootView.findViewById(id);
      if (srlFriends == null) {
        break missingId;
      }

      id = R.id.svFriends;
      NestedScrollView svFriends = rootView.findViewById(id);
      if (svFriends == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgress;
      TextView tvDownloadProgress = rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast also requires the root
      // itself to be a LinearLayout.
      return new ActivitySharkHomeBinding((LinearLayout) rootView, battlePassAward, battlePassBg,
          battlePassLayout, battlePassPbg, battlePassPgs, battlePassTitle, battlePassToken,
          battlePassTxt, llDownloadView, sdvDownload, sharkGameCoinAddIcon, sharkGameCoinCount,
          sharkGameCoinIcon, sharkGameCoinLayout, sharkGameDrillAddIcon, sharkGameDrillCount,
          sharkGameDrillIcon, sharkGameDrillLayout, sharkGameLayout, sharkGameList, sharkGameName,
          sharkMainLayout, sharkMusic, sharkSetting, sharkShop, sharkUserIcon, srlFriends,
          svFriends, tvDownloadProgress, tvStatus);
    }
    // getResourceName turns the stored ID into a name of the form package:id/entry. If the ID is
    // not in the view's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true. Only the first
    // missing view is reported, so adding that view back may expose the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
