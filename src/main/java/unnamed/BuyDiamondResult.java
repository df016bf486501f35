package unnamed;

import com.ixdevex.uplive.proto.MallFansBuyDiamond;

/**
 * The answer to buying a fans-group diamond plan: the numeric result code and, on success, the
 * reply.
 */
public class BuyDiamondResult {
    private int code;
    private MallFansBuyDiamond.Response response;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MallFansBuyDiamond.Response getResponse() {
        return response;
    }

    public void setResponse(MallFansBuyDiamond.Response response) {
        this.response = response;
    }
}
