package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Entering the Ludo web game and where its files live, under the name these callers use; the
 * work is GameConstant's.
 */
public final class LudoGameLoader {

    public static final LudoGameLoader INSTANCE = new LudoGameLoader();

    private LudoGameLoader() {
    }

    /**
     * The folder under the cache folder that holds the game's files.
     */
    public String getPathPrefix() {
        return GameConstant.INSTANCE.getPathPrefix();
    }

    /**
     * Enters the game of gameType from manager; listener hears whether it opened.
     */
    public void enterGame(BaseDialogView manager, String gameType, boolean gaming, ApiCallback.SuccessCallback<Boolean> listener,
                          String gameRoomId, String gameInviteOpenId, long toInviteUid) {
        GameConstant.INSTANCE.enterGame(manager, gameType, gaming, listener, gameRoomId, gameInviteOpenId, toInviteUid);
    }

    /**
     * As enterGame, with the listener as a function.
     */
    public void enterGame(BaseDialogView manager, String gameType, boolean gaming, final Function1<? super Boolean, Unit> listener,
                          String gameRoomId, String gameInviteOpenId, long toInviteUid) {
        enterGame(manager, gameType, gaming, new ApiCallback.SuccessCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean opened) {
                listener.invoke(opened);
            }
        }, gameRoomId, gameInviteOpenId, toInviteUid);
    }
}
