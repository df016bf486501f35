package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftList;

import java.util.ArrayList;
import java.util.List;

/**
 * A gift of the gift panels and the room: its id and type (the type is also read as category and
 * special type), name or built-in name resource, icon, price (diamonds, or the Gifto price for
 * Gifto mall gifts), experience, VIP grade and guardian level needed, and how it is shown.
 * <p>
 * Types the code tests: 7 Pokemon, 9 chest, 13 and 28 red packets (28 is configured before it is
 * sent), 16 and 17 free gifts, 23 and 24 decorations, 30 lucky gifts, 31 game gifts, 33 delay
 * gifts. A free gift (type 17) comes back every {@code timeLimit} seconds after it was sent.
 * <p>
 * The public fields are read and written directly by the room code.
 */
public class GiftModel {
    public int giftId;
    public int type;
    public String url;
    public boolean combo;
    public boolean comboEnabled;
    public boolean showLian;
    public long totalRedPacketAmount;

    private String name;
    private int nameRes;
    private int iconRes;
    private String intro;
    private int price;
    private long gtoPrice;
    private int experience;
    private String version;
    private String onLined;
    private String countryCode;
    private String language;
    private boolean needLoad;
    private int showType;
    private int vipGrade;
    private int timeLimit;
    private boolean canSendToAllUsers;
    private int produceType;
    private int guardLevel;
    private List<Integer> giftIds = new ArrayList<>();
    private long delayTime;
    private int biggerRatio;
    private int coinValue;
    private boolean buildIn;
    private int sortWeight;
    private boolean mallGift;
    private boolean owned;
    private boolean visible = true;
    private boolean normalVisible = true;
    private int playTimes;
    private int count = 1;
    private String iconUrl;
    private String imageUrl;
    private int freeGiftCount = 1;
    private long nextFreeTime;

    public GiftModel() {
    }

    public GiftModel(int giftId, int type, int experience, int vipGrade, int price) {
        this.giftId = giftId;
        this.type = type;
        this.experience = experience;
        this.vipGrade = vipGrade;
        this.price = price;
    }

    public int getId() {
        return giftId;
    }

