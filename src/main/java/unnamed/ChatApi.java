package unnamed;

/**
 * Questions about the chat room the user is in.
 */
public class ChatApi {

    /**
     * True while guests sit on the current room's seats or users wait in its seat queue.
     */
    public static boolean isMultilivingOrWaiting() {
        BaseLiveDC liveDc = LiveRoomManager.getInstance().getLiveDc();
        if (liveDc == null) {
            return false;
        }
        LiveMultiHolder seats = liveDc.getMessageDc();
        LiveMultiWaitListHolder waitList = liveDc.getMultiLiveDc();
        return (seats != null && seats.getCurrentMultiCount() > 0) || (waitList != null && waitList.isWaitListNotEmpty());
    }
}
