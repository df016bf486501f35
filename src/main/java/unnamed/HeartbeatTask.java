package unnamed;

/**
 * Keeps what a live room's own user currently reports about themselves in the room: the live state
 * (1 while live) and the nickname shown with it.
 */
public class HeartbeatTask {
    private final BaseDialogView host;
    private int state;
    private String nickname;

    public HeartbeatTask(BaseDialogView host) {
        this.host = host;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        Logger2.debug("heartbeat", "state " + state + " host " + host);
    }

    public String getNickname() {
        return nickname;
    }

    public void updateNickname(String nickname) {
        this.nickname = nickname;
    }
}
