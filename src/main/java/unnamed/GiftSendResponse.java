package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.MallPropUseOuterClass;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;

import java.util.List;

/**
 * The reply to sending a gift, from the gift wall (type 0) or the pack (type 1): the sender's new
 * balances, the combo and ratio of the send, what the receivers got and the red packets the gift
 * dropped. Fields the reply did not carry keep their defaults (left amount -1 means not known).
 */
public class GiftSendResponse extends ResponseBaseModel {
    private final int type;
    private long diamond;
    private long gold;
    private String gtoBalance;
    private int comboTimes;
    private int biggerRatio;
    private int sendAmount;
    private int leftAmount = -1;
    private long amount;
    private int count;
    private int roleMode;
    private String extJson;
    private String firstSendValuableGift;
    private String hostAccBill;
    private long luckyDiamond;
    private String luckyMomentVersion;
    private long luckyTime;
    private boolean userInvisible;
    private BaseUserInfoOuterClass.BaseUserInfo sendUserInfo;
    private String giftoSendUserInfo;
    private MallPropUseOuterClass.MallPropUse propUse;
    private List<PackMultiGiftBatchSend.GridAmount> gridAmounts;
    private List<CountState> receiveGifts;
    private List<ReceiveGiftBatch> receiveGiftBatches;
    private List<?> shareRedPackets;
    public List<?> redPackets;
    private long id;

    public GiftSendResponse() {
        this(0);
    }

    public GiftSendResponse(int type) {
        this.type = type;
    }

