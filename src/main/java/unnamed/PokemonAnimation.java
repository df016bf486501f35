package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A pokemon fight in a live room: the pokemon appears on the fight view for timeLeft seconds with
 * its energy under it; viewers tap it (onTapped) and may drag it (moveTo). When the time is up
 * or the server says so it converges (shrinks and takes no more taps), and end() lets it fade
 * out and finish. The pokemon is its own small view, laid over the fight view (or in a given
 * container), so that it can be touched and moved.
 */
public abstract class PokemonAnimation extends Animation2 {

    private static final int SIZE_DP = 120;

    protected final BaseDialogView manager;
    protected int energy;
    protected int timeLeft;

    private LinearLayout sprite;
    private TextView energyView;
    private boolean converging;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (timeLeft > 0) {
                timeLeft--;
                handler.postDelayed(this, 1000L);
            } else {
                converge();
            }
        }
    };

    protected PokemonAnimation(BaseDialogView manager) {
        super(manager.getContext());
        this.manager = manager;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
        if (energyView != null) {
            energyView.setText(String.valueOf(energy));
        }
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    /**
     * The container the pokemon's view goes into: the fight view's parent unless a subclass has
     * its own.
     */
    protected ViewGroup getContainer() {
        if (animationView != null) {
            ViewParent parent = animationView.getParent();
            if (parent instanceof ViewGroup) {
                return (ViewGroup) parent;
            }
        }
        return null;
    }

    /**
     * The pokemon itself, placed in the given frame.
     */
    protected abstract View createContent(FrameLayout frame);

    @Override
    protected void onStart() {
        ViewGroup container = getContainer();
        if (container == null) {
            finish();
            return;
        }
        int size = (int) (SIZE_DP * context.getResources().getDisplayMetrics().density);
        sprite = new LinearLayout(context);
        sprite.setOrientation(LinearLayout.VERTICAL);
        sprite.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout frame = new FrameLayout(context);
        sprite.addView(frame, new LinearLayout.LayoutParams(size, size));
        View content = createContent(frame);
        if (content != null && content.getParent() == null) {
            frame.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        energyView = new TextView(context);
        energyView.setTextColor(Color.WHITE);
        energyView.setShadowLayer(2f, 0f, 1f, Color.BLACK);
        energyView.setText(String.valueOf(energy));
        sprite.addView(energyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(sprite, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Upper middle of the screen until it is dragged.
        sprite.setX((container.getWidth() - size) / 2f);
        sprite.setY(container.getHeight() / 4f);
        handler.postDelayed(countDown, 1000L);
    }

    /**
     * True when (x, y) falls on the pokemon and it still takes taps.
     */
    public boolean isTouched(float x, float y) {
        if (sprite == null || converging || sprite.getVisibility() != View.VISIBLE) {
            return false;
        }
        return x >= sprite.getX() && x <= sprite.getX() + sprite.getWidth()
                && y >= sprite.getY() && y <= sprite.getY() + sprite.getHeight();
    }

    /**
     * A tap hits the pokemon: it flinches.
     */
    public void onTapped() {
        if (sprite == null || converging) {
            return;
        }
        sprite.animate().cancel();
        sprite.setScaleX(0.85f);
        sprite.setScaleY(0.85f);
        sprite.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }

    /**
     * Centres the pokemon on (x, y).
     */
    public void moveTo(int x, int y) {
        if (sprite == null) {
            return;
        }
        sprite.setX(x - sprite.getWidth() / 2f);
        sprite.setY(y - sprite.getHeight() / 2f);
    }

    /**
     * The fight is closing: the pokemon shrinks and takes no more taps.
     */
    public void converge() {
        if (converging) {
            return;
        }
        converging = true;
        handler.removeCallbacks(countDown);
        if (sprite != null) {
            sprite.animate().cancel();
            sprite.animate().scaleX(0.5f).scaleY(0.5f).alpha(0.6f).setDuration(500).start();
        }
    }

    /**
     * The fight is over: the pokemon fades out and the animation finishes.
     */
    public void end() {
        converge();
        if (sprite == null) {
            finish();
            return;
        }
        sprite.animate().cancel();
        sprite.animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }).start();
    }

    @Override
    protected void release() {
        super.release();
        if (sprite != null) {
            sprite.animate().cancel();
            ViewParent parent = sprite.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(sprite);
            }
            sprite = null;
        }
    }
}
