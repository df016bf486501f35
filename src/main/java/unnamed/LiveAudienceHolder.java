/*
 * Runs the live-room audience popup, which has two ViewPager tabs: one lists mount and VIP users
 * under link-style section titles, the other lists room controllers and ordinary viewers. Each of
 * the four categories is requested separately through requestUserList. handleUserListResult merges
 * each reply into its category list, and rebuildVipList or rebuildNormalList then refills that
 * tab's item list in place; the tab's AudienceListPanel adapter shows that list directly.
 * Pull-to-refresh and near-end scroll events reach the holder through refreshListener, and only
 * the ordinary-viewer category pages, tracked by normalPage and loadingMore. initPopup must run
 * before lists are requested or rebuilt, because it creates the lists, tabs and pager adapter.
 */
package unnamed;

import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.live.adapter.audience.LiveAudienceAdapter;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class LiveAudienceHolder extends LivePkBasePanel {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String TAG = "LiveAudienceHolder";
    /**
     * Source of mount details for mount users. It must be set through setLiveDc before a mount
     * reply with users arrives, because attachMountInfo reads it.
     */
    public BaseLiveDC liveDc;
    private ItemGroup carGroup;
    private TextItem normalTitle;
    private TextItem controlTitle;
    /**
     * Item list shown by the first tab. TabData and the panel's adapter hold this same list
     * object, so it is only cleared and refilled, never replaced.
     */
    private List<AudienceItem> vipTabItems;
    /**
     * Item list shown by the second tab; the same shared-list rule applies.
     */
    private List<AudienceItem> normalTabItems;
    /**
     * Per-category results are kept apart from the tab lists so each tab can be rebuilt with
     * titles and placeholders around them.
     */
    private List<AudienceItem> vipUsers;
    private List<AudienceItem> controllerUsers;
    private List<AudienceItem> normalUsers;
    private TabData vipTab;
    private TabData normalTab;
    private AudiencePagerAdapter pagerAdapter;
    private TypedProperty carTitle;
    private TypedProperty vipTitle;
    public RefreshListener refreshListener;
    private int defaultPageSize = 200;
    /**
     * Fixed when the holder is built: 150 for a premium user, otherwise 50. It is used only for
     * the ordinary-viewer category.
     */
    private int audiencePageSize = UserRestrictionChecker.INSTANCE.isPremiumUser() ? 150 : 50;
    /**
     * Last ordinary-viewer page received successfully; loadMore asks for the page after it.
     */
    private int normalPage = 1;
    /**
     * Set when a load-more request goes out and cleared by any ordinary-viewer reply, including a
     * failed one. This keeps at most one load-more in flight.
     */
    private boolean loadingMore = false;
    private int savedPosition = 0;

    /**
     * Preference key under which the selected tab index is saved on each page change and read back
     * in initPopup.
     */
    private String positionKey = "audience_position";

    public void setLiveDc(BaseLiveDC liveDc) {
        this.liveDc = liveDc;
    }

    public static final int TYPE_JUMP = 0;
    public static final int TYPE_NORMAL = 1;

    public LiveAudienceHolder(BaseDialogView parent, boolean needAutoWrapAroundPopup) {
        super(parent, needAutoWrapAroundPopup);
        // The only distinction drawn is TYPE_JUMP versus anything else. Refreshing the first tab
        // re-requests mount and VIP users; any other type re-requests controllers and ordinary
        // viewers from page 1.
        refreshListener = new RefreshListener() {
            @Override
            public void refresh(int type) {
                if (type == TYPE_JUMP) {
                    requestUserList(1, 1, defaultPageSize);
                    requestUserList(2, 1, defaultPageSize);
                } else {
                    requestUserList(3, 1, defaultPageSize);
                    requestUserList(4, 1, audiencePageSize);
                }
            }

            @Override
            public void loadMore(int type) {
                // Only the ordinary-viewer category pages. For example, with normalPage 2 a
                // load-more asks for page 3 with audiencePageSize, and later calls are dropped
                // until the reply clears loadingMore.
                if (type != TYPE_JUMP) {
                    if (!loadingMore) {
                        requestUserList(4, normalPage + 1, audiencePageSize);
                        loadingMore = true;
                    }
                }
            }
        };
    }

    /**
     * Applies a reply to one category list in place. A failed code leaves the list untouched, and
     * a successful page 1 reply first empties it, so a refresh replaces rather than appends. Users
     * are then appended unless an existing UserItem has the same UId: with UIds 7 and 9 present, a
     * reply of 9 and 11 appends only 11. Entries that are not a UserItem never count as a match.
     */
    private void mergeUsers(UserListResult response, List<AudienceItem> besides, List<UserItem> users) {
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            RoomCommonUserlist.Request req = response.getRequest().getPayload();
            if (req.getPage() == 1) {
                besides.clear();
            }
            if (!AppUtil.isListNotEmpty(users)) {
                return;
            }
            if (AppUtil.isListNotEmpty(users)) {
                // An empty target takes the whole reply without the UId comparison.
                if (AppUtil.isListEmpty(besides)) {
                    besides.addAll(users);
                } else {
                    for (UserItem item : users) {
                        boolean exists = false;
                        for (AudienceItem aliveUser : besides) {
                            if (aliveUser instanceof UserItem && ((UserItem) aliveUser).getUser().getUId() == item.getUser().getUId()) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            besides.add(item);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void initViews(View view) {
        // Only keeps the root view; the popup's views are built later in initPopup.
        rootView = view;
    }

    /**
     * Creates the category lists and both tabs' starting layouts, each a section title followed by
     * a placeholder. carTitle and vipTitle carry an activity class that JumpTitleView opens from
     * the title's right-hand text. The first tab is marked as having no more pages, so scrolling
     * near its end never calls loadMore; the second tab can page.
     */
    private void initAdapters() {
        carTitle = new TypedProperty(getManager().getString(R.string.audience_title_car), getManager().getString(R.string.audience_title_car_hint),
                FerrariActivity.class);
        carTitle.setItemType(6);
        vipTitle = new TypedProperty(getManager().getString(R.string.audience_title_vip), getManager().getString(R.string.audience_title_vip_hint),
                VipGradeActivity.class, true);
        vipTitle.setItemType(6);


        controlTitle = new TextItem(getManager().getString(R.string.audience_title_control), "", false);
        controlTitle.setItemType(0);
        normalTitle = new TextItem(getManager().getString(R.string.audience_title_normal), "", true);
        normalTitle.setItemType(0);


        // Mount users are shown as one grouped item in the first tab rather than as separate rows.
        carGroup = new ItemGroup(1);

        vipUsers = new ArrayList<>(); //VIP 用户列表

        controllerUsers = new ArrayList<>();
        normalUsers = new ArrayList<>();

        vipTabItems = new ArrayList<>();
        vipTabItems.add(carTitle);
        vipTabItems.add(newSpacer());
        vipTabItems.add(vipTitle);
        vipTabItems.add(newSpacer());

        normalTabItems = new ArrayList<>();
        normalTabItems.add(controlTitle);
        normalTabItems.add(newSpacer());

        normalTabItems.add(normalTitle);
        normalTabItems.add(newSpacer());

        // TabData wraps the very lists built above, which lets the rebuild methods update the
        // panels without re-binding anything.
        vipTab = new TabData(TYPE_JUMP, vipTabItems);
        normalTab = new TabData(TYPE_NORMAL, normalTabItems);
        vipTab.setHasMore(false);
        normalTab.setHasMore(true);

        List<TabData> tabs = new ArrayList<>();
        tabs.add(vipTab);
        tabs.add(normalTab);

        pagerAdapter = new AudiencePagerAdapter(getManager(), tabs, refreshListener);
    }


    /**
     * Refills the first tab's list in place, in this order: mount title, the mount group (or a
     * placeholder when it has no users), VIP title, then the VIP users (or a placeholder). It then
     * notifies the pager and, once the first page's panel exists, refreshes its adapter and stops
     * its refresh spinner. pagerAdapter must exist whenever vipTabItems does, and initAdapters
     * creates both together.
     */
    private void rebuildVipList() {
        if (vipTabItems != null) {
            vipTabItems.clear();
            vipTabItems.add(carTitle);
            if (carGroup != null && AppUtil.isListNotEmpty(carGroup.getItems())) {
                vipTabItems.add(carGroup);
            } else {
                vipTabItems.add(newSpacer());
            }
            vipTabItems.add(vipTitle);
            if (AppUtil.isListNotEmpty(vipUsers)) {
                vipTabItems.addAll(vipUsers);
            } else {
                vipTabItems.add(newSpacer());
            }
            this.pagerAdapter.notifyDataSetChanged();
            //这里除了刷新通知外，还需要控制refresh icon 的show status
            if (pagerAdapter != null && pagerAdapter.getVipPanel() != null) {
                pagerAdapter.getVipPanel().refreshAdapter();
                pagerAdapter.getVipPanel().stopRefreshing();
            }
        }
    }

    /**
     * Builds the same layout for the second tab, using controllers and ordinary viewers. The
     * non-empty guard also acts as an initialised check: after initAdapters this list holds four
     * entries, and every rebuild restores at least four. Stopping the spinner here also ends one
     * started by a load-more from scrolling.
     */
    private void rebuildNormalList() {
        if (AppUtil.isListNotEmpty(normalTabItems)) {
            normalTabItems.clear();
            normalTabItems.add(controlTitle);
            if (AppUtil.isListNotEmpty(controllerUsers)) {
                normalTabItems.addAll(controllerUsers);
            } else {
                normalTabItems.add(newSpacer());
            }
            normalTabItems.add(normalTitle);
            if (AppUtil.isListNotEmpty(normalUsers)) {
                normalTabItems.addAll(normalUsers);
            } else {
                normalTabItems.add(newSpacer());
            }
            this.pagerAdapter.notifyDataSetChanged();
            if (pagerAdapter != null && pagerAdapter.getNormalPanel() != null) {
                pagerAdapter.getNormalPanel().refreshAdapter();
                pagerAdapter.getNormalPanel().stopRefreshing();
            }
        }
    }

    /**
     * 空白占位项
     */
    private AudienceItem newSpacer() {
        return new AudienceItem(5);
    }


    @Override
    public void onResetEvent() {
        super.onResetEvent();
        clearData();

    }

    @Override
    public void onCloseEvent() {
        super.onCloseEvent();
        dismissPopup();
    }

    @Override
    public void onStopEvent() {
        super.onStopEvent();
        dismissPopup();
    }

    @Override
    public void onLiveHouseRoomChange() {
        // Closes the popup and empties the lists so the new room starts without the old audience.
        // Late replies for the old room are filtered out by room id in handleUserListResult.
        super.onLiveHouseRoomChange();
        Logger2.d(TAG, "onLiveHouseRoomChange audience holder");
        dismissPopup();
        clearData();
    }


    @Override
    public void onPopupShow() {
        super.onPopupShow();
        requestMissingLists();
        updatePopupSize();
    }

    /**
     * carGroup must already exist, so initPopup has to have run first. Ordinary viewers are
     * requested at normalPage, which is 1 after construction or clearData.
     */
    private void requestMissingLists() {
        if (AppUtil.isListEmpty(carGroup.getItems())) {
            requestUserList(1, 1, defaultPageSize);
        }
        if (AppUtil.isListEmpty(vipUsers)) {
            requestUserList(2, 1, defaultPageSize);
        }
        if (AppUtil.isListEmpty(controllerUsers)) {
            requestUserList(3, 1, defaultPageSize);
        }
        if (AppUtil.isListEmpty(normalUsers)) {
            requestUserList(4, normalPage, audiencePageSize);
        }
    }

    /**
     * @param type 1->座驾，2->VIP，3->场控，4->普通用户
     */
    private void requestUserList(int type, int page, int size) {
        UserListRequest req = new UserListRequest();
        req.setCategory(1);
        req.setType(type);
        RoomCommonUserlist.Request payload = RoomCommonUserlist.Request.newBuilder().setPage(page).setPageSize(size).setRoomId(getRoomId())
                .setUserType(toUserType(type)).build();
        req.setRequest(payload);
        Logger2.d(TAG, "request " + req);
        getManager().sendMessage(getManager().obtainMessage(2032, req));
    }

    /**
     * 将type 转换为user_type
     */
    private int toUserType(int type) {
        switch (type) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
        }
        return 0;
    }

    /**
     * Ignores replies whose echoed room id differs from the current room. The echoed type picks
     * the target list and the tab to rebuild, and mount replies first get their mount details
     * attached. A reply with any other type changes nothing.
     */
    public void handleUserListResult(UserListResult response) {
        if (response.getRequest().getPayload().getRoomId() == getRoomId()) {
            switch (response.getRequest().getType()) {
                case 1: {
                    logResponse("座驾", response);
                    mergeUsers(response, carGroup.getItems(), attachMountInfo(response.parseUsers(getLiveData())));

                    //恢复上层布局
                    rebuildVipList();

                }
                break;
                case 2: {
                    logResponse("Vip", response);
                    mergeUsers(response, vipUsers, response.parseUsers(getLiveData()));
                    //恢复上层布局
                    rebuildVipList();

                }
                break;
                case 3: {
                    logResponse("场控", response);
                    mergeUsers(response, controllerUsers, response.parseUsers(getLiveData()));
                    rebuildNormalList();
                }
                break;
                case 4: {
                    logResponse("普通观众", response);
                    mergeUsers(response, normalUsers, response.parseUsers(getLiveData()));
                    // Paging follows the page echoed in a successful request, so a page 1 refresh
                    // also resets paging.
                    if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        normalPage = response.getRequest().getPayload().getPage();
                    }
                    // Cleared even on failure so that a later scroll can try again.
                    loadingMore = false;
                    rebuildNormalList();
                }
                break;
            }
        }
    }

    /**
     * Logs the reply's raw size, before duplicates are skipped, together with the current
     * ordinary-viewer page.
     */
    private void logResponse(String name, UserListResult response) {
        Logger2.d(TAG, " response " + name + " size " + response.getUsers().size() + " page_normal " + normalPage);
    }

    /**
     * 座驾用户列表需要设置座驾信息
     */
    private List<UserItem> attachMountInfo(List<UserItem> users) {
        if (AppUtil.isListNotEmpty(users)) {
            for (AudienceItem to : users) {
                if (to instanceof MountedUserItem) {
                    MountedUserItem item = (MountedUserItem) to;
                    if (item.getUser() != null) {
                        ((MountedUserItem) to).setMountInfo(liveDc.findMountInfo(item.getUser().getMountId()));
                    }
                }
            }
        }
        return users;
    }


    @Override
    public int getPopupLayoutId() {
        return R.layout.live_audience_pop;
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Gives every tab the custom layout and styles it as selected or not. initPopup calls it after
     * restoring the saved page, so the selected style matches that page.
     */
    public void setupTabViews() {
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.audience_tab_item);
            styleTab(tab.getCustomView(), i, i == tabLayout.getSelectedTabPosition());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePopupSize();
    }

    /**
     * Only a popup that is showing is resized, to the screen width and getPopupHeight(). Any
     * exception from the update is logged and then swallowed.
     */
    private void updatePopupSize() {
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.update(AppUtil.getScreenWidth(getManager().getContext()), getPopupHeight());
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Header pinned above a list that repeats the section title of the topmost visible row. It
     * starts hidden, and bind copies both texts only from TextItem entries, so any other item
     * leaves the previous text showing.
     */
    public static class DefaultTitleView implements TitleView {
        public TextView leftText;
        public TextView rightText;
        private View titleContainer;

        public DefaultTitleView(BaseDialogView dialog, View view) {
            titleContainer = view.findViewById(R.id.llTitleContainer);
            leftText = view.findViewById(R.id.tvLeft);
            rightText = view.findViewById(R.id.tvRight);
            this.dismiss();
        }

        @Override
        public void bind(AudienceItem bean) {
            if (bean instanceof TextItem) {
                TextItem item = (TextItem) bean;
                leftText.setText(item.getText1());
                rightText.setText(item.getText2());
            }
        }

        @Override
        public void dismiss() {
            titleContainer.setVisibility(View.GONE);
            // Reports the visibility change to the GrowingIO agent alongside the real change.
            VdsAgent.onSetViewVisibility(titleContainer, View.GONE);
        }

        @Override
        public void show() {
            titleContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleContainer, View.VISIBLE);

        }
    }

    /**
     * Header for the first tab, with its top margin view hidden. Binding a TypedProperty makes the
     * right-hand text open that property's activity class, unless LoginChecker says a login is
     * needed; each such bind replaces the previous click listener.
     */
    public static class JumpTitleView extends DefaultTitleView {
        public View marginTop;
        private BaseDialogView dialog;

        public JumpTitleView(BaseDialogView dialog, View view) {
            super(dialog, view);
            this.dialog = dialog;
            marginTop = view.findViewById(R.id.marginTop);
            marginTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(marginTop, View.GONE);
        }

        @Override
        public void bind(AudienceItem bean) {
            super.bind(bean);
            if (bean instanceof TypedProperty) {
                TypedProperty property = (TypedProperty) bean;
                rightText.setOnClickListener(new ClickCallback() {
                    @Override
                    public void onClicked(View view) {
                        super.onClicked(view);
                        if (!LoginChecker.needsLogin(dialog.getContext())) {
                            ActivityLauncher.launchActivity(dialog.getContext(), property.getType());
                        }
                    }
                });
            }

        }
    }

    /**
     * Pages are kept in the container and found again by a position tag rather than being
     * recreated.
     */
    public static class AudiencePagerAdapter extends PagerAdapter {
        private List<TabData> tabs;
        private LayoutInflater inflater;
        private BaseDialogView dialog;
        private AudienceListPanel vipPanel;
        private AudienceListPanel normalPanel;
        private RefreshListener refreshListener;

        public AudiencePagerAdapter(BaseDialogView dialog, List<TabData> tabs, RefreshListener listener) {
            this.dialog = dialog;
            this.tabs = tabs;
            this.inflater = LayoutInflater.from(dialog.getContext());
            this.refreshListener = listener;
        }

        private TabData getTab(int position) {
            if (AppUtil.isListNotEmpty(this.tabs)) {
                return this.tabs.get(position);
            }
            return null;
        }

        public AudienceListPanel getVipPanel() {
            return vipPanel;
        }

        public AudienceListPanel getNormalPanel() {
            return normalPanel;
        }

        @Override
        public int getCount() {
            if (AppUtil.isListNotEmpty(this.tabs)) {
                return this.tabs.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page already inflated for this position is reused, so bindPanel and the panel's
            // setup run once per position.
            View itemView = container.findViewWithTag(position);
            if (itemView == null) {
                itemView = inflater.inflate(R.layout.live_audience_pop_vp_item, container, false);
                itemView.setTag(position);
                TabData tab = getTab(position);
                if (tab != null) {
                    bindPanel(itemView, tab);
                }
                container.addView(itemView);
            }
            itemView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(itemView, View.VISIBLE);
            return itemView;
        }

        /**
         * Hides the page instead of removing it, which keeps the view and its panel alive for
         * instantiateItem to show again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (container.findViewWithTag(position) != null) {
                View item = container.findViewWithTag(position);
                item.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(item, View.GONE);
            }
        }

        /**
         * Stores the panel by tab type so the holder can reach it; a type other than the two
         * constants creates no panel.
         */
        public void bindPanel(View itemView, TabData data) {
            switch (data.getType()) {
                case TYPE_JUMP:
                    vipPanel = new AudienceListPanel(dialog, data, itemView, refreshListener);
                    break;
                case TYPE_NORMAL:
                    normalPanel = new AudienceListPanel(dialog, data, itemView, refreshListener);
                    break;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title depends only on position: 0 is the VIP tab, and any other position is the
            // normal tab.
            if (position == 0) {
                return dialog.getString(R.string.audience_title_guest_vip);
            }
            return dialog.getString(R.string.audience_title_guest_normal);
        }

        public void setDialog(BaseDialogView dialog) {
            this.dialog = dialog;
        }

        public BaseDialogView getDialog() {
            return dialog;
        }
    }

    /**
     * One tab's page: a pull-to-refresh list over the tab's shared item list, with a sticky header
     * above it.
     */
    public static class AudienceListPanel {
        private TabData tabData;
        private View panelView; // root view of the current tabData panel
        private BaseDialogView dialog;
        private RecyclerView recyclerView;
        public LinearLayoutManager layoutManager;
        private SwipeRefreshLayout swipeRefresh;
        private ViewGroup titleStack;
        private TitleView titleView;
        private LiveAudienceAdapter adapter;
        private RefreshListener refreshListener;

        public AudienceListPanel(BaseDialogView dialog, TabData tabData, View panelView, RefreshListener refreshListener) {
            this.dialog = dialog;
            this.tabData = tabData;
            this.panelView = panelView;
            this.refreshListener = refreshListener;
            this.setup();
        }

        private void setup() {
            recyclerView = panelView.findViewById(R.id.rvList);
            swipeRefresh = panelView.findViewById(R.id.sfLayout);
            titleStack = panelView.findViewById(R.id.llTitleStack);
            View titleLayout;
            // The first tab gets the jump header layout, and any other type gets the plain one.
            // Clearing the stack first means only one header layout is ever present.
            if (tabData.getType() == TYPE_JUMP) {
                titleLayout = LayoutInflater.from(dialog.getContext()).inflate(R.layout.live_audience_title_jump, titleStack, false);
                this.titleView = new JumpTitleView(dialog, titleLayout);
            } else {
                titleLayout = LayoutInflater.from(dialog.getContext()).inflate(R.layout.live_audience_title, titleStack, false);
                this.titleView = new DefaultTitleView(dialog, titleLayout);
            }
            titleStack.removeAllViews();
            titleStack.addView(titleLayout);
            // The adapter is given the tab's list itself, so in-place rebuilds only need
            // notifyDataSetChanged.
            adapter = new LiveAudienceAdapter(tabData.getItems(), dialog);
            layoutManager = new LinearLayoutManager(dialog.getContext());
            swipeRefresh.setColorSchemeColors(dialog.getColor(R.color.colorPrimaryDark));
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner started by the pull is stopped by the holder's rebuild after the
                    // reply arrives.
                    refreshListener.refresh(tabData.getType());
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Sticky header: the nearest selectable item at or above the first visible row
                    // is bound and shown; if there is none, the header hides. On an empty list the
                    // first visible position is -1, so findItemAt returns null and the header
                    // hides.
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    if (firstVisibleItemPosition < tabData.getItems().size()) {
                        AudienceItem item = findItemAt(firstVisibleItemPosition);
                        if (item == null) {
                            titleView.dismiss();
                            Logger2.d("audience", "dismiss " + item);
                        } else {
                            Logger2.d("audience", "show  " + item.toString());
                            titleView.bind(item);
                            titleView.show();
                        }
                    }
                    // Load-more fires when at most five items remain past the last visible row:
                    // with 40 items and row 35 last visible, 40 - 35 = 5 triggers it. Turning the
                    // spinner on first blocks repeats from later scroll events until a rebuild
                    // stops it. Tabs with hasMore false never ask.
                    if (AppUtil.isListNotEmpty(tabData.getItems()) && tabData.getItems().size() - lastVisibleItemPosition <= 5) {
                        if (!swipeRefresh.isRefreshing()) {
                            if (tabData.hasMore()) {
                                swipeRefresh.setRefreshing(true);
                                refreshListener.loadMore(tabData.getType());
                            }
                        }
                    }

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }


        /**
         * Walks backward from pos to the first item whose isSelectable() is true: if rows 3 and 2
         * are not selectable and row 1 is, pos 3 yields row 1. It returns null when pos is at or
         * beyond the list size, or when no selectable item lies at or above it.
         */
        public AudienceItem findItemAt(int pos) {
            if (pos < tabData.getItems().size()) {
                while (pos >= 0) {
                    AudienceItem bean = tabData.getItems().get(pos);
                    if (bean.isSelectable()) {
                        return bean;
                    }
                    pos--;
                }
            }
            return null;
        }

        public void refreshAdapter() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        public BaseDialogView getDialog() {
            return dialog;
        }

        public void setDialog(BaseDialogView dialog) {
            this.dialog = dialog;
        }

        public void stopRefreshing() {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Callbacks from a panel to the holder, identified by the panel's TabData type.
     */
    public interface RefreshListener {
        void refresh(int type);

        void loadMore(int type);
    }

    public interface TitleView {
        void bind(AudienceItem bean);

        void show();

        void dismiss();

    }

    /**
     * hasMore starts true; the holder then sets it false for the first tab and true for the
     * second.
     */
    public static class TabData {
        private boolean hasMore;
        public List<AudienceItem> items;
        public int type;

        public TabData(int type, List<AudienceItem> items) {
            this.type = type;
            this.items = items;
            this.hasMore = true;
        }

        public List<AudienceItem> getItems() {
            return items;
        }

        public int getType() {
            return type;
        }

        public boolean hasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setItems(List<AudienceItem> items) {
            this.items = items;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    /**
     * A selected tab gets 20sp dark text and an unselected one 18sp grey. The label comes from
     * pagerAdapter.getPageTitle, so the adapter must already exist.
     */
    public void styleTab(View customView, int i, boolean checked) {
        TextView nameText = customView.findViewById(R.id.tvName);
        nameText.setText(pagerAdapter.getPageTitle(i));
        if (checked) {
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            nameText.setTextColor(getManager().getColor(R.color.black_1d212c));
        } else {
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            nameText.setTextColor(getManager().getColor(R.color.gray_b1b5ca));
        }
    }

    @Override
    public void initPopup() {
        super.initPopup();
        initAdapters();
        tabLayout = popupContentView.findViewById(R.id.tlAudience);
        viewPager = popupContentView.findViewById(R.id.vpAudience);
        popupWindow = PopupWindowUtils.buildPopWithAni(popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtil.getScreenHeight(getManager().getContext()) * 0.7));
        tabLayout.setupWithViewPager(viewPager, false);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saves the selected page so the next initPopup opens on it.
                AppPreferences.getSharedPreferences().edit().putInt(positionKey, position).apply();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tap that reaches the popup's root view closes the popup.
        popupContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismissPopup();
            }
        });
        // Falls back to the first tab when nothing has been saved.
        savedPosition = AppPreferences.getSharedPreferences().getInt(positionKey, 0);
        viewPager.setCurrentItem(savedPosition);
        setupTabViews();
        // The indicator is hidden; selection is shown only through styleTab.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    styleTab(tab.getCustomView(), tab.getPosition(), true);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    styleTab(tab.getCustomView(), tab.getPosition(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setPopupContainer(popupContentView.findViewById(R.id.llContainer));

    }


    @Override
    public void clearData() {
        super.clearData();
        if (carGroup != null && AppUtil.isListNotEmpty(carGroup.getItems())) carGroup.getItems().clear();
        if (AppUtil.isListNotEmpty(vipUsers)) vipUsers.clear();
        if (AppUtil.isListNotEmpty(controllerUsers)) controllerUsers.clear();
        if (AppUtil.isListNotEmpty(normalUsers)) normalUsers.clear();
        rebuildNormalList();
        rebuildVipList();
        normalPage = 1;
    }
}
