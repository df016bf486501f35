/*
 * Carries one home-feed response: six live lists, single live items, banners, followed users,
 * label and live detail protobuf lists, two party responses, paging values and a timestamp, each
 * set and read through plain accessors. The only value computed on read is the separator, which
 * falls back to a comma when empty. Object fields stay null and numbers stay 0 or false until
 * their setter runs. Getters return the stored reference itself, so a caller that changes a
 * returned list changes what every later reader of this response sees.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.FeedHayaPartyList;
import com.ixdevex.uplive.proto.FeedPartyList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;

import java.util.List;

public class LiveHomeResponse extends ResponseBaseModel {
    /**
     * False until setFlagA is called; isFlagA returns it unchanged.
     */
    private boolean flagA;
    /**
     * The six LiveListModel lists A to F are independent and none is derived from another. Any of
     * them may be null when its setter was never called or was given null.
     */
    private List<LiveListModel> liveListA;
    private List<LiveListModel> liveListB;
    private List<LiveListModel> liveListC;
    private List<LiveListModel> liveListD;
    private List<LiveListModel> liveListE;
    private List<LiveListModel> liveListF;
    /**
     * Five paging and count values, all 0 by default. Nothing ties pageIndex, pageSize and the
     * totals together, so a total smaller than a list's size is kept as given.
     */
    private int pageIndex, pageSize, totalA, totalB, totalC;
    /**
     * Read through isHasMore; false until setHasMore(true) is called.
     */
    private boolean hasMore;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setLiveItemsB(List<LiveListItemModel> liveItemsB) {
        this.liveItemsB = liveItemsB;
    }

    /**
     * Holds LiveListItemModel entries, unlike liveListB, which holds LiveListModel. The two are
     * stored separately and neither fills the other.
     */
    private List<LiveListItemModel> liveItemsB;

    public void setLiveListA(List<LiveListModel> liveListA) {
        this.liveListA = liveListA;
    }

    public void setBannerModels(List<BannerModel> bannerModels) {
        this.bannerModels = bannerModels;
    }

    /**
     * The banner and followed-user lists are null unless set.
     */
    private List<BannerModel> bannerModels;
    private List<FollowUserModel> followUsers;

    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLabelDetailsA(List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetailsA) {
        this.labelDetailsA = labelDetailsA;
    }

    public void setLiveListE(List<LiveListModel> liveListE) {
        this.liveListE = liveListE;
    }

    public void setLiveIds(List<Long> liveIds) {
        this.liveIds = liveIds;
    }

    public void setFollowUsers(List<FollowUserModel> followUsers) {
        this.followUsers = followUsers;
    }

    public void setFeedHayaPartyResponse(FeedHayaPartyList.Response feedHayaPartyResponse) {
        this.feedHayaPartyResponse = feedHayaPartyResponse;
    }

    public void setLiveDetailInfos(List<LiveDetailInfoOuterClass.LiveDetailInfo> liveDetailInfos) {
        this.liveDetailInfos = liveDetailInfos;
    }

    public void setTotalB(int totalB) {
        this.totalB = totalB;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setLiveItemD(LiveListItemModel liveItemD) {
        this.liveItemD = liveItemD;
    }

    /**
     * Live ids as boxed Long values. The list is stored as given, so any nulls or duplicates in it
     * are kept.
     */
    private List<Long> liveIds;
    /**
     * liveItemA, liveItemC and liveItemD are single items, separate from the liveItemsB list.
     */
    private LiveListItemModel liveItemD;

    public void setLiveItemC(LiveListItemModel liveItemC) {
        this.liveItemC = liveItemC;
    }

    private LiveListItemModel liveItemC;

    public void setLiveListB(List<LiveListModel> liveListB) {
        this.liveListB = liveListB;
    }

    public void setLiveListC(List<LiveListModel> liveListC) {
        this.liveListC = liveListC;
    }

    /**
     * The protobuf responses and detail lists are stored as given; none of their fields is read
     * here.
     */
    private FeedHayaPartyList.Response feedHayaPartyResponse;
    private List<LiveDetailInfoOuterClass.LiveDetailInfo> liveDetailInfos;

    public void setTotalA(int totalA) {
        this.totalA = totalA;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setLiveItemA(LiveListItemModel liveItemA) {
        this.liveItemA = liveItemA;
    }

    /**
     * Two label detail lists share one element type but are filled only by their own setter:
     * setLabelDetailsA sets labelDetailsA and setLabelDetailsB sets labelDetailsB.
     */
    private List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetailsA;
    private List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetailsB;
    /**
     * The raw value as set, which may be null or empty; getSeparator replaces either with a comma.
     */
    private String separator;
    private LiveListItemModel liveItemA;

    public void setLabelDetailsB(List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetailsB) {
        this.labelDetailsB = labelDetailsB;
    }

    public void setLiveListF(List<LiveListModel> liveListF) {
        this.liveListF = liveListF;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setTotalC(int totalC) {
        this.totalC = totalC;
    }

    /**
     * 0 until setCursor is called. No default is applied on read.
     */
    private int cursor;

    public List<LiveListItemModel> getLiveItemsB() {
        return liveItemsB;
    }

    public void setPartyResponse(FeedPartyList.Response partyResponse) {
        this.partyResponse = partyResponse;
    }

    private FeedPartyList.Response partyResponse;

    public List<LiveListModel> getLiveListA() {
        return liveListA;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 0 until setTimestamp is called; no unit or clock is applied here.
     */
    private long timestamp;

    public int getPageSize() {
        return pageSize;
    }

    public void setLiveListD(List<LiveListModel> liveListD) {
        this.liveListD = liveListD;
    }

    public List<LabelDetailInfoOuterClass.LabelDetailInfo> getLabelDetailsA() {
        return labelDetailsA;
    }

    public List<LiveListModel> getLiveListE() {
        return liveListE;
    }

    public List<Long> getLiveIds() {
        return liveIds;
    }

    public List<FollowUserModel> getFollowUsers() {
        return followUsers;
    }

    public List<BannerModel> getBannerModels() {
        return bannerModels;
    }

    public FeedHayaPartyList.Response getFeedHayaPartyResponse() {
        return feedHayaPartyResponse;
    }

    public List<LiveDetailInfoOuterClass.LiveDetailInfo> getLiveDetailInfos() {
        return liveDetailInfos;
    }

    public int getTotalB() {
        return totalB;
    }

    public int getCursor() {
        return cursor;
    }

    public LiveListItemModel getLiveItemD() {
        return liveItemD;
    }

    public LiveListItemModel getLiveItemC() {
        return liveItemC;
    }

    public List<LiveListModel> getLiveListB() {
        return liveListB;
    }

    public List<LiveListModel> getLiveListC() {
        return liveListC;
    }

    public int getTotalA() {
        return totalA;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public LiveListItemModel getLiveItemA() {
        return liveItemA;
    }

    public List<LabelDetailInfoOuterClass.LabelDetailInfo> getLabelDetailsB() {
        return labelDetailsB;
    }

    public List<LiveListModel> getLiveListF() {
        return liveListF;
    }

    public String getSeparator() {
        // TextUtils.isEmpty treats null and "" alike, so setSeparator(null) and setSeparator("")
        // both read back as ",", while setSeparator(";") reads back as ";". A single space is not
        // empty and is kept.
        return TextUtils.isEmpty(separator) ? "," : separator;
    }

    public int getTotalC() {
        return totalC;
    }

    public FeedPartyList.Response getPartyResponse() {
        return partyResponse;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<LiveListModel> getLiveListD() {
        return liveListD;
    }


    public boolean isFlagA() {
        return flagA;
    }


}
