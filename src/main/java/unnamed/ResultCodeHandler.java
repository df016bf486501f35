package unnamed;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Tells the user that a request was refused: the group member limit has its own text, any other
 * code the general failure text.
 */
public final class ResultCodeHandler {

    private ResultCodeHandler() {
    }

    public static void handle(BaseDialogView view, ResultResponse.Code code) {
        if (view == null || code == ResultResponse.Code.SC_SUCCESS) {
            return;
        }
        if (code == ResultResponse.Code.IM_BEYOND_GROUP_USER_NUM_LIMIT) {
            view.showToastSys(R.string.group_member_limit_upper);
        } else {
            view.showToastSys(R.string.net_error);
        }
    }
}
