/*
 * Draws its text as an outlined number and pops it with a short scale animation for each combo
 * step. The two color setters only store a color and invalidate, so they take effect at the next
 * draw. play rebuilds the animation each time and reports its end to the single listener. Once a
 * text layout exists, onDraw draws that layout itself twice instead of using the TextView text
 * drawing.
 */
package com.ixdevex.uplive.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "×N" combo count of gift strips: text filled with mInnerColor over an outline in
 * mOuterColor. play pops the number in and then tells the listener the combo step is done.
 */
public class ComboNumberTextView extends AppCompatTextView {

    /**
     * Length of one pop, shared by both scale animators through the AnimatorSet.
     */
    private static final long POP_DURATION_MS = 300;

    /**
     * Both colors start as white, so until a setter runs the outline matches the fill and only
     * thickens the glyphs.
     */
    private int mInnerColor = Color.WHITE;
    private int mOuterColor = Color.WHITE;
    private OnComboCompleteListener listener;
    private AnimatorSet popAnimator;

    public interface OnComboCompleteListener {
        void onComplete();
    }

    public ComboNumberTextView(Context context) {
        super(context);
    }

    public ComboNumberTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ComboNumberTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmInnerColor(int innerColor) {
        this.mInnerColor = innerColor;
        invalidate();
    }

    public void setmOuterColor(int outerColor) {
        this.mOuterColor = outerColor;
        invalidate();
    }

    public void setListener(OnComboCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Scales the number from 1.8 down to 1 with an overshoot; onComplete follows the end or a
     * cancel.
     */
    public void play() {
        // A running pop is dropped: its listeners are removed before cancel, because cancelling an
        // AnimatorSet also fires onAnimationEnd, which would report a completion for the old pop.
        if (popAnimator != null) {
            popAnimator.removeAllListeners();
            popAnimator.cancel();
        }
        // The pivot comes from the current size so the scale grows from the center; a view not
        // laid out yet has width and height 0, which puts the pivot at the top-left corner.
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);
        popAnimator = new AnimatorSet();
        popAnimator.playTogether(ObjectAnimator.ofFloat(this, View.SCALE_X, 1.8f, 1f),
                ObjectAnimator.ofFloat(this, View.SCALE_Y, 1.8f, 1f));
        // The overshoot carries the scale a little below 1 before it settles at 1.
        popAnimator.setInterpolator(new OvershootInterpolator());
        popAnimator.setDuration(POP_DURATION_MS);
        popAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
        popAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        // The text layout is drawn twice with the view's own paint: the outline, then the fill.
        Paint paint = getPaint();
        canvas.save();
        // Places the layout where TextView would: compound left padding horizontally, extended top
        // padding plus the gravity offset vertically.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + verticalOffset(layout));
        paint.setStyle(Paint.Style.STROKE);
        // A tenth of the text size with a floor of 2 px: 30 px text gets a 3 px stroke, 12 px text
        // gets 2. The stroke is centered on the glyph edge, so the fill pass covers its inner
        // half.
        paint.setStrokeWidth(Math.max(2f, getTextSize() / 10f));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(mOuterColor);
        layout.draw(canvas);
        // The paint is TextView's own, so style and width go back to fill and 0 before the fill
        // pass and stay that way for its later measuring.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setColor(mInnerColor);
        layout.draw(canvas);
        canvas.restore();
    }

    private int verticalOffset(Layout layout) {
        // Height left over inside the paddings: measured 100, paddings 10 and 10, layout 50 gives
        // 30.
        int space = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom() - layout.getHeight();
        if (space <= 0) {
            return 0;
        }
        int vertical = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM) {
            return space;
        }
        // Any other vertical gravity, such as CENTER_VERTICAL, centers the text: a space of 30
        // gives 15.
        return vertical == Gravity.TOP ? 0 : space / 2;
    }
}
