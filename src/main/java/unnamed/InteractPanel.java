package unnamed;

import android.animation.Animator;

import java.util.HashMap;
import java.util.Map;

/**
 * The room's interaction panel: it remembers when each interaction was last shown, so the same
 * one is not repeated too soon; clearTimestamps forgets them (a new live). It also holds the
 * animation it plays, which stopAnimation ends.
 */
public class InteractPanel {

    private final Map<String, Long> shownAt = new HashMap<>();
    private Animator animator;

    public void setAnimator(Animator animator) {
        stopAnimation();
        this.animator = animator;
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void markShown(String key) {
        shownAt.put(key, System.currentTimeMillis());
    }

    public boolean wasShownWithin(String key, long millis) {
        Long time = shownAt.get(key);
        return time != null && System.currentTimeMillis() - time < millis;
    }

    public void clearTimestamps() {
        shownAt.clear();
    }
}
