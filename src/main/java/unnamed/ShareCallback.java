package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/**
 * Outcome of sharing to a third-party channel. The share reports onSuccess, onFailure or
 * onCancel; these pass on to the names the share screens override (onComplete and onShareSuccess,
 * onError and onShareError, onShareCancel), so a screen overrides whichever it uses.
 */
public interface ShareCallback {

    default void onSuccess(PP_SHARE_CHANNEL channel) {
        onComplete(channel);
    }

    default void onComplete(PP_SHARE_CHANNEL channel) {
        onShareSuccess(channel);
    }

    default void onShareSuccess(PP_SHARE_CHANNEL channel) {
    }

    default void onFailure(PP_SHARE_CHANNEL channel, Throwable throwable) {
        onError(channel, throwable);
    }

    default void onError(PP_SHARE_CHANNEL channel, Throwable throwable) {
        onShareError(channel, throwable);
    }

    default void onShareError(PP_SHARE_CHANNEL channel, Throwable throwable) {
    }

    default void onCancel(PP_SHARE_CHANNEL channel) {
        onShareCancel(channel);
    }

    default void onShareCancel(PP_SHARE_CHANNEL channel) {
    }

    /**
     * The panel of that channel closed, so no outcome for it will come any more. A callback
     * that waits for one overrides this; by default there is nothing to drop.
     */
    default void disableChannel(PP_SHARE_CHANNEL channel) {
    }
}
