package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;

import java.util.LinkedList;
import java.util.List;

import unnamed.Animation2;

/**
 * Plays the room's full-screen animations (gifts, mounts, broadcasts, chests) one at a time.
 * Animations wait in a queue; the first one starts when nothing plays, and when it tells this view
 * that it has finished ({@link #onAnimationFinished}) the next one starts. Image animations load
 * into the view's DraweeHolder, whose drawable fills the view; video animations play in their own
 * container. setShow hides the view without stopping the queue.
 */
public class LiveAnimationView extends View {

    private final DraweeHolder<GenericDraweeHierarchy> draweeHolder;
    private final LinkedList<Animation2> animations = new LinkedList<>();
    private Animation2 currentAnimation;
    private boolean show = true;

    public LiveAnimationView(Context context) {
        this(context, null);
    }

    public LiveAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        draweeHolder = DraweeHolder.create(new GenericDraweeHierarchyBuilder(getResources()).build(), context);
        Drawable drawable = draweeHolder.getTopLevelDrawable();
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    public DraweeHolder<GenericDraweeHierarchy> getDraweeHolder() {
        return draweeHolder;
    }

    public List<Animation2> getAnimations() {
        return animations;
    }

    public Animation2 getCurrentAnimation() {
        return currentAnimation;
    }

    /**
     * Queues the animation behind the others.
     */
    public void addAnimation(Animation2 animation) {
        animations.addLast(animation);
        playNext();
    }

    /**
     * Queues an animation the user's own action started, behind the others.
     */
    public void addLocalAnimation(Animation2 animation) {
        addAnimation(animation);
    }

    /**
     * Puts the animation at the head of the queue, so it plays as soon as the current one ends.
     */
    public void addPriorityAnimation(Animation2 animation) {
        animations.addFirst(animation);
        playNext();
    }

    /**
     * Stops what plays and starts animation at once; the queue waits behind it.
     */
    public void play(Animation2 animation) {
        if (currentAnimation != null) {
            currentAnimation.stop();
        }
        start(animation);
    }

    /**
     * Shows a fight animation in place of the current one; null just stops the current one.
     */
    public void setFightAnimation(Animation2 animation) {
        if (currentAnimation == animation) {
            return;
        }
        if (currentAnimation != null) {
            currentAnimation.stop();
            currentAnimation = null;
        }
        if (animation != null) {
            start(animation);
        }
        invalidate();
    }

    private void start(Animation2 animation) {
        currentAnimation = animation;
        animation.setAnimationView(this);
        animation.start();
        invalidate();
    }

    private void playNext() {
        if (currentAnimation == null && !animations.isEmpty()) {
            start(animations.removeFirst());
        }
    }

    /**
     * Called by the playing animation when it has ended; the next queued one starts.
     */
    public void onAnimationFinished(Animation2 animation) {
        if (animation != currentAnimation) {
            animations.remove(animation);
            return;
        }
        currentAnimation = null;
        invalidate();
        playNext();
    }

    /**
     * Lets the playing animation apply the current sound setting.
     */
    public void refreshSound() {
        if (currentAnimation != null) {
            currentAnimation.refreshSound();
        }
    }

    /**
     * Drops the queue and stops what plays.
     */
    public void clear() {
        animations.clear();
        if (currentAnimation != null) {
            Animation2 animation = currentAnimation;
            currentAnimation = null;
            animation.stop();
        }
    }

    public void setShow(boolean show) {
        this.show = show;
        setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isShowEnabled() {
        return show;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        draweeHolder.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        draweeHolder.onDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        draweeHolder.onDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        draweeHolder.onAttach();
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        return who == draweeHolder.getTopLevelDrawable() || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!show) {
            return;
        }
        Drawable drawable = draweeHolder.getTopLevelDrawable();
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
    }
}
