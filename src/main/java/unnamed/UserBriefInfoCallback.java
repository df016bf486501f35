/*
 * Maps a user-brief-info response to its protobuf list of UserBriefInfo, returned unchanged. It
 * returns null unless the code is success, a payload is present, the payload is a
 * UserBriefInfoGet.Response and the list is not empty.
 */
package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.UserBriefInfoGet;

import unnamed.ApiCallbacks.ResponseMapper;

public final class UserBriefInfoCallback<T> implements ResponseMapper<ResultResponse.Result> {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final UserBriefInfoCallback INSTANCE = new UserBriefInfoCallback();

    @Override
    public final Object map(ResultResponse.Result it) {
        try {
            // Short-circuit order means is() runs only once a payload is known to exist.
            if (it.getCode() == ResultResponse.Code.SC_SUCCESS
                    && it.hasData()
                    && it.getData().is(UserBriefInfoGet.Response.class)) {
                UserBriefInfoGet.Response response = it.getData()
                        .unpack(UserBriefInfoGet.Response.class);
                // An empty info list returns null, the same value as a failed response. An
                // exception returns kotlin.Unit.INSTANCE instead.
                if (response.getInfosCount() > 0) {
                    return response.getInfosList();
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
            return kotlin.Unit.INSTANCE;
        }
        return null;
    }
}
