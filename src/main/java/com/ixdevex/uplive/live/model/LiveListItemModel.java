/*
 * Extends the room model with the extra data other row kinds carry, such as labels, ranks, an
 * advert and user lists, plus flags for a row's place in the hot section. View types come from
 * ViewTypeIds, a class without state whose getters return fixed numbers, so one shared instance is
 * reached through five static names. ViewTypeId wraps a single fixed number. Several getters
 * return the same number, so rows of those kinds share a view type.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.RankingTop;

import java.util.List;

import unnamed.LanguageLabelModel2;

/**
 * A row of a live list. Besides rooms, a row can be a banner, a button bar, labels, an advert, news,
 * a rank or a header; its viewType tells which, and the adapters compare it with the ids of
 * {@link ViewTypeIds} (reachable as Companion, VIEW_TYPES, viewTypes, types and viewTypeIds).
 */
public class LiveListItemModel extends LiveListModel {

    /**
     * All five static names point at this one instance.
     */
    public static final ViewTypeIds viewTypeIds = new ViewTypeIds();
    public static final ViewTypeIds Companion = viewTypeIds;
    public static final ViewTypeIds VIEW_TYPES = viewTypeIds;
    public static final ViewTypeIds viewTypes = viewTypeIds;
    public static final ViewTypeIds types = viewTypeIds;
    /**
     * 1030, the same number as getFollowGroupType.
     */
    public static final ViewTypeId FOCUS_TITLE = new ViewTypeId(1030);
    /**
     * 1044, the same number as getLabelViewType.
     */
    public static final ViewTypeId VIEW_TYPE_LABEL = new ViewTypeId(1044);

    /**
     * Boxed, so null can stand for no background set.
     */
    private Integer currentBg;
    /**
     * top, topFlag, lastHot and hotEnd are plain flags set by whoever builds the list; this class
     * reads none of them.
     */
    private boolean top;
    private boolean topFlag;
    private boolean lastHot;
    private boolean hotEnd;
    /**
     * The elements are untyped, so whoever reads the list must know what was stored in it.
     */
    private List<?> users;
    private List<LabelDetailInfoOuterClass.LabelDetailInfo> labelInfos;
    private List<LabelDetailInfoOuterClass.LabelDetailInfo> labelList;
    private List<RankingTop.RankInfo> rankList;
    private AdvertisementInfoOuterClass.AdvertisementInfo advert;

    public LiveListItemModel() {
    }

    /**
     * 1037, taken from getHeaderType.
     */
    public static int headerViewType() {
        return viewTypeIds.getHeaderType();
    }

    /**
     * 1018, taken from getDominoLiveType; dominoType returns the same number.
     */
    public static int roomViewType() {
        return viewTypeIds.getDominoLiveType();
    }

    public Integer getCurrentBg() {
        return currentBg;
    }

    public void setCurrentBg(Integer currentBg) {
        this.currentBg = currentBg;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isTopFlag() {
        return topFlag;
    }

    public void setTopFlag(boolean topFlag) {
        this.topFlag = topFlag;
    }

    public boolean isLastHot() {
        return lastHot;
    }

    public void setLastHot(boolean lastHot) {
        this.lastHot = lastHot;
    }

    public boolean isHotEnd() {
        return hotEnd;
    }

    /**
     * Marks the last room of the hot section when more rooms follow it.
     */
    public void setHotEnd(boolean hotEnd) {
        this.hotEnd = hotEnd;
    }

    public List<?> getUsers() {
        return users;
    }

    public void setUsers(List<?> users) {
        this.users = users;
    }

    public List<LabelDetailInfoOuterClass.LabelDetailInfo> getLabelInfos() {
        return labelInfos;
    }

    public void setLabelInfos(List<LabelDetailInfoOuterClass.LabelDetailInfo> labelInfos) {
        this.labelInfos = labelInfos;
    }

    public List<LabelDetailInfoOuterClass.LabelDetailInfo> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelDetailInfoOuterClass.LabelDetailInfo> labelList) {
        this.labelList = labelList;
    }

    public List<RankingTop.RankInfo> getRankList() {
        return rankList;
    }

    public void setRankList(List<RankingTop.RankInfo> rankList) {
        this.rankList = rankList;
    }

    public AdvertisementInfoOuterClass.AdvertisementInfo getAdvert() {
        return advert;
    }

    public void setAdvert(AdvertisementInfoOuterClass.AdvertisementInfo advert) {
        this.advert = advert;
    }

    /**
     * Writes the same field as setAdvert.
     */
    public void setAdvertisement(AdvertisementInfoOuterClass.AdvertisementInfo advertisement) {
        this.advert = advertisement;
    }