    /**
     * 0 for a gift-wall send, 1 for a pack send.
     */
    public int getType() {
        return type;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    /**
     * The sender's diamond balance after the send.
     */
    public long getBalance() {
        return diamond;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public String getGtoBalance() {
        return gtoBalance;
    }

    public void setGtoBalance(String gtoBalance) {
        this.gtoBalance = gtoBalance;
    }

    public int getComboTimes() {
        return comboTimes;
    }

    public void setComboTimes(int comboTimes) {
        this.comboTimes = comboTimes;
    }

    public int getBiggerRatio() {
        return biggerRatio;
    }

    public void setBiggerRatio(int biggerRatio) {
        this.biggerRatio = biggerRatio;
    }

    public int getSendAmount() {
        return sendAmount;
    }

    /**
     * The server counts in int64; a send is never that large, so it is kept as an int.
     */
    public void setSendAmount(long sendAmount) {
        this.sendAmount = (int) sendAmount;
    }

    /**
     * What is left of a pack gift after the send, -1 when not known.
     */
    public int getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(int leftAmount) {
        this.leftAmount = leftAmount;
    }

    public int getCurrentCount() {
        return leftAmount;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRoleMode() {
        return roleMode;
    }

    public void setRoleMode(int roleMode) {
        this.roleMode = roleMode;
    }

    public String getExtJson() {
        return extJson;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public String getFirstSendValuableGift() {
        return firstSendValuableGift;
    }

    public void setFirstSendValuableGift(String firstSendValuableGift) {
        this.firstSendValuableGift = firstSendValuableGift;
    }

    public String getHostAccBill() {
        return hostAccBill;
    }

    public void setHostAccBill(String hostAccBill) {
        this.hostAccBill = hostAccBill;
    }

    public long getLuckyDiamond() {
        return luckyDiamond;
    }

    public void setLuckyDiamond(long luckyDiamond) {
        this.luckyDiamond = luckyDiamond;
    }

    public String getLuckyMomentVersion() {
        return luckyMomentVersion;
    }

    public void setLuckyMomentVersion(String luckyMomentVersion) {
        this.luckyMomentVersion = luckyMomentVersion;
    }

    public long getLuckyTime() {
        return luckyTime;
    }

    public void setLuckyTime(long luckyTime) {
        this.luckyTime = luckyTime;
    }

    public boolean isUserInvisible() {
        return userInvisible;
    }

    public void setUserInvisible(boolean userInvisible) {
        this.userInvisible = userInvisible;
    }

    public BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo() {
        return sendUserInfo;
    }

    public void setSendUserInfo(BaseUserInfoOuterClass.BaseUserInfo sendUserInfo) {
        this.sendUserInfo = sendUserInfo;
    }

    public String getGiftoSendUserInfo() {
        return giftoSendUserInfo;
    }

    public void setGiftoSendUserInfo(String giftoSendUserInfo) {
        this.giftoSendUserInfo = giftoSendUserInfo;
    }

    public MallPropUseOuterClass.MallPropUse getPropUse() {
        return propUse;
    }

    public void setPropUse(MallPropUseOuterClass.MallPropUse propUse) {
        this.propUse = propUse;
    }

    public List<PackMultiGiftBatchSend.GridAmount> getGridAmounts() {
        return gridAmounts;
    }

    public void setGridAmounts(List<PackMultiGiftBatchSend.GridAmount> gridAmounts) {
        this.gridAmounts = gridAmounts;
    }

    /**
     * The gifts the receiver got (amount first, gift id second).
     */
    public List<CountState> getReceiveGifts() {
        return receiveGifts;
    }

    public void setReceiveGifts(List<CountState> receiveGifts) {
        this.receiveGifts = receiveGifts;
    }

    public List<ReceiveGiftBatch> getReceiveGiftBatches() {
        return receiveGiftBatches;
    }

    public void setReceiveGiftBatches(List<ReceiveGiftBatch> receiveGiftBatches) {
        this.receiveGiftBatches = receiveGiftBatches;
    }

    /**
     * The red packets shared with the room.
     */
    public List<?> getShareRedPackets() {
        return shareRedPackets;
    }

    public void setBatchedRedPacketInfos(List<?> infos) {
        this.shareRedPackets = infos;
    }

    /**
     * The red packets the gift dropped.
     */
    public List<?> getRedPackets() {
        return redPackets;
    }

    public void setRedPacketInfos(List<?> infos) {
        this.redPackets = infos;
    }

    // The gift screens read several of the values above under other names; these getters are
    // those names.

    /**
     * The sender's star (diamond) balance after the send; same as getBalance.
     */
    public long getStarBalance() {
        return diamond;
    }

    /**
     * The gold balance after a gold-gift purchase; same as getGold.
     */
    public long getGoldCount() {
        return gold;
    }

    /**
     * The Gto balance text; same as getGtoBalance.
     */
    public String getBalanceInfo() {
        return gtoBalance;
    }

    /**
     * Combo times of the send; same as getComboTimes.
     */
    public long getComboCount() {
        return comboTimes;
    }

    /**
     * What is left of the pack gift; same as getLeftAmount.
     */
    public int getRemainCount() {
        return leftAmount;
    }

    public int getRemainingCount() {
        return leftAmount;
    }

    /**
     * The gifts a box send produced; same as getReceiveGifts.
     */
    public List<CountState> getBoxGifts() {
        return receiveGifts;
    }

    /**
     * Same as getReceiveGiftBatches.
     */
    public List<ReceiveGiftBatch> getReceiveBatches() {
        return receiveGiftBatches;
    }

    /**
     * The host's accumulated bill after the send, shown as the room's contribution; same as
     * getHostAccBill.
     */
    public String getContribution() {
        return hostAccBill;
    }

    /**
     * True when the server marks this as the sender's first valuable gift.
     */
    public boolean isFirstBarrage() {
        return !TextUtils.isEmpty(firstSendValuableGift);
    }

    /**
     * True when the sender is cloaked (not announced in the room); same as isUserInvisible.
     */
    public boolean isSelected() {
        return userInvisible;
    }

    /**
     * The details the server sent with a gold-gift purchase (the extension JSON); same as
     * getExtJson.
     */
    public String getRechargeResult() {
        return extJson;
    }

    /**
     * The id of the send's order, 0 when the reply names none.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "GiftSendResponse{type=" + type + ", code=" + code + ", diamond=" + diamond + ", comboTimes=" + comboTimes + ", leftAmount=" + leftAmount + "}";
    }
}
