package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * An AnimatedDrawable that stays where init placed it; a drawable that plays frames starts them when
 * it starts.
 */
public abstract class FrameAnimationBase<T extends Drawable> extends AnimatedDrawable<T> {

    public FrameAnimationBase(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    @Override
    public Animator createAnimator() {
        FloatPair pair = getState();
        ValueAnimator animator = ValueAnimator.ofObject(this, pair, pair);
        animator.setDuration(Long.MAX_VALUE / 2);
        return animator;
    }
}