    /**
     * Where an inserted advert row goes in the list (its show index).
     */
    public AdvertisementInfoOuterClass.AdvertisementInfo getInsertConfig() {
        // Returns the advert field, the same object that getAdvert and getLiveListModel return.
        return advert;
    }

    /**
     * Where an inserted nearby row goes in the list, as for getInsertConfig.
     */
    public AdvertisementInfoOuterClass.AdvertisementInfo getLiveListModel() {
        // Also returns the advert field, not a room model.
        return advert;
    }

    /**
     * Passes the model to the setter inherited from LiveListModel.
     */
    public void bindLanguageLabelModel(LanguageLabelModel2 languageLabelModel) {
        setLanguageLabelModel(languageLabelModel);
    }

    /**
     * A fixed view type, as FOCUS_TITLE and VIEW_TYPE_LABEL are.
     */
    public static class ViewTypeId {
        /**
         * Fixed at construction; no setter changes it.
         */
        private final int value;

        public ViewTypeId(int value) {
            this.value = value;
        }

        /**
         * getViewType and getValue return the same number.
         */
        public int getViewType() {
            return value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The view type of every kind of live-list row. A kind reached under several names (bannerType
     * and bannerViewType, say) has one id.
     */
    public static class ViewTypeIds {

        /**
         * The ids are numbered upward from 1000 with gaps; getLiveListType is the only one outside
         * that range.
         */
        public int getActivityViewType() {
            return 1000;
        }

        /**
         * getAdType and getAdViewType are both 1001; getAdvertType is a separate 1002.
         */
        public int getAdType() {
            return 1001;
        }

        public int getAdViewType() {
            return 1001;
        }

        public int getAdvertType() {
            return 1002;
        }

        public int getAltLiveViewType() {
            return 1003;
        }

        /**
         * Both banner getters return 1004.
         */
        public int getBannerType() {
            return 1004;
        }

        public int getBannerViewType() {
            return 1004;
        }

        /**
         * 1040, the same number as getHotBottomType.
         */
        public int getBottomType() {
            return 1040;
        }

        public int getButtonViewType() {
            return 1006;
        }

        public int getCompactLiveType() {
            return 1007;
        }

        public int getCountryIconType() {
            return 1008;
        }

        public int getCountryListType() {
            return 1009;
        }

        public int getDiscoverHeadType() {
            return 1010;
        }

        public int getDiscoverLabelListType() {
            return 1011;
        }

        public int getDiscoverLanguageEmptyType() {
            return 1012;
        }

        public int getDiscoverLiveType() {
            return 1013;
        }

        public int getDiscoverRecommendType() {
            return 1014;
        }

        public int getDiscoverTitleType() {
            return 1015;
        }

        public int getDividerType() {
            return 1016;
        }

        /**
         * dominoType and getDominoLiveType both return 1018.
         */
        public int dominoType() {
            return 1018;
        }

        public int getDominoLiveType() {
            return 1018;
        }

        /**
         * 1054 here, in getEmptyType and getEmptyViewType, and also in getLiveEmptyType.
         */
        public int emptyType() {
            return 1054;
        }

        public int getEmptyType() {
            return 1054;
        }

        public int getEmptyViewType() {
            return 1054;
        }

        public int getEmptyRecommendType() {
            return 1020;
        }

        public int getEntranceViewType() {
            return 1021;
        }

        public int getEntryType() {
            return 1022;
        }

        public int getExtraHeaderType() {
            return 1023;
        }

        public int getFeedPicType() {
            return 1024;
        }

        public int getFeedVideoType() {
            return 1025;
        }

        public int getFilterButtonsType() {
            return 1026;
        }

        public int getFocusEmptyType() {
            return 1027;
        }

        public int getFocusFeedType() {
            return 1028;
        }

        /**
         * 1030, also the value of FOCUS_TITLE.
         */
        public int getFollowGroupType() {
            return 1030;
        }

        public int getFollowUserType() {
            return 1031;
        }

        public int getFooterType() {
            return 1032;
        }

        public int getGameViewType() {
            return 1033;
        }

        public int getGameLabelListType() {
            return 1034;
        }

        public int getGameLiveType() {
            return 1035;
        }

        public int getGameLiveListType() {
            return 1036;
        }

        /**
         * Both header getters return 1037.
         */
        public int getHeaderType() {
            return 1037;
        }

        public int getHeaderViewType() {
            return 1037;
        }

        public int hotType() {
            return 1038;
        }

        public int getHotAdvertType() {
            return 1039;
        }

        public int getHotBottomType() {
            return 1040;
        }

        /**
         * 1058, the same number as getLiveLabelListType.
         */
        public int getHotButtonsType() {
            return 1058;
        }

        public int getHotLabelListType() {
            return 1042;
        }

        public int getHotTitleType() {
            return 1043;
        }

        public int getLabelViewType() {
            return 1044;
        }

        /**
         * Resolves to 1051.
         */
        public int getLabelGroupType() {
            // The discover answer's groups are the language list's rows.
            return getLanguageLiveListType();
        }

        public int getLabelHeaderType() {
            return 1046;
        }

        public int getLabelLiveType() {
            return 1047;
        }

        public int getLanguageEmptyType() {
            return 1048;
        }

        public int getLanguageFollowType() {
            return 1049;
        }

        public int getLanguageLiveEmptyType() {
            return 1050;
        }

        public int getLanguageLiveListType() {
            return 1051;
        }

        public int getLargeLiveType() {
            return 1052;
        }

        public int getLiveViewType() {
            return 1053;
        }

        public int getLiveEmptyType() {
            return 1054;
        }

        public int getLiveErrorType() {
            return 1055;
        }

        public int getLiveItemType() {
            return 1056;
        }

        public int getLiveItemAltType() {
            return 1057;
        }

        public int getLiveLabelListType() {
            return 1058;
        }

        /**
         * 0, which getNormalLiveType also returns.
         */
        public int getLiveListType() {
            return 0;
        }

        public int getLoadingType() {
            return 1060;
        }

        /**
         * Both load-more getters return 1061.
         */
        public int getLoadMoreType() {
            return 1061;
        }

        public int loadMoreType() {
            return 1061;
        }

        public int mainType() {
            return 1062;
        }

        public int getMainPkType() {
            return 1063;
        }

        public int getMergeLiveType() {
            return 1064;
        }

        public int multiLiveStartType() {
            return 1065;
        }

        /**
         * 1066, while nearbyType below returns 1067, the same number as getNearbyGroupType.
         */
        public int getNearbyType() {
            return 1066;
        }

        public int nearbyType() {
            return 1067;
        }

        public int getNearbyGroupType() {
            return 1067;
        }

        /**
         * getNearbyLiveType and getNearLiveType both return 1068.
         */
        public int getNearbyLiveType() {
            return 1068;
        }

        public int getNearLiveType() {
            return 1068;
        }

        /**
         * 1055, the same number as getLiveErrorType.
         */
        public int getNetErrorType() {
            return 1055;
        }

        /**
         * Both news getters return 1071.
         */
        public int getNewsType() {
            return 1071;
        }

        public int getNewsViewType() {
            return 1071;
        }

        public int getNoDataType() {
            return 1072;
        }

        /** A room row of a list: the live-list row the adapters draw (getLiveListType). */
        public int getNormalLiveType() {
            // Resolves to 0.
            return getLiveListType();
        }

        public int getOtherLabelListType() {
            return 1074;
        }

        public int getPartyViewType() {
            return 1075;
        }

        public int getPkEmptyType() {
            return 1076;
        }

        public int getPkHeaderType() {
            return 1077;
        }

        public int getPkLabelListType() {
            return 1078;
        }

        public int getPkLiveType() {
            return 1079;
        }

        public int getPkRecommendType() {
            return 1080;
        }

        /**
         * Both rank getters return 1081.
         */
        public int getRankType() {
            return 1081;
        }

        public int getRankViewType() {
            return 1081;
        }

        public int getRecommendCardType() {
            return 1082;
        }

        public int getRecommendFocusUserType() {
            return 1083;
        }

        /**
         * Resolves to 1014.
         */
        public int getRecommendGroupType() {
            // The discover answer's recommend group is the discover recommend row.
            return getDiscoverRecommendType();
        }

        public int getSecondaryAdType() {
            return 1086;
        }

        public int getSectionEndType() {
            return 1087;
        }

        public int getSmallCardType() {
            return 1088;
        }

        public int getSocialBannerType() {
            return 1089;
        }

        public int getSocialHeaderType() {
            return 1090;
        }

        public int getSocialNearbyItemType() {
            return 1091;
        }

        public int getSocialNearbyListType() {
            return 1092;
        }

        public int getSpecialViewType() {
            return 1093;
        }

        public int getTitleViewType() {
            return 1094;
        }

        /**
         * 1090, the same number as getSocialHeaderType and not that of getTitleViewType, which is
         * 1094.
         */
        public int titleType() {
            return 1090;
        }

        public int getTopLiveHeaderType() {
            return 1095;
        }
    }
}
