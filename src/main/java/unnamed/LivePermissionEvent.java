package unnamed;

/**
 * A request to start a live, or the result of the permission screen. type (also read as status)
 * is 0 for "go live"; from (also read as fromTag or source) names the entry that asked, and a
 * source containing "social" comes from the social page. checkLogin asks for a login check
 * first, and filterGuest keeps guests out.
 */
public class LivePermissionEvent {
    private final int type;
    private String from;
    private boolean checkLogin;
    private boolean filterGuest;
    private String content;

    public LivePermissionEvent(int type) {
        this.type = type;
    }

    /**
     * An event that also carries a text, such as a search text, for the screens that read one.
     */
    public LivePermissionEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return type;
    }

    public LivePermissionEvent setFrom(String from) {
        this.from = from;
        return this;
    }

    public LivePermissionEvent setFromTag(String fromTag) {
        this.from = fromTag;
        return this;
    }

    public String getFromTag() {
        return from;
    }

    public String getSource() {
        return from;
    }

    public LivePermissionEvent setCheckLogin(boolean checkLogin) {
        this.checkLogin = checkLogin;
        return this;
    }

    public boolean isCheckLogin() {
        return checkLogin;
    }

    public LivePermissionEvent filterGuest(boolean filterGuest) {
        this.filterGuest = filterGuest;
        return this;
    }

    public boolean isFilterGuest() {
        return filterGuest;
    }

    public String getContent() {
        return content;
    }

    public String getText() {
        return content;
    }
}
