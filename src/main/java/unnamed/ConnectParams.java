package unnamed;

import java.util.List;

/**
 * What the live room sends when it joins the chat room: the user's grade, badges, country and
 * labels, the client's version and app id, the session token and the room's status. BaseLiveManager
 * fills it from the session and the room info.
 */
public class ConnectParams {
    private int grade;
    private int officialAuth;
    private int qualityAuth;
    private String country;
    private String version;
    private String appId;
    private int userType;
    private String token;
    private String region;
    private long uid;
    private String nickname;
    private String language;
    private int platform;
    private String deviceId;
    private String platformId;
    private List<?> labels;
    private int roomStatus;
    private boolean highLevel;
    private String displayName;
    private int registType;

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGrade() {
        return grade;
    }

    public String getCountry() {
        return country;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    /**
     * The room's label ids, or the profile's when the room has none.
     */
    public void setLabels(List<?> labels) {
        this.labels = labels;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setHighLevel(boolean highLevel) {
        this.highLevel = highLevel;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * How the viewer came into the room (the regist type of the watch screen's intent).
     */
    public void setRegistType(int registType) {
        this.registType = registType;
    }

    @Override
    public String toString() {
        return "ConnectParams{uid=" + uid + ", nickname=" + nickname + ", grade=" + grade
                + ", officialAuth=" + officialAuth + ", qualityAuth=" + qualityAuth
                + ", country=" + country + ", region=" + region + ", language=" + language
                + ", version=" + version + ", appId=" + appId + ", userType=" + userType
                + ", platform=" + platform + ", platformId=" + platformId + ", deviceId=" + deviceId
                + ", labels=" + labels + ", roomStatus=" + roomStatus + ", highLevel=" + highLevel
                + ", displayName=" + displayName + ", registType=" + registType + ", token=" + (token == null ? "" : "***") + "}";
    }
}
