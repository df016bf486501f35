/*
 * Wraps an already built PkRankGet request unchanged, so it can be passed along as one object.
 */
package unnamed;

import com.ixdevex.uplive.proto.pk.PkRankGet;

/**
 * Asks for the PK ranking (message 4078).
 */
public class PkRankRequest {
    private final PkRankGet.Request request;

    public PkRankRequest(PkRankGet.Request request) {
        this.request = request;
    }

    public PkRankGet.Request getRequest() {
        return request;
    }
}
