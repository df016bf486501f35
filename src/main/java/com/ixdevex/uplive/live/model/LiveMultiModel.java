/*
 * State of one seat in a multi-user live room: who sits there, its display data, camera and mic
 * flags and a FREE, PREPARE, USING or USER_LEAVE state. Seats are filled from connector
 * MultiLiveEntry messages or from MultiliveUser protobuf records. A seat that goes from uid 0 to a
 * real uid is moved to PREPARE. Most setters only store values; notifyChanged, setGradeIcon,
 * setVideoView and reset call the listener's onSeatChanged, so code that batches setters calls
 * notifyChanged afterwards.
 */
package com.ixdevex.uplive.live.model;

import android.view.View;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;

import unnamed.LiveMultiHolder;
import unnamed.LiveMultiSeatListener;
import unnamed.Logger2;
import unnamed.LiveRoomUtils;

public class LiveMultiModel {

    public long uid;
    public int index;           // 位置索引
    public String avatar;
    public String userName;
    public long coins;     // 金币数
    public String gradeIcon;

    public boolean videoFlag = true;        //摄像头
    public boolean voiceFlag = true;        //麦克风
    public boolean selected;

    public LiveMultiHolder.SeatBounds seatExtra;

    /**
     * Starts false, so a newly filled seat counts as available in isAvailable until
     * setReady(true).
     */
    private boolean ready = false;
    private State state = State.FREE;
    private boolean muted;//闭麦
    private boolean controlPopEnable = true;
    private boolean blocked = false;//是否被封禁
    private boolean banned = false;
    private int vipLevel;
    private String premiumInfo;//用于标识身份
    private String fixedAvatarFrame;//头像框


    private LiveMultiSeatListener listener;
    private View videoView; // 视屏视图
    public LiveMultiHolder micInfo;

    /**
     * 从Entry更新
     */
    public void updateFromEntry(ConnectorSystem.MultiLiveEntry entryItem, boolean freeAsClean) {
        // A seat counts as free when the entry's user id is 0.
        boolean free = (entryItem.getUserInfo() != null && entryItem.getUserInfo().getUId() == 0);

        if (free) {
            // With freeAsClean true, a free entry leaves every field as it was; only the notify
            // below runs.
            if (!freeAsClean) {
                // reset already notifies, so this path calls the listener more than once.
                reset();
            }
        } else {
            // Only a move from uid 0 to a positive uid sets PREPARE; for example a seat holding
            // uid 123 that receives uid 456 keeps its current state.
            if (getUid() == 0 && entryItem.getUserInfo().getUId() > 0) {
                setState(State.PREPARE);
            }
            setAvatar(entryItem.getUserInfo().getUserIcon());
            setUid(entryItem.getUserInfo().getUId());
            setIndex(entryItem.getIndex());
            setUserName(LiveRoomUtils.getUserDisplayNameFromInfo(entryItem.getUserInfo()));
            setFixedAvatarFrame(entryItem.getUserInfo().getFixedAvartarFramInfo());
            setVipLevel(LiveRoomUtils.parseVipLevelFromList(entryItem.getUserInfo().getUserLabelsList()));
            setPremiumInfo(entryItem.getUserInfo().getPremiumInfo());
        }

        notifyChanged();
    }

    /**
     * 从User更新
     */
    public void updateFromUser(MultiliveUserOuterClass.MultiliveUser user) {
        // Same uid 0 to positive uid rule as updateFromEntry, which moves the seat to PREPARE.
        if (getUid() == 0 && user.getUid() > 0) {
            setState(State.PREPARE);
        }

        // A uid of 0 forces FREE, but the remaining fields are still copied from the user, while
        // ready and muted keep their old values.
        if (user.getUid() == 0) {
            setState(State.FREE);
        }
        setAvatar(user.getAvatar());
        setUid(user.getUid());
        setIndex(user.getIndex());
        setUserName(user.getUserName());
        // The coin count is taken from the user's charm value.
        setCoins(user.getCharm());
        setFixedAvatarFrame(user.getFixedAvartarFramInfo());
        setPremiumInfo(user.getPremiumInfo());
        setVipLevel(user.getVipLevel());

        notifyChanged();
    }

    public void notifySeatRefresh() {
        if (listener != null) {
            listener.onSeatRefresh();
        }
    }

