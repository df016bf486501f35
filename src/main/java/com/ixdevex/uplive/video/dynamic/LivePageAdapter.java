package com.ixdevex.uplive.video.dynamic;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixdevex.uplive.base.BaseUpFragment;

import java.util.List;

/**
 * Pages of a tabbed screen (feeds, videos, nearby lists), each a fragment with its tab title. In a
 * right-to-left layout the pages are shown in reverse order, so the first page is the last tab.
 */
public class LivePageAdapter extends FragmentPagerAdapter {
    private final List<BaseUpFragment> fragments;
    private final String[] titles;
    private boolean rtl;

    public LivePageAdapter(@NonNull FragmentManager fm, List<BaseUpFragment> fragments, String[] titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Reverses the page order for a right-to-left layout.
     */
    public void setRtl(boolean rtl) {
        this.rtl = rtl;
        notifyDataSetChanged();
    }

    private int index(int position) {
        return rtl ? fragments.size() - 1 - position : position;
    }

    @NonNull
    @Override
    public BaseUpFragment getItem(int position) {
        return fragments.get(index(position));
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return index(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int i = fragments.indexOf(object);
        return i < 0 ? POSITION_NONE : index(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int index = index(position);
        return titles != null && index < titles.length ? titles[index] : "";
    }
}
