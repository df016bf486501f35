package unnamed;

/**
 * The subscription the fans-group screen submits: a FansSubscribeModel set from the chosen group's
 * channels and the host's uid.
 */
public class FansGroupOrder extends FansSubscribeModel {

    public void setChannels(String channels) {
        setChannel(channels);
    }

    public void setUid(long uid) {
        setTuid(uid);
    }
}