    public void applyMicStatus(LiveMultiHolder.CachedVideoState cachedVideoState) {
        // A null cache leaves both flags unchanged.
        if (cachedVideoState == null) {
            return;
        }

        setVideoFlag(cachedVideoState.video);
        setVoiceFlag(cachedVideoState.audio);
    }

    public void notifyChanged() {
        if (listener != null) {
            listener.onSeatChanged();
        }
    }

    public boolean isOccupied() {
        // Only USING and USER_LEAVE count as occupied, so a seat in PREPARE with a uid is still
        // not occupied.
        return !(getState() == State.FREE || getState() == State.PREPARE);
    }

    public void reset() {
        // setVideoView(null) and notifyChanged both run before the state and flags are cleared, so
        // the listener sees the old state during those calls.
        setUid(0);
        setUid(0);
        setAvatar("");
        setCoins(0);
        setUserName("");
        setVideoView(null);
        notifyChanged();
        setState(State.FREE);
        setReady(false);
        setMuted(false);
        setVoiceFlag(true);
        setVideoFlag(true);
        setPremiumInfo("");
        setVipLevel(0);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFixedAvatarFrame(String fixedAvatarFrame) {
        this.fixedAvatarFrame = fixedAvatarFrame;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setListener(LiveMultiSeatListener listener) {
        this.listener = listener;
    }

    public void setMicInfo(LiveMultiHolder micInfo) {
        this.micInfo = micInfo;
    }

    public void setPremiumInfo(String premiumInfo) {
        this.premiumInfo = premiumInfo;

    }

    public void setGradeIcon(String gradeIcon) {
        this.gradeIcon = gradeIcon;

        if (listener != null) {
            listener.onSeatChanged();
        }
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setControlPopEnable(boolean controlPopEnable) {
        this.controlPopEnable = controlPopEnable;

        if (listener != null) {
            listener.onControlPopEnableChanged(controlPopEnable);
        }
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoFlag(boolean videoFlag) {
        this.videoFlag = videoFlag;
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;

        Logger2.d("LiveMultiLiveHolder", "setVideoView "
                + " uid " + getUid() + " userName " + getUserName() + " videoView " + videoView);

        if (listener != null) {
            listener.onSeatChanged();
        }
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFixedAvatarFrame() {
        return fixedAvatarFrame;
    }

    /**
     * Joins the three values as strings; for example vipLevel 3, premiumInfo "a" and a null frame
     * give "3anull".
     */
    public String getIdentityKey() {
        return vipLevel + premiumInfo + fixedAvatarFrame;
    }

    public long getCoins() {
        return coins;
    }

    public int getIndex() {
        return index;
    }

    public LiveMultiSeatListener getListener() {
        return listener;
    }

    public String getPremiumInfo2() {
        return premiumInfo;
    }

    public State getState() {
        return state;
    }

    public long getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public View getVideoView() {
        return videoView;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isEmpty() {
        // Needs both FREE state and uid 0; a seat left in FREE with a non-zero uid is not empty.
        return getState() == State.FREE && uid == 0;
    }

    public boolean isPreparingOrLeaving() {
        return getState() == State.PREPARE || getState() == State.USER_LEAVE;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isAvailable() {
        // True when any one of these holds; for example uid 5 in USING with ready true is not
        // available, but the same seat with ready false is.
        return getUid() == 0 || state == State.PREPARE || !ready;
    }

    public boolean isBlocked() {
        return blocked;
    }

    @Override
    public String toString() {
        return "uid=" + getUid() + ",index=" + getIndex() + ",userName=" + getUserName()
                + ",getCoins=" + getCoins() + ",isVideoFlag=" + isVideoFlag()
                + ",isVoiceflag=" + isVoiceFlag() + ",state=" + getState()
                + ",controlPopEnable=" + isOccupied();
    }

    public boolean isControlPopEnable() {
        return controlPopEnable;
    }

    public boolean isBanned() {
        return banned;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isVideoFlag() {
        return videoFlag;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    /**
     * Only forwards the release to the listener; the fields keep their values.
     */
    public void onRelease() {
        if (listener != null) {
            listener.onSeatRelease();
        }
    }

    public enum State {
        FREE, // 空闲
        PREPARE, // 准备中
        USING, // 使用中
        USER_LEAVE, // 用户离开
    }
}
