package unnamed;

import java.util.List;

/**
 * The answer to sending a gift on a short video: the user's diamonds left, the totals shown for
 * the video and its host, the top senders and what a lucky gift won. It is a {@link RewardInfo},
 * so the gift order keeps it as its reward.
 */
public class RewardInfo2 extends RewardInfo {
    private long diamond;
    private String moneyAll;
    private String hostAccBill;
    private List<String> sendTopList;
    private long winAmount;

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public String getMoneyAll() {
        return moneyAll;
    }

    public void setMoneyAll(String moneyAll) {
        this.moneyAll = moneyAll;
    }

    public String getHostAccBill() {
        return hostAccBill;
    }

    public void setHostAccBill(String hostAccBill) {
        this.hostAccBill = hostAccBill;
    }

    public List<String> getSendTopList() {
        return sendTopList;
    }

    public void setSendTopList(List<String> sendTopList) {
        this.sendTopList = sendTopList;
    }

    public long getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(long winAmount) {
        this.winAmount = winAmount;
    }
}
