package unnamed;

import com.ixdevex.uplive.proto.UserShareReward;

/**
 * A share of the live room: the share-reward request sent for it and, once the server has
 * answered, the reward info. The video URL and cover are those of a recorded clip, or null for a
 * plain share.
 */
public class CaptureShareResponse {
    private final UserShareReward.Request request;
    private RewardInfo rewardInfo;
    private final String videoUrl;
    private final String videoCover;

    public CaptureShareResponse(UserShareReward.Request request, RewardInfo rewardInfo, String videoUrl, String videoCover) {
        this.request = request;
        this.rewardInfo = rewardInfo;
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
    }

    public UserShareReward.Request getRequest() {
        return request;
    }

    public RewardInfo getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(RewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    @Override
    public String toString() {
        return "CaptureShareResponse{rewardInfo=" + rewardInfo + ", videoUrl=" + videoUrl + ", videoCover=" + videoCover + "}";
    }
}
