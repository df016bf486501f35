/*
 * Reduces a response to its result code alone and is shared by the follow-cancel, group-info and
 * group-name requests in MallFansApiClient. A null result throws and is logged, yielding null.
 */
package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;

import unnamed.ApiCallbacks.ResponseMapper;

public final class FollowCancelParser<T> implements ResponseMapper<ResultResponse.Result> {
    public static final FollowCancelParser INSTANCE = new FollowCancelParser<>();

    @Override
    public final Object map(ResultResponse.Result result) {
        try {
            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
            }

            ResultResponse.Code code = result.getCode();
            return code;
        } catch (Exception e) {
            Logger2.logError(e);
            return null;
        }
    }
}
