package unnamed;

/**
 * The live room's message and bottom-bar handler (LiveBottomHolder) under the name part of the
 * room controller reads it by; the room makes one and keeps it under both names.
 */
public class ChatMessageHandler extends LiveBottomHolder {

    /**
     * Whether the room's sound is on; the microphone of a guest seat follows it.
     */
    public static boolean soundEnabled = true;

    private final BaseLiveDC liveDc;

    public ChatMessageHandler(BaseDialogView host, BaseLiveDC liveDc) {
        super(host, liveDc);
        this.liveDc = liveDc;
    }

    /**
     * The holder that follows the user's profile: this one, whose input and gift panel are
     * refreshed when the profile changes.
     */
    public BaseLiveHolder getProfileHolder() {
        return this;
    }

    /**
     * The room's stream (the conference of the live), which takes the microphone volume; null
     * before the room's stream has been set up.
     */
    public ConferenceDc getLiveSource() {
        return liveDc == null ? null : liveDc.conferenceDc;
    }
}
