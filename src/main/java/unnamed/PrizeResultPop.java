/*
 * A PopupWindow whose content, three white text lines on a dark panel, is built once in the
 * constructor. showResult only refills those lines and never shows the window itself, so the
 * caller has to show it. animatingUntil holds a wall-clock deadline: showResult sets it,
 * isAnimating compares the current time against it, and release clears it after dismissing.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.Constant;

import java.util.List;

/**
 * The turntable round's result: the message for the user, the prize won and the round's totals
 * (players, amount). A result that comes with an animation keeps the window "animating" for a
 * moment, so the room does not close it before it has been seen.
 */
public class PrizeResultPop extends PopupWindow {

    /**
     * How long an animated result keeps isAnimating true.
     */
    private static final long ANIMATION_MS = 1500;

    private final List<Constant.UserInfo> players;
    private final boolean inGame;
    private final LiveMultiHolder.PrizeStats stats;
    private final TextView message;
    private final TextView prize;
    private final TextView totals;
    /**
     * Milliseconds since the epoch until which the result counts as animating. 0 means not
     * animating, since any current time is past it.
     */
    private long animatingUntil;

    public PrizeResultPop(Context context, List<Constant.UserInfo> players, boolean inGame, LiveMultiHolder.PrizeStats stats) {
        super(context);
        this.players = players;
        this.inGame = inGame;
        this.stats = stats;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils2.dpToPx(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xcc000000);
        message = new TextView(context);
        prize = new TextView(context);
        totals = new TextView(context);
        for (TextView text : new TextView[]{message, prize, totals}) {
            text.setTextColor(0xffffffff);
            layout.addView(text);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void showResult(long userId, Spanned text, String prizeName, int amount, boolean animated) {
        message.setText(text);
        // The amount is appended only when positive: a prize "Rose" with amount 5 shows "Rose +5",
        // and with 0 just "Rose".
        prize.setText(prizeName + (amount > 0 ? " +" + amount : ""));
        if (stats != null) {
            // Participants, then total amount: 12 players and 3000 give "12 / 3000". Without stats
            // the line keeps whatever text it had.
            totals.setText(stats.getPartakeNum() + " / " + stats.getTotalAmount());
        }
        // An animated result sets the deadline to now plus 1500 ms. A plain one sets 0, which ends
        // any animation left from an earlier result.
        animatingUntil = animated ? System.currentTimeMillis() + ANIMATION_MS : 0;
    }

    public boolean isAnimating() {
        // Reads the clock on each call, so it turns false by itself once the deadline passes, with
        // no timer involved.
        return System.currentTimeMillis() < animatingUntil;
    }

    public void release() {
        dismiss();
        // Cleared after dismissing so isAnimating reports false at once, even when release comes
        // within the 1500 ms.
        animatingUntil = 0;
    }
}
