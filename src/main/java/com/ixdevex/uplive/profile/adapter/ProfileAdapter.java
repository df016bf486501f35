/*
 * Serves a fixed set of fragments to a view pager: the count and each page come from a private
 * list filled once at construction, so the pages never change afterwards.
 */
package com.ixdevex.uplive.profile.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a profile (posts, follows, fans and guardians): the given fragments in order.
 */
public class ProfileAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public ProfileAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        // A copy, so later changes to the caller's list cannot change the count or the order the
        // pager sees.
        this.fragments = new ArrayList<>(fragments);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
