package unnamed;

import android.graphics.Point;

/**
 * What the room knows of one microphone seat: where the seat sits on screen, when known, so that
 * gift animations can fly to it.
 */
public class MicInfo {
    /**
     * The seat's position in pixels, or null when the layout has not placed it.
     */
    public Point seatPosition;
}
