package unnamed;

import android.content.Context;

import com.ixdevex.pppush.PP_PUSH_TYPE;

/**
 * Receives what the push services deliver: a message's data and the device's push token, with the
 * channel they came through. The services call onMessage and onToken.
 */
public interface PushCallback {

    void onReceiveMessage(Context context, PP_PUSH_TYPE type, String data, boolean isNotified, long sentTime);

    void onBindToken(Context context, PP_PUSH_TYPE type, String token);

    default void onMessage(Context context, PP_PUSH_TYPE type, String data, boolean isNotified, long sentTime) {
        onReceiveMessage(context, type, data, isNotified, sentTime);
    }

    default void onToken(Context context, PP_PUSH_TYPE type, String token) {
        onBindToken(context, type, token);
    }
}
