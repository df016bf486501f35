/*
 * Builds a family members screen from a toolbar with a back button and a TabLayout bound to a
 * ViewPager whose pages come from FamilyMemberPagerAdapter. initViews wires the views, picks the
 * starting page from isJumpApplyList and the ar-EG language tag, and gives each tab a custom text
 * view that is styled bold black when selected. currentIndex is shared state: the page listener
 * keeps it in step with the pager, and the public update methods use it to send member lists,
 * apply lists, refresh state and errors to the page on screen. Until initViews creates the
 * adapter, those update methods do nothing.
 */
package com.ixdevex.uplive.family.list;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.ixdevex.uplive.family.model.FamilyModel;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ActivityStack;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FamilyMembersDC extends BaseViewHolder {
    private Toolbar toolbar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FamilyMemberPagerAdapter memberPagerAdapter;
    /**
     * Index of the page the pager shows; set in initViews and on each page selection, and read by
     * every update method to pick the adapter page it changes.
     */
    private int currentIndex;
    /**
     * When true the screen opens on the apply list page instead of the members page.
     */
    private final boolean isJumpApplyList;
    @NotNull
    private final LayoutInflater inflater;
    @Nullable
    private final ViewGroup container;
    @NotNull
    private final FamilyModel familyModel;

    public FamilyMembersDC(@NotNull BaseDialogView manager, @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @NotNull FamilyModel familyModel, boolean isJumpApplyList) {
        super(manager, inflater, container);
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(familyModel, "familyModel");
        this.inflater = inflater;
        this.container = container;
        this.familyModel = familyModel;
        this.isJumpApplyList = isJumpApplyList;
        // The layout is inflated in the constructor so rootView exists for the findViewById calls
        // in initViews.
        inflateView(R.layout.family_member_layout, inflater, container);
    }

    @Nullable
    public final ViewGroup getContainer() {
        return container;
    }

    @NotNull
    public final FamilyModel getFamilyModel() {
        return familyModel;
    }

    @NotNull
    public final LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Gives each tab the family_member_tab_item view and styles it by the current selection; it
     * must run after setupWithViewPager has created the tabs and after setCurrentItem, or the
     * wrong tab would be drawn highlighted. With a null TabLayout tabCount is 0 and the loop does
     * nothing.
     */
    private void setupTabCustomViews() {
        int tabCount = mTabLayout != null ? mTabLayout.getTabCount() : 0;

        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mTabLayout != null ? mTabLayout.getTabAt(i) : null;
            Intrinsics.checkNotNull(tab);
            tab.setCustomView(R.layout.family_member_tab_item);
            View customView = tab.getCustomView();
            Intrinsics.checkNotNull(customView);
            Intrinsics.checkNotNullExpressionValue(customView, "tab.customView!!");
            // 仅当前选中的标签高亮
            boolean isSelected = mTabLayout != null && (i == mTabLayout.getSelectedTabPosition());

            bindTabView(customView, i, isSelected);
        }
    }

    /**
     * Sets the tab text from the adapter's page title and styles it: showLine true gives black_new
     * bold, false gives txt_black_9 normal. This styling is the only selection mark, since the
     * indicator is hidden in initViews.
     */
    private void bindTabView(View customView, int position, boolean showLine) {
        TextView tvName = customView.findViewById(R.id.tabName);
        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");

        // 设置文字
        tvName.setText(memberPagerAdapter != null ? memberPagerAdapter.getPageTitle(position) : null);

        if (showLine) {
            tvName.setTextColor(host.getColor(R.color.black_new));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvName.setTextColor(host.getColor(R.color.txt_black_9));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Passes the uid to the adapter page at currentIndex; like the other update methods below, it
     * is a no-op while memberPagerAdapter is null.
     */
    public final void updateMemberUid(long uid) {
        FamilyMemberPagerAdapter familyMemberPagerAdapter = memberPagerAdapter;
        if (familyMemberPagerAdapter != null) {
            familyMemberPagerAdapter.updatePageMember(currentIndex, uid);
        }
    }

    public final void updateApplyList(@Nullable List<FamilyMemberModel> applyModelList) {
        FamilyMemberPagerAdapter familyMemberPagerAdapter = memberPagerAdapter;
        if (familyMemberPagerAdapter != null) {
            familyMemberPagerAdapter.setPageApplyList(currentIndex, applyModelList);
        }
    }

    /**
     * pageNo is passed unchanged with the list to the adapter page at currentIndex.
     */
    public final void updateMemberListPage(@Nullable List<FamilyMemberModel> memberModelList, int pageNo) {
        FamilyMemberPagerAdapter familyMemberPagerAdapter = memberPagerAdapter;
        if (familyMemberPagerAdapter != null) {
            familyMemberPagerAdapter.setPageMemberList(currentIndex, memberModelList, pageNo);
        }
    }

    public final void setRefreshing(boolean refresh) {
        FamilyMemberPagerAdapter familyMemberPagerAdapter = memberPagerAdapter;
        if (familyMemberPagerAdapter != null) {
            familyMemberPagerAdapter.setPageRefresh(currentIndex, refresh);
        }
    }

    /**
     * Asks the adapter page at currentIndex to show its network error state.
     */
    public final void reloadCurrentPage() {
        FamilyMemberPagerAdapter familyMemberPagerAdapter = memberPagerAdapter;
        if (familyMemberPagerAdapter != null) {
            familyMemberPagerAdapter.showPageNetError(currentIndex);
        }

    }

    @Override
    public void initViews() {
        toolbar = rootView != null ? (Toolbar) rootView.findViewById(R.id.upToolbar) : null;
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.title_back);
        }
        // Installs the toolbar as the host activity's support action bar; the navigation click
        // below routes to the activity's onBackPressed.
        this.host.context.setSupportActionBar(toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public final void onClick(View it) {
                    VdsAgent.onClick(this, it);
                    host.context.onBackPressed();
                }
            });
        }
        mTabLayout = rootView != null ? (TabLayout) rootView.findViewById(R.id.familyMemberTab) : null;
        mViewPager = rootView != null ? (ViewPager) rootView.findViewById(R.id.familyMemberViewPager) : null;
        BaseDialogView manager = this.host;
        Intrinsics.checkNotNullExpressionValue(manager, "manager");
        memberPagerAdapter = new FamilyMemberPagerAdapter(manager, familyModel, isJumpApplyList);
        boolean isEgCountry = false;
        // RTL mode is chosen only for the exact tag "ar-EG"; any other tag, other Arabic tags
        // included, or an empty tag leaves isEgCountry false.
        if (!TextUtils.isEmpty(ActivityStack.languageTag) && Intrinsics.areEqual(ActivityStack.languageTag, "ar-EG")) {
            isEgCountry = true;
        }
        FamilyMemberPagerAdapter familyMemberPagerAdapter = this.memberPagerAdapter;
        if (familyMemberPagerAdapter != null)
            familyMemberPagerAdapter.setSupportRtl(isEgCountry);
        ViewPager pager = this.mViewPager;
        if (pager != null) {
            pager.setAdapter(this.memberPagerAdapter);
        }

        TabLayout tabs = this.mTabLayout;
        if (tabs != null) {
            tabs.setupWithViewPager(mViewPager, false);
        }
        // The start page is mirrored in RTL. With an adapter count of 2, jumping to the apply list
        // gives index 1 normally and 0 for ar-EG, while the default members view gives 0 normally
        // and 1 for ar-EG.
        if (isJumpApplyList) {
            currentIndex = isEgCountry ? 0 : memberPagerAdapter.getCount() - 1;
        } else {
            if (isJumpApplyList) {
                throw new NoWhenBranchMatchedException();
            }
            currentIndex = isEgCountry ? memberPagerAdapter.getCount() - 1 : 0;
        }
        // Selecting the page before setupTabCustomViews lets the tab loop read the right selected
        // position.
        if (this.mViewPager != null) {
            mViewPager.setCurrentItem(currentIndex);
        }
        setupTabCustomViews();
        if (this.mTabLayout != null) {
            // An indicator height of 0 hides the underline, leaving text color and weight as the
            // selection cue.
            mTabLayout.setSelectedTabIndicatorHeight(0);
        }

        if (this.mTabLayout != null) {
            // Restyles tabs as the selection moves; reselection needs no change because that tab
            // is already styled as selected.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@Nullable TabLayout.Tab tab) {
                    if (tab != null && tab.getCustomView() != null) {
                        bindTabView(tab.getCustomView(), tab.getPosition(), true);
                    }
                }

                @Override
                public void onTabUnselected(@Nullable TabLayout.Tab tab) {
                    if (tab != null && tab.getCustomView() != null) {
                        bindTabView(tab.getCustomView(), tab.getPosition(), false);
                    }
                }

                @Override
                public void onTabReselected(@NotNull TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                }
            });
        }

        if (this.mViewPager != null) {
            this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // currentIndex is updated before selectPage so any update call made in
                    // response goes to the newly shown page.
                    currentIndex = position;
                    FamilyMemberPagerAdapter familyMemberPagerAdapter = memberPagerAdapter;
                    if (familyMemberPagerAdapter != null) {
                        familyMemberPagerAdapter.selectPage(currentIndex);
                    }
                }
            });
        }

    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Clears all adapter pages when the holder is prepared again; nothing is cleared if
        // initViews has not yet created the adapter.
        FamilyMemberPagerAdapter familyMemberPagerAdapter = memberPagerAdapter;
        if (familyMemberPagerAdapter != null) {
            familyMemberPagerAdapter.clearAll();
        }
    }
}
