package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * The app's shared video player, made on first use and released when the splash screen hands over
 * to the live list (release).
 */
public class PlayerController {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final PlayerController instance = new PlayerController();

        public PlayerController getInstance() {
            return instance;
        }
    }

    private ExoPlayer player;

    public synchronized ExoPlayer getPlayer(Context context) {
        if (player == null) {
            player = new ExoPlayer.Builder(context.getApplicationContext()).build();
        }
        return player;
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
