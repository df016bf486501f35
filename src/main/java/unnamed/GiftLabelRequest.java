package unnamed;

import com.ixdevex.uplive.proto.MallGiftLabelListSimple;

/**
 * Asks GiftEngine for the gift labels of a scene. The simple mode asks for the short list; force
 * refresh marks a request made on entering the room. The database cache is read first.
 */
public class GiftLabelRequest {
    private MallGiftLabelListSimple.Request request;
    private boolean simpleMode;
    private boolean forceRefresh;

    public MallGiftLabelListSimple.Request getRequest() {
        return request;
    }

    public void setRequest(MallGiftLabelListSimple.Request request) {
        this.request = request;
    }

    public boolean isSimpleMode() {
        return simpleMode;
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /**
     * The cached list may always be shown before the network answers.
     */
    public boolean isDbCacheEnabled() {
        return true;
    }

    /**
     * Names the request in the logs: its scene and mode.
     */
    public String getRequestTag() {
        return "scene=" + (request == null ? -1 : request.getScene()) + ",simple=" + simpleMode + ",force=" + forceRefresh;
    }

    @Override
    public String toString() {
        return "GiftLabelRequest{" + getRequestTag() + "}";
    }
}
