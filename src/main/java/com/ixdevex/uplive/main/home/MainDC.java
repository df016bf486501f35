package com.ixdevex.uplive.main.home;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.main.dynamic.MainDynamicFragment;
import com.ixdevex.uplive.main.oneclickfollow.OneClickFollowActivity;
import com.ixdevex.uplive.main.social.SocialFragment;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.proto.UserConfigInfo;
import com.ixdevex.uplive.utils.ClipBoardHandler;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.EventDispatcher;
import unnamed.MultipleLiveEvent;
import unnamed.RefreshEvent;
import unnamed.Logger2;
import unnamed.DebugFlags;
import unnamed.BaseViewHolder;
import unnamed.LiveHomeResponse;
import unnamed.AppNavigator;
import unnamed.TabPage;
import unnamed.GenderUtil;
import unnamed.ClientReportHelper;
import unnamed.ResourceLoader;
import unnamed.BaseDialogView;
import unnamed.AppUtil;
import unnamed.LiveRoomUtils;
import unnamed.TabBadgeEvent;
import unnamed.UserSession;
import unnamed.DeviceUtils;
import unnamed.UserConfigUpdatedEvent;
import unnamed.ActivityLauncher;
import unnamed.MainTabEvent;
import unnamed.TaskExecutor;

/**
 * 首页DC管理类
 */
public class MainDC extends BaseViewHolder implements View.OnClickListener {
    public int currentTab = 0;//默认首页
    public int pendingTab = 0;
    public List<View> tabViews;
    private boolean started;
    private boolean initTab = true;
    private boolean enabledFlag = false;

    public int pageIndex = 0;

    public ViewPager mainPager;
    public ConstraintLayout bottomLayout;
    public int previousTab = 0;
    public boolean shown = false;

    public HomePageAdapter pageAdapter;
    private long lastBackPressTime;

    private AlertDialog dialog;
    private TextView badgeView;
    private TextView socialTab;
    private TextView focusTab;

    private TextView liveTab;
    private TextView battleTab;
    private View battleDot;
    private Boolean battleDotVisible = null;

    private MediaPlayer checkInPlayer;
    public MediaPlayer.OnPreparedListener preparedListener;

    @Override
    public void onPrepare() {
        ClipBoardHandler.INSTANCE.stopListening();
        if (checkInPlayer != null) {
            checkInPlayer.release();
            checkInPlayer = null;
        }
    }

    @Override
    public void onPause2() {
        super.onPause2();
        refreshBadge();
    }

