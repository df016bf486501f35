/*
 * Maps a server result to its unpacked GameOpen response when the code is success and the packed
 * payload has that type, and to null otherwise.
 */
package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.game.GameOpen;

import kotlin.Unit;

import unnamed.ApiCallbacks.ResponseMapper;

public final class GameOpenParser<T> implements ResponseMapper<ResultResponse.Result> {
    public static final GameOpenParser INSTANCE = new GameOpenParser<>();

    @Override
    public final Object map(ResultResponse.Result result) {
        try {
            if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.getData().is(GameOpen.Response.class)) {
                return result.getData().unpack(GameOpen.Response.class);
            }
            return null;
        } catch (Exception e) {
            ExceptionLogger.log(e);
            // Exceptions are logged and yield Unit, distinct from null.
            return Unit.INSTANCE;
        }
    }
}
