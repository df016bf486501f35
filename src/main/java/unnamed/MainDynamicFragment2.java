/*
 * Hosts a ViewPager of dynamic-feed pages with a custom row of tab titles above it. Each page is
 * keyed by an integer tab type: 0 always, 1 when the square is open, and 2 when both activity
 * reward and game entry are on. tabTypes is the single ordering shared by the adapter, the pager
 * indices and the title views, and RTL layouts reverse it. onViewReady must run first because it
 * finds the views, builds the adapter and the titles, and then applies any push jump. Later calls
 * switch tabs, restyle the titles, add the reward tab late through refreshTabs, and report how
 * long a tab was shown.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.activereward.ActivityBeanRewardFragment;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.main.focus.FocusLiveListFragment;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.video.dynamic.MainDynamicAdapter;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainDynamicFragment2 extends LiveListSection implements TabPage {
    private LinearLayout tabLayout;
    private ViewPager viewPager;//ViewPager
    private MainDynamicAdapter tabAdapter;//Adapter
    /**
     * Ordered tab types: index i is both pager page i and child i of tabLayout, and
     * updateTabSelection and the click handlers rely on that match.
     */
    private List<Integer> tabTypes;
    private ImageView problemIcon;
    /**
     * Set only when the publish guide is shown; onGuideClick checks it for null before dismissing.
     */
    private PopupWindow guidePopup;
    //用于标记当前界面是否是rtl
    private boolean isRtl = false;
    private boolean rewardFlag = false;
    public int selectedTab = 0;

    /**
     * Only inflates the layout here; the view fields stay null until onViewReady looks them up.
     */
    public MainDynamicFragment2(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        inflateView(R.layout.fragment_main_dynamic, inflater, parent);
    }

    private void applyTabState(TabLayout.Tab tab, boolean selected) {
        if (tab == null || tab.getCustomView() == null) return;
        updateTabView(tab.getCustomView(), tab.getPosition(), selected);
    }

    /**
     * Inflates one title view per entry of tabTypes in list order, so each title's child index
     * matches its pager index. Call it after the adapter is set, because it reads the pager's
     * current item.
     */
    private void buildTabs() {
        for (int type : tabTypes) {
            View tabTitleView = LayoutInflater.from(host.getContext()).inflate(R.layout.fragment_main_live_title, null);
            // The tag holds the tab type, not the position; the click handler maps it back to a
            // page with tabTypes.indexOf.
            tabTitleView.setTag(type);
            // A title starts out selected when its type equals the adapter's item id for the
            // current page.
            long selItem = tabAdapter.getItemId(viewPager.getCurrentItem());
            boolean selected = type == selItem;
            updateTabView(tabTitleView, type, selected);

            // The square tab (1) and the reward tab (2) show a red dot while their UserSession
            // "new" flags are set; tab 0 never gets one.
            if (type == 1) {
                setTabRedDot(tabTitleView, UserSession.isTabShown(13));
            } else if (type == 2) {
                setTabRedDot(tabTitleView, UserSession.isTabShown(15));
            }
            tabTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (v.getTag() != null && v.getTag() instanceof Integer) {
                            int tabType = (int) v.getTag();
                            //获取的viewpager的索引
                            int pagerTab = tabTypes.indexOf(tabType);
                            viewPager.setCurrentItem(pagerTab);
                            //更新tab
                            updateTabSelection(tabType);
                            // Tapping the square tab also scrolls its page to the top, may pop the
                            // publish guide, and clears its red dot and flag. The reward tab
                            // instead reports an event before clearing its own.
                            if (tabType == 1) {
                                scrollToTop(true);
                                showGuideIfNeeded();
                                setTabRedDot(v, false);
                                UserSession.clearTabNew(13);
                            } else if (tabType == 2) {
                                scrollToTop(true);
                                ClientReporter.INSTANCE.reportEventId("action_reward_tab");
                                setTabRedDot(v, false);
                                UserSession.clearTabNew(15);
                            }
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
            });
            // Appending in loop order keeps tabLayout children aligned with tabTypes indices.
            tabLayout.addView(tabTitleView);
        }
    }

    /**
     * Layout direction is only available from API 17. Older devices are treated as left-to-right.
     */
    private boolean isRtlLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration config = context.getResources().getConfiguration();
            return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }

    /**
     * Opens the battle-pass rules page in a web view from the problem icon, which is visible only
     * while the reward tab is selected.
     */
    private void onProblemClick(View view) {
        AppNavigator.openWebUrl(host.getContext(), APIConfigs.getBattlepassRuleUrl());
    }

    /**
     * Only a tap on the guide marks it as seen. If the popup is dismissed some other way, the flag
     * stays false and the guide can show again.
     */
    private void onGuideClick(View v) {
        if (guidePopup != null && guidePopup.isShowing() && !host.getContext().isFinishing()) {
            UserSession.setHaveShowPublishGuide(true);
            guidePopup.dismiss();
        }
    }

    /**
     * Puts the status bar back to transparent after showing the guide dimmed it.
     */
    private void onGuideDismissed() {
        if (host.getContext() instanceof BaseUpActivity) {
            ((BaseUpActivity) host.getContext()).updateStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Push extras 106, 107 and 108 select tab types 0, 1 and 2 by their index in the adapter tags.
     * Any other value, or a type that is not present, leaves the current page as it is.
     */
    private void handlePushJump() {
        try {
            // The extra is read only when push jumps are enabled; without the extra the current
            // page is kept.
            if (UserSession.isPushJumpEnabled() && host.getContext().getIntent().hasExtra("push_jump_main_position")) {
                Intent intent = host.getContext().getIntent();
                int position = intent.getIntExtra("push_jump_main_position", 0);
                Logger2.info("dynamic push jump position=" + position);
                List<Integer> tags = tabAdapter.getTags();
                // With no adapter tags there is nothing to match, so the method returns before
                // reading the position.
                if (AppUtil.isListEmpty(tags)) {
                    Logger2.info("dynamic push jump tags=null");
                    return;
                }
                Logger2.info("dynamic push jump tags=" + tags.toString() + ",size=" + tags.size());
                if (position != 0) {
                    int poiTabIndex = -1;
                    if (position == 106) {
                        poiTabIndex = tags.indexOf(0);
                    } else if (position == 107) {
                        poiTabIndex = tags.indexOf(1);
                    } else if (position == 108) {
                        poiTabIndex = tags.indexOf(2);
                    }

                    Logger2.info("dynamic push jump poiTabIndex=" + poiTabIndex);
                    if (poiTabIndex >= 0) {
                        viewPager.setCurrentItem(poiTabIndex);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Adds the reward tab (2) once its two UserSession switches turn on after the first build. It
     * rebuilds the titles and adapter while keeping the same tab type on screen.
     */
    private void refreshTabs() {
        try {
            Logger2.debug("MainDynamic", "refresh ViewPager");
            // Does nothing before the pager has laid out any page.
            if (viewPager == null || viewPager.getChildCount() == 0) {
                return;
            }
            if (tabTypes == null) {
                tabTypes = new ArrayList<>();
            }
            Logger2.debug("MainDynamic", "refresh ViewPager UserConfigs.isActivityRewardOpen() " + UserSession.isActivityRewardOpen() + " UserConfigs.isShowGame() " + UserSession.isGameEntryShown());
            /*权益tab显示逻辑*/
            boolean rewardFlag = UserSession.isActivityRewardOpen() && UserSession.isGameEntryShown();
            // Runs only while tab 2 is missing, so repeated calls after it is added do nothing.
            if (rewardFlag && !tabTypes.contains(2)) {
                // Saves the shown tab's type, not its index, because inserting can shift indices.
                // For example, in RTL [1,0] on page 1 the saved type is 0; after insertion the
                // list is [2,1,0] and indexOf(0)=2 restores the same page.
                int selectedItem = tabTypes.get(viewPager.getCurrentItem());
                // RTL lists are reversed, so the new last tab goes to the front there and to the
                // end otherwise.
                if (isRtl) {
                    tabTypes.add(0, 2);
                } else {
                    tabTypes.add(2);
                }
                // Old title views must be removed first, or buildTabs would append duplicates and
                // break the child-index match.
                tabLayout.removeAllViews();
                buildTabs();
                tabAdapter.setTabTypes(tabTypes);
                tabAdapter.notifyDataSetChanged();
                // Keeps every tab page alive off screen, so switching tabs does not recreate them.
                viewPager.setOffscreenPageLimit(tabTypes.size());
                viewPager.setCurrentItem(tabTypes.indexOf(selectedItem));
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Takes a pager index and looks up its type. Types 0 and 1 send their own event, and type 2
     * sends none.
     */
    private void reportTabStay(int stay, String from) {
        switch (tabTypes.get(stay)) {
            case 0:
                ClientReportHelper.INSTANCE.reportEvent("main_tab_focus_focus", from);
                break;
            case 1:
                ClientReportHelper.INSTANCE.reportEvent("main_tab_focus_square", from);
                break;
        }
    }

    /**
     * Expects the title layout to contain ivNewMessage; a null view is ignored.
     */
    private void setTabRedDot(View titleView, boolean show) {
        if (titleView != null) {
            ImageView newMessage = titleView.findViewById(R.id.ivNewMessage);
            if (show) {
                newMessage.setVisibility(View.VISIBLE);
            } else {
                newMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the full-width publish guide over rootView once, until a tap on it marks it seen. It
     * is skipped while the activity is finishing so the popup is not attached to a closing window.
     */
    private void showGuideIfNeeded() {
        try {
            if (!UserSession.isHaveShowPublishGuide() && !host.getContext().isFinishing()) {
                View parent = View.inflate(host.getContext(), R.layout.publish_dynamic_guide_layout, null);
                BubbleTextView textView = parent.findViewById(R.id.feedBubble);
                textView.setFillColor(new int[]{host.getColor(R.color.color_primary_gradient_start), host.getColor(R.color.color_primary_gradient_end)});
                guidePopup = PopupWindowUtils.buildPop(parent, AppUtil.getScreenWidthFromContext(host.getContext()), -1);
                // Gravity 0 with offset 0,0 places the popup at the top-left of the window.
                guidePopup.showAtLocation(rootView, 0, 0, 0);
                AppUtil.setPopupDim(guidePopup);
                // Tapping anywhere on the guide dismisses it through onGuideClick.
                parent.setOnClickListener(this::onGuideClick);
                ((BaseUpActivity) host.getContext()).updateStatusBarColor(Color.parseColor("#B0000000"));
                guidePopup.setOnDismissListener(this::onGuideDismissed);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Takes a tab type, not an index, and restyles every title so that only the matching one looks
     * selected.
     */
    private void updateTabSelection(int selectedTab) {
        try {
            for (int index = 0; index < tabTypes.size(); index++) {
                int tabType = tabTypes.get(index);
                updateTabView(tabLayout.getChildAt(index), tabType, selectedTab == tabType);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * A selected title is 24sp black and an unselected one 17sp grey, and all are bold. Selecting
     * tab 1 or 2 also clears its "new" flag and red dot. The problem icon shows only while tab 2
     * is selected.
     */
    private void updateTabView(View tabView, int tabType, boolean selected) {
        TextView textView = tabView.findViewById(R.id.textView);
        textView.setText(tabAdapter.getTabTitle(tabType));
        if (selected) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            textView.setTextColor(host.getColor(R.color.black_new));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setTextColor(host.getColor(R.color.gray_a3a3a3));
        }
        if (tabType == 2) {
            if (selected) {
                UserSession.clearTabNew(15);
                setTabRedDot(tabView, false);
            }
            problemIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        } else if (tabType == 1) {
            if (selected) {
                UserSession.clearTabNew(13);
                setTabRedDot(tabView, false);
            }
        }
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void scrollToTop(boolean scrollToTop) {
        Fragment fragment = tabAdapter.getItem(viewPager.getCurrentItem());
        if (fragment instanceof FocusLiveListFragment) {
            ((FocusLiveListFragment) fragment).setAdapterEnabled(scrollToTop);
        } else if (fragment instanceof FeedListFragment) {
            ((FeedListFragment) fragment).scrollToTop(scrollToTop);
        } else if (fragment instanceof ActivityBeanRewardFragment){
            ((ActivityBeanRewardFragment) fragment).scrollToTop(scrollToTop);
        }
    }

    @Override
    public void onStop() {
        // Reports the tab on screen when the host stops; onResume reports the same with
        // "onResume".
        reportTabStay(viewPager.getCurrentItem(), "onStop");
    }

    @Override
    public void onViewReady() {
        // The order matters: tab types are built and reversed for RTL before the adapter gets
        // them, the current item is set before buildTabs reads it, and handlePushJump runs last
        // because it reads the adapter's tags.
        isRtl = isRtlLayout();
        viewPager = rootView.findViewById(R.id.mViewPager);
        tabLayout = rootView.findViewById(R.id.mTabLayout);
        problemIcon = rootView.findViewById(R.id.mProblem);
        int position = 0;
        // 注册tab，并绑定 tabLayout 和 viewPager
        tabTypes = new ArrayList<>();
        tabTypes.add(0);
        if (UserSession.isSquareOpen()) {
            tabTypes.add(1);
        }
        if (UserSession.isActivityRewardOpen() && UserSession.isGameEntryShown()) {
            tabTypes.add(2);
        }
        //rtl布局问题，需要反转一下
        if (isRtl) {
            Collections.reverse(tabTypes);
        }
        // Child fragment manager of the host fragment, so the pages live inside it.
        tabAdapter = new MainDynamicAdapter(host.fragment.getChildFragmentManager());
        tabAdapter.setRtl(isRtl);
        tabAdapter.setTabTypes(tabTypes);
        viewPager.setAdapter(tabAdapter);
        // The limit equals the tab count, so every page stays alive.
        viewPager.setOffscreenPageLimit(tabTypes.size());
        //为了能够首页默认选中第一个，rtl情况，第一页被显示的索引时tabs长度-1，非rtl一直为0
        viewPager.setCurrentItem(isRtl ? tabTypes.size() - 1 : position);
        //设置click监听
        buildTabs();
        // Keeps the title styling in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(tabTypes.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        problemIcon.setOnClickListener(this::onProblemClick);
        // Must run after the adapter is attached, since it looks up pages by the adapter's tags.
        handlePushJump();
    }

    /**
     * Switches to the page of the event's tab type, first adding the reward tab when the event
     * asks for type 2 and it is missing.
     */
    public void onTabEvent(RefreshEvent refreshEvent) {
        try {
            if (viewPager == null) {
                return;
            }
            int tabType = refreshEvent.getTabType();
            // refreshTabs may still leave tab 2 out if its switches are off or the pager has no
            // children yet.
            if (tabType == 2 && !tabTypes.contains(2)) {
                refreshTabs();
            }
            // Looked up after any refresh, because inserting tab 2 can shift indices.
            int index = tabTypes.indexOf(tabType);
            // 根据type跳到相应的tab，可选择刷新tab
            viewPager.setCurrentItem(index);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Passes a permission result to each FeedListFragment page only; other page types ignore it,
     * and errors are logged rather than thrown.
     */
    public void dispatchPermissionResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        try {
            //遍历Fragment中的所有视频Fragment
            for (int i = 0; i < tabAdapter.getCount(); i++) {
                Fragment fragment = tabAdapter.getItem(i);
                if (fragment != null && fragment instanceof FeedListFragment) {
                    //调用接收权限回调的方法
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }


    public void setRewardFlag(boolean rewardFlag) {
        try {
            this.rewardFlag = rewardFlag;
            for (int index = 0; index < tabTypes.size(); index++) {
                int tabType = tabTypes.get(index);
                if (tabType == 2) {
                    tabLayout.getChildAt(index);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void onPause2() {
        super.onPause2();
        // Re-checks the reward switches whenever the host pauses, so the reward tab can appear
        // without a rebuild.
        refreshTabs();
    }

    @Override
    public void onResume() {
        // Reports the tab shown when the host resumes, tagged "onResume".
        reportTabStay(viewPager.getCurrentItem(), "onResume");
    }
}
