/*
 * Keeps the range as two px offsets, start and end, and places the frame and both sliders from
 * them by width and X translation. end stays -1 until a size is known, and getEnd reads that as
 * the full width. onSizeChanged clamps both ends to the new size and to minWidth. Touch handling
 * picks a slider on ACTION_DOWN, clamps each move against the other end, and reports lengths while
 * moving and the final range on release.
 */
package com.ixdevex.uplive.record.clip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.aig.domino.R;

/**
 * The range picker over the frame strip of the clip screen (video_clip_indicator): a left and a
 * right slider and the frame between them. Dragging a slider moves that end of the range, never
 * closer to the other than the minimum width; while dragging the selected length (in px) goes to
 * Callback.onTimeChanged, and on release the range (start and end, px from the left) to
 * Callback.onRangeChanged.
 */
public class VideoClipperIndicator extends FrameLayout {

    public interface Callback {
        /**
         * The selected length changed, in px.
         */
        void onTimeChanged(int offset);

        /**
         * The user let go of a slider: the selected range, in px from the left.
         */
        void onRangeChanged(int start, int end);
    }

    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    private final View leftSlider;
    private final View rightSlider;
    private final View frame;
    private final int sliderWidth;
    private Callback callback;
    private int minWidth;
    private int start;
    /**
     * -1 means not set yet; getEnd then returns the current width.
     */
    private int end = -1;
    /**
     * Which slider the current gesture moves: NONE, LEFT or RIGHT.
     */
    private int dragging = NONE;

    public VideoClipperIndicator(Context context) {
        this(context, null);
    }

    public VideoClipperIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoClipperIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.video_clip_indicator, this, true);
        leftSlider = findViewById(R.id.leftSlider);
        rightSlider = findViewById(R.id.rightSlider);
        frame = findViewById(R.id.vIndicator);
        float density = context.getResources().getDisplayMetrics().density;
        sliderWidth = (int) (14 * density);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setStroke((int) (2 * density), Color.WHITE);
        frame.setBackground(border);
        leftSlider.setBackgroundColor(Color.WHITE);
        rightSlider.setBackgroundColor(Color.WHITE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The smallest range, in px.
     */
    public void setMinWidth(int minWidth) {
        // Negative widths are raised to 0. The value takes effect on the next resize or drag, not
        // on the current range.
        this.minWidth = Math.max(0, minWidth);
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end < 0 ? getWidth() : end;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width shrinks end to fit and keeps start at least minWidth before it; e.g. width
        // 600, minWidth 100 and start 550 give start 500.
        if (end < 0 || end > w) {
            end = w;
        }
        if (start > end - minWidth) {
            start = Math.max(0, end - minWidth);
        }
        // Layout params are changed in a posted call, after the current layout pass, rather than
        // from inside onSizeChanged.
        post(this::placeChildren);
    }

    private void placeChildren() {
        int height = getHeight();
        int right = getEnd();
        // The frame spans start to end; the left slider begins at start and the right one ends
        // exactly at end, so both lie inside the frame.
        setBounds(frame, start, right - start, height);
        setBounds(leftSlider, start, sliderWidth, height);
        setBounds(rightSlider, right - sliderWidth, sliderWidth, height);
    }

    private static void setBounds(View view, int x, int width, int height) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = Math.max(0, width);
        params.height = height;
        view.setLayoutParams(params);
        view.setTranslationX(x);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The grab area reaches twice the slider width on either side of each end; e.g. at
                // density 3 the sliders are 42 px and the area is 84 px. The left end is tested
                // first, so it wins on a narrow range.
                int touchSlop = sliderWidth * 2;
                if (Math.abs(x - start) <= touchSlop) {
                    dragging = LEFT;
                } else if (Math.abs(x - getEnd()) <= touchSlop) {
                    dragging = RIGHT;
                } else {
                    dragging = NONE;
                    // Returning false on ACTION_DOWN leaves the touch to other views, and no
                    // further events of this gesture arrive here.
                    return false;
                }
                // Keeps ancestors from intercepting the rest of the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == LEFT) {
                    // start stays between 0 and minWidth before the end; e.g. width 600, minWidth
                    // 100 and x 550 give start 500.
                    start = (int) Math.max(0, Math.min(x, getEnd() - minWidth));
                } else if (dragging == RIGHT) {
                    // end stays between minWidth after start and the view width; e.g. start 0,
                    // minWidth 100 and x 40 give end 100.
                    end = (int) Math.min(getWidth(), Math.max(x, start + minWidth));
                } else {
                    return false;
                }
                placeChildren();
                if (callback != null) {
                    callback.onTimeChanged(getEnd() - start);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The range is reported only if a slider was being dragged; the event is consumed
                // either way.
                if (dragging != NONE && callback != null) {
                    callback.onRangeChanged(start, getEnd());
                }
                dragging = NONE;
                return true;
            default:
                // Other actions are consumed only while a slider is held.
                return dragging != NONE;
        }
    }
}
