package unnamed;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Loads the server's app configuration for the home screen and keeps what the session reads
 * from it: the IM limits for live rooms and the third-party friend prompt flags.
 */
public class ConfigLoader {
    private final MainManager manager;

    public ConfigLoader(MainManager manager) {
        this.manager = manager;
    }

    /**
     * Requests the configuration. A failed request leaves the stored values as they were.
     */
    public void load() {
        ApiClient.send(manager.getContext().getApplicationContext(), ConfiginfoGet.Request.newBuilder().build(), APIConfigs.getConfigInfoUrl(),
                new ApiCallback.ResponseParser<ResultResponse.Result>() {
                    @Override
                    public Object parse(ResultResponse.Result result) {
                        try {
                            if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS && result.hasData()
                                    && result.getData().is(ConfiginfoGet.Response.class)) {
                                ConfiginfoGet.Response response = result.getData().unpack(ConfiginfoGet.Response.class);
                                UserSession.imLiveBlockConfig = response.getImLiveBlockConfig();
                                UserSession.setThirdFriendFlagInfo(response.getThirdFriendShowFlagInfo());
                                UserSession.setConfigInfoTime(System.currentTimeMillis());
                                return response;
                            }
                        } catch (Exception e) {
                            Logger2.error(e);
                        }
                        return null;
                    }
                }, null, null);
    }
}
