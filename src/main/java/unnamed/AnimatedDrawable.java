package unnamed;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawable moved by an animator: the animator runs between FloatPair states with this object as
 * its evaluator, and draw paints the drawable at the latest state (position, rotation, scale,
 * alpha), then the children that were added to it. A child leaves its parent when its own
 * animation ends.
 *
 * Subclasses give the drawable (createDrawable, or getIndicatorDrawable), its bounds around the
 * state's position (getBounds, or getIndicatorBounds) and the animator.
 */
public abstract class AnimatedDrawable<T extends Drawable> implements TypeEvaluator<FloatPair>, Animator.AnimatorListener {

    private final Context context;
    private final List<AnimatedDrawable<?>> children = new ArrayList<>();
    private AnimatedDrawable<?> parent;
    private T drawable;
    private Animator animator;
    private FloatPair state = new FloatPair(0.0f, 0.0f);

    public AnimatedDrawable(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The drawable to paint; by default the indicator drawable. */
    @SuppressWarnings("unchecked")
    public T createDrawable() {
        return (T) getIndicatorDrawable();
    }

    public Drawable getIndicatorDrawable() {
        return null;
    }

    /** The drawable's bounds, relative to the state's position; by default the indicator bounds. */
    public Rect getBounds() {
        return getIndicatorBounds();
    }

    public Rect getIndicatorBounds() {
        return new Rect();
    }

    public abstract Animator createAnimator();

    /** Called when the drawable is made, before the animator starts. */
    public void onStart() {
    }

    /** Called first when the animation starts, before the drawable is made; sets up the state. */
    public void init() {
    }

    /** Makes the drawable to paint; by default createDrawable. */
    public T loadDrawable() {
        return createDrawable();
    }

    /** Replaces the drawable painted from now on (one that finished loading, say). */
    public void updateDrawable(T drawable) {
        this.drawable = drawable;
    }

    /** Sets up the state, makes the drawable and starts the animation. */
    public void start() {
        init();
        drawable = loadDrawable();
        if (drawable != null) {
            drawable.setBounds(getBounds());
        }
        onStart();
        animator = createAnimator();
        animator.addListener(this);
        animator.start();
    }

    /** Stops this animation and the children's. */
    public void stop() {
        for (AnimatedDrawable<?> child : new ArrayList<>(children)) {
            child.stop();
        }
        if (animator != null) {
            animator.cancel();
        }
    }

    /** Adds a child drawn over this one and starts it. */
    public void addChild(AnimatedDrawable<?> child) {
        child.parent = this;
        children.add(child);
        child.start();
    }

    public T getDrawable() {
        return drawable;
    }

    public FloatPair getState() {
        return state;
    }

    /** The current state; the same as getState. */
    public FloatPair getPosition() {
        return state;
    }

    /** Moves the drawable to the given state. */
    public void setPosition(FloatPair position) {
        state = position;
    }

    @Override
    public FloatPair evaluate(float fraction, FloatPair startValue, FloatPair endValue) {
        state = startValue.interpolate(endValue, fraction);
        return state;
    }

    /** Paints the drawable at the current state, then the children in the order they were added. */
    public void draw(Canvas canvas) {
        int count = canvas.save();
        canvas.translate(state.getX(), state.getY());
        canvas.rotate(state.getRotation());
        canvas.scale(state.getScale(), state.getScale());
        if (drawable != null) {
            drawable.setAlpha(state.getAlpha());
            drawable.draw(canvas);
        }
        for (AnimatedDrawable<?> child : new ArrayList<>(children)) {
            child.draw(canvas);
        }
        canvas.restoreToCount(count);
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
