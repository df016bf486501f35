package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

/**
 * The sender shown with a gift, mount or guardian animation: name, avatar, VIP level, the chat
 * room user info, the receiver's id and the sender's guardian level, and the text shown with the
 * animation and whether a combo count is shown.
 */
public class GiftInfo {
    private String userName;
    private String userIcon;
    private String receiveId;
    private int vip;
    private Constant.UserInfo userInfo;
    private int guardLevel;
    private String message;
    private boolean showCombo = true;

    public GiftInfo() {
    }

    public GiftInfo(String userName, String userIcon, int vip) {
        this.userName = userName;
        this.userIcon = userIcon;
        this.vip = vip;
    }

    public GiftInfo(String userName, String userIcon, String receiveId, int vip) {
        this(userName, userIcon, receiveId, vip, null);
    }

    public GiftInfo(String userName, String userIcon, String receiveId, int vip, Constant.UserInfo userInfo) {
        this.userName = userName;
        this.userIcon = userIcon;
        this.receiveId = receiveId;
        this.vip = vip;
        this.userInfo = userInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Sets the sender's chat room user info.
     */
    public void setUserId(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isShowCombo() {
        return showCombo;
    }

    public void setShowCombo(boolean showCombo) {
        this.showCombo = showCombo;
    }
}
