/*
 * Supplies the fans-group dialog's pager with one or two pages, choosing each fragment and tab
 * title from the dialog's membership and guardian flags. getCount, getItem and getPageTitle all
 * read the same flags, so the page at position 0 always gets the matching title. Whenever a
 * guardian page is built, the dialog receives a reference to it and the page receives the dialog's
 * manager before it is returned.
 */
package com.ixdevex.uplive.main.fansgroup

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.aig.domino.R
import com.ixdevex.uplive.guardian.open.GuardianOpeningFragment
import com.ixdevex.uplive.main.fansgroup.mygroup.MyFansGroupFragment
import com.google.android.material.tabs.TabLayout

class FansGroupPagerAdapter(
    val pager: ViewPager,
    manager: FragmentManager,
    private val dialog: FansGroupDialogFragment,
    private val tabLayout: TabLayout,
    private val view: View
) : FragmentPagerAdapter(manager) {

    // Members and open guardian pages show a single tab; everyone else also gets the guardian tab
    override fun getCount() = if (dialog.isMember() || dialog.isGuardianOpen()) 1 else 2

    /**
     * Flags are checked with membership first: a member always gets the my-group page at position
     * 0, even when the guardian flag is also set.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> if (dialog.isMember()) {
                MyFansGroupFragment.COMPANION.newInstance()
            } else if (dialog.isGuardianOpen()) {
                GuardianOpeningFragment().also {
                    dialog.setGuardianFragment(it)
                    it.setManager(dialog.getManager())
                }
            } else {
                // The join page gets the anchor id, the anchor name and the joinable flag through
                // its arguments bundle, under keys from FansGroupFragment.argumentKeys.
                FansGroupFragment().apply {
                    arguments = Bundle().apply {
                        val keys = FansGroupFragment.argumentKeys
                        putLong(keys.anchorIdKey(), dialog.getAnchorId())
                        putString(keys.anchorNameKey(), dialog.getAnchorName())
                        putBoolean(keys.joinableKey(), dialog.isJoinable())
                    }
                }
            }
            // Only reached when getCount returns 2, meaning neither member nor guardian-open.
            1 -> GuardianOpeningFragment().also {
                dialog.setGuardianFragment(it)
                it.setManager(dialog.getManager())
            }
            else -> MyFansGroupFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val context = pager.context
        // Follows the same branch order as getItem so each title matches its fragment.
        val res = when (position) {
            0 -> if (dialog.isMember()) {
                R.string.my_fansgroup
            } else if (!dialog.isGuardianOpen()) {
                R.string.join_fansgroup
            } else {
                R.string.live_more_guard
            }
            1 -> R.string.live_more_guard
            else -> 0
        }
        return context.getString(res)
    }
}
