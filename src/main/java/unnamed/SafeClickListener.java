package unnamed;

/**
 * A click listener that drops clicks coming faster than its own interval, CLICK_INTERVAL_TIME
 * milliseconds (by default the app-wide click interval), after the last accepted one.
 */
public class SafeClickListener extends ClickCallback {
    public long CLICK_INTERVAL_TIME = BaseViewHolder.clickIntervalMs;
    private long lastClickTime;

    @Override
    public boolean canNotClick() {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) <= CLICK_INTERVAL_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
