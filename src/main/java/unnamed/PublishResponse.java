package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass;

/**
 * Result of publishing a dynamic: the status (1000 published, 1001 failed), the request that was
 * sent and, on success, the server's reply with the new dynamic. A shared live clip also keeps its
 * capture path and cover.
 */
public class PublishResponse extends ResponseBaseModel {
    private int status;
    private DynamicAdd.Request request;
    private DynamicAdd.Response response;
    private String capturePath;
    private String coverUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DynamicAdd.Request getRequest() {
        return request;
    }

    public void setRequest(DynamicAdd.Request request) {
        this.request = request;
    }

    public DynamicAdd.Response getResponse() {
        return response;
    }

    public void setResponse(DynamicAdd.Response response) {
        this.response = response;
    }

    /**
     * The published dynamic, or null when publishing failed.
     */
    public DynamicInfoOuterClass.DynamicInfo getDynamic() {
        return response == null ? null : response.getDynamic();
    }

    public DynamicInfoOuterClass.DynamicInfo getResult() {
        return getDynamic();
    }

    public DynamicInfoOuterClass.DynamicInfo getData() {
        return getDynamic();
    }

    public DynamicInfoOuterClass.DynamicInfo getFeedInfo() {
        return getDynamic();
    }

    /**
     * The activity the publish took part in, for its reward.
     */
    public long getActivityId() {
        return response == null ? 0L : response.getActivityId();
    }

    public int getRewardType() {
        return response == null ? 0 : response.getRewardType();
    }

    public String getCapturePath() {
        return capturePath;
    }

    public void setCapturePath(String capturePath) {
        this.capturePath = capturePath;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
