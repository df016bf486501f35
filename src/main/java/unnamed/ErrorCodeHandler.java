package unnamed;

import android.util.Log;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The answer to a server code that the screen does not handle itself: the user is told that
 * something went wrong, and the code is logged.
 */
public class ErrorCodeHandler {

    private static final ErrorCodeHandler INSTANCE = new ErrorCodeHandler();

    protected ErrorCodeHandler() {
    }

    public static ErrorCodeHandler getInstance() {
        return INSTANCE;
    }

    /**
     * request is the request that got code, or null.
     */
    public void handleCode(BaseDialogView host, GiftOrderMessage request, ResultResponse.Code code) {
        Log.w("ErrorCodeHandler", "unhandled code " + code + " for " + request);
        if (host != null && host.getContext() != null && !host.getContext().isFinishing()) {
            host.showToastSys(R.string.unknown_error);
        }
    }
}
