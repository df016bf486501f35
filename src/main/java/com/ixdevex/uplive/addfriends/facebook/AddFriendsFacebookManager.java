/*
 * Handles the AddFriendsView requests for the Facebook page and posts every result to itself as a
 * message. loadFriends signs in at Facebook and syncs the account's id and token with the server.
 * A successful sync posts 10050, and onImportComplete then asks for the stored friends and posts
 * them as a list, as empty or as failed. Follows go through addFollow and come back as
 * followResult. Every server error posts 10000, which is a different message from loadFailed.
 */
package com.ixdevex.uplive.addfriends.facebook;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdFriendsStatus;
import com.ixdevex.uplive.proto.ThirdFriendsSync;

import unnamed.AddFriendsItem;
import unnamed.AddFriendsList;
import unnamed.AddFriendsPageHandler;
import unnamed.AddFriendsView;
import unnamed.Analytics;
import unnamed.AppNavigator;
import unnamed.DataController;
import unnamed.ThirdAuthInfo;
import unnamed.ThirdSignIn;
import unnamed.UserRelationApi;

/**
 * Runs the Facebook friends page (AddFriendsFacebookDC). Loading signs the user in at Facebook
 * and hands the account to the app's server, which reads the user's Facebook friends there (the
 * import, 10050); then the friends who use the app come from the server with their follow state.
 * A friend is followed through the handler's follow messages; a tapped friend's profile opens.
 */
public class AddFriendsFacebookManager extends AddFriendsPageHandler implements AddFriendsView {

    /**
     * The page is created before setMainDC, and getDC returns this same instance.
     */
    private final AddFriendsFacebookDC page;
    private final UserRelationApi api;

    public AddFriendsFacebookManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new AddFriendsFacebookDC(this, inflater, container);
        setMainDC(page);
        api = new UserRelationApi(getContext().getApplicationContext());
    }

    @Override
    public AddFriendsView getView() {
        return this;
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void loadFriends() {
        // Every call signs in at Facebook again before anything is asked of the server.
        ThirdSignIn.signIn(getContext(), PP_SHARE_CHANNEL.FACEBOOK, new ThirdSignIn.Callback() {
            @Override
            public void onSuccess(ThirdAuthInfo account) {
                // The sync request carries the Facebook bind type with the account's third-party
                // id and token. A success code posts 10050, a null response or any other code
                // posts loadFailed, and a request error posts 10000.
                api.syncThirdFriends(ThirdFriendsSync.Request.newBuilder()
                        .setBindTypeValue(Analytics.bindType(getContext(), PP_SHARE_CHANNEL.FACEBOOK))
                        .setThirdId(account.getThirdId())
                        .setThirdToken(account.getThirdToken())
                        .build(), response -> sendEmptyMessage(response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS
                        ? 10050 : AddFriendsView.Companion.loadFailed()), error -> sendEmptyMessage(10000));
            }

            @Override
            public void onCancel() {
                // A cancelled sign-in posts loadFailed, the same message as a sync that did not
                // succeed.
                sendEmptyMessage(AddFriendsView.Companion.loadFailed());
            }
        });
    }

    @Override
    public void onImportComplete() {
        // The request names only the Facebook bind type. The answer is a single list of users,
        // each with its follow state.
        api.getThirdFriends(ThirdFriendsStatus.Request.newBuilder()
                .setBindTypeValue(Analytics.bindType(getContext(), PP_SHARE_CHANNEL.FACEBOOK))
                .build(), friends -> {
            // Null is treated as a failure, and an empty list gets its own listEmpty message.
            // Otherwise each user is wrapped in an AddFriendsItem in server order, so three users
            // give a three-item list.
            if (friends == null) {
                sendEmptyMessage(AddFriendsView.Companion.loadFailed());
            } else if (friends.isEmpty()) {
                sendEmptyMessage(AddFriendsView.Companion.listEmpty());
            } else {
                AddFriendsList list = new AddFriendsList();
                for (FollowUserModel friend : friends) {
                    list.add(new AddFriendsItem(friend));
                }
                sendMessage(obtainMessage(AddFriendsView.Companion.friendsListLoaded(), list));
            }
        }, error -> sendEmptyMessage(10000));
    }

    /**
     * The Facebook page lists friends only.
     */
    @Override
    public void loadFollowers() {
    }

    @Override
    public void followUser(FollowUserAdd.Request request) {
        // The server's answer is posted as followResult even when it is null, and the page checks
        // it. A request error posts 10000 instead.
        api.addFollow(request, model -> sendMessage(obtainMessage(AddFriendsView.Companion.followResult(), model)),
                error -> sendEmptyMessage(10000));
    }

    @Override
    public void onItemClick(AddFriendsItem item) {
        // Only the item's user uid is used to open the profile.
        AppNavigator.openProfile(getContext(), item.getUser().getUid());
    }

    @Override
    public void refreshList() {
        // A refresh starts again from loadFriendsRequest, the same message that the page's
        // pull-down and retry button send.
        sendEmptyMessage(AddFriendsView.Companion.loadFriendsRequest());
    }

    /**
     * The friends come in one list.
     */
    @Override
    public void loadMoreList() {
    }
}
