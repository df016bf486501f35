/*
 * Maps a purchase response to a BuyDiamondResult that carries the numeric result code. Only on
 * success with a matching payload does it add the unpacked response, and in that case it also
 * writes the new diamond balance to UserSession.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallFansBuyDiamond;
import com.ixdevex.uplive.proto.ResultResponse;

import unnamed.ApiCallbacks.ResponseMapper;

public final class BuyDiamondParser<T> implements ResponseMapper<ResultResponse.Result> {
    public static final BuyDiamondParser INSTANCE = new BuyDiamondParser<>();

    @Override
    public final Object map(ResultResponse.Result result) {
        try {
            if (result != null) {
                BuyDiamondResult buyResult = new BuyDiamondResult();
                buyResult.setCode(result.getCode().getNumber());
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // A success whose payload is another message type still returns the code, with
                    // no response attached.
                    if (result.getData().is(MallFansBuyDiamond.Response.class)) {
                        MallFansBuyDiamond.Response responseDiamond = result.getData().unpack(MallFansBuyDiamond.Response.class);
                        UserSession.setDiamond(responseDiamond.getDiamond());
                        buyResult.setResponse(responseDiamond);
                    }
                }
                return buyResult;
            }
            // A null input and any logged exception both yield null rather than a result.
            return null;
        } catch (Exception e) {
            Logger2.logError(e);
            return null;
        }
    }
}
