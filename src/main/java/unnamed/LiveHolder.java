package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * A part of the watch screen that follows the room being watched. The watch screen asks all of
 * its parts before it switches room and tells them when the room changes or the screen goes away.
 * A part implements the hooks it needs.
 */
public interface LiveHolder {

    /**
     * False while this part holds the viewer in the room (a stream it is sending, say), which
     * stops a switch to another room.
     */
    default boolean isAvailable() {
        return true;
    }

    /**
     * False when the viewer takes part in the room through this part, not only watches.
     */
    default boolean isAudience() {
        return true;
    }

    /**
     * The viewer started swiping to another room.
     */
    default void onPageScroll() {
    }

    default void setLiveListModel(LiveListModel model) {
    }

    /**
     * The room changed: back to the state of a fresh room.
     */
    default void reset() {
    }

    default void destroy() {
    }
}
