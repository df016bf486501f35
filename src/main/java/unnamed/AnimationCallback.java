package unnamed;

/**
 * Listener of the room and chat animations. Every method has an empty default, so a listener
 * overrides only the events it needs. An animation reports its start through onAnimationStart
 * and its end through onAnimationEnd; these default to onStart and onComplete, so listeners
 * written against either name are told.
 */
public interface AnimationCallback {

    default void onAnimationStart(Animation2 animation) {
        onStart(animation);
    }

    default void onAnimationEnd(Animation2 animation) {
        onComplete(animation);
    }

    default void onStart(Animation2 animation) {
    }

    default void onProgress(int progress) {
    }

    default void onComplete(Animation2 animation) {
    }

    /**
     * Called by a BaseAnimation when one pass has ended.
     */
    default void onFinish(BaseAnimation animation) {
    }

    /**
     * Called by a BaseAnimation when it was stopped before its passes ended.
     */
    default void onStop(BaseAnimation animation) {
    }
}
