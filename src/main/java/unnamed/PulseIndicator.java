/*
 * Supplies AnimatedDrawable with its settings: no indicator drawable, bounds covering
 * DensityUtils.width by DensityUtils.height, and a 3-second animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class PulseIndicator extends AnimatedDrawable {

    @Override
    public Drawable getIndicatorDrawable() {
        return null;
    }

    public PulseIndicator(Context context) {
        super(context);
    }

    @Override
    public ValueAnimator createAnimator() {
        // Passes this drawable as the TypeEvaluator; both end values are FloatPair(0, 0).
        ValueAnimator animator = ValueAnimator.ofObject(this, new FloatPair(0.0f, 0.0f), new FloatPair(0.0f, 0.0f));
        animator.setDuration(3000);
        return animator;
    }

    @Override
    public Rect getIndicatorBounds() {
        return new Rect(0, 0, DensityUtils.width, DensityUtils.height);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
