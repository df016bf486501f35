package unnamed;

/**
 * The chat-room server a failed room connection was trying to reach, and the status it got. The
 * live show reports these with its start request.
 */
public class ChatroomInfo {
    private final String ip;
    private final int port;
    private final int status;

    public ChatroomInfo(String ip, int port, int status) {
        this.ip = ip;
        this.port = port;
        this.status = status;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public int getStatus() {
        return status;
    }
}
