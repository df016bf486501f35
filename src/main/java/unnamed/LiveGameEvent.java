package unnamed;

import com.ixdevex.uplive.model.db.LiveGameModel;

/**
 * Hands a live game over to be opened, once its files are ready.
 */
public class LiveGameEvent {
    private final LiveGameModel game;

    public LiveGameEvent(LiveGameModel game) {
        this.game = game;
    }

    public LiveGameModel getGame() {
        return game;
    }
}
