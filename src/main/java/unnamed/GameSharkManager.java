package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseActivity;

/**
 * The game screen's controller (GameSharkActivity): it owns the game page and answers what the
 * page and its popups ask of the running game: a player's openId, the game room, gift notices and
 * stopping the game.
 */
public class GameSharkManager extends BaseDialogView {
    private final GameWebFragment page;

    public GameSharkManager(@NonNull BaseActivity context) {
        super(context);
        page = new GameWebFragment(this, context.getLayoutInflater(), null);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    public GameWebFragment getPage() {
        return page;
    }

    /**
     * The game's openId of a user, from the uid to openId pairs loaded for the game; null when the
     * user has none.
     */
    public String getOpenIdByUid(long uid) {
        return UserSession.openIdMap.get(uid);
    }

    /**
     * Shows that a gift was sent in the game: the sender's avatar url and the text.
     */
    public void showGiftNotice(String icon, String content) {
        if (getContext().isFinishing() || TextUtils.isEmpty(content)) {
            return;
        }
        Toast toast = ToastUtil.makeToast(getContext(), content, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * The game room the screen was opened for (the "gameRoomId" extra), 0 when there is none.
     */
    public long getGameInfo() {
        String roomId = getContext().getIntent().getStringExtra("gameRoomId");
        try {
            return TextUtils.isEmpty(roomId) ? 0 : Long.parseLong(roomId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Ends the game: the game screen closes.
     */
    public void stopGame() {
        getContext().finish();
    }
}
