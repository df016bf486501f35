package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/**
 * One way to log in on the login page: its channel, icons, title and color, the tip shown when
 * the channel's app is not installed, and the login platform number it is reported and remembered
 * under (a variant SMS login is remembered as 17). The option of the platform used last time is
 * the last used one.
 */
public class LoginOption {
    private final PP_SHARE_CHANNEL channel;
    private final int imageRes;
    private final String name;
    private final int reportType;
    private String title;
    private int color;
    private int bigIcon;
    private int smallIcon;
    private String notInstalledTip;
    private boolean featured;
    private boolean variant;

    public LoginOption(PP_SHARE_CHANNEL channel, int imageRes, String name, int reportType) {
        this.channel = channel;
        this.imageRes = imageRes;
        this.name = name;
        this.reportType = reportType;
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }

    /**
     * The platform code as the login report sends it ("login_channel").
     */
    public String getReportType() {
        return String.valueOf(reportType);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(int bigIcon) {
        this.bigIcon = bigIcon;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setNotInstalledTip(String notInstalledTip) {
        this.notInstalledTip = notInstalledTip;
    }

    /**
     * The tip shown when the channel's app is not installed.
     */
    public String getInstallTip() {
        return notInstalledTip;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public boolean isVariant() {
        return variant;
    }

    public void setVariant(boolean variant) {
        this.variant = variant;
    }

    /**
     * True when the user logged in with this option last time.
     */
    public boolean isLastUsed() {
        if (ActivityStack.appContext == null) {
            return false;
        }
        return LiveRoomUtils.getOldLoginPlatform(ActivityStack.appContext) == (variant ? 17 : reportType);
    }
}
