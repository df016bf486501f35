package unnamed;

import com.ixdevex.uplive.model.json.LiveLoudSpeak;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The loudspeaker messages of the room waiting to be shown, in arrival order.
 */
public class LoudSpeakHolder {

    private final Queue<LiveLoudSpeak> pending = new ArrayDeque<>();

    public void showLoudSpeak(LiveLoudSpeak speak) {
        if (speak != null) {
            pending.add(speak);
        }
    }

    /**
     * The next loudspeaker message to show, null when none waits.
     */
    public LiveLoudSpeak next() {
        return pending.poll();
    }
}
