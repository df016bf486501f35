package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * A media player PlayerManager hands out: one ExoPlayer playing one path or url at a time.
 * setDataSource then prepareAsync starts loading; the ExoPlayer's listeners report its states.
 */
public class EXOPlayer {
    private SimpleExoPlayer player;

    public EXOPlayer(Context context) {
        player = new SimpleExoPlayer.Builder(context.getApplicationContext()).build();
    }

    /**
     * The underlying player; null once released.
     */
    public SimpleExoPlayer exoPlayer() {
        return player;
    }

    public void setDataSource(String pathOrUrl) {
        if (player != null) {
            player.setMediaItem(MediaItem.fromUri(pathOrUrl));
        }
    }

    public void prepareAsync() {
        if (player != null) {
            player.prepare();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
