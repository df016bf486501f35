/*
 * Adds a fee and flags for multi-live, voice and private live to the room-live state it extends,
 * each with a plain getter and setter. toString joins these with inherited values for logging.
 */
package unnamed;

import androidx.annotation.NonNull;

public class LiveRoomApplyInfo extends RoomLiveState {
    private long fee;
    private boolean applyMultiLiveFlag;
    private boolean voiceFlag;
    private boolean privateLiveFlag;

    @NonNull
    @Override
    public String toString() {
        // Inherited code, startRequest and getRoomInfo() are printed alongside this class's own
        // fields.
        return "code " + code + " fee " + fee + " privateLiveFlag " + privateLiveFlag + " applyMultiLiveFlag " + applyMultiLiveFlag + " voiceFlag " + voiceFlag + " request " + startRequest + " roominfomodel " + getRoomInfo();
    }

    public long getFee() {
        return fee;
    }

    public boolean isApplyMultiLiveFlag() {
        return applyMultiLiveFlag;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public boolean isPrivateLiveFlag() {
        return privateLiveFlag;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public void setApplyMultiLiveFlag(boolean applyMultiLiveFlag) {
        this.applyMultiLiveFlag = applyMultiLiveFlag;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public void setPrivateLiveFlag(boolean privateLiveFlag) {
        this.privateLiveFlag = privateLiveFlag;
    }
}
