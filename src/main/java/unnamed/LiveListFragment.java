/*
 * Hosts the live-list screen: a TabLayout over a ScrollViewPager whose pages come from a
 * MainAdapter keyed by the integer page ids in tabTags. onViewReady binds views, then setupPager
 * builds one tab per id and links tab selection and page changes to each other. handlePushJump may
 * then move to a page named by the launching intent. In right-to-left layouts tab positions mirror
 * pager and list indices, so several methods convert with size minus index minus one. Switching
 * pages tells TabPage fragments they resumed or stopped, reports the tab and shows or hides the
 * publish button, while other methods run permission checks, a publish guide and a timed tip
 * bubble.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.main.home.MainAdapter;
import com.ixdevex.uplive.main.home.RequestPermissionActivity;
import com.ixdevex.uplive.main.search.SearchActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.video.videolist.VideoListFragment;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.ScrollViewPager;
import com.ixdevex.uplive.widget.bubbleview.BubbleLinearLayout;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseViewHolder implements View.OnClickListener {
    /**
     * Supplies the pages and maps page ids to fragments and titles; it is not assigned in this
     * class, so it must be set before onViewReady, whose setupPager and handlePushJump use it.
     */
    public MainAdapter adapter;
    public String socialTabKey = "social_base_multi";
    /**
     * Stays true until setupPager has added its tabs and listeners; while it is true,
     * onTabSelected ignores selections.
     */
    public boolean isSettingUp = true;
    /**
     * Cleared while onTabSelected moves the pager, so onPageSelected does not select the tab again
     * and loop back into onTabSelected.
     */
    public boolean canRefresh = true;
    /**
     * Lets consumeBackPress swallow one back press; the first press it consumes clears it.
     */
    public boolean isJump = true;
    /**
     * These two mirror UserSession's pending markers for the new-message dot on tag 9 and the
     * badge on tag 13; addTabs reads them and applyTabSelected clears them when those tabs are
     * selected.
     */
    public boolean newMessageShown = false;
    public boolean badgeShown = false;
    /**
     * Page ids in logical order; tab positions and pager indices both index into it, with tab
     * positions mirrored in right-to-left layouts.
     */
    public List<Integer> tabTags = new ArrayList();
    /**
     * Page id of the page last told to resume; it starts at 10, the id reported as the social tab,
     * and onPageSelected replaces it after telling the old page to stop.
     */
    public int currentTab = 10;
    public SimpleDraweeView mineLiveView;
    public TabLayout tabLayout;
    public TextView publishButton;
    public ScrollViewPager viewPager;
    private TextView badgeText;
    private ImageView infoIcon;
    private ImageView backTopView;
    private View guestLayout;
    private View loginText;

    /**
     * Only inflates the layout; views are looked up later in onViewReady.
     */
    public LiveListFragment(@NonNull BaseDialogView contentView, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(contentView, inflater, container);
        inflateView(R.layout.fragment_main_social_live_list, inflater, container);
    }

    /**
     * Returns a tab that lost selection to 17sp, against the 20sp that applyTabSelected sets; a
     * custom view without that text view throws, and the error is logged instead of raised.
     */
    private void setUnselectedTabStyle(TabLayout.Tab tab) {
        try {
            View customView = tab.getCustomView();
            if (customView != null) {
                for (View viewByID : new View[]{customView.findViewById(R.id.textView)}) {
                    ((TextView) viewByID).setTextSize(17.0f);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Enlarges the selected tab's title, reports which tab it is, clears pending markers and sets
     * the publish button. i starts at 1 and every tag except 11 resets it to 0, so only page 11
     * shows the button; for example tag 3 reports the find tab and hides it. A tab without an
     * Integer tag changes neither the reports nor the button.
     */
    private void applyTabSelected(TabLayout.Tab selectedTab, boolean isReselect) {
        int i = 1;
        try {
            View customView = selectedTab.getCustomView();
            if (customView != null) {
                for (View viewByID : new View[]{customView.findViewById(R.id.textView)}) {
                    ((TextView) viewByID).setTextSize(20.0f);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        try {
            if (selectedTab.getTag() != null && (selectedTab.getTag() instanceof Integer)) {
                if (((Integer) selectedTab.getTag()).intValue() == 10) {
                    ClientReporter reporter = ClientReporter.INSTANCE;
                    reporter.reportFrom(reporter.getTabSocial());
                    i = 0;
                } else if (((Integer) selectedTab.getTag()).intValue() == 3) {
                    ClientReporter reporter2 = ClientReporter.INSTANCE;
                    reporter2.reportFrom(reporter2.getTabFind());
                    i = 0;
                } else if (((Integer) selectedTab.getTag()).intValue() == 9) {
                    // Selecting tag 9 clears its new-message dot once, both in UserSession and on
                    // the tab view.
                    if (this.newMessageShown) {
                        UserSession.setShowNewMessage(false);
                        this.newMessageShown = false;
                        View findViewById = selectedTab.getCustomView().findViewById(R.id.ivNewMessage);
                        findViewById.setVisibility(8);
                        VdsAgent.onSetViewVisibility(findViewById, 8);
                    }
                    ClientReporter reporter3 = ClientReporter.INSTANCE;
                    reporter3.reportFrom(reporter3.getTabPk());
                    i = 0;
                } else if (((Integer) selectedTab.getTag()).intValue() == 4) {
                    ClientReporter reporter4 = ClientReporter.INSTANCE;
                    reporter4.reportFrom(reporter4.getTabNearby());
                    i = 0;
                } else if (((Integer) selectedTab.getTag()).intValue() == 12) {
                    ClientReporter reporter5 = ClientReporter.INSTANCE;
                    reporter5.reportFrom(reporter5.getTabFamily());
                    i = 0;
                } else if (((Integer) selectedTab.getTag()).intValue() == 11) {
                    ClientReporter reporter6 = ClientReporter.INSTANCE;
                    reporter6.reportFrom(reporter6.getTabVideo());
                } else {
                    // For tag 13, showPublishGuide checks by itself whether the guide is still
                    // due; the badge is cleared once, and a reselect asks the adapter to refresh
                    // page 13 with the flag set.
                    if (((Integer) selectedTab.getTag()).intValue() == 13) {
                        showPublishGuide();
                        if (this.badgeShown) {
                            UserSession.clearTabNew(13);
                            this.badgeShown = false;
                            View findViewById2 = selectedTab.getCustomView().findViewById(R.id.txtNewBadge);
                            findViewById2.setVisibility(8);
                            VdsAgent.onSetViewVisibility(findViewById2, 8);
                        }
                        if (isReselect) {
                            this.adapter.setFragmentRefreshing(13, true);
                        }
                    }
                    i = 0;
                }
                // 0 is VISIBLE and 8 is GONE; the same value goes to VdsAgent.onSetViewVisibility,
                // as with every visibility change in this class that is followed by that call.
                if (this.publishButton != null) {
                    this.publishButton.setVisibility(i != 0 ? 0 : 8);
                    TextView textView = this.publishButton;
                    VdsAgent.onSetViewVisibility(textView, i != 0 ? 0 : 8);
                }
            }
        } catch (Exception e2) {
            Logger2.error(e2);
        }
    }

    /**
     * A null or empty text hides the badge (GONE) and any other text shows it; the text is set in
     * both cases.
     */
    private void setStatusText(String tag) {
        this.badgeText.setVisibility(TextUtils.isEmpty(tag) ? 8 : 0);
        TextView textView = this.badgeText;
        VdsAgent.onSetViewVisibility(textView, TextUtils.isEmpty(tag) ? 8 : 0);
        this.badgeText.setText(tag);
    }

    /**
     * The guide counts as seen only when this click dismisses it while it is still showing and the
     * activity is not finishing; since the flag is set nowhere else in this class, a guide closed
     * another way may be shown again.
     */
    private void onPopupGuideClick(PopupWindow popupWindow, View view) {
        VdsAgent.lambdaOnClick(view);
        if (popupWindow != null && popupWindow.isShowing() && !this.host.getContext().isFinishing()) {
            UserSession.setHaveShowPublishGuide(true);
            popupWindow.dismiss();
        }
    }

    /**
     * Dismiss listener of the publish guide: resets the status bar color to 0, fully transparent,
     * after showPublishGuide darkened it; skipped if the context is not a BaseUpActivity.
     */
    private void restoreStatusBar() {
        if (this.host.getContext() instanceof BaseUpActivity) {
            ((BaseUpActivity) this.host.getContext()).updateStatusBarColor(0);
        }
    }

    /**
     * Called on the TaskExecutor thread from refreshSubtitle: the badge text is read there, and
     * only the view update is posted through host, and only while the activity is not finishing.
     */
    private void updateSubtitle() {
        final String d = DeviceUtils.getBadgeText(this.host.getContext());
        if (this.host != null && this.host.getContext() != null && !this.host.getContext().isFinishing()) {
            this.host.post(new Runnable() {
                @Override
                public final void run() {
                    LiveListFragment.this.setStatusText(d);
                }
            });
        }
    }

    /**
     * Moves to the page named by the "push_jump_main_position" extra of the launching intent. 102,
     * 103, 104 and 105 select the pages tagged 0, 3, 9 and 11. It needs the adapter and pager to
     * be ready, which is why onViewReady calls it after setupPager.
     */
    private void handlePushJump() {
        try {
            // Nothing happens unless UserSession enables push jumps and the launching intent
            // carries the extra.
            if (UserSession.isPushJumpEnabled() && this.host.getContext().getIntent().hasExtra("push_jump_main_position")) {
                Intent intent = this.host.getContext().getIntent();
                int intExtra = intent.getIntExtra("push_jump_main_position", 0);
                Logger2.debug("social push jump position=" + intExtra);
                List<Integer> pageIds = this.adapter.getPageIds();
                // Without page ids there is no index to move to.
                if (AppUtil.isListEmpty(pageIds)) {
                    Logger2.debug("social push jump tags=null");
                    return;
                }
                Logger2.debug("social push jump tags=" + pageIds.toString() + ",size=" + pageIds.size());
                // 0 is the default for a missing extra and means no jump; any other value hides
                // the mine-live icon, and only 102 shows it again, in debug builds.
                if (intExtra != 0) {
                    this.mineLiveView.setVisibility(8);
                    int indexOfInteger = 0;
                    if (intExtra == 102) {
                        if (DebugFlags.isDebug()) {
                            this.mineLiveView.setVisibility(0);
                        }
                        indexOfInteger = AppUtil.indexOfInteger(0, pageIds);
                    } else if (intExtra == 103) {
                        indexOfInteger = AppUtil.indexOfInteger(3, pageIds);
                    } else if (intExtra == 104) {
                        indexOfInteger = AppUtil.indexOfInteger(9, pageIds);
                    } else if (intExtra == 105) {
                        indexOfInteger = AppUtil.indexOfInteger(11, pageIds);
                    }
                    Logger2.debug("social push jump poiTabIndex=" + indexOfInteger);
                    // An unknown value leaves the index at 0, and index 0 is never moved to; any
                    // other index is selected, which runs the same tab sync as a swipe through
                    // onPageSelected.
                    if (indexOfInteger != 0) {
                        this.viewPager.setCurrentItem(indexOfInteger);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Looks up the fragment for page id tab and forwards the stage only to a TabPage; stage names
     * other than onResume and onStop are ignored, and failures are logged.
     */
    private void notifyTabState(int tab, String stage) {
        try {
            Logger2.info("探索标签,tab=" + tab + ",state=" + stage);
            if (this.adapter.getFragment(tab) instanceof TabPage) {
                if (stage.equals("onResume")) {
                    ((TabPage) this.adapter.getFragment(tab)).onTabResume();
                } else if (stage.equals("onStop")) {
                    ((TabPage) this.adapter.getFragment(tab)).onTabStop();
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private void openLogin() {
        LoginChecker.showLogin(this.host.getContext());
    }

    /**
     * Maps a tab position to a page id, mirrored in right-to-left layouts, and then to its title;
     * with five ids in RTL, position 0 reads tabTags[4]. A position past the list, or a failed
     * lookup, gives an empty title.
     */
    public String getTabTitle(int position) {
        try {
            if (position >= this.tabTags.size()) {
                return "";
            }
            return getString2(this.adapter.getTitleRes(this.tabTags.get(isRtl() ? (this.tabTags.size() - position) - 1 : position).intValue()));
        } catch (Exception e) {
            Logger2.error(e);
            return "";
        }
    }

    /**
     * Tells the page in currentTab that it stopped; onResumeTab is the matching resume.
     */
    public void onStop() {
        notifyTabState(this.currentTab, "onStop");
    }

    /**
     * One tab per page, tagged with its page id and titled by getTabTitle. The PK tab carries the
     * new-message dot and the square tab its "new" badge while UserSession has them pending.
     */
    private void addTabs() {
        for (int position = 0; position < this.tabTags.size(); position++) {
            // Tab positions run right to left in RTL layouts, so position 0 takes the last id.
            int tag = this.tabTags.get(isRtl() ? (this.tabTags.size() - position) - 1 : position);
            View title = LayoutInflater.from(this.host.getContext()).inflate(R.layout.fragment_main_live_title, null);
            ((TextView) title.findViewById(R.id.textView)).setText(getTabTitle(position));
            // The markers are read from UserSession here, so the fields hold the state at tab
            // creation until a selection clears them.
            if (tag == 9) {
                this.newMessageShown = UserSession.isShowNewMessage();
            } else if (tag == 13) {
                this.badgeShown = UserSession.isTabShown(13);
            }
            title.findViewById(R.id.ivNewMessage).setVisibility(tag == 9 && this.newMessageShown ? 0 : 8);
            title.findViewById(R.id.txtNewBadge).setVisibility(tag == 13 && this.badgeShown ? 0 : 8);
            // Only the tab at position 0 is added selected; setupPager attaches the selection
            // listener later, so this selection reports nothing by itself.
            this.tabLayout.addTab(this.tabLayout.newTab().setCustomView(title).setTag(tag), position == 0);
        }
    }

    /**
     * Must run once, after onViewReady has bound the views and with the adapter set: adds tabs,
     * attaches the adapter, links tabs and pages, then selects the first logical page.
     */
    public void setupPager() {
        addTabs();
        this.viewPager.setAdapter(this.adapter);
        // Tab selection moves the pager and page selection selects the tab; canRefresh keeps the
        // two from calling each other in a loop.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselect still runs the selection handling, including the refresh of page 13,
                // and moves the pager back to the tab's page.
                applyTabSelected(tab, true);
                ScrollViewPager scrollViewPager = LiveListFragment.this.viewPager;
                LiveListFragment liveListFragment = LiveListFragment.this;
                scrollViewPager.setCurrentItem(liveListFragment.isRtl() ? (liveListFragment.adapter.getCount() - tab.getPosition()) - 1 : tab.getPosition());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Tab positions become pager indices through the RTL mirror: with 4 pages, tab
                    // 0 maps to page 3.
                    if (!LiveListFragment.this.isSettingUp) {
                        LiveListFragment.this.canRefresh = false;
                        LiveListFragment.this.viewPager.setCurrentItem(LiveListFragment.this.isRtl() ? (LiveListFragment.this.adapter.getCount() - tab.getPosition()) - 1 : tab.getPosition());
                        LiveListFragment.this.canRefresh = true;
                        applyTabSelected(tab, false);
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setUnselectedTabStyle(tab);
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                try {
                    if (LiveListFragment.this.canRefresh) {
                        // Syncs the tab only for swipes and programmatic moves; when onTabSelected
                        // caused the change, canRefresh is false and the tab is already selected.
                        LiveListFragment.this.tabLayout.getTabAt(LiveListFragment.this.isRtl() ? (LiveListFragment.this.adapter.getCount() - i) - 1 : i).select();
                    }
                    // The adapter's item id is used as the page id; the new page resumes before
                    // the previous one, held in currentTab, stops.
                    long itemId = LiveListFragment.this.adapter.getItemId(i);
                    LiveListFragment.this.notifyTabState((int) itemId, "onResume");
                    LiveListFragment liveListFragment = LiveListFragment.this;
                    liveListFragment.notifyTabState(liveListFragment.currentTab, "onStop");
                    LiveListFragment.this.currentTab = (int) itemId;
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        });
        // Cleared before the first setCurrentItem, so later selections are handled normally.
        this.isSettingUp = false;
        // The first logical page is the last pager index in RTL.
        this.viewPager.setCurrentItem(isRtl() ? this.adapter.getCount() - 1 : 0);
        try {
            // The tab at index 0 was selected in addTabs before any listener existed, so its
            // style, report and publish-button state are applied here.
            applyTabSelected(this.tabLayout.getTabAt(0), false);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Layout direction exists from API 17 on; 1 is the right-to-left value, and older devices
     * count as left-to-right.
     */
    public boolean isRtl() {
        return Build.VERSION.SDK_INT >= 17 && this.context.getResources().getConfiguration().getLayoutDirection() == 1;
    }

    public void openPublishPage() {
        AppNavigator.openAutoPkLive(this.host.getContext());
    }

    /**
     * Created on first use and reused by later calls.
     */
    private LoginFlowHelper liveTipHelper;

    public void showLiveTipHelper() {
        if (liveTipHelper == null) {
            liveTipHelper = new LoginFlowHelper(this.host, false, true);
        }
        liveTipHelper.proceedLogin();
    }

    /**
     * Forwards a permission result only to the current page's fragment, and only if it is a video
     * or feed list; the pager index picks the page id from tabTags.
     */
    public void dispatchPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MainAdapter mainAdapter = this.adapter;
        if (mainAdapter != null) {
            Fragment fragment = mainAdapter.getFragment(this.tabTags.get(this.viewPager.getCurrentItem()).intValue());
            if ((fragment instanceof VideoListFragment) || (fragment instanceof FeedListFragment)) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * While UserSession has not marked it seen, shows the guide at screen width over rootView,
     * dims the window and darkens the status bar; the dismiss listener restores the bar.
     */
    public void showPublishGuide() {
        if (!UserSession.isHaveShowPublishGuide()) {
            View inflate = View.inflate(this.host.getContext(), R.layout.publish_dynamic_guide_layout, null);
            ((BubbleTextView) inflate.findViewById(R.id.feedBubble)).setFillColor(new int[]{this.host.getColor(R.color.color_primary_gradient_start), this.host.getColor(R.color.color_primary_gradient_end)});
            final PopupWindow buildPop = PopupWindowUtils.buildPop(inflate, AppUtil.getScreenWidthFromContext(this.host.getContext()), -1);
            buildPop.showAtLocation(this.rootView, 0, 0, 0);
            VdsAgent.showAtLocation(buildPop, this.rootView, 0, 0, 0);
            AppUtil.setPopupDim(buildPop);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LiveListFragment.this.onPopupGuideClick(buildPop, view);
                }
            });
            ((BaseUpActivity) this.host.getContext()).updateStatusBarColor(Color.parseColor("#B0000000"));
            buildPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public final void onDismiss() {
                    LiveListFragment.this.restoreStatusBar();
                }
            });
        }
    }

    @Override
    public void onViewReady() {
        // Binds views and click listeners first; setupPager must come before handlePushJump, which
        // needs the adapter's page ids and a pager that already has its adapter.
        this.badgeText = (TextView) this.rootView.findViewById(R.id.txtBadge);
        this.viewPager = (ScrollViewPager) this.rootView.findViewById(R.id.viewPagerLive);
        this.infoIcon = (ImageView) this.rootView.findViewById(R.id.ivMainInformation);
        this.backTopView = (ImageView) this.rootView.findViewById(R.id.ivBackTop);
        this.tabLayout = (TabLayout) this.rootView.findViewById(R.id.tabTitle);
        this.guestLayout = this.rootView.findViewById(R.id.layoutGuest);
        this.loginText = this.rootView.findViewById(R.id.txtLogin);
        this.publishButton = (TextView) this.rootView.findViewById(R.id.publishBtn);
        this.mineLiveView = (SimpleDraweeView) this.rootView.findViewById(R.id.ivMainMineLive);
        this.infoIcon.setOnClickListener(this);
        this.loginText.setOnClickListener(this);
        this.backTopView.setOnClickListener(this);
        this.mineLiveView.setOnClickListener(this);
        // Loads the mine-live icon from GradeConfig with animations playing and reuses the old
        // controller; the view itself is visible only in debug builds.
        this.mineLiveView.setController(Fresco.newDraweeControllerBuilder().setUri(GradeConfig.mineLiveIcon.getUrl()).setAutoPlayAnimations(true).setOldController(this.mineLiveView.getController()).build());
        if (DebugFlags.isDebug()) {
            this.mineLiveView.setVisibility(0);
        } else {
            this.mineLiveView.setVisibility(8);
        }
        // The publish button is treated as optional and is null-checked here and in
        // applyTabSelected.
        if (this.publishButton != null) {
            this.publishButton.setOnClickListener(this);
        }
        setupPager();
        handlePushJump();
    }

    /**
     * Pauses the PK fragment through the adapter; does nothing before an adapter is set.
     */
    public void pauseFeeds() {
        MainAdapter mainAdapter = this.adapter;
        if (mainAdapter != null) {
            mainAdapter.pausePkFragment();
        }
    }

    /**
     * Calls the adapter's resumeSocialFragment; does nothing before an adapter is set.
     */
    public void stopFeeds() {
        MainAdapter mainAdapter = this.adapter;
        if (mainAdapter != null) {
            mainAdapter.resumeSocialFragment();
        }
    }

    /**
     * Selects the tab that holds page id tabIndex, mirrored for RTL. An id not in tabTags gives
     * index -1 (or the tab count in RTL), getTabAt returns null, and the exception that follows is
     * logged.
     */
    public void selectTagTab(int tabIndex) {
        try {
            this.tabLayout.getTabAt(isRtl() ? (this.tabLayout.getTabCount() - 1) - this.tabTags.indexOf(Integer.valueOf(tabIndex)) : this.tabTags.indexOf(Integer.valueOf(tabIndex))).select();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void setBackTopVisible(boolean visible) {
        this.backTopView.setVisibility(visible ? 0 : 8);
    }

    /**
     * Set by the first showLiveTips call, so later calls return early; releaseTabs, the click and
     * the timer dismiss the bubble but do not clear the field.
     */
    private BubblePopupWindow tipPopup;
    private SimpleDraweeView ivPhoto2;
    private SimpleDraweeView ivPhoto3;
    private SimpleDraweeView ivPhoto1;

    // Shows a bubble under the second tab with up to three avatars; it dismisses itself after 5 seconds.
    public void showLiveTips(List<LiveListModel> data) {
        try {
            if (this.tipPopup != null) {
                return;
            }
            View inflate = LayoutInflater.from(this.host.getContext()).inflate(R.layout.fragment_main_live_list_tips, (ViewGroup) null);
            BubbleLinearLayout bubbleLinearLayout = (BubbleLinearLayout) inflate.findViewById(R.id.layoutTipDetail);
            bubbleLinearLayout.setFillColor(new int[]{this.host.getColor(R.color.colorPrimaryDark), this.host.getColor(R.color.colorPrimaryDark)});
            bubbleLinearLayout.setCornerRadius(getDimensionPixelSize2(R.dimen.fifteen_dp));
            this.tipPopup = new BubblePopupWindow(inflate, bubbleLinearLayout);
            this.tipPopup.setCancelOnTouch(true);
            this.tipPopup.setCancelOnTouchOutside(true);
            this.ivPhoto3 = (SimpleDraweeView) inflate.findViewById(R.id.ivPhoto3);
            this.ivPhoto2 = (SimpleDraweeView) inflate.findViewById(R.id.ivPhoto2);
            this.ivPhoto1 = (SimpleDraweeView) inflate.findViewById(R.id.ivPhoto1);
            // Avatars fill from the right: data[0] goes to ivPhoto3, data[1] to ivPhoto2 and
            // data[2] to ivPhoto1, each at the _50_50 size. With two entries, ivPhoto1 keeps the
            // visibility set by the layout; an empty list still shows the bubble without avatars.
            if (data.size() >= 3) {
                this.ivPhoto1.setImageURI(ImageUrlUtils.withSize(data.get(2).getAvatar(), "_50_50"));
                this.ivPhoto1.setVisibility(0);
            }
            if (data.size() >= 2) {
                this.ivPhoto2.setImageURI(ImageUrlUtils.withSize(data.get(1).getAvatar(), "_50_50"));
                this.ivPhoto2.setVisibility(0);
            }
            if (data.size() >= 1) {
                this.ivPhoto3.setImageURI(ImageUrlUtils.withSize(data.get(0).getAvatar(), "_50_50"));
            }
            // Points at the tab at index 1, so it needs at least two tabs; otherwise the exception
            // is logged and the bubble is not shown.
            this.tipPopup.showArrowTo(this.tabLayout.getTabAt(1).getCustomView(), BubbleStyle.ArrowDirection.Up);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Selects the page whose id is 1, not the tab at index 1, then dismisses the
                    // bubble.
                    LiveListFragment.this.selectTagTab(1);
                    try {
                        if (LiveListFragment.this.tipPopup != null) {
                            LiveListFragment.this.tipPopup.dismiss();
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
            });
            // 5000 ms after showing, dismiss is called through the same field whether or not a
            // touch or click already closed the bubble; any error is logged.
            this.host.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (LiveListFragment.this.tipPopup != null) {
                            LiveListFragment.this.tipPopup.dismiss();
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
            }, 5000L);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Consumes one back press while a tab other than tag 10 is selected; after that, presses pass
     * through until isJump is set true again. A tab without an Integer tag never consumes it.
     */
    public boolean consumeBackPress() {
        if (!this.isJump) {
            return false;
        }
        Object tag = this.tabLayout.getTabAt(this.tabLayout.getSelectedTabPosition()).getTag();
        if (tag == null || !(tag instanceof Integer) || ((Integer) tag).intValue() == 10) {
            return false;
        }
        this.isJump = false;
        return true;
    }

    /**
     * Skipped until onViewReady has found the badge view.
     */
    public void refreshSubtitle() {
        if (this.badgeText == null) {
            return;
        }
        // updateSubtitle runs on the executor thread and posts only the view change through host.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                LiveListFragment.this.updateSubtitle();
            }
        });
    }

    @Override
    public void onPause2() {
        // Shows the guest layout in guest mode and hides it otherwise, then refreshes the badge
        // text and calls onLayoutHook.
        super.onPause2();
        if (UserSession.isGuestMode()) {
            this.guestLayout.setVisibility(0);
            View view = this.guestLayout;
            VdsAgent.onSetViewVisibility(view, 0);
        } else {
            this.guestLayout.setVisibility(8);
            View view2 = this.guestLayout;
            VdsAgent.onSetViewVisibility(view2, 8);
        }
        refreshSubtitle();
        onLayoutHook();
    }

    /**
     * Returns if a login is still needed or there is no request. Otherwise the first case that
     * applies wins: missing permissions open RequestPermissionActivity with the list and tag, a
     * message is shown as an alert, openPublish opens the publish page, and anything else posts a
     * LivePermissionEvent that carries the tag.
     */
    public void requestPermissionsOrAlert(boolean openPublish, String tag) {
        if (LoginChecker.needsLogin(this.host)) {
            return;
        }
        PermissionRequest permissionRequest = GenderUtil.checkPermissions(this.host.getContext());
        if (permissionRequest == null) {
            return;
        }
        if (AppUtil.isListNotEmpty(permissionRequest.getPermissions())) {
            Bundle bundle = new Bundle();
            // Copies the list into the String[] that the bundle needs.
            String[] strArr = new String[permissionRequest.getPermissions().size()];
            for (int i = 0; i < permissionRequest.getPermissions().size(); i++) {
                strArr[i] = permissionRequest.getPermissions().get(i);
            }
            bundle.putStringArray("permissionCode", strArr);
            bundle.putString("from_tag", tag);
            AppNavigator.startActivityWithBundle(this.context, RequestPermissionActivity.class, bundle);
        } else if (!TextUtils.isEmpty(permissionRequest.getMessage())) {
            this.host.showAlert(permissionRequest.getMessage());
        } else if (openPublish) {
            openPublishPage();
        } else {
            EventDispatcher.post(new LivePermissionEvent(0).setFrom(tag));
        }
    }

    /**
     * These hooks are empty here; subclasses may override them.
     */
    public void onPauseHook() {
    }

    public void onSelectedHook() {
    }

    public void onHideHook() {
    }

    public void onLayoutHook() {
    }

    public void onBackPressedHook() {
    }

    /**
     * Pauses the social fragment and closes the tip bubble, skipping whichever is missing; errors
     * are logged.
     */
    public void releaseTabs() {
        try {
            if (this.adapter != null) {
                this.adapter.pauseSocialFragment();
            }
            if (this.tipPopup != null) {
                this.tipPopup.dismiss();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            // Refreshes the current page without the scroll-to-top flag and hides the button;
            // scrollToTop does the same with the flag set.
            case R.id.ivBackTop:
                refreshCurrentFeed(false);
                this.backTopView.setVisibility(8);
                return;
            case R.id.ivMainInformation:
                AnalyticsTracker.onEvent("e_explore_search_click");
                ActivityLauncher.start(this.context, SearchActivity.class);
                ClientReporter reporter = ClientReporter.INSTANCE;
                reporter.reportFrom(reporter.getIconSearch());
                return;
            case R.id.ivMainMineLive:
                // Only sends message 10124 to host; what it does is decided there.
                this.host.sendEmptyMessage(10124);
                return;
            // Forwarded to page 11 when it is a VideoListFragment; applyTabSelected shows the
            // button only on that page.
            case R.id.publishBtn:
                Fragment fragment = this.adapter.getFragment(11);
                if (fragment != null && (fragment instanceof VideoListFragment)) {
                    ((VideoListFragment) fragment).onPublishClicked();
                    return;
                }
                return;
            case R.id.txtLogin:
                openLogin();
                return;
            default:
                return;
        }
    }

    public void onResumeTab() {
        notifyTabState(this.currentTab, "onResume");
    }

    public void scrollToTop() {
        refreshCurrentFeed(true);
        this.backTopView.setVisibility(8);
    }

    public void refreshCurrentFeed(boolean scrollToTop) {
        try {
            if (isRtl()) {
                this.tabTags.size();
                this.viewPager.getCurrentItem();
            } else {
                this.viewPager.getCurrentItem();
            }
            // The pager index picks the page id from tabTags, and scrollToTop reaches the adapter
            // unchanged.
            this.adapter.setFragmentRefreshing(this.tabTags.get(this.viewPager.getCurrentItem()).intValue(), scrollToTop);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }
}
