package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out the media players of the short animations and videos (Mp4Util) and stops them all
 * when a live screen takes over the sound and picture.
 */
public class PlayerManager {
    public static final Companion Companion = new Companion();
    private static final PlayerManager instance = new PlayerManager();

    private final List<EXOPlayer> players = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public PlayerManager getInstance() {
            return instance;
        }
    }

    /**
     * A new player, kept until stop.
     */
    public static EXOPlayer getPlayer(Context context) {
        EXOPlayer player = new EXOPlayer(context);
        synchronized (instance.players) {
            instance.players.add(player);
        }
        return player;
    }

    /**
     * Stops and releases every player handed out.
     */
    public void stop() {
        List<EXOPlayer> stopped;
        synchronized (players) {
            stopped = new ArrayList<>(players);
            players.clear();
        }
        for (EXOPlayer player : stopped) {
            player.stop();
            player.release();
        }
    }
}
