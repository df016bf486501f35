/*
 * Binds the chat layout: a FrameLayout root holding a toolbar, a message list inside a
 * swipe-to-refresh container, follow and friend hint bars, live and verification badges, and a
 * group-chat button. One child, ivAnimContainer, is an included layout, so it is exposed as a
 * nested IncludeAnimContainerBinding instead of a plain view. inflate always hands the inflated
 * root to bind, which resolves all twenty-two children in a fixed sequence. bind either returns a
 * complete instance or throws a NullPointerException naming the first missing ID. The nested
 * binding is built partway through that sequence, so failures inside the included layout surface
 * before the later lookups run.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCreateChatGroup;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView chatBack;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout followHint;

  /**
   * Holds a nested binding for the included layout, not a view. Callers reach that layout's
   * children through this object, and its getRoot gives the included view itself.
   */
  @NonNull
  public final IncludeAnimContainerBinding ivAnimContainer;

  @NonNull
  public final SimpleDraweeView ivLiveFlag;

  @NonNull
  public final SimpleDraweeView ivOfficialAuth;

  @NonNull
  public final LinearLayout liveFlagLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llToolBar;

  /**
   * A ResizeLayout from the keyboard layout package. bind only finds it by ID and does not
   * configure it.
   */
  @NonNull
  public final ResizeLayout mainLayout;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final Button notFriendAdd;

  @NonNull
  public final LinearLayout notFriendHint;

  @NonNull
  public final RelativeLayout rlCreateChatGroup;

  /**
   * The message list. It is exposed as a plain RecyclerView, so setting its adapter and layout
   * manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toNormalChatHint;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  private ChatBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCreateChatGroup,
      @NonNull Button btnFollow, @NonNull ImageView chatBack, @NonNull TextView distance,
      @NonNull LinearLayout followHint, @NonNull IncludeAnimContainerBinding ivAnimContainer,
      @NonNull SimpleDraweeView ivLiveFlag, @NonNull SimpleDraweeView ivOfficialAuth,
      @NonNull LinearLayout liveFlagLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llToolBar, @NonNull ResizeLayout mainLayout,
      @NonNull TextView messageCount, @NonNull Button notFriendAdd,
      @NonNull LinearLayout notFriendHint, @NonNull RelativeLayout rlCreateChatGroup,
      @NonNull RecyclerView rvMsg, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView toNormalChatHint, @NonNull TextView toolbarTitle, @NonNull TextView tvRight,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.btnCreateChatGroup = btnCreateChatGroup;
    this.btnFollow = btnFollow;
    this.chatBack = chatBack;
    this.distance = distance;
    this.followHint = followHint;
    this.ivAnimContainer = ivAnimContainer;
    this.ivLiveFlag = ivLiveFlag;
    this.ivOfficialAuth = ivOfficialAuth;
    this.liveFlagLayout = liveFlagLayout;
    this.llBottom = llBottom;
    this.llToolBar = llToolBar;
    this.mainLayout = mainLayout;
    this.messageCount = messageCount;
    this.notFriendAdd = notFriendAdd;
    this.notFriendHint = notFriendHint;
    this.rlCreateChatGroup = rlCreateChatGroup;
    this.rvMsg = rvMsg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toNormalChatHint = toNormalChatHint;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout_ attributes are not applied
   * against any container.
   */
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the chat root itself. When attaching is
    // requested, it happens explicitly below, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the error path after it can report which lookup broke out.
    int id;
    // Each lookup records its ID in id before searching, and a null result jumps past the
    // constructor to the exception below.
    missingId: {
      id = R.id.btnCreateChatGroup;
      TextView btnCreateChatGroup = rootView.findViewById(id);
      if (btnCreateChatGroup == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.chatBack;
      ImageView chatBack = rootView.findViewById(id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.followHint;
      LinearLayout followHint = rootView.findViewById(id);
      if (followHint == null) {
        break missingId;
      }

      // The included container is first found as a plain View, and only its presence is checked
      // here.
      id = R.id.ivAnimContainer;
      View ivAnimContainer = rootView.findViewById(id);
      if (ivAnimContainer == null) {
        break missingId;
      }
      // Binding the included layout runs its own bind, which throws its own missing-view exception
      // for children absent inside it. That happens before the lookups that follow this line.
      IncludeAnimContainerBinding binding_ivAnimContainer = IncludeAnimContainerBinding.bind(ivAnimContainer);

      id = R.id.ivLiveFlag;
      SimpleDraweeView ivLiveFlag = rootView.findViewById(id);
      if (ivLiveFlag == null) {
        break missingId;
      }

      id = R.id.ivOfficialAuth;
      SimpleDraweeView ivOfficialAuth = rootView.findViewById(id);
      if (ivOfficialAuth == null) {
        break missingId;
      }

      id = R.id.liveFlagLayout;
      LinearLayout liveFlagLayout = rootView.findViewById(id);
      if (liveFlagLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = rootView.findViewById(id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ResizeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.messageCount;
      TextView messageCount = rootView.findViewById(id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.notFriendAdd;
      Button notFriendAdd = rootView.findViewById(id);
      if (notFriendAdd == null) {
        break missingId;
      }

      id = R.id.notFriendHint;
      LinearLayout notFriendHint = rootView.findViewById(id);
      if (notFriendHint == null) {
        break missingId;
      }

      id = R.id.rlCreateChatGroup;
      RelativeLayout rlCreateChatGroup = rootView.findViewById(id);
      if (rlCreateChatGroup == null) {
        break missingId;
      }

      id = R.id.rvMsg;
      RecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toNormalChatHint;
      TextView toNormalChatHint = rootView.findViewById(id);
      if (toNormalChatHint == null) {
        break missingId;
      }

      // The resource ID is toolbar_title, and the field name drops the underscore and capitalises
      // the next letter. The same mapping turns tv_right into tvRight below.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = rootView.findViewById(id);
      if (upToolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The nested binding is passed in place
      // of the raw included view.
      return new ChatBinding((FrameLayout) rootView, btnCreateChatGroup, btnFollow, chatBack,
          distance, followHint, binding_ivAnimContainer, ivLiveFlag, ivOfficialAuth, liveFlagLayout,
          llBottom, llToolBar, mainLayout, messageCount, notFriendAdd, notFriendHint,
          rlCreateChatGroup, rvMsg, swipeRefreshLayout, toNormalChatHint, toolbarTitle, tvRight,
          upToolbar);
    }
    // Converts the failing numeric ID into its resource name so the exception identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
