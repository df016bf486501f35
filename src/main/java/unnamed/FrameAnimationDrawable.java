/*
 * Frames are decoded lazily: draw works out which frame belongs to the time elapsed since start
 * and loads a drawable only when that index changes. While running, each draw invalidates the
 * drawable again, and that repeated redraw is what moves the frames forward. Alpha, color filter
 * and bounds are stored, so each newly loaded frame receives them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Plays image resources as frames, each for the given number of milliseconds. With a second
 * list, the first list plays once and the second one repeats; with one list, the list repeats,
 * unless the drawable is one-shot, which stops on the last frame.
 */
public class FrameAnimationDrawable extends Drawable implements Animatable {

    private final Context context;
    private final int frameDuration;
    private final int[] frames;
    private final int[] loopFrames;
    private boolean oneShot;
    private boolean running;
    private long startTime;
    /**
     * -1 means no frame has been loaded yet, so the first draw always loads one.
     */
    private int index = -1;
    private Drawable current;
    private int alpha = 255;
    private ColorFilter colorFilter;

    public FrameAnimationDrawable(Context context, int frameDuration, int[] frames) {
        this(context, frameDuration, frames, null);
    }

    public FrameAnimationDrawable(Context context, int frameDuration, int[] frames, int[] loopFrames) {
        this.context = context;
        // Clamped to at least 1 ms so that frameAt never divides by zero.
        this.frameDuration = Math.max(1, frameDuration);
        this.frames = frames;
        this.loopFrames = loopFrames;
    }

    public void setOneShot(boolean oneShot) {
        this.oneShot = oneShot;
    }

    /** The frame shown now, null before the first frame. */
    public Drawable getCurrentFrame() {
        return current;
    }

    /** Shows frame `which`, counted over the first list, then the second. */
    public void showFrame(int which) {
        // Indexes past the first list go into the second; with 3 frames, which = 4 gives
        // loopFrames[1], and the second list must then be non-null.
        int res = which < frames.length ? frames[which] : loopFrames[which - frames.length];
        // A fresh drawable has none of the stored state, so bounds, alpha and filter are copied
        // onto it here.
        current = context.getResources().getDrawable(res);
        current.setBounds(getBounds());
        current.setAlpha(alpha);
        current.setColorFilter(colorFilter);
        index = which;
        invalidateSelf();
    }

    private int frameAt(long elapsed) {
        // Example: 100 ms frames, 5 frames and 3 loop frames, elapsed 730 gives n = 7, so 5 + (7 -
        // 5) % 3 = 7, the last loop frame; with one list it gives 7 % 5 = 2.
        int n = (int) (elapsed / frameDuration);
        if (n < frames.length) {
            return n;
        }
        if (loopFrames != null && loopFrames.length > 0) {
            return frames.length + (n - frames.length) % loopFrames.length;
        }
        return oneShot ? frames.length - 1 : n % frames.length;
    }

    @Override
    public void start() {
        // Resetting the start time makes playback begin again from frame 0.
        startTime = SystemClock.uptimeMillis();
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        // index is kept, so a stopped drawable goes on showing the frame it stopped on.
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        // An empty first list draws nothing, which also avoids the modulo by zero in frameAt.
        if (frames.length == 0) {
            return;
        }
        // Stopped before any frame was loaded, Math.max falls back to frame 0.
        int which = running ? frameAt(SystemClock.uptimeMillis() - startTime) : Math.max(index, 0);
        if (which != index) {
            showFrame(which);
        }
        current.draw(canvas);
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (current != null) {
            current.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        if (current != null) {
            current.setColorFilter(colorFilter);
        }
    }

    /**
     * Only the current frame needs new bounds; later frames take getBounds in showFrame.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        if (current != null) {
            current.setBounds(bounds);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
