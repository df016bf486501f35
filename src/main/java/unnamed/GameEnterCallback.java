/*
 * Carries the enter-game arguments across the PreloadManager load and turns its result into a
 * throttled entry attempt on GameConstant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import unnamed.ApiCallback.SuccessCallback;

public final class GameEnterCallback implements PreloadManager.PreloadCallback {

    public final BaseDialogView manager;
    public final String gameType;
    public final boolean gaming;
    public final SuccessCallback listener;
    public final String gameRoomId;
    public final String gameInviteOpenId;
    public final long toInviteUid;

    public GameEnterCallback(BaseDialogView manager, String gameType, boolean gaming, SuccessCallback listener, String gameRoomId, String gameInviteOpenId, long toInviteUid) {
        this.manager = manager;
        this.gameType = gameType;
        this.gaming = gaming;
        this.listener = listener;
        this.gameRoomId = gameRoomId;
        this.gameInviteOpenId = gameInviteOpenId;
        this.toInviteUid = toInviteUid;
    }

    @Override
    public void onFailure() {
        Logger2.d("GameEnter", "onFailure");
        // Failure maps to result code 1 with an empty url, which GameEnterRunnable turns into an
        // error toast and a FALSE result.
        GameConstant.postEnterGame(GameConstant.INSTANCE,manager,gameType,1,"",gaming,listener,gameRoomId,gameInviteOpenId,toInviteUid);
    }

    @Override
    public void onSuccess(@NotNull String url) {
        Logger2.d("GameEnter", "onSuccess.url="+url);
        // Code 0 with the loaded path makes GameEnterRunnable open the game. Both results still
        // pass the three-second throttle, which may answer the listener with null instead.
        GameConstant.postEnterGame(GameConstant.INSTANCE,manager,gameType,0,url,gaming,listener,gameRoomId,gameInviteOpenId,toInviteUid);
    }

    @Override
    public void onComplete() {
        Logger2.d("GameEnter", "onComplete");
    }

}
