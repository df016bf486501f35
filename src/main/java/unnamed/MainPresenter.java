package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.home.MainDC;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SystemPreloadNew;
import com.ixdevex.uplive.proto.UserConfigInfo;
import com.google.protobuf.Any;

/**
 * The home screen's loads for MainManager: the startup preload, the user's profile and config
 * (answered as 900005 with UserConfigInfo.Response), the game package, the configs, and the badge
 * counts, which the home view reads again on every refresh. The profile load also decides whether
 * the user may go live.
 */
public class MainPresenter {
    private final MainManager manager;
    private long lastPreloadTime;

    public MainPresenter(MainManager manager) {
        this.manager = manager;
    }

    private Context context() {
        return manager.getContext();
    }

    /**
     * The startup preload: what changed on the server since the last one.
     */
    public void initStartupData() {
        new PreloadApiImpl(context()).requestPreload(
                SystemPreloadNew.Request.newBuilder().setLastTime(lastPreloadTime).build(),
                model -> {
                    if (model != null) {
                        lastPreloadTime = System.currentTimeMillis();
                    }
                }, null);
    }

    /**
     * Preloaded data kept on the device: the built-in gifts.
     */
    public void loadLocalData(Context context) {
        TaskExecutor.getInstance().execute(GiftEngine::initBuildInGiftList);
    }

    public void loadActivityConfig() {
        fetch(APIConfigs.getActivityBannerListUrl());
    }

    /**
     * Unpacks the game package into the cache so the game opens at once.
     */
    public void loadGameList() {
        PreloadManager.preloadGame(context());
    }

    public void loadGlobalConfig() {
        new ConfigLoader(manager).load();
    }

    public void loadGiftList() {
        TaskExecutor.getInstance().execute(GiftEngine::initBuildInGiftList);
    }

    public void loadTaskConfig() {
        fetch(APIConfigs.getTaskIndexUrl());
    }

    public void loadLiveEntry() {
        fetch(APIConfigs.getStartupPushConfigUrl());
    }

    public void loadFloatingEntry() {
        fetch(APIConfigs.getConfigInfoUrl());
    }

    /**
     * The user's profile, stored in the session.
     */
    public void loadUserInfo() {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        new UserRelationApi(context()).getProfile(ProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build(),
                (ProfileModel profile) -> {
                    if (profile != null && profile.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        UserSession.setProfileModel(profile);
                    }
                }, null);
    }

    public void syncAccountInfo() {
        loadUserInfo();
    }

    public void syncExtraInfo() {
        requestUserConfig();
    }

    /**
     * The user's config, answered as 900005.
     */
    public void requestUserConfig() {
        ApiClient.send(context(), null, APIConfigs.getUserConfigInfoUrl(),
                new ApiCallback.ResponseMapper<UserConfigInfo.Response>() {
                    @Override
                    public UserConfigInfo.Response map(Object raw) {
                        try {
                            if (raw instanceof ResultResponse.Result
                                    && ((ResultResponse.Result) raw).getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any data = ((ResultResponse.Result) raw).getData();
                                if (data.is(UserConfigInfo.Response.class)) {
                                    return data.unpack(UserConfigInfo.Response.class);
                                }
                            }
                        } catch (Exception e) {
                            Logger2.logException(e);
                        }
                        return null;
                    }
                },
                (ApiCallback.SuccessCallback<UserConfigInfo.Response>) response -> {
                    if (response != null) {
                        manager.sendMessage(manager.obtainMessage(900005, response));
                    }
                }, null);
    }

    /**
     * Users who have been live before, or are logged in, may go live; others apply first.
     */
    public boolean isLiveAllowed() {
        return UserSession.isHasEverLive() || UserSession.isLoggedIn();
    }

    /**
     * Where users who may not go live yet apply for it.
     */
    public String getLiveApplyUrl() {
        return APIConfigs.getHostSuggestUrl();
    }

    public void loadBadges() {
        refreshRedDot();
    }

    public void loadMessageCount() {
        refreshRedDot();
    }

    public void refreshMessages() {
        refreshRedDot();
    }

    /**
     * The home view counts the unread messages again and shows the badge.
     */
    public void refreshRedDot() {
        DataController dc = manager.getDC();
        if (dc instanceof MainDC) {
            ((MainDC) dc).refreshBadge();
        }
    }

    /**
     * Runs the tasks put off while the screen was away: the app-start task report.
     */
    public void checkPendingTasks() {
        TaskReportManager.getInstance().reportAppStartTask(context());
    }

    /**
     * The periodic check (every two minutes) of the user's state on the server.
     */
    public void pollServerState() {
        refreshUserState();
    }

    public void refreshUserState() {
        loadUserInfo();
        refreshRedDot();
    }

    private void fetch(String url) {
        ApiClient.send(context(), null, url, new ApiCallback.ResponseMapper<ResultResponse.Code>() {
            @Override
            public ResultResponse.Code map(Object raw) {
                return raw instanceof ResultResponse.Result ? ((ResultResponse.Result) raw).getCode() : null;
            }
        }, (ApiCallback.SuccessCallback<ResultResponse.Code>) code -> Logger2.log("home load " + url + " " + code), null);
    }
}
