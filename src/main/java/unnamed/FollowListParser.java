/*
 * Wraps a follow-list response in a FollowListResult holding its result code and, when unpacking
 * succeeds, the decoded list.
 */
package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList;

import unnamed.ApiCallbacks.ResponseMapper;

public final class FollowListParser<T> implements ResponseMapper<ResultResponse.Result> {
    public static final FollowListParser INSTANCE = new FollowListParser<>();

    @Override
    public final Object map(ResultResponse.Result result) {
        FollowListResult followList = new FollowListResult();
        // This is read before the try, so a null result throws to the caller instead of being
        // logged.
        followList.code = result.getCode();
        try {
            result.getData().is(FansApiGroupFollowList.Response.class);
            followList.setResponse(result.getData().unpack(FansApiGroupFollowList.Response.class));
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return followList;
    }
}
