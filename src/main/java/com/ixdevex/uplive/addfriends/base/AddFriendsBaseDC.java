package com.ixdevex.uplive.addfriends.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.model.user.FollowUserModel;

import unnamed.AddFriendsList;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;

/**
 * Base of the add-friends pages' views (run by an AddFriendsPageHandler): each page shows its
 * friends, its empty and failed states, the result of a follow and its friend sources.
 */
public abstract class AddFriendsBaseDC extends BaseViewHolder {

    public AddFriendsBaseDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
    }

    /**
     * The friends found.
     */
    public abstract void showFriendsList(AddFriendsList list);

    /**
     * No friends were found.
     */
    public abstract void showEmpty();

    /**
     * The friends could not be loaded.
     */
    public abstract void showLoadFailed();

    /**
     * A follow answered: the user and the follow type the server gave.
     */
    public abstract void onFollowResult(FollowUserModel model);

    /**
     * The friend-source settings changed: the source switches show them again.
     */
    public abstract void refreshSourceViews();

    /**
     * The friends were imported and the settings saved.
     */
    public abstract void onSettingsSaved();
}
