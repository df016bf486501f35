package com.ixdevex.uplive.common;

/**
 * What a share-panel entry does: send to an in-app FRIEND, hand the content to an outside
 * THIRD_PARTY channel, open the system chooser (DEFAULT_OTHER), or share a SCREENSHOT of the room.
 */
public enum SHARE_TYPE {
    FRIEND,
    THIRD_PARTY,
    DEFAULT_OTHER,
    SCREENSHOT
}
