/*
 * Holds one gift label tab: an id, name, icon, gift ids and its gift list, plus an optional list
 * of recharge gifts. saveGiftModels records the recharge gifts and, when the gift list is an
 * ArrayList, inserts them at its front. filterGiftModels and getType then read that saved list.
 * Filtering puts every recharge gift first, unfiltered, followed by the other gifts the filter
 * accepts.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftLabelModel {

    public interface GiftFilter {

        boolean accept(@NonNull GiftModel giftModel);
    }

    /**
     * isIdNone tests for ID_NONE and getType tests for ID_INVALID.
     */
    public static int ID_NONE = -1;
    public static int ID_ERROR = -2;
    public static int ID_INVALID = -3;

    /**
     * The kinds of label tab: a plain label, one holding gifts that come with a recharge, and the
     * gifto label.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_RECHARGE = 1;
    public static final int TYPE_GIFTO = 2;

    private int id = 0;
    private String name = "";
    /**
     * Starts as Collections.emptyList(), which is not an ArrayList, so saveGiftModels inserts
     * nothing until setGiftModels supplies an ArrayList.
     */
    private List<GiftModel> giftModels = Collections.emptyList();
    /**
     * Set by saveGiftModels. When it is non-empty, getType returns TYPE_RECHARGE.
     */
    private List<RechargeGiftItem> giftModelsSource;
    private List<Integer> giftIds;
    private String icon;

    public List<Integer> getGiftIds() {
        return giftIds;
    }

    public List<GiftModel> getGiftModels() {
        return giftModels;
    }
    public List<GiftModel> filterGiftModels(GiftFilter filter) {
        //如果传递的没有过滤器 则返回所有数据
        if (filter == null) {
            // With no filter, the stored list itself is returned rather than a copy, including any
            // recharge gifts that saveGiftModels inserted.
            return this.giftModels;
        } else {
            ArrayList<GiftModel> searchResult = new ArrayList<>();
            //先将可一种充值赠送的礼物赠送
            if (giftModelsSource != null) {
                // Recharge gifts are added without consulting the filter.
                searchResult.addAll(giftModelsSource);
            }
            //在将礼物加入
            if (giftModels == null){
                return searchResult;
            }
            for (int i = 0, size = giftModels.size(); i < size; i++) {
                GiftModel giftModel = giftModels.get(i);
                // Skips gifts already taken from the recharge list, so an inserted gift appears
                // only once; contains compares with equals. For example, giftModels [r1, g1, g2]
                // after saving [r1], with a filter that accepts only g2, gives [r1, g2].
                if (giftModelsSource != null && giftModelsSource.contains(giftModel)) {
                    // Already added above from the recharge source.
                    continue;
                }
                if (filter.accept(giftModel)) {
                    searchResult.add(giftModel);
                }
            }
            return searchResult;
        }
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The gifto label has the id ID_INVALID; a label with saved recharge gifts is a recharge one.
     */
    public int getType() {
        // Checked first, so a label with id ID_INVALID is TYPE_GIFTO even when recharge gifts are
        // saved.
        if (id == ID_INVALID) {
            return TYPE_GIFTO;
        }
        if (giftModelsSource != null && !giftModelsSource.isEmpty()) {
            return TYPE_RECHARGE;
        }
        return TYPE_DEFAULT;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean hasGiftModelMatching(GiftFilter filter) {
        // Returns false for a null filter or for a list that AppUtil.isListNotEmpty rejects, and
        // otherwise stops at the first accepted gift. Unlike filterGiftModels, recharge gifts
        // inside giftModels are tested by the filter here too.
        if (filter != null && AppUtil.isListNotEmpty(giftModels)) {
            for (int i = 0, size = giftModels.size(); i < size; i++) {
                if (filter.accept(giftModels.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasVisibleGift() {
        if (AppUtil.isListNotEmpty(giftModels)) {
            for (int i = 0, size = giftModels.size(); i < size; i++) {
                // Returns true as soon as one gift reports visible for isVisible(false, false).
                if (giftModels.get(i).isVisible(false, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isIdNone() {
        return getId() == ID_NONE;
    }

    public void setGiftIds(List<Integer> giftIds) {
        this.giftIds = giftIds;
    }

    public void setGiftModels(@NonNull List<GiftModel> giftModels) {
        this.giftModels = giftModels;
    }

    public void saveGiftModels(List<RechargeGiftItem> goldGifts){
        // A null argument leaves everything unchanged. A null giftModels also returns before
        // giftModelsSource is set.
        if (goldGifts == null)return;
        try {
            if (giftModels == null) return;
            // Stored before the ArrayList check, so getType reports TYPE_RECHARGE for a non-empty
            // list even when nothing gets inserted.
            giftModelsSource = goldGifts;
            if (giftModels instanceof ArrayList) {
                Logger2.d("GoldGift","save goldGift to giftModels  : " + goldGifts.toString());
                for (int i = 0; i < goldGifts.size(); i++) {
                    RechargeGiftItem model = goldGifts.get(i);
                    // Inserting at index i keeps the recharge order at the front: giftModels [g1,
                    // g2] with goldGifts [r1, r2] becomes [r1, g1, g2] and then [r1, r2, g1, g2].
                    // A second call inserts the new gifts ahead of the old ones.
                    giftModels.add(i,model);
                }
            }else {
                Logger2.d("GoldGift","save goldGift to giftModels not is  ArrayList");
            }
        } catch (Exception e) {
            // Any exception during insertion is logged and swallowed. Gifts inserted before it
            // stay in giftModels, and giftModelsSource stays set.
            Logger2.logException(e);
            Logger2.d("GoldGift","save goldGift to giftModels error message : " + e.getMessage());
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "GiftLabelModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", giftModels count =" + (giftModels != null ? giftModels.size() : 0) +
                ", giftIds count =" + (giftIds != null ? giftIds.size() : 0) +
                ", icon='" + icon + '\'' +
                '}';
    }

}
