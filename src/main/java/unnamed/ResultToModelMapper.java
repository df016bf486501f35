/*
 * Converts a Result into a ResponseBaseModel that carries only the result code; the shared
 * INSTANCE serves every caller because the mapper keeps no state.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;

public final class ResultToModelMapper<T> implements ApiCallbacks.ResponseMapper<ResultResponse.Result> {
    public static final ResultToModelMapper INSTANCE = new ResultToModelMapper();

    @Override
    public final Object map(ResultResponse.Result it) {
        ResponseBaseModel result = new ResponseBaseModel();

        result.code = it.getCode();
        return result;
    }
}
