package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;

import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hint bubbles: a short text in a bubble whose arrow points at a view. A tap on the bubble or
 * outside it closes it. A BubbleTips made for a screen closes the bubbles still open on that
 * screen (dismiss), and keeps the preference file where the screen remembers which hints were
 * shown.
 */
public class BubbleTips {

    private static final int PADDING_DP = 10;
    private static final float CORNER_DP = 6f;
    private static final int DEFAULT_TEXT_COLOR = 0xFFFFFFFF;

    /**
     * The bubbles on screen, so that a screen can close its own.
     */
    private static final List<BubblePopupWindow> SHOWING = new ArrayList<>();

    private final BaseDialogView host;
    private SharedPreferences preferences;

    public BubbleTips(BaseDialogView host) {
        this.host = host;
    }

    public void initPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void bindPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Closes the bubbles still open on the host's screen.
     */
    public void dismiss() {
        Context context = host == null ? null : host.getContext();
        synchronized (SHOWING) {
            Iterator<BubblePopupWindow> it = SHOWING.iterator();
            while (it.hasNext()) {
                BubblePopupWindow popup = it.next();
                if (!popup.isShowing()) {
                    it.remove();
                } else if (popup.getContentView().getContext() == context) {
                    it.remove();
                    popup.dismiss();
                }
            }
        }
    }

    /**
     * Shows the text textRes in the default bubble (dark, white text) pointing at anchor.
     */
    public static BubblePopupWindow show(View anchor, int textRes, BubbleStyle.ArrowDirection direction) {
        return show(anchor, textRes, direction, 0, 0);
    }

    /**
     * Shows textRes in a bubble of bubbleColor with textColor (0 for the defaults) pointing at
     * anchor; null when the anchor is not on screen.
     */
    public static BubblePopupWindow show(View anchor, int textRes, BubbleStyle.ArrowDirection direction, int bubbleColor, int textColor) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return null;
        }
        Context context = anchor.getContext();
        BubbleTextView bubble = new BubbleTextView(context);
        bubble.setText(textRes);
        bubble.setTextColor(textColor != 0 ? textColor : DEFAULT_TEXT_COLOR);
        int padding = dp(context, PADDING_DP);
        bubble.setPadding(padding, padding, padding, padding);
        bubble.setCornerRadius(dp(context, CORNER_DP));
        if (bubbleColor != 0) {
            bubble.setFillColor(bubbleColor);
        }
        BubblePopupWindow popup = new BubblePopupWindow(bubble, bubble);
        popup.setCancelOnTouch(true);
        popup.setOutsideTouchable(true);
        popup.showArrowTo(anchor, direction);
        synchronized (SHOWING) {
            SHOWING.add(popup);
        }
        return popup;
    }

    /**
     * As show, moved offsetDp down from its place (up when negative), on the manager's screen.
     */
    public static BubblePopupWindow show(BaseDialogView manager, View anchor, int textRes, BubbleStyle.ArrowDirection direction,
                                         int bubbleColor, int textColor, int offsetDp) {
        if (manager == null || manager.getContext() == null || manager.getContext().isFinishing()) {
            return null;
        }
        final BubblePopupWindow popup = show(anchor, textRes, direction, bubbleColor, textColor);
        if (popup != null && offsetDp != 0) {
            final int offset = dp(anchor.getContext(), offsetDp);
            final View content = popup.getContentView();
            content.post(new Runnable() {
                @Override
                public void run() {
                    if (!popup.isShowing()) {
                        return;
                    }
                    int[] location = new int[2];
                    content.getLocationOnScreen(location);
                    popup.update(location[0], location[1] + offset, -1, -1);
                }
            });
        }
        return popup;
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
