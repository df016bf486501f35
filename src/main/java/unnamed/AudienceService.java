package unnamed;

import com.ixdevex.uplive.proto.game.GameLuckDraw;
import com.ixdevex.uplive.proto.game.GameOpen;

import java.util.List;

/**
 * The balloon game calls of a live room: the draw, the open state, the ball and sky rankings, the
 * configuration and the draw history. GameRepository sends them; the listener gets null when a
 * call fails. fetchAudience and fetchAudienceByUid are the room-level forms ChatRoomPresenter uses.
 */
public interface AudienceService {

    void requestLuckDraw(GameLuckDraw.Request request, ApiCallback.SuccessCallback<LuckDrawModel> listener);

    void requestGameOpen(long uid, long roomId, ApiCallback.SuccessCallback<GameOpen.Response> listener);

    void requestBallList(ApiCallback.SuccessCallback<BallListModel> listener);

    void requestSkyList(ApiCallback.SuccessCallback<List<RoomModel>> listener);

    void requestConfig(long uid, ApiCallback.SuccessCallback<GameConfigModel> listener);

    void requestLuckDrawList(ApiCallback.SuccessCallback<List<LuckDrawDay>> listener);

    /**
     * Loads the game configuration for the given anchor uid and hands it on as an AudienceResult
     * for that anchor, or null when the configuration could not be loaded.
     */
    default void fetchAudience(long uid, ApiCallback.SuccessCallback<AudienceResult> callback) {
        requestConfig(uid, config -> callback.onSuccess(config == null ? null
                : new AudienceResult(uid, 0L, config.getBuyConfig(), config.getPokeTimesConfig())));
    }

    /**
     * Whether the game is open in the room, as the GameOpen reply.
     */
    default void fetchAudienceByUid(long uid, long roomId, ApiCallback.SuccessCallback<GameOpen.Response> callback) {
        requestGameOpen(uid, roomId, callback);
    }
}
