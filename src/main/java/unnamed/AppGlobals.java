package unnamed;

/**
 * The process-wide state under the name LiveRoomUtils uses: the open screens and the language
 * live in ActivityStack.
 */
public class AppGlobals extends ActivityStack {
}