    public MainDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parentView, boolean initTab) {
        super(host, inflater, parentView);
        this.initTab = initTab;
        inflateView(R.layout.activity_main, inflater, parentView);
        
    }

    public void updateTabEnabled(int idx){
        // A tab view is enabled only while it is the page the pager shows. idx is a position in
        // tabViews, compared with the adapter's tab index for the current pager item.
        if(idx == pageAdapter.toDisplayPosition(mainPager.getCurrentItem())){
            tabViews.get(idx).setEnabled(true);
        }else{
            tabViews.get(idx).setEnabled(false);
        }
    }

    public void initTabViews(){
        // The list is built once and its order must match the tab id order in setupPager: battle,
        // live, optional focus, social, for ids 0, 1, 5, 2 (the profile page, last, has no view).
        if (tabViews == null) {
            tabViews = new ArrayList<>();
            tabViews.add(battleTab);
            tabViews.add(liveTab);
            // This uses the same flag as setupPager, so list positions stay aligned with pager
            // pages whether or not the focus tab exists.
            if (DebugFlags.isFocusTabEnabled()) {
                tabViews.add(focusTab);
            }
            tabViews.add(socialTab);
        }
        for (int i = 0; i < tabViews.size(); i++) {
            updateTabEnabled(i);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {

            case R.id.layoutBattle:
                // Tapping the tab already shown first asks its page to refresh. Only when
                // refreshFragment returns true are the switch and the report skipped.
                if (currentTab == 0 && pageAdapter.refreshFragment(0, true)) {
                    return;
                }
                selectTab(0);
                ClientReporter.INSTANCE.reportFrom(ClientReporter.INSTANCE.getBottomMain());
                break;
            case R.id.layoutLive:
                if (currentTab == 1 && pageAdapter.refreshFragment(1, true)) {
                    return;
                }
                selectTab(1);
                ClientReporter.INSTANCE.reportFrom(ClientReporter.INSTANCE.getBottomSocial());
                break;
            case R.id.layoutSocial:
                if (currentTab == 2 && pageAdapter.refreshFragment(2, true)) {
                    return;
                }
                selectTab(2);
                ClientReporter.INSTANCE.reportFrom(ClientReporter.INSTANCE.getBottomFollow());
                break;
            case R.id.layoutFocus:
                if (currentTab == 5 && pageAdapter.refreshFragment(5, true)) {
                    return;
                }
                selectTab(5);
                break;
            default:
                break;
        }
    }

    
    /**
     * 显示首次开播弹窗
     */
    public void showFirstLiveDialog(final int liveType, final BaseActivity activity) {
        try {
            // This returns before the one-time flag is marked, so a finishing activity does not
            // use up the first-live dialog.
            if (activity == null || activity.isFinishing()) return;

            // 标记已弹出过首次开播弹窗
            UserSession.setHasEverLive(true);

            // 构建弹窗视图
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_first_send_live, null);
            final Dialog firstLiveDialog = new Dialog(activity);
            firstLiveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is 80% of the screen width, for example 1080 px gives 864 px.
            int width = (int) (AppUtil.getScreenWidthFromContext(activity) * 0.8);
            firstLiveDialog.setContentView(dialogView, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The dialog cannot be cancelled, so the OK button is the only way to close it.
            firstLiveDialog.setCancelable(false);

            // 绑定按钮事件
            dialogView.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The dialog is dismissed before the live screen opens, so it is not left
                    // attached to the activity.
                    firstLiveDialog.dismiss();
                    startLiveFromDialog(liveType, activity);
                }
            });

            // The activity may have started finishing while the dialog was built, so this checks
            // again before showing.
            if (!activity.isFinishing() && !firstLiveDialog.isShowing()) {
                firstLiveDialog.show();
                VdsAgent.showDialog(firstLiveDialog);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }
 
    /**
     * 开启直播
     */
    public void startLiveFromDialog(int liveType, BaseActivity activity) {
        AppNavigator.openLiveShow(activity, liveType);
    }
    

    public int getPendingTab() {
        return pendingTab;
    }

    public void enableBattleTab() {
        battleTab.setEnabled(true);
    }

    @Override
    public void onInit() {
        // bindViews must run first because the listeners and initializeData use the bound fields.
        bindViews();
        setupListeners();
        initializeData();
    }

    public void onEventReceived(LiveHomeResponse event) {

    }
    
    /**
     * 绑定视图控件
     */
    private void bindViews() {
        battleTab = (TextView) rootView.findViewById(R.id.btnBattle);
        battleDot = rootView.findViewById(R.id.btnBattleDot);
        // A dot state set before the views existed was kept in battleDotVisible and is applied
        // here. Null means it was never set.
        if (battleDotVisible != null) {
            setBattleDotVisible(battleDotVisible);
        }
        liveTab = (TextView) rootView.findViewById(R.id.btnLive);
        focusTab = (TextView) rootView.findViewById(R.id.btnFocus);
        socialTab = (TextView) rootView.findViewById(R.id.btnSocial);
        bottomLayout = (ConstraintLayout) rootView.findViewById(R.id.layoutBottom);
        mainPager = (ViewPager) rootView.findViewById(R.id.containerMain);
        badgeView = (TextView) rootView.findViewById(R.id.txtBadge);
    }

    /**
     * 设置事件监听器
     */
    private void setupListeners() {
        rootView.findViewById(R.id.layoutBattle).setOnClickListener(this);
        rootView.findViewById(R.id.layoutLive).setOnClickListener(this);
        rootView.findViewById(R.id.layoutSocial).setOnClickListener(this);
        rootView.findViewById(R.id.layoutFocus).setOnClickListener(this);
    }
    
    /**
     * 初始化数据
     */
    private void initializeData() {
        enableBattleTab();
        // The pager and adapter must exist before selectHomeTab, because switchTab uses both.
        setupPager();
        if (initTab) {
            selectHomeTab();
        }
        if (!GenderUtil.isNetworkAvailable(host.getContext())) {
            host.showAlert(R.string.space_out_memory);
        }
        // 注册生命周期监听
        host.context.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                // After 100 ms the tab is read back from the pager rather than from currentTab.
                // previousTab is reset too, so the next page change stops the right tab.
                host.postDelayed(() -> restoreTab(), 100);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                // On pause the tab currently shown gets the "onStop" state.
                dispatchTabState(currentTab, "onStop");
            }

            private void restoreTab() {
                currentTab = pageAdapter.getTabId(mainPager.getCurrentItem());
                previousTab = currentTab;
                dispatchTabState(currentTab, "onResume");
            }
        });

        // 异步预加载资源和配置
        rootView.post(() -> {
            ResourceLoader.INSTANCE.preload();
            LiveRoomUtils.rtmpEnabled = UserSession.isUseRtmp();
            Logger2.info("main dc init useRTMP = " + LiveRoomUtils.rtmpEnabled);
        });

        // 推送跳转位置处理
        handlePushJump();
    }

    public void refreshBadge() {
        if (badgeView == null) {
            return;
        }
        // The count is read on a background executor, and loadBadgeCount posts the result back
        // through host.
        TaskExecutor.getInstance().execute(() -> loadBadgeCount());
    }

    private void loadBadgeCount() {
        try {
            String count = DeviceUtils.getBadgeCount(host.getContext());
            // The host may have finished while the count was loading, so it is checked before any
            // view update.
            if (host != null && host.getContext() != null && badgeView != null && !host.getContext().isFinishing()) {
                host.post(() -> setBadgeText(count));
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private void setBadgeText(String count) {
        // A null or empty count hides the badge.
        int visibility = TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE;
        badgeView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(badgeView, visibility);
        badgeView.setText(count);
    }

    public void setBattleDotVisible(boolean visible) {
        // The value is stored even when the view is not bound yet, so bindViews can apply it
        // later.
        battleDotVisible = visible;
        if (battleDot != null) {
            // INVISIBLE rather than GONE keeps the dot's space in the layout.
            int visibility = visible ? View.VISIBLE : View.INVISIBLE;
            battleDot.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(battleDot, visibility);
        }
    }


    /**
     * 选择指定Tab
     */
    public void selectTab(int position) {
        switchTab(position, null, null);
    }

    /**
     * 选择带事件的Tab
     */
    public void selectTabWithEvent(MainTabEvent event) {
        switchTab(event.getTabId(), null, event);
    }

    /**
     * 重置到首页
     */
    public void resetToFirstTab(int backPressType) {
        selectTab(0);
    }

    /**
     * 统一的Tab切换方法
     */
    private void switchTab(int tabId, FeedPublishLocalModel feedEntity, MainTabEvent tabEvent) {
        // Tab switches are ignored once the activity is finishing.
        if (host.context.isFinishing()) {
            return;
        }

        try {
            currentTab = tabId;
            // Tab ids are not pager positions. With the focus tab on, the order is 0, 1, 5, 2, 3, so
            // id 2 is the fourth page.
            mainPager.setCurrentItem(pageAdapter.getPositionForTabId(tabId));
            updateStatusBar(tabId);

            // 处理带事件的Tab切换
            if (tabId == 1) {
                if (tabEvent == null) {
                    return;
                }
                switch (tabEvent.getType()) {

                    case 13:
                        EventDispatcher.post(new RefreshEvent(1, tabEvent.getExtra()));
                        break;

                    default:
                        EventDispatcher.post(new TabBadgeEvent(true));
                        break;
                }
            } else if (tabId == 2) {
                if (tabEvent == null) {
                    return;
                }
                switch (tabEvent.getType()) {

                    case 13:
                        EventDispatcher.post(new RefreshEvent(1, tabEvent.getExtra()));
                        break;

                    case 14:
                        EventDispatcher.post(new RefreshEvent(0));
                        break;

                    default:
                        break;
                }
            } else if (tabId == 0) {
                if (tabEvent == null) {
                    return;
                }
                switch (tabEvent.getType()) {

                    default:
                        break;
                }
            } else {
                // Tab ids other than 0, 1 and 2, such as 5, always post TabBadgeEvent(false), with
                // or without an event.
                EventDispatcher.post(new TabBadgeEvent(false));
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * 通知标签页的可见状态变化
     */
    private void dispatchTabState(int tabId, String state) {
        try {
            Logger2.debug("\u9996\u9875\u6807\u7b7e,tab=" + tabId + ",state=" + state);
            // Page-state reports cover tabs 0, 1 and 2 only; the focus tab is not reported.
            if (tabId == 0) {
                ClientReportHelper.INSTANCE.reportEvent("main_battle", state);
            } else if (tabId == 1) {
                ClientReportHelper.INSTANCE.reportEvent("main_live", state);
            } else if (tabId == 2) {
                ClientReportHelper.INSTANCE.reportEvent("main_social", state);
            }
            // Only pages that implement TabPage get the tab resume and stop callbacks.
            if (pageAdapter.getFragmentForTab(tabId) instanceof TabPage) {
                if (state.equals("onResume")) {
                    ((TabPage) pageAdapter.getFragmentForTab(currentTab)).onTabResume();
                } else if (state.equals("onStop")) {
                    ((TabPage) pageAdapter.getFragmentForTab(previousTab)).onTabStop();
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * 设置ViewPager
     */
    public void setupPager() {
        pageIndex = 0;
        List<Integer> tabIds = new ArrayList<>();
        tabIds.add(0);
        tabIds.add(1);
        if (DebugFlags.isFocusTabEnabled()) {
            tabIds.add(5);
        }
        tabIds.add(2);
        // The own profile has no bottom-bar button; the battle home's avatar opens it.
        tabIds.add(3);
        pageAdapter = new HomePageAdapter(host.getContext(), host.getContext().getSupportFragmentManager(), tabIds);
        mainPager.setAdapter(pageAdapter);
        mainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = pageAdapter.getTabId(position);
                initTabViews();
                pageAdapter.onTabSelected(currentTab);
                updateStatusBar(currentTab);
                // The new tab resumes before the old one stops. previousTab must still hold the
                // old tab until after the stop is sent.
                dispatchTabState(currentTab, "onResume");
                dispatchTabState(previousTab, "onStop");
                previousTab = currentTab;

                // By this point previousTab already equals currentTab, so the message goes out
                // when the newly selected tab is 0.
                if (previousTab == 0) {
                    host.sendEmptyMessage(10015);
                }
                if (currentTab == 1 && UserSession.shouldShowOneClickFollow()) {
                    ActivityLauncher.start(host.getContext(), OneClickFollowActivity.class);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ClipBoardHandler clipboard = ClipBoardHandler.INSTANCE;
        // Clipboard listening starts here and is stopped in onPrepare.
        clipboard.startListening();
        clipboard.checkClipboard(host.context);
    }

    /**
     * 选择首页Tab
     */
    public void selectHomeTab() {
        selectTab(0);
        initTabViews();
        pageAdapter.onTabSelected(0);
    }

    /**
     * 更新状态栏
     */
    private void updateStatusBar(int tabId) {
        // The host context is cast to BaseUpActivity. Tab 0 uses the home background color, and
        // every other tab uses the default status bar color.
        if (tabId == 0) {
            ((BaseUpActivity) host.getContext()).updateStatusBarColor(host.getColor(R.color.shark_home_bg));
        } else {
            ((BaseUpActivity) host.getContext()).updateStatusBarColor(host.getColor(R.color.status_bar_color));
        }
    }

    /**
     * 处理返回键
     */
    public boolean handleBackPress() {
        long currentTime = System.currentTimeMillis();
        // This is the press-back-twice-to-exit rule. With a press at 10,000 ms, another at 12,500
        // returns true, while one at 13,500 shows the toast again and restarts the window.
        if ((lastBackPressTime == 0) || (lastBackPressTime + 3000 < currentTime)) {
            lastBackPressTime = currentTime;
            host.showToastSys(R.string.back_press);
            return false;
        }
        return true;
    }

    /**
     * 处理权限结果
     */
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // These request codes go only to the page shown, and only if it is a SocialFragment or
            // MainDynamicFragment. pageAdapter is null until setupPager runs.
            case 1003:
            case 1004:
            case 1006:
                if (pageAdapter != null) {
                    Fragment fragment = pageAdapter.getItem(mainPager.getCurrentItem());
                    if ((fragment instanceof SocialFragment || fragment instanceof MainDynamicFragment)) {
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 处理初始化的tab跳转
     */
    private void handlePushJump() {
        try {
            if (UserSession.isLoggedIn()) {
                // 处理推送通知跳转
                if (host.getContext().getIntent().hasExtra("push_jump_main_position")) {
                    // A missing extra gives 0, which means no jump. 101 maps to tab 0, 102–105 to
                    // tab 1, and 106–108 to tab 2.
                    int postion = host.getContext().getIntent().getIntExtra("push_jump_main_position", 0);
                    Logger2.info("main push jump position=" + postion);
                    List<Integer> tabList = pageAdapter.getTabIds();
                    if (AppUtil.isListEmpty(tabList)) {
                        Logger2.info("main push jump tags=null");
                        return;
                    }
                    Logger2.info("main push jump tags=" + tabList.toString() + ",size=" + tabList.size());
                    if (postion != 0) {
                        int poiTabIndex = 0;
                        if (postion == 101) {
                            poiTabIndex = AppUtil.indexOfInteger(0, tabList);
                        } else if (postion >= 102 && postion <= 105) {
                            poiTabIndex = AppUtil.indexOfInteger(1, tabList);
                        } else if (postion >= 106 && postion <= 108) {
                            poiTabIndex = AppUtil.indexOfInteger(2, tabList);
                        }
                        Logger2.info("main push jump poiTabIndex=" + poiTabIndex);
                        // An index of 0 leaves the pager where it is, so only a non-first page
                        // causes a move.
                        if (poiTabIndex != 0) {
                            mainPager.setCurrentItem(poiTabIndex);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * 处理用户配置加载完成事件
     */
    public void onUserConfigLoaded(UserConfigInfo.Response userConfigInfo) {
        if (userConfigInfo != null) {
            // The static flag is set before the events are posted, so listeners read the new
            // value.
            LiveRoomUtils.multipleLiveOpened = userConfigInfo.getMultipleLiveOpened();
            EventDispatcher.post(new MultipleLiveEvent(userConfigInfo.getMultipleLiveOpened()));
            EventDispatcher.post(new UserConfigUpdatedEvent());
        }
    }

    /**
     * 重置播放器
     */
    public void resetCheckInPlayer() {
        // The old player is released before a new one is built, so only one check-in player is
        // held at a time.
        if (checkInPlayer != null) {
            checkInPlayer.release();
            checkInPlayer = null;
        }
        prepareCheckInPlayer();
    }

    /**
     * 准备播放器
     */
    private void prepareCheckInPlayer() {
        try {
            if (preparedListener == null) {
                // One listener is created and reused. It starts whatever player checkInPlayer
                // holds when it fires.
                preparedListener = new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        checkInPlayer.start();
                    }
                };
            }
            if (checkInPlayer == null) {
                checkInPlayer = MediaPlayer.create(host.getContext(), R.raw.check_in);
                checkInPlayer.setVolume(1f, 1f);
                checkInPlayer.setOnPreparedListener(preparedListener);
                checkInPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The player is released after playback and the field is cleared, so the
                        // next reset creates a fresh one.
                        checkInPlayer.release();
                        checkInPlayer = null;
                    }
                });
                checkInPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openLudoGame() {
        try {
            String url = "";
            String savePath = host.getContext().getCacheDir() + "/game/ludo_webgame";
            File gameFile = new File(savePath);
            // If the game folder exists it is opened as is. Otherwise the cached zip is unpacked
            // into it first, and if unpacking fails the failure is only logged.
            if (gameFile.exists()) {
                String urlpath = host.getContext().getCacheDir() + "/game/ludo_webgame/index.html";
                url = "file://" + urlpath;
                AppNavigator.openWebUrl(host.getContext(), url);
                return;
            }
            String zippath = host.getContext().getCacheDir() + "/game/cache/ludo_webgame.zip";
            if (AppUtil.unzipFile(zippath, savePath)) {
                String urlpath = host.getContext().getCacheDir() + "/game/ludo_webgame/index.html";
                url = "file://" + urlpath;
                AppNavigator.openWebUrl(host.getContext(), url);
            } else {
                Logger2.info("解压失败");
            }
        } catch (Exception ex) {
            Logger2.error(ex);
        }
    }
}
