/*
 * Drives a live-house room on the watch screen: it keeps an ordered anchor list, shows it in a
 * carousel, and resets the room when an anchor goes offline or online. A refresh task posted on
 * the host sends message 4158 at once and then every 60 seconds, until unregisterEvents removes
 * it; switchToNextRoom and onPlayBillUpdate restart that cycle. setRoomInfo records the on-air
 * anchor for timed rooms and prepares a prompt dialog with the next anchor in the list.
 * updateProfile tells the house's own profile apart from the author's. Panel calls do nothing
 * until initViews has built the info panel.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.dc.holder.CarouselHolder;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class LiveHousePresenter extends BaseLiveHolder {
    public static final String TAG = "liveHouse";
    private final LiveWatchManager hostView;
    /**
     * Created only by setAnchorInfoList on the first non-empty list; it is null until then, so
     * every carousel call is guarded.
     */
    private CarouselHolder carouselHolder;
    private final LiveWatchDc roomView;
    private String anchorName;
    private String anchorAvatar;
    /**
     * Uid of the anchor on air in a timed room, and 0 otherwise; getNextAnchor looks it up in
     * anchorList.
     */
    private long currentAnchorUid;
    /**
     * Null until the carousel exists; after that, a private list refilled on each
     * setAnchorInfoList. unregisterEvents sets it back to null. updateTitle treats null as waiting
     * and empty as ended.
     */
    private List<AnchorPlayList.AnchorInfo> anchorList;

    private Runnable anchorSwitchTask;
    /**
     * Prompt dialog built for each timed room in setRoomInfo; it is dismissed before a replacement
     * is made and on unregister.
     */
    private LiveHouseShowPromptDialog anchorSwitcher;

    /**
     * Set by updateProfile when a profile's uid equals the room extra id. While it is null,
     * setRoomInfo asks for profile data.
     */
    private ProfileModel houseProfile;
    private LiveInfoPanel liveInfoPanel;
    /**
     * The same Runnable is posted every time, so one removeCallbacks call cancels all pending runs
     * of it.
     */
    private Runnable refreshTask;
    private List<?> houseUsers;

    public LiveHousePresenter(LiveWatchManager host) {
        super(host);
        hostView = host;
        roomView = host.dataCenter;
        LiveListModel model = roomView.liveListModel;
        if (model != null) {
            anchorName = model.getUsername();
            anchorAvatar = model.getAvatar();
        }
        // Starts the periodic refresh as soon as the presenter exists.
        scheduleRefresh();
    }

    @Override
    public void setLiveListModel(LiveListModel model) {
        super.setLiveListModel(model);
    }

    /**
     * The users in the house's room, from the room's user list (message 4159).
     */
    public void updateUsers(List<?> users) {
        this.houseUsers = users;
    }

    public List<?> getHouseUsers() {
        return houseUsers;
    }

    public void updatePanelUid(long uid) {
        if (liveInfoPanel != null) {
            liveInfoPanel.updateUid(uid);
        }
    }

    public void setPanelData(LivePanelData data) {
        if (liveInfoPanel != null) {
            liveInfoPanel.setData(data);
        }
    }

    @Override
    public void setRoomInfo(RoomInfoModel info) {
        super.setRoomInfo(info);
        Logger2.debug(TAG, "setCurrentUserRoomInfo house holder = " + info);
        // Dismisses the previous room's prompt before a new one may be created below.
        releaseAnchorSwitcher();


        // Asks for profile data again when no house profile is known yet, or when the user id
        // equals the room extra id.
        boolean fetchProfile = houseProfile == null || getUserId() == getRoomExtraId();
        hostView.requestUserRoomDatas(info.getUid(), fetchProfile);

        // Narrowed to int when passed to the dialog below.
        long duration = info.getOriginTime();
        if (isRoomTimed()) {
            currentAnchorUid = info.getUid();
            requestAnchorProfile(currentAnchorUid);
            anchorSwitcher = new LiveHouseShowPromptDialog(hostView, (int) duration);
            // This is null when the current anchor is last, is not in the list, or the list is not
            // loaded yet; setAnchorInfo is then skipped.
            AnchorPlayList.AnchorInfo nextAnchor = getNextAnchor();
            if (nextAnchor != null) {
                anchorSwitcher.setAnchorInfo(nextAnchor);
            }
        } else {
            currentAnchorUid = 0;
        }
        updateTitle();
    }

    @Override
    public void onShow() {
        super.onShow();
        if (carouselHolder != null) {
            carouselHolder.resume();
        }
    }

    @Override
    public void initViews(@NonNull View view) {
        super.initViews(view);
        // The panel exists only from here on; updatePanelUid and the setPanel methods are no-ops
        // before this.
        liveInfoPanel = new LiveInfoPanel(hostView);
        liveInfoPanel.initViews(view);
        addChild(liveInfoPanel);


    }


    @Override
    public void unregisterEvents() {

        // Cancels both posted tasks; without this, runRefresh would keep reposting itself every
        // minute after teardown.
        releaseAnchorSwitcher();
        if (anchorSwitchTask != null) {
            hostView.removeCallbacks(anchorSwitchTask);
            anchorSwitchTask = null;
        }
        if (refreshTask != null) {
            hostView.removeCallbacks(refreshTask);
            refreshTask = null;
        }

        if (anchorList != null) {
            anchorList.clear();
            anchorList = null;
        }

    }

    public void setPanelBill(FollowResult info) {
        if (liveInfoPanel != null) {
            liveInfoPanel.setBill(info);
        }
    }

    public void onAnchorOffline(ChatMessageModel messageModel, String data) {
        Logger2.debug(TAG, "onAnchorOffline json---->" + data);
        try {
            // Empty data does nothing; data that is not a JSON object throws, and the catch below
            // logs it.
            if (!TextUtils.isEmpty(data)) {
                JsonObject json = new JsonParser().parse(data).getAsJsonObject();
                if (json.has("uid")) {
                    long uid = json.get("uid").getAsLong();
                    AnchorPlayList.AnchorInfo info = findAnchorInfo(uid);
                    if (info != null) {
                        anchorList.remove(info);
                        // Pass a copy: the list is cleared and refilled from the argument
                        setAnchorInfoList(new ArrayList<>(anchorList));
                    }
                    // Switches whenever the JSON has a uid, even if that uid was not in the list.
                    switchToNextRoom();
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void onAnchorOnline(ChatMessageModel messageModel, String data) {
        Logger2.debug(TAG, "onAnchorOnLine json---->" + data);
        try {
            if (!TextUtils.isEmpty(data)) {
                JsonObject json = new JsonParser().parse(data).getAsJsonObject();
                if (json.has("uid")) {
                    // The value is discarded, but getAsLong still throws on a non-numeric uid,
                    // which skips the switch through the catch.
                    json.get("uid").getAsLong();
                    switchToNextRoom();
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private void scheduleAnchorSwitch(long delay) {
        // The fresh lambda is kept only when no task exists yet. Otherwise the stored task is
        // cancelled and posted again after delay, so at most one run is pending, and it calls
        // switchToNextRoom.
        Runnable task = () -> requestNextRoom();
        if (anchorSwitchTask != null) {
            hostView.removeCallbacks(anchorSwitchTask);
        } else {
            anchorSwitchTask = task;
        }
        hostView.postDelayed(anchorSwitchTask, delay);
    }

    private void scheduleRefresh() {
        // Same pattern as scheduleAnchorSwitch, but it posts with no delay, so a refresh runs
        // right away and then restarts its 60-second cycle.
        Runnable task = () -> runRefresh();
        if (refreshTask != null) {
            hostView.removeCallbacks(refreshTask);
        } else {
            refreshTask = task;
        }
        hostView.post(refreshTask);
    }

    private void switchToNextRoom() {
        Logger2.debug(TAG, "switchLiveRoom getAuthorInfo = " + getDebugInfo());

        // Restarts the refresh cycle so the new room's data is asked for at once.
        scheduleRefresh();
        roomView.resetWatchViews();
        hostView.release();
        sendMessageWithObject(1026, TAG);
        LiveInfoRefreshEvent liveInfoRefreshEvent = new LiveInfoRefreshEvent();
        EventBusHelper.post(liveInfoRefreshEvent);
    }

    public void setPanelBillInfo(FollowResult info) {
        if (liveInfoPanel != null) {
            liveInfoPanel.setBillInfo(info);
        }
    }

    public void onPlayBillUpdate() {
        Logger2.debug(TAG, "onPlayBillUpdate");
        scheduleRefresh();
    }

    public void setCarouselEnabled(boolean enabled) {
        if (carouselHolder != null) {
            carouselHolder.setPaused(!enabled);
        }
    }

    @Override
    public void updateProfile(ProfileModel model) {
        super.updateProfile(model);
        if (model == null) {
            return;
        }
        long uid = model.getUidLong();
        // A profile whose uid matches the room extra id is treated as the house's own and is
        // checked first; only otherwise is a match with the user id treated as the author's.
        if (uid == getRoomExtraId()) {
            Logger2.debug(TAG, "onProfileResponse house holder set house profile = " + model);
            houseProfile = model;
            anchorName = model.username;
            anchorAvatar = model.avatar;
            if (roomController != null) {
                roomController.setLiveHouseProfile(model);
            }
        } else if (uid == getUserId()) {
            if (roomController != null) {
                roomController.setAuthorProfile(model);
            }
        }

    }

    private void updateTitle() {
        // Three cases: no list yet shows the wait prompt with the house avatar; a list of, say, 3
        // anchors shows the first anchor's avatar and name with the flag true; an empty list shows
        // the end title.
        if (anchorList == null) {
            roomView.showLiveHouseWaitView(anchorAvatar, hostView.getString(R.string.livehouse_wait_prompt), false);
        } else if (anchorList.size() > 0) {
            AnchorPlayList.AnchorInfo anchor = anchorList.get(0);
            roomView.showLiveHouseWaitView(anchor.getAvatar(), anchor.getUsername(), true);
        } else {
            roomView.showLiveHouseWaitView(anchorAvatar, hostView.getString(R.string.end_title), false);
        }
    }

    public void setAnchorInfoList(List<AnchorPlayList.AnchorInfo> list) {
        // The list must not be null, because size() is read here, outside the try, so a null list
        // throws to the caller.
        Logger2.debug(TAG, "setAnchorInfoList---->" + list.size());
        try {
            if (carouselHolder != null) {
                bindAnchorList(list);
            } else if (list.size() > 0) {
                carouselHolder = new CarouselHolder(hostView);
                addChild(carouselHolder);
                bindAnchorList(list);
                // Created empty after binding and filled just below from the same list.
                anchorList = new ArrayList<>();
            }
            // The contents are replaced by the argument's, so anchorList mirrors the latest list
            // given.
            if (anchorList != null) {
                if (anchorList.size() > 0) {
                    anchorList.clear();
                }
                if (AppUtil.isListNotEmpty(list)) {
                    anchorList.addAll(list);
                }
            }
            // In a timed room, the dialog's next anchor is refreshed instead of the title.
            if (isRoomTimed()) {
                AnchorPlayList.AnchorInfo nextAnchor = getNextAnchor();
                if (nextAnchor != null && anchorSwitcher != null) {
                    anchorSwitcher.setAnchorInfo(nextAnchor);
                }
            } else {
                updateTitle();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private void releaseAnchorSwitcher() {
        if (anchorSwitcher != null) {
            anchorSwitcher.dismissPrompt();
            anchorSwitcher = null;
        }
    }

    private int findAnchorIndex(long uid) {
        // Linear search for the first matching uid. A uid of 0 or below, or a null or empty list,
        // gives -1.
        if (uid > 0 && AppUtil.isListNotEmpty(anchorList)) {
            for (int i = 0; i < anchorList.size(); i++) {
                AnchorPlayList.AnchorInfo anchor = anchorList.get(i);
                if (anchor.getUid() == uid) {
                    return i;
                }
            }
        }
        return -1;
    }

    private AnchorPlayList.AnchorInfo getAnchorAt(int i) {
        if (i >= 0 && anchorList != null && i < anchorList.size()) {
            return anchorList.get(i);
        }
        return null;
    }

    private AnchorPlayList.AnchorInfo findAnchorInfo(long uid) {
        if (uid > 0 && AppUtil.isListNotEmpty(anchorList)) {
            for (int i = 0; i < anchorList.size(); i++) {
                AnchorPlayList.AnchorInfo anchor = anchorList.get(i);
                if (anchor.getUid() == uid) {
                    return anchor;
                }
            }
        }
        return null;
    }

    /**
     * Example: with list uids [5,7,9] and current 7, index 1 gives anchor 9. With current 9,
     * getAnchorAt(3) is out of range and gives null, and with current 0 the search gives -1 and
     * null.
     */
    private AnchorPlayList.AnchorInfo getNextAnchor() {
        int index = findAnchorIndex(currentAnchorUid);
        if (index != -1) {
            return getAnchorAt(index + 1);
        }
        return null;
    }

    private void requestNextRoom() {
        switchToNextRoom();
    }

    private void runRefresh() {
        sendMessageWithObject(4158, TAG);
        // Reposts the same task, giving one send per minute until removeCallbacks cancels it.
        hostView.postDelayed(refreshTask, 60 * 1000);
    }

    private void bindAnchorList(List<AnchorPlayList.AnchorInfo> list) {
        carouselHolder.setAnchorList(list);
        // Prefers the house profile's username once it is loaded; before that, it uses anchorName,
        // which comes from the live list model.
        if (houseProfile != null) {
            carouselHolder.setHouseName(houseProfile.username);
        } else {
            carouselHolder.setHouseName(anchorName);
        }
    }

    private void requestAnchorProfile(long uid) {
        sendMessageWithObject(4080, new FollowRequest2(uid, false, false));
        Logger2.debug(TAG, "请求liveHouse正在直播的主播profile " + uid);
    }

}
