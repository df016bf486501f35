package unnamed;

import com.ixdevex.uplive.proto.MallFansListDiamond;

/**
 * The fans-group plans of a host (uid): the diamond price configs.
 */
public class FansGroupConfigResult {
    private long uid;
    private MallFansListDiamond.Response diamondResponse;

    public FansGroupConfigResult(long uid, MallFansListDiamond.Response diamondResponse) {
        this.uid = uid;
        this.diamondResponse = diamondResponse;
    }

    public long getUid() {
        return uid;
    }

    public MallFansListDiamond.Response getDiamondResponse() {
        return diamondResponse;
    }
}
