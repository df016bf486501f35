package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomMultiliveGameReward;

/**
 * The answer to a multi-guest game reward request, with the request it answers.
 */
public class RewardResponseModel extends ResponseBaseModel {
    private final RoomMultiliveGameReward.Request request;

    public RewardResponseModel(RoomMultiliveGameReward.Request request) {
        this.request = request;
    }

    public RoomMultiliveGameReward.Request getRequest() {
        return request;
    }
}
