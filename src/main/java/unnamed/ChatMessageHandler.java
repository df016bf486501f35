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

    public ChatMessageHandler(BaseDialogView host, BaseLiveDC liveDc) {
        super(host, liveDc);
    }
}
