package unnamed;

import androidx.collection.LongSparseArray;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A gift list as the gift repositories and GiftEngine fill it: all gifts of the scene, the label
 * tabs, the Gifto gifts, the amount options and the panel switches. Source and from tell where the
 * list came from (network, cache or database), update time when it was taken.
 */
public class GiftListResponse extends ResponseBaseModel {
    private List<GiftModel> allGifts = new ArrayList<>();
    private List<GiftModel> giftoGifts = new ArrayList<>();
    private List<GiftLabelModel> labels;
    private List<LiveNumberModel> amountConfigs;
    private MallGiftLabelListSimple.Request request;
    private String sendButtonKg;
    private boolean giftNameSwitch;
    private String source;
    private int from;
    private long updateTime;
    private long giftModelId;
    private UserInfoExtraInfo extraInfo;

    public List<GiftModel> getAllGifts() {
        return allGifts;
    }

    public void setAllGifts(List<GiftModel> allGifts) {
        this.allGifts = allGifts == null ? new ArrayList<>() : allGifts;
    }

    public List<GiftModel> getGiftList() {
        return allGifts;
    }

    public List<GiftModel> getGifts() {
        return allGifts;
    }

    public List<GiftModel> getModels() {
        return allGifts;
    }

    /**
     * Drops empty entries and repeated gift ids from the list, keeping the first of each id.
     */
    public void clearGiftList() {
        List<GiftModel> cleaned = new ArrayList<>();
        Set<Long> ids = new HashSet<>();
        for (GiftModel gift : allGifts) {
            if (gift != null && ids.add((long) gift.getId())) {
                cleaned.add(gift);
            }
        }
        allGifts = cleaned;
    }

    /**
     * The gifts keyed by gift id.
     */
    public LongSparseArray<GiftModel> getGiftMap() {
        LongSparseArray<GiftModel> map = new LongSparseArray<>();
        for (GiftModel gift : allGifts) {
            if (gift != null) {
                map.put(gift.getId(), gift);
            }
        }
        return map;
    }

    public List<GiftModel> getGiftoGifts() {
        return giftoGifts;
    }

    public void setGiftoGifts(List<GiftModel> giftoGifts) {
        this.giftoGifts = giftoGifts == null ? new ArrayList<>() : giftoGifts;
    }

    public List<GiftLabelModel> getLabels() {
        return labels;
    }

    public void setLabels(List<GiftLabelModel> labels) {
        this.labels = labels;
    }

    public List<LiveNumberModel> getAmountConfigs() {
        return amountConfigs;
    }

    public void setAmountConfigs(List<LiveNumberModel> amountConfigs) {
        this.amountConfigs = amountConfigs;
    }

    public MallGiftLabelListSimple.Request getRequest() {
        return request;
    }

    public void setRequest(MallGiftLabelListSimple.Request request) {
        this.request = request;
    }

    public void setRequest(GiftLabelRequest request) {
        this.request = request == null ? null : request.getRequest();
    }

    /**
     * The scene the list was asked for; 0 when not known.
     */
    public int getScene() {
        return request == null ? 0 : request.getScene();
    }

    public void setSendButtonKg(String sendButtonKg) {
        this.sendButtonKg = sendButtonKg;
    }

    /**
     * Whether the panel shows the send button ("1").
     */
    public boolean isSendButtonEnabled() {
        return "1".equals(sendButtonKg) || "true".equalsIgnoreCase(sendButtonKg);
    }

    public boolean isGiftNameSwitch() {
        return giftNameSwitch;
    }

    public void setGiftNameSwitch(boolean giftNameSwitch) {
        this.giftNameSwitch = giftNameSwitch;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * 1 when the list came from the database cache, 2 from the network.
     */
    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The gift to select in the panel, 0 for none.
     */
    public long getGiftModelId() {
        return giftModelId;
    }

    public void setGiftModelId(long giftModelId) {
        this.giftModelId = giftModelId;
    }

    public UserInfoExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(UserInfoExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }
}
