/*
 * Listener for a share attempt on a channel: success, a result with an error code, or an
 * exception.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

public interface ShareCallback2 {

    void onShareSuccess(PP_SHARE_CHANNEL platform);

    void onShareResult(PP_SHARE_CHANNEL platform, ShareErrorCode errorCode);

    void onShareError(PP_SHARE_CHANNEL platform, Throwable error);
}
