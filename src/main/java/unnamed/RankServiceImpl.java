/*
 * Sends the host's uid to the contribution-rank URL and turns the reply into a list sized by the
 * reply's contributions. The mapper receives the reply object and hands back either that list or
 * null, and the listener is passed straight to ApiClient.send.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a room's contribution ranking through ApiClient: one RankEntry per user who gave to the
 * host.
 */
public class RankServiceImpl extends ApiRepository implements RankListFetcher {

    public RankServiceImpl(Context context) {
        super(context);
    }

    /**
     * The listener gets the entries of the host's contribution rank, or null when the call fails
     * or the reply cannot be read.
     */
    @Override
    public void fetch(long uid, ApiCallback.SuccessCallback<List<RankEntry>> listener) {
        // Only the host's uid goes into the request, as vuid.
        MallContributionRank.Request request = MallContributionRank.Request.newBuilder().setVuid(uid).build();
        ApiClient.send(context, request, APIConfigs.getContributionRankUrl(), new ApiCallback.ResponseMapper<List<RankEntry>>() {
            @Override
            public List<RankEntry> map(Object object) {
                try {
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        // Any code other than SC_SUCCESS falls through to the final null.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            // is() checks the packed type before unpack, so a reply holding
                            // another message yields null instead of an exception.
                            if (data.is(MallContributionRank.Response.class)) {
                                MallContributionRank.Response response = data.unpack(MallContributionRank.Response.class);
                                List<RankEntry> entries = new ArrayList<>();
                                // Three contributions give three entries; zero contributions give
                                // an empty list, not null.
                                for (int i = 0; i < response.getContributionsCount(); i++) {
                                    entries.add(new RankEntry());
                                }
                                return entries;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failed unpack or any other exception is logged, and the mapper then
                    // returns null.
                    Logger2.exception(e);
                }
                return null;
            }
        }, listener, null);
    }
}
