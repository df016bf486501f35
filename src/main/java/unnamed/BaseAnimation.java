package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * An animation of the views inside a given root view (the loudspeaker band, say). The subclass
 * finds its views in init(), which runs as it is made, moves them with the interpolator, and
 * tells the callback (onFinish) as each pass ends, or (onStop) when stopped. playing is true while
 * a pass runs.
 */
public abstract class BaseAnimation {

    protected final View view;
    protected final AnimationCallback callback;
    protected final BaseDialogView pageManager;
    protected TimeInterpolator interpolator = new LinearInterpolator();
    public boolean playing;

    public BaseAnimation(View view, AnimationCallback callback, BaseDialogView manager) {
        this.view = view;
        this.callback = callback;
        this.pageManager = manager;
        init();
    }

    /**
     * Finds the animated views in view.
     */
    public abstract void init();

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Hides the animated views between passes; the root stays.
     */
    public void hideView() {
        view.clearAnimation();
    }

    /**
     * Ends the pass and hides the views.
     */
    public void stop() {
        playing = false;
        hideView();
        if (callback != null) {
            callback.onStop(this);
        }
    }
}
