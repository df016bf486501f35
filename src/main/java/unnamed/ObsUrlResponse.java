package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The stream push addresses (message 4154) and the request they answer.
 */
public class ObsUrlResponse extends ResponseBaseModel {
    private final PublishUrlRequest request;
    private final PushUrlModel obsInfo;

    public ObsUrlResponse(PublishUrlRequest request, PushUrlModel obsInfo) {
        this.request = request;
        this.obsInfo = obsInfo;
    }

    public PublishUrlRequest getRequest() {
        return request;
    }

    /**
     * The addresses, or null when the call failed.
     */
    public PushUrlModel getObsInfo() {
        return obsInfo;
    }

    @Override
    public String toString() {
        return "ObsUrlResponse{code=" + code + ", request=" + request + ", obsInfo=" + obsInfo + "}";
    }
}
