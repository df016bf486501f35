/*
 * Unpacks the payload of a diamond-cancel response whatever its result code, and returns null
 * after logging if unpacking or any access throws.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallFansCancelDiamond;
import com.ixdevex.uplive.proto.ResultResponse;

import unnamed.ApiCallbacks.ResponseMapper;

public final class CancelDiamondParser<T extends Object> implements ResponseMapper<ResultResponse.Result> {
    public static final CancelDiamondParser INSTANCE = new CancelDiamondParser<>();

    @Override
    public final Object map(ResultResponse.Result result) {
        try {
            if (result != null) {
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                }
            }
            // A null result throws here and so also ends in the catch.
            return result.getData().unpack(MallFansCancelDiamond.Response.class);
        } catch (Exception e) {
            Logger2.logError(e);
            return null;
        }
    }
}
