package unnamed;

import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.fans.FansApiIMGroupMemberList;

/**
 * The fans-group requests of a screen: the host's fans-group task page in a live room (answer
 * 4106), and the members of a fans group's chat (answer 2000). An answer that cannot be read is
 * not posted.
 */
public class FansGroupEngine {

    private final BaseDialogView host;

    public FansGroupEngine(BaseDialogView host) {
        this.host = host;
    }

    /**
     * Loads the fans-group tasks of the host authorUid.
     */
    public void start(long authorUid) {
        FansApiGroupTaskPage.Request request = FansApiGroupTaskPage.Request.newBuilder().setZuid(authorUid).build();
        ApiClient.send(host.getContext(), request, APIConfigs.getFansGroupTaskPageUrl(),
                raw -> payload(raw, FansApiGroupTaskPage.Response.class),
                value -> post(4106, value),
                error -> android.util.Log.w("FansGroupEngine", "task page: " + error));
    }

    /**
     * Loads the members of the fans group whose chat group is guid.
     */
    public void requestGroupMembers(long guid) {
        FansApiIMGroupMemberList.Request request = FansApiIMGroupMemberList.Request.newBuilder().setGid(guid).build();
        ApiClient.send(host.getContext(), request, APIConfigs.getFansImGroupMemberListUrl(),
                raw -> payload(raw, FansApiIMGroupMemberList.Response.class),
                value -> post(2000, value),
                error -> android.util.Log.w("FansGroupEngine", "members: " + error));
    }

    private void post(int what, Object value) {
        if (value != null) {
            host.sendMessage(host.obtainMessage(what, value));
        }
    }

    private static <T extends GeneratedMessageV3> T payload(Object raw, Class<T> type) throws Exception {
        if (raw instanceof ResultResponse.Result) {
            ResultResponse.Result result = (ResultResponse.Result) raw;
            if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.getData().is(type)) {
                return result.getData().unpack(type);
            }
        }
        return null;
    }
}
