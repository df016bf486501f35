/*
 * Carries one gift-send order. It holds the protocol request objects the send path set, plus
 * display and bookkeeping fields, and answers questions about the order by choosing among those
 * requests. sendScene picks which family of requests is read: 0 for mall requests, 5 for gifto
 * requests, and pack requests otherwise (getRoomId only for scene 1). In scene 5, mode then picks
 * the room request (0) or the user request. Getters such as getTransactionId, getAmount and
 * getGiftId try the requests of that family in a fixed order and read from the first one present;
 * the response is attached later with setResponse.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.MallMultiGiftBatchSend;
import com.ixdevex.uplive.proto.MallMultiGiftSend;
import com.ixdevex.uplive.proto.MallMultiGoldGiftBatchSend;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;
import com.ixdevex.uplive.proto.RoomConf;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftRoomSend;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftSend;
import com.google.gson.JsonObject;

public class GiftOrderMessage {
    /**
     * Gifto-scene requests. getTransactionId, getAmount and getGiftId use giftoRoomRequest when
     * mode is 0 and this one otherwise, while getRoomId prefers this one whenever it is set,
     * whatever the mode.
     */
    private GiftoMallGiftSend.Request giftoRequest;
    private GiftoMallGiftRoomSend.Request giftoRoomRequest;
    /**
     * Single mall send: in scene 0 each getter reads it only after the multi and batch requests
     * are absent. isDelay reads it before the multi request.
     */
    private MallGiftSend.Request mallRequest;
    /**
     * The two result requests are only stored and printed by toString; no other getter here reads
     * them.
     */
    private MallGiftSendResult.Request mallSendRequest;
    private PackGiftSend.Request packRequest;
    private PackGiftSendResult.Request packSendRequest;
    /**
     * First choice in scene 0 for getTransactionId, getRoomId, getAmount and getGiftId, and the
     * first request read by getTotalRedPacketAmount.
     */
    private MallMultiGiftSend.Request multiGiftRequest;
    private MallMultiGiftBatchSend.Request multiBatchRequest;
    private MallMultiGoldGiftBatchSend.Request multiGoldBatchRequest;
    /**
     * In the pack scene this batch request wins over packRequest in every getter that reads both.
     */
    private PackMultiGiftBatchSend.Request packMultiBatchRequest;/*包裹*/
    /**
     * Read only by getGiftId, and only when mode is 2; that check comes before sendScene is
     * considered.
     */
    private MallGiftSmallVideoSend.Request smallVideoRequest;//小视频赠送礼物
    public int category;
    /**
     * 0 selects the gifto room request in scene 5; 2 makes getGiftId read the small-video request
     * in any scene.
     */
    public int mode;
    public int sendScene = 0;/*0 礼物墙发送，1 背包， 5gifto*/
    public RoomConf.Gift gift;
    public Object extra;
    public boolean showAnimation = true;//是否展示特效，默认展示
    public boolean autoSend = false;//是否自动送礼
    public int selectNum;
    private long sendToUid;
    private String sendToUserName;

    public int getRewardLevel() {
        return rewardLevel;
    }

    /**
     * Filled from the gift model by applyGiftInfo, or by setRewardLevel.
     */
    public int rewardLevel;
    private String sourceName;
    /**
     * Fallback source for getResponseId when no response has been attached.
     */
    private RewardInfo rewardInfo;

    private long timestamp;
    private boolean sendToOther = false;
    /**
     * While this is null or empty, toJson returns null and toJsonWithType leaves out the business
     * and gift fields.
     */
    private String businessType = null;//礼物业务类型

    /**
     * sendScene keeps its default of 0, so the mall requests are read unless setSendScene changes
     * it.
     */
    public GiftOrderMessage(int type) {
        this.type = type;
    }

    /**
     * Example: in scene 0 with both multiGiftRequest and mallRequest set, the multi request's id
     * is returned. mallRequest is reached only when the multi, batch and gold batch requests are
     * all absent. In scene 5 the request matching mode must be set.
     */
    public String getTransactionId() {
        if (sendScene == 0) {
            if (getMultiGiftRequest() != null) {
                return getMultiGiftRequest().getTransactionId();
            }
            if (getMultiBatchRequest() != null) {
                return multiBatchRequest.getTransactionId();
            }
            if (getMultiGoldBatchRequest() == null) {
                return mallRequest.getTransactionId();
            }
            return multiGoldBatchRequest.getTransactionId();
        } else {
            if (sendScene == 5) {
                if (mode == 0) {
                    return giftoRoomRequest.getTransactionId();
                }
                return giftoRequest.getTransactionId();
            }
            if (getPackMultiBatchRequest() != null) {
                return getPackMultiBatchRequest().getTransactionId();
            }
            if (getPackRequest() != null) {
                return getPackRequest().getTransactionId();
            }
        }
        // Reached only outside scenes 0 and 5, when neither pack request is set.
        return "";
    }

    public void setSmallVideoRequest(MallGiftSmallVideoSend.Request smallVideoRequest) {
        this.smallVideoRequest = smallVideoRequest;
    }

    public int getSendScene() {
        return sendScene;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    private String remark = null;

    public GiftSendResponse getResponse() {
        return response;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0 when the scene is not 0, 1 or 5, or when none of the consulted requests is set. In
     * scene 0 the mall request is checked before the batch request, and the gold batch request is
     * not consulted.
     */
    public long getRoomId() {
        long roomId = 0;
        if (getSendScene() == 0) {
            if (getMultiGiftRequest() != null) {
                roomId = getMultiGiftRequest().getRid();
            } else if (getMallRequest() != null) {
                roomId = getMallRequest().getRid();
            } else if (getMultiBatchRequest() != null) {
                // A batch request carries a list of rooms; the first one stands for the order's
                // room.
                roomId = getMultiBatchRequest().getRids(0);
            }
        } else if (1 == getSendScene()) {
            if (getPackMultiBatchRequest() != null) {
                roomId = getPackMultiBatchRequest().getRids(0);
            } else if (getPackRequest() != null) {
                roomId = getPackRequest().getRid();
            }
        } else if (5 == getSendScene()) {
            // Unlike the other gifto reads, this choice ignores mode: the user request is used
            // whenever it is present.
            if (getGiftoRequest() != null) {
                roomId = getGiftoRequest().getRid();
            } else {
                roomId = getGiftoRoomRequest().getRid();
            }
        }

        return roomId;
    }

    public void setRewardInfo(RewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public long getSendToUid() {
        return sendToUid;
    }

    public String getSendToUserName() {
        return sendToUserName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public MallGiftSmallVideoSend.Request getSmallVideoRequest() {
        return smallVideoRequest;
    }

    /**
     * Set by both constructors and setType; this class only stores and prints it.
     */
    public int type;

    public Object getExtra() {
        return extra;
    }

    public int getType() {
        return type;
    }

    public GiftSendResponse response;

    public RewardInfo getRewardInfo() {
        return rewardInfo;
    }

    /**
     * Reads response directly, so setResponse must have been called first. True when either the
     * share red packet list or the red packet list is non-empty.
     */
    public boolean isRedPacketValid() {
        if (AppUtil.isListNotEmpty(response.getShareRedPackets())) {
            return true;
        }
        if (AppUtil.isListNotEmpty(response.getRedPackets())) {
            return true;
        }
        return false;
    }

    public boolean isShowAnimation() {
        return showAnimation;
    }

    public boolean isAutoSend() {
        return autoSend;
    }

    /**
     * True only when giftInfo exists, its special type is 33 and the response's redPackets list is
     * non-empty.
     */
    public boolean isSpecialGiftValid() {
        boolean result = false;
        if (giftInfo != null) {
            if (giftInfo.getSpecialType() == 33) {
                // response is read only after the giftInfo checks pass, so for any other gift a
                // missing response is never touched.
                if (AppUtil.isListNotEmpty(response.redPackets)) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Checks the mall request before the multi request; pack and gifto orders always give false.
     */
    public boolean isDelay() {
        if (getMallRequest() != null) {
            return getMallRequest().getIsDelay();
        } else if (getMultiGiftRequest() != null) {
            return getMultiGiftRequest().getIsDelay();
        }
        return false;
    }


    /**
     * 是否有mall或者pack的批量请求
     */
    public boolean hasMallOrPackRequest() {
        // Only the two batch requests count; a single mall or pack request alone gives false.
        if (getMultiBatchRequest() != null || getPackMultiBatchRequest() != null) {
            return true;
        }
        return false;
    }

    public boolean isSendToOther() {
        return sendToOther;
    }

    public void setShowAnimation(boolean showAnimation) {
        this.showAnimation = showAnimation;
    }

    public void setAutoSend(boolean autoSend) {
        this.autoSend = autoSend;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setGift(RoomConf.Gift gift) {
        this.gift = gift;
    }

    /**
     * A null model leaves every field as it was. Setting giftInfo here also stops a later
     * setGiftId from replacing the model.
     */
    public void applyGiftInfo(GiftModel model) {
        if (model == null) {
            return;
        }
        giftInfo = model;
        setCategory(model.getCategory());
        setShowAnimation(model.isShowAnimation());
        setBatchIndex(model.getBatchIndex());
        setGiftType(model.getGiftType());
        setCount(model.getCount());
        setRewardLevel(model.getRewardLevel());
    }


    /**
     * Gift id, name and url are added only when gift is set. With a business type but no gift, the
     * JSON holds just giftSendBusinessType.
     */
    public String toJson() {
        if (!TextUtils.isEmpty(businessType)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("giftSendBusinessType", businessType);
            RoomConf.Gift g = gift;
            if (g != null) {
                jsonObject.addProperty("giftId", g.getGiftId());
                jsonObject.addProperty("giftName", g.getName());
                jsonObject.addProperty("url", g.getUrl());
            }

            return jsonObject.toString();
        }
        return null;
    }

    /**
     * 用于记录礼物从哪个业务模块发送的
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * sendType 大于0时会写入json
     */
    public String toJsonWithType(int sendType) {
        JsonObject jsonObject = new JsonObject();
        if (!TextUtils.isEmpty(businessType)) {
            jsonObject.addProperty("giftSendBusinessType", businessType);
            RoomConf.Gift g = gift;
            if (g != null) {
                jsonObject.addProperty("giftId", g.getGiftId());
                jsonObject.addProperty("giftName", g.getName());
                jsonObject.addProperty("url", g.getUrl());
            }
        }
        if (sendType > 0) {
            jsonObject.addProperty("sendType", sendType);
        }
        return jsonObject.toString();
    }

    public void setGiftoRequest(GiftoMallGiftSend.Request giftoRequest) {
        this.giftoRequest = giftoRequest;
    }

    public int getMode() {
        return mode;
    }

    public void setGiftoRoomRequest(GiftoMallGiftRoomSend.Request giftoRoomRequest) {
        this.giftoRoomRequest = giftoRoomRequest;
    }

    public RoomConf.Gift getGift() {
        return gift;
    }

    public void setMultiGoldBatchRequest(MallMultiGoldGiftBatchSend.Request multiGoldBatchRequest) {
        this.multiGoldBatchRequest = multiGoldBatchRequest;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBatchCount(int count) {
        batchCount = count;
    }

    public GiftoMallGiftSend.Request getGiftoRequest() {
        return giftoRequest;
    }

    public void setBatchIndex(int index) {
        batchIndex = index;
    }

    public GiftoMallGiftRoomSend.Request getGiftoRoomRequest() {
        return giftoRoomRequest;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public MallMultiGoldGiftBatchSend.Request getMultiGoldBatchRequest() {
        return multiGoldBatchRequest;
    }

    public void setMallRequest(MallGiftSend.Request mallRequest) {
        this.mallRequest = mallRequest;
    }

    public int getBatchCount() {
        return batchCount;
    }

    public void setMallSendRequest(MallGiftSendResult.Request mallSendRequest) {
        this.mallSendRequest = mallSendRequest;
    }

    public int getBatchIndex() {
        return batchIndex;
    }

    public void setMultiBatchRequest(MallMultiGiftBatchSend.Request multiBatchRequest) {
        this.multiBatchRequest = multiBatchRequest;
    }

    public int getCategory() {
        return category;
    }

    public void setMultiGiftRequest(MallMultiGiftSend.Request multiGiftRequest) {
        this.multiGiftRequest = multiGiftRequest;
    }

    /**
     * The response's id is preferred over the reward info's id. The result is -1 when neither has
     * been set.
     */
    public long getResponseId() {
        long responseId = -1;
        if (getResponse() != null) {
            responseId = getResponse().getId();
        } else if (getRewardInfo() != null) {
            responseId = getRewardInfo().getId();
        }

        return responseId;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public MallGiftSend.Request getMallRequest() {
        return mallRequest;
    }

    public void setPackMultiBatchRequest(PackMultiGiftBatchSend.Request packMultiBatchRequest) {
        this.packMultiBatchRequest = packMultiBatchRequest;
    }

    public MallGiftSendResult.Request getMallSendRequest() {
        return mallSendRequest;
    }

    public void setPackRequest(PackGiftSend.Request packRequest) {
        this.packRequest = packRequest;
    }

    public GiftModel getGiftInfo() {
        return giftInfo;
    }

    public void setPackSendRequest(PackGiftSendResult.Request packSendRequest) {
        this.packSendRequest = packSendRequest;
    }

    public MallMultiGiftBatchSend.Request getMultiBatchRequest() {
        return multiBatchRequest;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public MallMultiGiftSend.Request getMultiGiftRequest() {
        return multiGiftRequest;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setSendScene(int sendScene) {
        this.sendScene = sendScene;
    }

    public PackMultiGiftBatchSend.Request getPackMultiBatchRequest() {
        return packMultiBatchRequest;
    }

    public void setResponse(GiftSendResponse mallGiftSendResult) {
        this.response = mallGiftSendResult;
    }

    public PackGiftSend.Request getPackRequest() {
        return packRequest;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    @NonNull
    @Override
    public String toString() {
        // Any exception while building the text is logged and turned into "", so printing an order
        // never throws.
        try {
            return " giftModel " + giftInfo +
                    ",giftoRequest =" + giftoRequest +
                    " ,isSendToOther = " + isSendToOther() +
                    ",giftoRoomRequest =" + giftoRoomRequest +
                    ",mallRequest =" + mallRequest +
                    ",mallSendRequest =" + mallSendRequest +
                    ",packRequest =" + packRequest +
                    ",packSendRequest =" + packSendRequest +
                    ",sendToUid=" + sendToUid +
                    ",sendToUserName=" + sendToUserName +
                    " ,getSelectNum = " + getSelectNum() +
                    ",type =" + type +
                    ",getPackMultiGiftBatchRequest = " + getPackMultiBatchRequest() +
                    " ,response =" + getResponse();
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log(e.getMessage());
            return "";
        }
    }

    public PackGiftSendResult.Request getPackSendRequest() {
        return packSendRequest;
    }

    public void setSendToOther(boolean sendToOther) {
        this.sendToOther = sendToOther;
    }

    public int batchCount;
    /**
     * Overwritten by applyGiftInfo from the model's batch index.
     */
    public int batchIndex = 0;
    public int count;
    /**
     * Set by applyGiftInfo or created by setGiftId. isSpecialGiftValid and getTotalRedPacketAmount
     * read it.
     */
    public GiftModel giftInfo;
    public int giftType;//礼物类别

    public int getCount() {
        return count;
    }


    public void setSendToUid(long sendToUid) {
        this.sendToUid = sendToUid;
    }

    /**
     * Picks its source by request presence, not by sendScene: the multi request's share red packet
     * total, then the gift model's amount when a pack request exists (0 without a model), and
     * otherwise the mall request's total.
     */
    public int getTotalRedPacketAmount() {
        if (getMultiGiftRequest() != null) {
            return getMultiGiftRequest().getMallShareRedPacket().getTotalAmount();
        } else {
            if (getPackRequest() != null) {
                return giftInfo != null ? (int) giftInfo.totalRedPacketAmount : 0;
            }
            return getMallRequest().getMallShareRedPacket().getTotalAmount();
        }
    }


    public void setSendToUserName(String sendToUserName) {
        this.sendToUserName = sendToUserName;
    }

    /**
     * For mall and pack scenes the amount comes from the first request present, in the same order
     * as getGiftId, and stays 0 when none is set. In scene 5 the batch number of the request
     * chosen by mode is returned.
     */
    public int getAmount() {
        int amount = 0;
        if (sendScene == 0) {
            if (getMultiGiftRequest() != null) {
                amount = getMultiGiftRequest().getAmount();
            } else if (getMultiBatchRequest() != null) {
                amount = (int) getMultiBatchRequest().getAmount();
            } else if (getMultiGoldBatchRequest() != null) {
                amount = (int) getMultiGoldBatchRequest().getAmount();
            } else if (mallRequest != null) {
                amount = mallRequest.getAmount();
            }
        } else if (sendScene == 5) {
            if (mode == 0) {
                amount = giftoRoomRequest.getBatchNumber();
            } else {
                amount = giftoRequest.getBatchNumber();
            }
        } else {
            if (getPackMultiBatchRequest() != null) {
                amount = getPackMultiBatchRequest().getAmount();
            } else if (getPackRequest() != null) {
                amount = getPackRequest().getAmount();
            }
        }
        return amount;
    }

    public void setRewardLevel(int level) {
        rewardLevel = level;
    }

    /**
     * Mode 2 wins over every scene and gives 0 without a small-video request. The pack scene gives
     * 0 when neither pack request is set, while scene 0 ends at mallRequest.
     */
    public long getGiftId() {
        long id = 0;
        if (mode == 2) {
            if (smallVideoRequest == null) {
                return 0;
            }
            id = smallVideoRequest.getGiftId();
        } else {
            if (sendScene == 5) {
                if (mode == 0) {
                    id = giftoRoomRequest.getGiftId();
                } else {
                    id = giftoRequest.getGiftId();
                }
            } else if (sendScene == 0) {
                if (getMultiGiftRequest() != null) {
                    id = getMultiGiftRequest().getGiftId();
                } else if (getMultiBatchRequest() != null) {
                    id = multiBatchRequest.getGiftId();
                } else if (getMultiGoldBatchRequest() != null) {
                    id = multiGoldBatchRequest.getGiftId();
                } else {
                    id = mallRequest.getGiftId();
                }
            } else {
                if (getPackMultiBatchRequest() != null) {
                    id = getPackMultiBatchRequest().getGiftId();
                } else if (getPackRequest() != null) {
                    id = getPackRequest().getGiftId();
                } else {
                    id = 0;
                }
            }
        }


        return id;
    }

    /**
     * The price of the gift sent, as the gift panel showed it; the chat line of the send carries
     * it as its money.
     */
    private int price;

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    /**
     * A request for a gift known only by its id: giftInfo becomes a model holding just that id,
     * unless applyGiftInfo already gave one.
     */
    public void setGiftId(int giftId) {
        if (giftInfo == null) {
            giftInfo = new GiftModel();
            giftInfo.setGiftId(giftId);
        }
    }

    /**
     * The pack grid the sent pack gift came from.
     */
    private String gridId;

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getRemark() {
        return remark;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Sets the scene at construction, so the getters read the right request family from the start.
     */
    public GiftOrderMessage(int sendScene, int type) {
        this.sendScene = sendScene;
        this.type = type;
    }
}
