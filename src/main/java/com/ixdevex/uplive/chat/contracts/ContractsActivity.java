/*
 * Hosts one fragment, chosen from the launching intent. With a "shareResponse" extra the activity
 * hosts the friend list alone, taken from its companion; otherwise it hosts the tabbed contacts
 * fragment. That fragment inflates its binding and points the toolbar's back arrow at the
 * activity's back handling. It then backs a view pager with a fixed pair of pages and binds the
 * tab layout to that pager, so the tabs show the pager's titles.
 */
package com.ixdevex.uplive.chat.contracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListFragment;
import com.ixdevex.uplive.chat.group.list.GroupListFragment;
import com.ixdevex.uplive.databinding.FragmentContractsBinding;

/**
 * The user's contacts (fragment_contracts): the friends and the group chats, one tab each. Opened
 * to share a live room ("shareResponse" extra), the friend list alone lets the user pick the
 * friends to share it with.
 */
public class ContractsActivity extends BaseSimpleActivity<BaseFragment> {

    @Override
    public BaseFragment createFragment() {
        // Only the extra's presence decides the fragment; its value is not read here.
        if (getIntent().hasExtra("shareResponse")) {
            return FriendListFragment.Companion.getInstance();
        }
        return new ContractsFragment();
    }

    /**
     * The tool bar over the tabs and their pager (the friends, then the groups).
     */
    public static class ContractsFragment extends BaseUpFragment {

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FragmentContractsBinding binding = FragmentContractsBinding.inflate(inflater, container, false);
            binding.layoutToolBar.title.setText(R.string.label_contacts);
            binding.layoutToolBar.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
            // The pages and titles arrays are parallel by index. A new page needs its title at the
            // same position, or getPageTitle reads past the end of titles.
            final Fragment[] pages = {new FriendListFragment(), GroupListFragment.newInstance()};
            final int[] titles = {R.string.im_tab_friends, R.string.im_tab_groups};
            // The child fragment manager ties the pages to this fragment's lifecycle.
            // BEHAVIOR_SET_USER_VISIBLE_HINT tells pages they are shown through the user-visible
            // hint.
            binding.rlContainer.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return pages[position];
                }

                @Override
                public int getCount() {
                    return pages.length;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return getString(titles[position]);
                }
            });
            // This runs after setAdapter, so the tabs are built straight away from the adapter's
            // two page titles.
            binding.rlContainer.tabLayout.setupWithViewPager(binding.rlContainer.viewPager);
            return binding.getRoot();
        }
    }
}
