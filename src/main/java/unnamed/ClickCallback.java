package unnamed;

import android.view.View;

/**
 * A click listener that drops clicks coming faster than BaseViewHolder.clickIntervalMs after the
 * last accepted one. Subclasses handle the click in onClicked.
 */
public class ClickCallback implements View.OnClickListener {
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        if (canNotClick()) {
            return;
        }
        onClicked(v);
    }

    public void onClicked(View v) {
    }

    /**
     * True when this click comes within the interval of the last accepted one. Otherwise the click
     * is accepted and its time recorded.
     */
    public boolean canNotClick() {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) <= BaseViewHolder.clickIntervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
