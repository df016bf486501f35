/*
 * Holds one mall background as plain mutable fields with getters and setters, filled field by
 * field by whoever builds it. The two lists are created empty, are final and have no setters, so
 * callers fill them through the getters. getPrices and getPriceConfigs return the same list
 * instance.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallBackgroundInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A live-room background offered in the mall: its goods id, name, price and discount, its
 * resource URLs by type, its price options, and how long an owned one has left.
 */
public class BackgroundItem {
    private int goodsId;
    private String name;
    /**
     * Neither price field is checked against the other or against the discount fields; the class
     * stores whatever it is given.
     */
    private int price;
    private int originalPrice;
    private String timeUnit;
    private int discountType;
    private int discountValue;
    private int payType;
    private int status;
    /**
     * Stored as an int, not a boolean; this class gives its values no meaning.
     */
    private int inPack;
    /**
     * These three URLs are set separately from resources, and nothing keeps them in step with that
     * list.
     */
    private String typeOneUrl;
    private String typeTwoUrl;
    private String typeThreeUrl;
    private long remainingTime;
    /**
     * Never null; it starts empty and is filled through getResources(), since there is no setter.
     */
    private final List<MallBackgroundInfo.Resources> resources = new ArrayList<>();
    /**
     * Shared by getPrices() and getPriceConfigs(); adding through one is seen through the other.
     */
    private final List<MallBackgroundInfo.BackgroundPriceConfig> prices = new ArrayList<>();

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getInPack() {
        return inPack;
    }

    public void setInPack(int inPack) {
        this.inPack = inPack;
    }

    public String getTypeOneUrl() {
        return typeOneUrl;
    }

    public void setTypeOneUrl(String typeOneUrl) {
        this.typeOneUrl = typeOneUrl;
    }

    public String getTypeTwoUrl() {
        return typeTwoUrl;
    }

    public void setTypeTwoUrl(String typeTwoUrl) {
        this.typeTwoUrl = typeTwoUrl;
    }

    public String getTypeThreeUrl() {
        return typeThreeUrl;
    }

    public void setTypeThreeUrl(String typeThreeUrl) {
        this.typeThreeUrl = typeThreeUrl;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    /**
     * Returns the live list, not a copy, so changes here change the item.
     */
    public List<MallBackgroundInfo.Resources> getResources() {
        return resources;
    }

    /**
     * The live list, as for resources.
     */
    public List<MallBackgroundInfo.BackgroundPriceConfig> getPrices() {
        return prices;
    }

    /**
     * The price options offered when buying, the same list as {@link #getPrices()}.
     */
    public List<MallBackgroundInfo.BackgroundPriceConfig> getPriceConfigs() {
        // Returns the very same instance as getPrices(), so clearing it here also empties that
        // view.
        return prices;
    }
}
