package com.ixdevex.uplive.model.json;

import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * A loud-speaker message: its text, the kind of broadcast (sbType 2 points to a room), the room
 * and the user it came from, and where a click goes (speakJump, from the broadcast's ext JSON).
 * One built from the room config (configResponse) is dropped when it repeats one already shown.
 */
public class LiveLoudSpeak {

    private String content;
    private int sbType;
    private long uid;
    private long roomId;
    private String sCountryCode;
    private LoudSpeakJump speakJump;
    private boolean configResponse;
    public int vipLevel;

    public LiveLoudSpeak() {
    }

    /**
     * From a room broadcast. The ext JSON may carry the sender's country code ("sCountryCode")
     * and a jump ("speakJump": type, uid, url).
     */
    public LiveLoudSpeak(ConnectorSystem.SystemBroadcast broadcast, int vipLevel) {
        this.content = broadcast.getContent();
        this.sbType = broadcast.getSbType();
        this.uid = broadcast.getRAId();
        this.roomId = broadcast.getRRoomId();
        this.vipLevel = vipLevel;
        String extJson = broadcast.getExtJson();
        if (!TextUtils.isEmpty(extJson)) {
            try {
                JsonObject ext = JsonParser.parseString(extJson).getAsJsonObject();
                if (ext.has("sCountryCode")) {
                    sCountryCode = ext.get("sCountryCode").getAsString();
                }
                if (ext.has("speakJump")) {
                    speakJump = new Gson().fromJson(ext.get("speakJump"), LoudSpeakJump.class);
                }
            } catch (RuntimeException e) {
                // no usable ext JSON
            }
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSbType() {
        return sbType;
    }

    public void setSbType(int sbType) {
        this.sbType = sbType;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getsCountryCode() {
        return sCountryCode;
    }

    public void setsCountryCode(String sCountryCode) {
        this.sCountryCode = sCountryCode;
    }

    public LoudSpeakJump getSpeakJump() {
        return speakJump;
    }

    public void setSpeakJump(LoudSpeakJump speakJump) {
        this.speakJump = speakJump;
    }

    public boolean isConfigResponse() {
        return configResponse;
    }

    public void setConfigResponse(boolean configResponse) {
        this.configResponse = configResponse;
    }

    /**
     * For the log.
     */
    public String print() {
        return "LiveLoudSpeak{content=" + content + ", sbType=" + sbType + ", uid=" + uid + ", roomId=" + roomId
                + ", sCountryCode=" + sCountryCode + ", configResponse=" + configResponse + "}";
    }

    /**
     * The text; two loud speakers with the same text count as the same message.
     */
    @Override
    public String toString() {
        return content == null ? "" : content;
    }

    /**
     * Where a click on the loud speaker goes: type 2 a user's profile (uid), type 3 a web page
     * (url).
     */
    public static class LoudSpeakJump {
        private int type;
        private long uid;
        private String url;

        public int getType() {
            return type;
        }

        public long getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }
    }
}
