/*
 * Holds a push session's stream URL, RTMP server, live id and remaining expiry time, all set by
 * callers. updatePushUrl swaps in a new URL decoded from protobuf bytes and logs it. toString
 * prints every field for logging.
 */
package unnamed;

import com.google.protobuf.ByteString;

public class PushUrlModel {

    private String pushUrl;
    private String rtmpServer;
    private String liveIdStr;
    /**
     * Stays 0 until setExpireRemainTime is called.
     */
    private long expireRemainTime = 0;

    public long getExpireRemainTime() {
        return expireRemainTime;
    }

    public String getLiveId() {
        return liveIdStr;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRtmpServer() {
        return rtmpServer;
    }

    public void setExpireRemainTime(long expireRemainTime) {
        this.expireRemainTime = expireRemainTime;
    }

    public void setLiveId(String liveId) {
        this.liveIdStr = liveId;
    }

    /**
     * Converts the ByteString's bytes to text with ByteArrayConverter, replacing the previous URL;
     * a null ByteString throws before the field changes.
     */
    public void updatePushUrl(ByteString pushUrl) {
        this.pushUrl = ByteArrayConverter.bytesToString(pushUrl.toByteArray());
        Logger2.debug("reconnect", "get new push url = " + this.pushUrl);
    }

    public void setRtmpServer(String rtmpServer) {
        this.rtmpServer = rtmpServer;
    }

    @Override
    public String toString() {
        return "PushUrlModel{" +
                "pushUrl='" + pushUrl + '\'' +
                ", rtmpServer='" + rtmpServer + '\'' +
                ", liveIdStr='" + liveIdStr + '\'' +
                ", expireRemainTime=" + expireRemainTime +
                '}';
    }
}
