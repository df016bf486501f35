/*
 * Unpacks the MallFansSubConfig response from a result's payload whatever its code. A null result,
 * or a payload that fails to unpack, is logged and yields null.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallFansSubConfig;
import com.ixdevex.uplive.proto.ResultResponse;

import unnamed.ApiCallbacks.ResponseMapper;

public final class SubConfigParser<T extends Object> implements ResponseMapper<ResultResponse.Result> {
    public static final SubConfigParser INSTANCE = new SubConfigParser<>();

    @Override
    public final Object map(ResultResponse.Result result) {
        try {
            if (result.getData().is(MallFansSubConfig.Response.class)) {
            }

            return result.getData().unpack(MallFansSubConfig.Response.class);
        } catch (Exception e) {
            Logger2.logError(e);
            return null;
        }
    }
}
