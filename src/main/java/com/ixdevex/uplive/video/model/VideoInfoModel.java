package com.ixdevex.uplive.video.model;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

/**
 * An item of the video list that is not a feed: the banner row (viewType 5) and its banners.
 */
public class VideoInfoModel extends FeedInfoModel {
    private List<BannerModel> bannerInfos;

    public List<BannerModel> getBannerInfos() {
        return bannerInfos;
    }

    public void setBannerInfos(List<BannerModel> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }
}
