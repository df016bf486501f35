/*
 * Mutable holder for one gift event in a room, filled through public fields or setters and read
 * back by display and counting code. Two methods derive counts, scaling by biggerRatio only when
 * it is positive, and isGifto reads a number out of receiverName. The value constructors set the
 * count and value fields, one of them also biggerRatio, while the no-argument constructor leaves
 * every number at zero.
 */
package unnamed;

public class GiftInfo2 {
    public int comboCount; //连击数
    public int numContinuous;  //连击次数
    public int giftAmount; //礼物数量
    public boolean bigger; //是否是高价值礼物
    public long giftId;    //礼物id
    public long totalValue;    //礼物总价
    public int biggerRatio;    //倍数，大于0时参与计算
    public long receiveUid = 0; //收礼者id
    /**
     * Defaults to true, so an event counts as enabled until setEnabled(false) is called.
     */
    public boolean enabled = true;
    public int sendGiftId;
    public String receiverName;
    public String giftName;
    public int sendType;
    public boolean showName; //礼物名后是否带上Gifto标识
    public String senderName;

    /**
     * numContinuous 5 with biggerRatio 3 gives 15; with biggerRatio 0 it gives 5.
     */
    public int computeCount(){
        if(biggerRatio>0){
            return getNumContinuous()*biggerRatio;
        }
        return getNumContinuous();
    }

    public GiftInfo2() {
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getGiftAmount() {
        return giftAmount;
    }

    public long getGiftId() {
        return giftId;
    }

    public long getReceiveUid() {
        return receiveUid;
    }

    public int getSendGiftId() {
        return sendGiftId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public int getNumContinuous() {
        return numContinuous;
    }

    public String getGiftName() {
        return giftName;
    }

    /**
     * Leaves biggerRatio at 0, so computeCount and computeReward use their unscaled formulas.
     */
    public GiftInfo2(int comboCount, int numContinuous, int giftAmount, boolean bigger, long giftId, long totalValue) {
        this.comboCount = comboCount;
        this.numContinuous = numContinuous;
        this.giftAmount = giftAmount;
        this.bigger = bigger;
        this.giftId = giftId;
        this.totalValue = totalValue;
    }

    public GiftInfo2(int comboCount, int numContinuous, int giftAmount, boolean bigger, long giftId, long totalValue, int biggerRatio) {
        this.comboCount = comboCount;
        this.numContinuous = numContinuous;
        this.giftAmount = giftAmount;
        this.bigger = bigger;
        this.giftId = giftId;
        this.totalValue = totalValue;
        this.biggerRatio = biggerRatio;
    }

    /**
     * The room fills the fields from a gift message: bigger holds whether the gift was sent as a
     * combo, sendGiftId the gift type, totalValue the id of the combo send and giftName the
     * receiver's display name; the message it is set on gives the sender's (senderName). The
     * getters below read them under those meanings.
     */
    public boolean isCombo() {
        return bigger;
    }

    public int getGiftType() {
        return sendGiftId;
    }

    public long getComboId() {
        return totalValue;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getComboCount() {
        return comboCount;
    }

    public long getTotalValue() {
        return totalValue;
    }

    public int getSendType() {
        return sendType;
    }

    public int computeReward(){
        if(this.biggerRatio > 0){
            // Integer division drops the remainder: giftAmount 10 and numContinuous 35 give
            // 10*(3-1)+1 = 21, or 41 with biggerRatio 2. giftAmount 0 throws ArithmeticException,
            // and numContinuous below giftAmount makes the middle factor -1.
            return getGiftAmount() * (getNumContinuous()/getGiftAmount()-1) * biggerRatio + 1;
        }
        return getGiftAmount() * (getNumContinuous()/getGiftAmount()-1) + 1;
    }

    public boolean isBigger() {
        return bigger;
    }

    public boolean isSendGiftIdOne(){
        return sendGiftId==1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShowName() {
        return showName;
    }

    /**
     * Whether the gift was paid in Gifto. The room keeps the message's Gifto amount in
     * receiverName (BaseLiveDC, GoldGiftMsgProcessor); it is a positive number for such gifts.
     */
    public boolean isGifto() {
        // Null, empty or blank text counts as not Gifto without trying to parse it.
        if (receiverName == null || receiverName.trim().isEmpty()) {
            return false;
        }
        try {
            // Text that Double cannot parse ends in the catch and gives false; "0" or a negative
            // number also gives false.
            return Double.parseDouble(receiverName.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void setBigger(boolean bigger) {
        this.bigger = bigger;
    }

    public void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setReceiveUid(long receiveUid) {
        this.receiveUid = receiveUid;
    }

    public void setSendGiftId(int sendGiftId) {
        this.sendGiftId = sendGiftId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setNumContinuous(int numContinuous) {
        this.numContinuous = numContinuous;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public void setTotalValue(long totalValue) {
        this.totalValue = totalValue;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        try {
            return "giftId "+getGiftId()+" numContinuous " + getNumContinuous() + " giftAmount "+getGiftAmount()+" receiveGiftUserName  sendGiftId "+getTotalValue()+" " +
                    ",getSendType = " +
                    getSendType()+
                    " getReceiveGiftUserName "
                    + getGiftName()+" giftReceiveUid " + getReceiveUid() +
                     " biggerRatio "+biggerRatio;
        } catch (Exception e) {
            // A failure while building the text is logged and an empty string comes back instead
            // of the exception.
            Logger2.error(e);
            return "";
        }
    }
}
