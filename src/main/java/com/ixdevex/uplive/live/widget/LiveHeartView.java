/*
 * Animates hearts without per-heart animators: each heart is a record of its start time, color,
 * sway and phase, and onDraw works out every heart's place from the elapsed time. Expired hearts
 * are removed during drawing, and onDraw schedules another frame while any remain. addHeart only
 * adds a record and starts that frame loop. The show flag stops drawing but not time, so hidden
 * hearts keep aging and expire on schedule.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The floating hearts of room likes: each addHeart sends a heart of a random color up from the
 * bottom right corner, swaying and fading out over three seconds.
 */
public class LiveHeartView extends View {

    /**
     * A heart's lifetime; t in onDraw runs from 0 to 1 across it.
     */
    private static final long RISE_MS = 3000;
    private static final int[] COLORS = {
            0xFFFF4D6A, 0xFFFF9F1C, 0xFFFFD23F, 0xFF3EC1D3, 0xFF9B5DE5, 0xFF00C48C
    };

    private final List<Heart> hearts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heartPath = new Path();
    private final Random random = new Random();
    private boolean show = true;

    private static class Heart {
        long start;
        int color;
        float sway;
        float phase;
    }

    public LiveHeartView(Context context) {
        super(context);
    }

    public LiveHeartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveHeartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeart() {
        if (!show) {
            return;
        }
        Heart heart = new Heart();
        heart.start = SystemClock.uptimeMillis();
        heart.color = COLORS[random.nextInt(COLORS.length)];
        // sway lies in [0.3, 1): the largest sideways swing as a share of the heart size.
        heart.sway = 0.3f + random.nextFloat() * 0.7f;
        // A random phase in [0, 2π) keeps hearts added together from swinging in step.
        heart.phase = random.nextFloat() * (float) Math.PI * 2;
        hearts.add(heart);
        // Starts the frame loop that onDraw keeps running.
        postInvalidateOnAnimation();
    }

    /**
     * Hidden hearts are not added and the ones in flight are not drawn.
     */
    public void setShow(boolean show) {
        this.show = show;
        // One redraw makes hearts vanish or reappear at once; frames keep coming while hearts
        // remain, so hidden ones still expire.
        invalidate();
    }

    public void clear() {
        hearts.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hearts.isEmpty()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Heart size is 28 dp in pixels: 84 px at density 3.
        float size = getResources().getDisplayMetrics().density * 28;
        float baseX = getWidth() - size * 1.5f;
        // The path length: a heart starts one size above the bottom and at t = 1 would reach y =
        // 0, the top.
        float rise = getHeight() - size;
        Iterator<Heart> iterator = hearts.iterator();
        while (iterator.hasNext()) {
            Heart heart = iterator.next();
            // Fraction of life elapsed: 1500 ms after start t is 0.5, halfway up with alpha 127.
            float t = (now - heart.start) / (float) RISE_MS;
            if (t >= 1f) {
                iterator.remove();
                continue;
            }
            // Hidden hearts skip drawing but stay in the list until they expire above.
            if (!show) {
                continue;
            }
            float x = baseX + (float) Math.sin(t * Math.PI * 2 + heart.phase) * size * heart.sway;
            float y = getHeight() - size - rise * t;
            // Grows from 0.4 to 1 over the first tenth of the life: at t = 0.05 the scale is 0.7,
            // and from t = 0.1 on it stays 1.
            float scale = t < 0.1f ? 0.4f + t * 6f : 1f;
            paint.setColor(heart.color);
            paint.setAlpha((int) (255 * (1f - t)));
            drawHeart(canvas, x, y, size * scale);
        }
        // The loop stops by itself once the last heart has expired.
        if (!hearts.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private void drawHeart(Canvas canvas, float cx, float cy, float size) {
        float half = size / 2;
        heartPath.reset();
        // Starts at the bottom tip, half a size below cy, then two mirrored cubic curves, left
        // lobe then right, meet at the notch 0.2 of the size above cy and return to the tip.
        heartPath.moveTo(cx, cy + half);
        heartPath.cubicTo(cx - size, cy, cx - half, cy - size * 0.75f, cx, cy - size * 0.2f);
        heartPath.cubicTo(cx + half, cy - size * 0.75f, cx + size, cy, cx, cy + half);
        heartPath.close();
        canvas.drawPath(heartPath, paint);
    }
}
