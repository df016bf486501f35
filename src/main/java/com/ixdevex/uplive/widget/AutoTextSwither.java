/*
 * The titles live in textList, and currentIndex points at the one shown; showNext advances it
 * around the list. Auto scroll is a Runnable on a main-looper Handler that shows the next title
 * and posts itself again after stillTime. It goes on only while autoScrolling is set and there is
 * more than one title. Detaching drops the pending Runnable but keeps autoScrolling, so attaching
 * again resumes the scroll.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.ixdevex.uplive.main.news.model.NewsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows news titles one at a time, rolling up to the next one after the still time while auto
 * scroll runs. A tap reports the position of the title shown.
 */
public class AutoTextSwither extends TextSwitcher {

    private static final long DEFAULT_STILL_TIME_MS = 3000;
    private static final long ROLL_DURATION_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<NewsModel> textList = new ArrayList<>();
    /**
     * -1 means nothing shown yet; showNext's first step takes it to 0.
     */
    private int currentIndex = -1;
    private long stillTime = DEFAULT_STILL_TIME_MS;
    private boolean autoScrolling;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            showNext(true);
            // The Runnable reposts itself, so it keeps going until stopAutoScroll or detaching
            // removes it.
            if (autoScrolling && textList.size() > 1) {
                handler.postDelayed(this, stillTime);
            }
        }
    };

    public AutoTextSwither(Context context) {
        this(context, null);
    }

    public AutoTextSwither(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher builds its views through this factory; titles stay on one line, cut with an
        // ellipsis at the end.
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            return textView;
        });
        setOnClickListener(v -> {
            // The bounds check covers an empty list, where currentIndex is still -1.
            if (onItemClickListener != null && currentIndex >= 0 && currentIndex < textList.size()) {
                onItemClickListener.onItemClick(currentIndex);
            }
        });
    }

    /**
     * Replaces the titles and shows the first one.
     */
    public void setTextList(List<NewsModel> list) {
        textList.clear();
        if (list != null) {
            textList.addAll(list);
        }
        // Resetting to -1 makes showNext land on index 0, shown without animation.
        currentIndex = -1;
        showNext(false);
        if (autoScrolling) {
            // Restarting the timer gives the new first title a full still time.
            startAutoScroll();
        }
    }

    /**
     * Each title stays for the default still time (3 s), rolling up into the next one.
     */
    public void setTextStillTime() {
        stillTime = DEFAULT_STILL_TIME_MS;
        // The new title enters from one own height below (Y 1 to 0) while the old one leaves one
        // height up (0 to -1), both in 300 ms, so the text rolls upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ROLL_DURATION_MS);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ROLL_DURATION_MS);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // Removing first keeps at most one Runnable pending, however often this is called.
        handler.removeCallbacks(nextRunnable);
        // One title or none has nothing to roll to.
        if (textList.size() > 1) {
            handler.postDelayed(nextRunnable, stillTime);
        }
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(nextRunnable);
    }

    private void showNext(boolean animate) {
        if (textList.isEmpty()) {
            // An empty list clears the text and leaves currentIndex as it was.
            setCurrentText("");
            return;
        }
        // Wraps around: with 3 titles, index 2 goes to 0.
        currentIndex = (currentIndex + 1) % textList.size();
        String title = textList.get(currentIndex).getTitle();
        // setText switches to the other TextView using the in and out animations, while
        // setCurrentText changes the shown one in place.
        if (animate) {
            setText(title);
        } else {
            setCurrentText(title);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoScrolling stays set so that onAttachedToWindow can restart the timer.
        handler.removeCallbacks(nextRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrolling) {
            startAutoScroll();
        }
    }
}
