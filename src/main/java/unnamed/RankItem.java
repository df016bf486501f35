package unnamed;

import com.ixdevex.uplive.model.json.FansGroupInfo;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.proto.RankingPkHostRank;

/**
 * One row of a rank list: the ranked user (read as host, host model, user or user info), and
 * for the kinds of list that have them, the PK rank info of a host, the star gift, the fans
 * group info and the time left of the ranking period.
 */
public class RankItem {
    private RankHostModel host;
    private RankingPkHostRank.HostInfo hostInfo;
    private GiftInfo giftInfo;
    private FansGroupInfo fansGroupInfo;
    private TimeInfo timeInfo;

    public RankHostModel getHost() {
        return host;
    }

    public void setHost(RankHostModel host) {
        this.host = host;
    }

    public RankHostModel getHostModel() {
        return host;
    }

    public RankHostModel getUser() {
        return host;
    }

    public RankHostModel getUserInfo() {
        return host;
    }

    public RankingPkHostRank.HostInfo getHostInfo() {
        return hostInfo;
    }

    public void setHostInfo(RankingPkHostRank.HostInfo hostInfo) {
        this.hostInfo = hostInfo;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public FansGroupInfo getFansGroupInfo() {
        return fansGroupInfo;
    }

    public void setFansGroupInfo(FansGroupInfo fansGroupInfo) {
        this.fansGroupInfo = fansGroupInfo;
    }

    public TimeInfo getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(TimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    /**
     * The ranking period's time info, the same as {@link #getTimeInfo()}.
     */
    public TimeInfo getRankInfo() {
        return timeInfo;
    }

    /**
     * The gift a star list ranks by: its id, large picture and the amount received.
     */
    public static class GiftInfo {
        private final int giftId;
        private final String giftLargePicURL;
        private final long moneyAmount;

        public GiftInfo(int giftId, String giftLargePicURL, long moneyAmount) {
            this.giftId = giftId;
            this.giftLargePicURL = giftLargePicURL;
            this.moneyAmount = moneyAmount;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGiftLargePicURL() {
            return giftLargePicURL;
        }

        public long getMoneyAmount() {
            return moneyAmount;
        }
    }

    /**
     * How long the ranking period has left, in seconds.
     */
    public static class TimeInfo {
        private final long secondsLeft;

        public TimeInfo(long secondsLeft) {
            this.secondsLeft = secondsLeft;
        }

        public long getSecondsLeft() {
            return secondsLeft;
        }
    }
}
