package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.aig.domino.R;

/**
 * Tells the user that the game can't be entered yet: a mandatory update of it is still being
 * downloaded.
 */
public final class GameStateHolder {

    public static final GameStateHolder INSTANCE = new GameStateHolder();

    private GameStateHolder() {
    }

    public void notifyGameBusy() {
        Context context = AppContextProvider.getContext();
        if (context != null) {
            ToastUtil.makeText(context, R.string.game_loading, Toast.LENGTH_SHORT).show();
        }
    }
}
