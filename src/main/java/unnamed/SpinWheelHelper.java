package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.garuda.chatroom.proto.Constant;

import java.util.List;

/**
 * The wheel of the spin game: one sector per player, with the player's name, drawn in the bounds
 * it is given. spinTo turns it a few times and stops with the given player's sector under the
 * pointer at the top, then runs the given callback.
 */
public class SpinWheelHelper extends Drawable implements Animatable {
    private static final int[] SECTOR_COLORS = {0xFFFF6A5C, 0xFFFFC23D, 0xFF4FC3F7, 0xFF9575CD};
    private static final long SPIN_DURATION_MS = 4000L;
    private static final int TURNS = 5;

    private final List<Constant.UserInfo> users;
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float rotation;
    private ValueAnimator animator;

    public SpinWheelHelper(Context context, List<Constant.UserInfo> users) {
        this.users = users;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Turns the wheel until the sector of the player at index is at the top, then runs onEnd. An
     * index outside the players (-1 for none) only turns the wheel.
     */
    public void spinTo(int index, @Nullable Runnable onEnd) {
        stop();
        int count = Math.max(1, users.size());
        float sweep = 360f / count;
        float start = rotation % 360f;
        float target = 360f * TURNS;
        if (index >= 0 && index < users.size()) {
            // Sector i spans [i * sweep, (i + 1) * sweep) from the top; its middle ends at the top.
            target += 360f - (index * sweep + sweep / 2f);
        }
        animator = ValueAnimator.ofFloat(start, target);
        animator.setDuration(SPIN_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidateSelf();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }

    @Override
    public void start() {
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Whether the wheel is turning.
     */
    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int count = users.size();
        if (count == 0 || bounds.isEmpty()) {
            return;
        }
        float size = Math.min(bounds.width(), bounds.height());
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < count; i++) {
            // Angles of drawArc start at three o'clock; -90 puts sector 0 at the top.
            float startAngle = -90f + i * sweep;
            sectorPaint.setColor(SECTOR_COLORS[i % SECTOR_COLORS.length]);
            canvas.drawArc(oval, startAngle, sweep, true, sectorPaint);
            String name = users.get(i).getUserName();
            if (!TextUtils.isEmpty(name)) {
                double middle = Math.toRadians(startAngle + sweep / 2f);
                float tx = cx + (float) (Math.cos(middle) * radius * 0.65f);
                float ty = cy + (float) (Math.sin(middle) * radius * 0.65f) - (textPaint.ascent() + textPaint.descent()) / 2f;
                canvas.drawText(name, tx, ty, textPaint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        sectorPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        sectorPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
