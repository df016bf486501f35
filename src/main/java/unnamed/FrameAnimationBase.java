package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;

/**
 * An AnimatedDrawable whose drawable plays frames: it stays in place and starts the frames when it
 * starts.
 */
public abstract class FrameAnimationBase<T extends FrameAnimationDrawable> extends AnimatedDrawable<T> {

    public FrameAnimationBase(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDrawable() != null) {
            getDrawable().start();
        }
    }

    @Override
    public Animator createAnimator() {
        FloatPair pair = new FloatPair(0.0f, 0.0f);
        ValueAnimator animator = ValueAnimator.ofObject(this, pair, pair);
        animator.setDuration(Long.MAX_VALUE / 2);
        return animator;
    }
}
