/*
 * Supplies the home screen ViewPager with one fragment per tab id and keeps a single cached
 * instance per tab kind. getFragmentForTab first adopts fragments already held by the
 * FragmentManager, for example after the activity is recreated, then creates any still missing
 * through each class's factory. Pages are not removed: instantiateItem shows the fragment after
 * the base class attaches it, and destroyItem only hides it. In right-to-left layouts the tab list
 * is reversed once in the constructor, and toDisplayPosition mirrors positions.
 */
package com.ixdevex.uplive.main.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ixdevex.uplive.main.focus.FocusLiveListFragment;
import com.ixdevex.uplive.main.social.SocialFragment;
import com.ixdevex.uplive.message.IMHomeFragment;
import com.ixdevex.uplive.profile.ui.fragment.ProfileFragment;
import com.ixdevex.uplive.sharkhome.SharkHomeFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Collections;
import java.util.List;

import unnamed.AppUtil;
import unnamed.DebugFlags;
import unnamed.Logger2;
import org.jetbrains.annotations.NotNull;

/**
 * 首页 viewpager 适配器
 */
public class HomePageAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    /**
     * Ordered tab ids: a page's position is its index here, and its id doubles as the item id.
     */
    private List<Integer> tabIds;
    private SharkHomeFragment sharkHomeFragment;
    private SocialFragment socialFragment;
    private IMHomeFragment imHomeFragment;
    private FocusLiveListFragment focusLiveListFragment;
    private ProfileFragment profileFragment;
    private boolean isRightToLeft = false;

    public HomePageAdapter(Context context, FragmentManager fm, List<Integer> tabIds) {
        super(fm);
        this.fragmentManager = fm;
        this.tabIds = tabIds;

        isRightToLeft = AppUtil.isRtlLayout(context);

        if (isRightToLeft) {
            // Reverses the caller's list in place, so the caller's list and getTabIds are in
            // display order too; [0,5,1,2,3] becomes [3,2,1,5,0].
            Collections.reverse(tabIds);
        }
    }

    /**
     * Returns true while any needed cached reference is still null, which tells getFragmentForTab
     * to rescan the FragmentManager; the focus fragment only counts when the focus tab flag is on.
     */
    private boolean fragmentsReady() {

        if (DebugFlags.isFocusTabEnabled()) {
            return sharkHomeFragment == null || socialFragment == null || imHomeFragment == null || focusLiveListFragment == null || profileFragment == null;
        } else {
            return sharkHomeFragment == null || socialFragment == null || imHomeFragment == null || profileFragment == null;
        }

    }

    /**
     * Reports whether a refresh reached an existing fragment: tab 1 refreshes the social fragment
     * and tab 5 re-enables the focus list adapter, while tab 2, other ids or a fragment not yet
     * created return false.
     */
    public boolean refreshFragment(int tabId, boolean silent) {
        switch (tabId) {
            case 1:
                if (socialFragment != null) {
                    socialFragment.refresh();
                    return true;
                }
                break;
            case 2:
                break;
            case 5:
                if (focusLiveListFragment != null) {
                    focusLiveListFragment.setAdapterEnabled(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 始终返回 POSITION_NONE，使页面每次都重新加载
     */
    @Override
    public int getItemPosition(@NotNull Object itemPosition) {
        return POSITION_NONE;
    }


    /**
     * position 所对应目标位置
     *
     * @param position
     */
    public int toDisplayPosition(int position) {
        // Mirrors the index: with 5 tabs, position 0 maps to 4 and position 4 maps to 0; in
        // left-to-right layouts positions pass through unchanged.
        if (isRightToLeft) {
            return tabIds.size() - 1 - position;
        } else {
            return position;
        }
    }

    @NotNull
    public Fragment getFragmentForTab(int tabId) {
        // Adopting fragments the FragmentManager already holds keeps new instances from being
        // created alongside them.
        if (fragmentsReady()) {
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (null != fragmentList && fragmentList.size() > 0) {
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof SharkHomeFragment) {
                        sharkHomeFragment = (SharkHomeFragment) fragment;
                    } else if (fragment instanceof SocialFragment) {
                        socialFragment = (SocialFragment) fragment;
                    } else if (fragment instanceof IMHomeFragment) {
                        imHomeFragment = (IMHomeFragment) fragment;
                    } else if (fragment instanceof FocusLiveListFragment) {
                        focusLiveListFragment = (FocusLiveListFragment) fragment;
                    } else if (fragment instanceof ProfileFragment) {
                        profileFragment = (ProfileFragment) fragment;
                    }
                }
            }
        }

        // Tab ids map to fragments as 0 shark home, 5 follow list, 1 social, 2 messages and 3
        // profile, each created only once.
        switch (tabId) {
            case 0:
                if (sharkHomeFragment == null) {
                    sharkHomeFragment = SharkHomeFragment.Companion.newInstance();
                }

                return sharkHomeFragment;
            case 5:
                if (focusLiveListFragment == null) {
                    focusLiveListFragment = FocusLiveListFragment.newInstance();
                }

                return focusLiveListFragment;
            case 1:
                if (socialFragment == null) {
                    socialFragment = SocialFragment.Companion.newInstance();
                }

                return socialFragment;
            case 2:
                if (imHomeFragment == null) {
                    imHomeFragment = IMHomeFragment.Companion.newInstance();
                }

                return imHomeFragment;
            case 3:
                if (profileFragment == null) {
                    profileFragment = ProfileFragment.newInstance();
                }

                return profileFragment;
        }
        // Any other id falls back to the shark home fragment.
        if (sharkHomeFragment == null) {
            sharkHomeFragment = SharkHomeFragment.Companion.newInstance();
        }

        return sharkHomeFragment;

    }

    /**
     * 获取 tabId 所在的位置
     *
     * @param tabId
     * @return
     */
    public int getPositionForTabId(int tabId) {
        // Returns the first index holding the id, or 0, the first tab, when the id is absent.
        for (int i = 0; i < tabIds.size(); i++) {
            if (tabId == tabIds.get(i)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // Hiding rather than removing keeps the fragment and its state in the FragmentManager;
            // errors are logged so paging carries on.
            Fragment fragment = getFragmentForTab(tabIds.get(position));
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public int getTabId(int position) {
        return tabIds.get(position);
    }

    public List<Integer> getTabIds() {
        return tabIds;
    }

    @Override
    public int getCount() {
        return tabIds.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragmentForTab(tabIds.get(position));
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id, so using the tab id keeps
        // tags tied to tabs rather than to positions.
        return tabIds.get(position);
    }

    @Override
    @NotNull
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class reuses a fragment found under its tag or else calls getItem; the fragment
        // is then shown explicitly because destroyItem may have hidden it.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        FragmentTransaction showTransaction = transaction.show(fragment);
        VdsAgent.onFragmentShow(transaction, fragment, showTransaction);
        // Committing with state loss allowed avoids an exception if this runs after the activity's
        // state was saved.
        showTransaction.commitAllowingStateLoss();
        return fragment;
    }

    public void onTabSelected(int position) {
    }
}
