package com.ixdevex.uplive.message.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chatlist.MessageListFragment;
import com.ixdevex.uplive.message.FriendsFragment;
import com.ixdevex.uplive.message.RecentFragment;
import com.ixdevex.uplive.profile.ui.fragment.WatchHistoryFragment;

import java.util.List;

import unnamed.ActivityStack;

/**
 * The pages of the messages home, one per tab id in the order given (reversed by the page for a
 * right-to-left layout): 0 the friends, 1 the recent contacts, 2 the watch history, 3 the
 * conversations. A page's item id is its tab id, so it keeps its fragment in any order.
 */
public class IMHomeAdapter extends FragmentPagerAdapter {
    public static final int TAB_FRIENDS = 0;
    public static final int TAB_RECENT = 1;
    public static final int TAB_HISTORY = 2;
    public static final int TAB_MESSAGES = 3;

    private final List<Integer> tabIds;
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public IMHomeAdapter(@NonNull FragmentManager fm, List<Integer> tabIds) {
        super(fm);
        this.tabIds = tabIds;
    }

    @Override
    public int getCount() {
        return tabIds.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        int type = tabIds.get(position);
        Fragment page = pages.get(type);
        if (page == null) {
            if (type == TAB_FRIENDS) {
                page = new FriendsFragment();
            } else if (type == TAB_RECENT) {
                page = new RecentFragment();
            } else if (type == TAB_HISTORY) {
                page = new WatchHistoryFragment();
            } else {
                page = MessageListFragment.newInstance(null);
            }
            pages.put(type, page);
        }
        return page;
    }

    @Override
    public long getItemId(int position) {
        return tabIds.get(position);
    }

    /**
     * The title of the tab with id type.
     */
    public String getTabTitle(int type) {
        int res;
        if (type == TAB_FRIENDS) {
            res = R.string.im_tab_friends;
        } else if (type == TAB_RECENT) {
            res = R.string.im_tab_recent;
        } else if (type == TAB_HISTORY) {
            res = R.string.im_tab_history;
        } else {
            res = R.string.im_tab_messages;
        }
        return ActivityStack.appContext == null ? "" : ActivityStack.appContext.getString(res);
    }
}
