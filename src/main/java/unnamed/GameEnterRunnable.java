/*
 * Performs the last step of entering a game after GameConstant's throttle posts it: it either
 * opens the game or shows an error, then reports the outcome to the listener.
 */
package unnamed;

import com.aig.domino.R;
import unnamed.ApiCallback.SuccessCallback;

public final class GameEnterRunnable implements Runnable {

    public final int resultCode;
    public final BaseDialogView manager;
    public final String gameType;
    public final String url;
    public final boolean gaming;
    public final String gameRoomId;
    public final String gameInviteOpenId;
    public final long toInviteUid;
    public final SuccessCallback listener;

    public GameEnterRunnable(int resultCode, BaseDialogView manager, String gameType, String url, boolean gaming, String gameRoomId, String gameInviteOpenId, long toInviteUid, SuccessCallback listener) {
        this.resultCode = resultCode;
        this.manager = manager;
        this.gameType = gameType;
        this.url = url;
        this.gaming = gaming;
        this.gameRoomId = gameRoomId;
        this.gameInviteOpenId = gameInviteOpenId;
        this.toInviteUid = toInviteUid;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only code 0 opens the game and reports TRUE; any other code shows a toast and reports
        // FALSE. The listener receives null only from the throttle, never from here.
        if (resultCode==0){
            AppNavigator.openSharkGame(manager.getContext(),gameType,url,gaming,gameRoomId,gameInviteOpenId,toInviteUid);
            listener.onResult(Boolean.TRUE);
        }else {
            manager.showToastShort(R.string.permission_error);
            listener.onResult(Boolean.FALSE);
        }
    }

}
