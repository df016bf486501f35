package unnamed;

import com.ixdevex.uplive.proto.MallFansSubConfig;

/**
 * A fans-group subscription to order: the pay channel, the plan and the host (target uid) whose
 * group it is for.
 */
public class FansSubscribeModel {
    private String channel;
    private MallFansSubConfig.SubConfig subConfig;
    private long tuid;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public MallFansSubConfig.SubConfig getSubConfig() {
        return subConfig;
    }

    public void setSubConfig(MallFansSubConfig.SubConfig subConfig) {
        this.subConfig = subConfig;
    }

    public long getTuid() {
        return tuid;
    }

    public void setTuid(long tuid) {
        this.tuid = tuid;
    }
}
