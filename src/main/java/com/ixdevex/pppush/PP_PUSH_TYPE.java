package com.ixdevex.pppush;

/**
 * The push service a message or a token came from. getValue is the number stored in the "push"
 * prefs and uploaded with the token; 0, the default there, means no service.
 */
public enum PP_PUSH_TYPE {
    UNDEFINED(0),
    FCM(1),
    HUAWEI(2);

    private final int value;

    PP_PUSH_TYPE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
