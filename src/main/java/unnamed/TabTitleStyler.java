package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Styles the titles of the gift panel's tabs: the selected tab's title bold, the others plain.
 */
public class TabTitleStyler {
    private final LiveGiftHolder holder;

    public TabTitleStyler(LiveGiftHolder holder) {
        this.holder = holder;
    }

    public void apply(TextView title, boolean selected) {
        if (title == null) {
            return;
        }
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
