package com.ixdevex.uplive.push;

/**
 * The message formats (the mf field of an IM push) the chat screens can show. A push whose format
 * is not one of these maps to UNKNOWN and is dropped.
 */
public enum IMMessagePushFormatType {
    TEXT(0),
    LINK(1),
    PIC(2),
    PIC_LINK(3),
    BUBBLE(7),
    GIFT(8),
    GIFT_SYSTEM_VIDEO(9),
    GIFT_FRIEND_VIDEO(10),
    TOPIC_VIDEO(11),
    TOPIC_LINK(12),
    UG_GIFT_SYSTEM(13),
    UG_GIFT_USER(14),
    GTO_GIFT_USER(15),
    USER_INVITE(16),
    FEED_CONTENT(17),
    UNKNOWN(-1);

    private final int value;

    IMMessagePushFormatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static IMMessagePushFormatType fromValue(int value) {
        for (IMMessagePushFormatType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
