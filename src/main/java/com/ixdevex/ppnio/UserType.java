package com.ixdevex.ppnio;

/**
 * The role a user joins a live room with. RoomInfoModel parcels it by ordinal, so the order of
 * the constants must stay as it is.
 */
public enum UserType {
    NORMAL,
    GUEST,
    ANCHOR
}
