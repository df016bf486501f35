package com.ixdevex.uplive.addfriends.facebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.AddFriendsView;

/**
 * The user's Facebook friends who also use the app (AddFriendsFacebookManager and its page), read
 * as the page opens.
 */
public class AddFriendsFacebookFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new AddFriendsFacebookManager(this, inflater, container);
        manager.sendEmptyMessage(AddFriendsView.Companion.loadFriendsRequest());
        return manager.getDC().getContentView();
    }
}