    public void setId(int id) {
        this.giftId = id;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = (int) giftId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGiftName() {
        return name;
    }

    public void setGiftName(String giftName) {
        this.name = giftName;
    }

    /**
     * The string resource of a built-in gift's name; 0 for gifts named by the server.
     */
    public int getNameRes() {
        return nameRes;
    }

    public int getNameResId() {
        return nameRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    /**
     * The drawable of a built-in gift's icon; 0 for gifts with an icon URL.
     */
    public int getIconResId() {
        return iconRes;
    }

    public int getImageResId() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getIconUrl() {
        return iconUrl != null ? iconUrl : imageUrl;
    }

    public String getImageUrl() {
        return imageUrl != null ? imageUrl : iconUrl;
    }

    /**
     * The animation of the gift; plain gifts have only the URL they were sent with.
     */
    public String getAnimUrl() {
        return url;
    }

    public boolean hasWebpAnim() {
        return !TextUtils.isEmpty(getAnimUrl());
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntroText() {
        return intro;
    }

    public boolean isShowIntro() {
        return !TextUtils.isEmpty(intro);
    }

    public boolean shouldShowIntro() {
        return isShowIntro();
    }

    /**
     * The gift's description, shown in the gift season dialog.
     */
    public String getContent() {
        return intro;
    }

    public String getDetail() {
        return intro;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGiftType() {
        return type;
    }

    public int getCategory() {
        return type;
    }

    public int getSpecialType() {
        return type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPrice(long price) {
        this.price = (int) price;
    }

    /**
     * The price as an amount of money, for the gift messages.
     */
    public long getMoney() {
        return price;
    }

    public long getGiftoPrice() {
        return gtoPrice;
    }

    public void setGtoPrice(long gtoPrice) {
        this.gtoPrice = gtoPrice;
    }

    /**
     * Gifto mall gifts show their Gifto price as text instead of a diamond price.
     */
    public boolean hasTextPrice() {
        return isGifto();
    }

    public String getPriceText() {
        return String.valueOf(gtoPrice);
    }

    public boolean isPackPrice() {
        return hasTextPrice();
    }

    public String getPackPrice() {
        return getPriceText();
    }

    public String getPriceStr() {
        return hasTextPrice() ? getPriceText() : "";
    }

    /**
     * The string resource of a price text; gifts carry their price text as a string instead.
     */
    public int getPriceRes() {
        return 0;
    }

    /**
     * 2 for a gift paid in the Gifto currency, 1 for diamonds.
     */
    public int getCurrencyType() {
        return isGifto() ? 2 : 1;
    }

    public int getPriceType() {
        return getCurrencyType();
    }

    public int getPayType() {
        return getCurrencyType();
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public long getExp() {
        return experience;
    }

    public int getJingyan() {
        return experience;
    }

    public void setCanCombo(boolean canCombo) {
        this.combo = canCombo;
        this.comboEnabled = canCombo;
        this.showLian = canCombo;
    }

    public boolean isContinuous() {
        return comboEnabled;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOnLined(String onLined) {
        this.onLined = onLined;
    }

    /**
     * The date the gift went on line, as a number such as 20200101; 0 when unknown.
     */
    public int getCreateDate() {
        if (TextUtils.isEmpty(onLined)) {
            return 0;
        }
        String digits = onLined.replaceAll("\\D", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits.length() > 8 ? digits.substring(0, 8) : digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNeedLoad(boolean needLoad) {
        this.needLoad = needLoad;
    }

    public boolean isNeedPreload() {
        return needLoad;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Show type 3 plays the gift's animation, 4 a local animation; 1 shows only the chat line.
     */
    public boolean isShowAnimation() {
        return showType == 3 || showType == 4;
    }

    public boolean isAnimated() {
        return showType == 3;
    }

    public int getVipLevel() {
        return vipGrade;
    }

    public int getGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public boolean isTimed() {
        return timeLimit > 0;
    }

    public void setCanSendToAllUsers(boolean canSendToAllUsers) {
        this.canSendToAllUsers = canSendToAllUsers;
    }

    public boolean canSendToAll(boolean fromPack) {
        return canSendToAllUsers;
    }

    /**
     * A gift may go to the host, and to other users only when it can be sent to everyone; pack
     * gifts can always be sent on.
     */
    public boolean checkSendRule(boolean toHost, boolean fromPack) {
        return toHost || fromPack || canSendToAllUsers;
    }

    public void setProduceType(int produceType) {
        this.produceType = produceType;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public int getGuardId() {
        return guardLevel;
    }

    /**
     * Gifts of produce type 2: the one-to-one chat's gift pages list only these, and a lucky gift's
     * send is reported with this type (2, else 1).
     */
    public boolean isSpecialGift() {
        return produceType == 2;
    }

    public List<Integer> getSubGiftIds() {
        return giftIds;
    }

    public void setGiftIds(List<Integer> giftIds) {
        this.giftIds = giftIds != null ? giftIds : new ArrayList<Integer>();
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * How long a delay gift's red packet waits, in milliseconds (the delay time is in seconds).
     */
    public long getDurationMs() {
        return delayTime * 1000L;
    }

    public boolean isDelayed() {
        return type == 33;
    }

    public boolean isDelayedLive() {
        return delayTime > 0;
    }

    /**
     * Delay gifts ask whether to send now or delayed.
     */
    public boolean needsSendTip() {
        return isDelayed();
    }

    public void setBiggerRatio(int biggerRatio) {
        this.biggerRatio = biggerRatio;
    }

    public void setCoinValue(int coinValue) {
        this.coinValue = coinValue;
    }

    public void setBuildIn(boolean buildIn) {
        this.buildIn = buildIn;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public void setIsMallGift(boolean mallGift) {
        this.mallGift = mallGift;
    }

    public boolean isGifto() {
        return mallGift;
    }

    public boolean isGiftoGift() {
        return mallGift;
    }

    public boolean isRedpack() {
        return type == 13 || type == 28;
    }

    /**
     * A shared red packet (type 28) is set up on its own page instead of being selected.
     */
    public boolean isInterceptClick() {
        return type == 28;
    }

    public boolean isLuckyGift() {
        return type == 30;
    }

    public boolean isGame() {
        return type == 31;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible(boolean inPack, boolean inLive) {
        return visible && (inPack || !inLive || normalVisible);
    }

    public boolean isLiveVisible() {
        return visible;
    }

    public boolean isNormalVisible() {
        return visible && normalVisible;
    }

    public void setNormalVisible(boolean normalVisible) {
        this.normalVisible = normalVisible;
    }

    public boolean isPackVisible() {
        return visible;
    }

    public boolean isSendable() {
        return visible;
    }

    public boolean isSelectable() {
        return visible;
    }

    public boolean isAvailable() {
        return visible;
    }

    public boolean isValid() {
        return giftId > 0;
    }

    /**
     * Plain gifts need no downloaded resource.
     */
    public boolean isResourceReady() {
        return true;
    }

    public boolean isLoaded() {
        return isResourceReady();
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public int getCount() {
        return count;
    }

    /**
     * How many of the gift a chest gives.
     */
    public int getQuantity() {
        return count;
    }

    public int getBatchIndex() {
        return 0;
    }

    public int getRewardLevel() {
        return biggerRatio;
    }

    public void setResources(List<MallGiftList.GiftResourceInfo> resources) {
        if (resources != null) {
            for (MallGiftList.GiftResourceInfo info : resources) {
                addResource(info);
            }
        }
    }

    public void setGtoResources(List<GiftoMallGiftList.GiftResourceInfo> resources) {
        if (resources != null) {
            for (GiftoMallGiftList.GiftResourceInfo info : resources) {
                addGiftoResource(info);
            }
        }
    }

    /**
     * Takes the icon (type 1) and the image (type 2) of the gift; animated gifts take more.
     */
    public void addResource(MallGiftList.GiftResourceInfo info) {
        if (info.getType() == 1) {
            iconUrl = info.getUrl();
        } else if (info.getType() == 2) {
            imageUrl = info.getUrl();
        }
    }

    public void addGiftoResource(GiftoMallGiftList.GiftResourceInfo info) {
        if (info.getType() == 1) {
            iconUrl = info.getUrl();
        } else if (info.getType() == 2) {
            imageUrl = info.getUrl();
        }
    }

    protected void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    protected void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getFreeGiftCount() {
        return freeGiftCount;
    }

    public boolean isFreeGiftReady() {
        return freeGiftCount > 0;
    }

    /**
     * A free gift that never comes back (no time limit) has ended once it is used.
     */
    public boolean isFreeGiftEnded() {
        return timeLimit <= 0 && freeGiftCount <= 0;
    }

    /**
     * Makes the free gift available again once its waiting time is over.
     */
    public void refreshFreeGiftCount() {
        if (freeGiftCount <= 0 && timeLimit > 0 && System.currentTimeMillis() >= nextFreeTime) {
            freeGiftCount = 1;
        }
    }

    /**
     * The free gift has been sent; it comes back after its time limit.
     */
    public void resetFreeGift() {
        freeGiftCount = 0;
        nextFreeTime = System.currentTimeMillis() + timeLimit * 1000L;
    }

    /**
     * How often the free gift's countdown is refreshed, in milliseconds.
     */
    public long getFreeGiftInterval() {
        return 1000L;
    }

    public int getCountdownSeconds() {
        long left = nextFreeTime - System.currentTimeMillis();
        return left > 0 ? (int) ((left + 999) / 1000) : 0;
    }

    public boolean isCountdownEnded() {
        return getCountdownSeconds() == 0;
    }

    /**
     * How far the free gift's wait has gone, 0 to 100.
     */
    public int getProgress() {
        if (timeLimit <= 0 || isCountdownEnded()) {
            return 100;
        }
        return Math.max(0, 100 - getCountdownSeconds() * 100 / timeLimit);
    }

    public int getColor(Context context) {
        return context.getResources().getColor(R.color.colorPrimaryDark);
    }

    @Override
    public String toString() {
        return "GiftModel{giftId=" + giftId + ", name=" + name + ", type=" + type + ", price=" + price
                + ", gtoPrice=" + gtoPrice + ", showType=" + showType + "}";
    }
}
