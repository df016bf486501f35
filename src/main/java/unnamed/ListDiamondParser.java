/*
 * Returns the unpacked diamond-list response only for a non-null result with a success code and a
 * payload of that type. Every other case, including a logged exception, returns null.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallFansListDiamond;
import com.ixdevex.uplive.proto.ResultResponse;

import unnamed.ApiCallbacks.ResponseMapper;

public final class ListDiamondParser<T extends Object> implements ResponseMapper<ResultResponse.Result> {
    public static final ListDiamondParser INSTANCE = new ListDiamondParser<>();

    @Override
    public final Object map(ResultResponse.Result result) {
        try {
            if (result != null) {
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // The is check keeps unpack from throwing on a payload of a different type.
                    if (result.getData().is(MallFansListDiamond.Response.class)) {
                        return result.getData().unpack(MallFansListDiamond.Response.class);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }

        return null;
    }
}
