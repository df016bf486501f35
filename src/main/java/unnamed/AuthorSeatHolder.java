package unnamed;

import android.view.View;

/**
 * The host's seat of a voice room. Besides the host's avatar it carries the game entry, and it is
 * the seat that takes focus in the seat grid.
 */
public class AuthorSeatHolder extends VoiceSeatHolder {

    private final LiveMultiHolder multiHolder;

    public AuthorSeatHolder(BaseDialogView manager, View itemView, LiveMultiHolder multiHolder) {
        super(manager, itemView, null);
        this.multiHolder = multiHolder;
        itemView.setFocusable(true);
    }

    /**
     * The entry of the room's game on the host's seat.
     */
    public View getGameEntryView() {
        return itemView;
    }

    public View getFocusView() {
        return itemView;
    }
}
