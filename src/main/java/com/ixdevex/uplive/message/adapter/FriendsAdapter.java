/*
 * Shows a friend list in a RecyclerView from one of two sources chosen by listType: "game_friends"
 * reads userList of UserInfo, and any other type reads friendList of FriendItem, with both using
 * the same row layout and holder. setUserList and setFriendList replace their list and set the
 * type together, and getItemCount and onBindViewHolder then pick the list by the same test. Rows
 * open a chat or a profile through AppNavigator. The follow button sends a message to handler with
 * the row position, and toggleFollowState later applies the new follow state to friendList at that
 * position and redraws.
 */
package com.ixdevex.uplive.message.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.user.BaseUserModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendItem;
import unnamed.BaseDialogView;
import unnamed.AppNavigator;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.LoginChecker;
import unnamed.UserSession;
import unnamed.FollowButtonHolder;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.FriendViewHolder> {
    /**
     * Rows for every type other than "game_friends"; also the list toggleFollowState edits by
     * position.
     */
    private List<FriendItem> friendList;
    private BaseDialogView handler;
    /**
     * Starts as "game_friends"; read by the holder constructor, getItemCount and onBindViewHolder,
     * and each setter that changes it also calls notifyDataSetChanged.
     */
    private String listType;
    private LayoutInflater inflater;
    /**
     * Rows for "game_friends"; setListType leaves it untouched.
     */
    private List<UserInfo> userList;

    public class FriendViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView avatarView;
        private View attentionView;
        private View fillView;
        private ImageView genderIcon;
        private LinearLayout messageLayout;
        private TextView nameView;
        private View rootView;
        /**
         * Follow button; made in the constructor or lazily in bindFriendModel, and not used by
         * UserInfo rows.
         */
        public FollowButtonHolder recentHelper;
        private GradeHolder gradeView;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.avatarView = (SimpleDraweeView) itemView.findViewById(R.id.item_friend_icon);
            this.nameView = (TextView) itemView.findViewById(R.id.item_friend_name);
            this.gradeView = new GradeHolder(itemView);
            this.messageLayout = (LinearLayout) itemView.findViewById(R.id.item_friend_message_layout);
            this.attentionView = itemView.findViewById(R.id.attentionInclude);
            this.genderIcon = (ImageView) itemView.findViewById(R.id.ivGender);
            this.fillView = itemView.findViewById(R.id.game_friends_fill);
            // listType is read when the holder is created. Only holders made while the type is
            // "recent" get a recentHelper here; others get one when first bound to a friend row.
            if (listType.equals("recent")) {
                this.recentHelper = new FollowButtonHolder(itemView);
            }
        }

        private void openChat(UserInfo info, View v) {
            VdsAgent.lambdaOnClick(v);
            // A uid of 0 opens the add-friends screen instead of a chat.
            if (info.getUid().longValue() == 0) {
                AppNavigator.openAddFriends(handler.getContext());
            } else {
                // The UserInfo goes to ChatActivity as a parcelable extra under KEY_USER_INFO.
                AppNavigator.startActivityWithParcelable(handler.getContext(), ChatActivity.class, "KEY_USER_INFO", info);
            }
        }

        private void openProfile(UserInfo info, View v) {
            VdsAgent.lambdaOnClick(v);
            AppNavigator.openProfile(handler.getContext(), info.getUid());
        }

        private void onActionClick(FriendItem friend, int position, View v) {
            VdsAgent.lambdaOnClick(v);
            sendFollowMessage(friend, position);
        }

        /**
         * Builds a UserInfo with uid, avatar and name from the model so the chat screen gets the
         * same extra as from a UserInfo row.
         */
        private void openChatFromModel(BaseUserModel user, View v) {
            VdsAgent.lambdaOnClick(v);
            if (user.getUid() == 0) {
                AppNavigator.openAddFriends(handler.getContext());
                return;
            }
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(user.getUid());
            userInfo.setAvatar(user.getAvatar());
            userInfo.setUserName(user.getUsername());
            AppNavigator.startActivityWithParcelable(handler.getContext(), ChatActivity.class, "KEY_USER_INFO", userInfo);
        }

        private void openProfileFromModel(BaseUserModel user, View v) {
            VdsAgent.lambdaOnClick(v);
            AppNavigator.openProfile(handler.getContext(), user.getUid());
        }

        private void bindUserInfo(UserInfo info, int position, int count) {
            // The avatar URL gets the "_80_80" suffix through ImageUrlUtils before loading.
            this.avatarView.setImageURI(Uri.parse(ImageUrlUtils.buildSizedUrl(info.getAvatar(), "_80_80")));
            this.nameView.setText(info.getUserName());
            this.gradeView.setSmallStyle(info.getGrade());
            this.genderIcon.setImageResource(GenderUtil.getGenderIcon(info.getGender()));
            // fillView is shown (0, VISIBLE) only under the last row and hidden (8, GONE)
            // elsewhere; with 5 users only position 4 shows it. Holders are reused, so both
            // branches have to set it.
            if (position == count - 1) {
                View view = this.fillView;
                view.setVisibility(0);
                VdsAgent.onSetViewVisibility(view, 0);
            } else {
                View view2 = this.fillView;
                view2.setVisibility(8);
                VdsAgent.onSetViewVisibility(view2, 8);
            }
            // Listeners are set again on every bind because a recycled holder still carries those
            // of its previous row.
            this.messageLayout.setOnClickListener(v -> openChat(info, v));
            this.rootView.setOnClickListener(v -> openProfile(info, v));
        }

        private void bindFriendModel(FriendItem friend, int position) {
            BaseUserModel user = friend.getUser();
            // A FriendItem without a user leaves the holder's views and listeners as they were
            // after its last bind.
            if (user != null) {
                this.avatarView.setImageURI(Uri.parse(ImageUrlUtils.buildSizedUrl(user.getAvatar(), "_80_80")));
                this.nameView.setText(user.getUsername());
                this.gradeView.setSmallStyle(user.getGrade());
                this.genderIcon.setImageResource(GenderUtil.getGenderIcon(user.getGender()));
                View view = this.attentionView;
                view.setVisibility(0);
                VdsAgent.onSetViewVisibility(view, 0);
                // Holders created while the type was not "recent" have no helper yet; it is made
                // here on the first friend bind.
                if (this.recentHelper == null) {
                    this.recentHelper = new FollowButtonHolder(itemView);
                }
                // The button is hidden on the signed-in user's own row and for follow states 1 and
                // 3, and shown for any other state.
                if (user.getUid() == UserSession.getUserId()) {
                    this.recentHelper.setVisibility(8);
                } else if (friend.getFollowState() == 1 || friend.getFollowState() == 3) {
                    this.recentHelper.setVisibility(8);
                } else {
                    this.recentHelper.setVisibility(0);
                    this.recentHelper.setFollowState(friend.getFollowState() == 1 || friend.getFollowState() == 3, "");
                }
                // position is captured at bind time; it is the index sent with the follow message
                // and later given to toggleFollowState.
                this.recentHelper.setOnClickListener(v -> onActionClick(friend, position, v));
                this.messageLayout.setOnClickListener(v -> openChatFromModel(user, v));
                this.rootView.setOnClickListener(v -> openProfileFromModel(user, v));
            }
        }

        public void sendFollowMessage(FriendItem friend, int position) {
            // Nothing is sent when LoginChecker requires login or the friend is already in state 1
            // or 3. The message carries code 10019, the row position as its first int and the
            // friend's uid as its object.
            if (!LoginChecker.needsLogin(FriendsAdapter.this.handler.getContext()) && friend.getFollowState() != 1 && friend.getFollowState() != 3) {
                FriendsAdapter.this.handler.sendMessage(FriendsAdapter.this.handler.obtainMessage(10019,
                        position, 0, friend.getUser().getUid()));
            }
        }
    }

    public FriendsAdapter(final BaseDialogView handler) {
        this.userList = new ArrayList<>();
        this.friendList = new ArrayList<>();
        this.listType = "game_friends";
        this.handler = handler;
        // Gets the inflater from the handler's context through the layout_inflater system service.
        this.inflater = (LayoutInflater) handler.getContext().getSystemService("layout_inflater");
    }

    /**
     * Type and data change together before one notifyDataSetChanged, so the redraw reads the new
     * list.
     */
    public void setUserList(List<UserInfo> users, String type) {
        this.listType = type;
        this.userList.clear();
        this.userList.addAll(users);
        notifyDataSetChanged();
    }

    public void setFriendList(List<FriendItem> friends, String type) {
        this.listType = type;
        this.friendList.clear();
        this.friendList.addAll(friends);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only "game_friends" counts userList; every other type, "recent" included, counts
        // friendList, and an empty list gives 0.
        if (this.listType.equals("game_friends")) {
            List<UserInfo> list = this.userList;
            if (list != null && list.size() > 0) {
                return this.userList.size();
            }
            return 0;
        }
        List<FriendItem> list2 = this.friendList;
        if (list2 != null && list2.size() > 0) {
            return this.friendList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        if (this.listType.equals("game_friends")) {
            holder.bindUserInfo(this.userList.get(position), position, this.userList.size());
        } else {
            holder.bindFriendModel(this.friendList.get(position), position);
        }
    }

    @Override
    @NonNull
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows of either type inflate item_game_friends; viewType is not used.
        return new FriendViewHolder(this.inflater.inflate(R.layout.item_game_friends, parent, false));
    }

    /**
     * Clears only friendList; userList keeps its rows for a later switch back to "game_friends".
     */
    public void setListType(String listType) {
        this.listType = listType;
        this.friendList.clear();
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position is ignored. Following turns state 0 into 1 and any other state into
     * 3, while unfollowing turns 1 into 0 and leaves other states as they are. Example: following
     * on state 2 gives 3, which hides the button on the next bind.
     */
    public void toggleFollowState(int position, boolean isFollow) {
        if (this.friendList.size() <= position) {
            return;
        }
        FriendItem friend = this.friendList.get(position);
        int i = friend.getFollowState();
        if (isFollow) {
            if (i == 0) {
                friend.setFollowState(1);
            } else {
                friend.setFollowState(3);
            }
        } else if (i == 1) {
            friend.setFollowState(0);
        }
        // Redraws all rows rather than just this position.
        notifyDataSetChanged();
    }
}
