package com.ixdevex.uplive.video.dynamic;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aig.domino.R;
import com.ixdevex.uplive.activereward.ActivityBeanRewardFragment;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.main.focus.FocusLiveListFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;

/**
 * The pages of the main screen's moments tab, one per tab type in the order given: 0 the followed
 * users, 1 the square, 2 the activity rewards. A page's item id is its tab type, so a page keeps
 * its fragment when the tabs are reordered (right to left) or a tab is added.
 */
public class MainDynamicAdapter extends FragmentPagerAdapter {

    public static final int TAB_FOLLOW = 0;
    public static final int TAB_SQUARE = 1;
    public static final int TAB_REWARD = 2;

    private final List<Integer> tabTypes = new ArrayList<>();
    /**
     * The page made for each tab type, so that asking for the current page gives the one shown.
     */
    private final SparseArray<Fragment> pages = new SparseArray<>();
    private boolean rtl;

    public MainDynamicAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    public void setTabTypes(List<Integer> types) {
        tabTypes.clear();
        if (types != null) {
            tabTypes.addAll(types);
        }
    }

    /**
     * The tab types in page order.
     */
    public List<Integer> getTags() {
        return tabTypes;
    }

    public String getTabTitle(int tabType) {
        int res;
        if (tabType == TAB_SQUARE) {
            res = R.string.discover_find;
        } else if (tabType == TAB_REWARD) {
            res = R.string.activity_title;
        } else {
            res = R.string.main_title_focus;
        }
        return ActivityStack.appContext == null ? "" : ActivityStack.appContext.getString(res);
    }

    @Override
    public int getCount() {
        return tabTypes.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        int type = tabTypes.get(position);
        Fragment page = pages.get(type);
        if (page == null) {
            if (type == TAB_SQUARE) {
                FeedConfig config = new FeedConfig(0, false, 2);
                config.setSource(2);
                page = FeedListFragment.newInstance(config);
            } else if (type == TAB_REWARD) {
                page = ActivityBeanRewardFragment.Companion.newInstance();
            } else {
                page = FocusLiveListFragment.newInstance();
            }
            pages.put(type, page);
        }
        return page;
    }

    @Override
    public long getItemId(int position) {
        return tabTypes.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are matched by their tab type when the tabs change.
        return POSITION_NONE;
    }
}
