package com.ixdevex.uplive.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A post's text behind an optional prefix (a topic link). Shrunk, it shows at most
 * maxLinesOnShrink lines and ends the last one with an ellipsis; expanded, it shows all. A tap
 * that hits no link goes to the other-click listener.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final String ELLIPSIS = "\u2026";

    private int maxLinesOnShrink = Integer.MAX_VALUE;
    private CharSequence span;
    private View.OnClickListener onOtherClickListener;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxLinesOnShrink(int maxLinesOnShrink) {
        this.maxLinesOnShrink = maxLinesOnShrink;
    }

    /**
     * The prefix shown before the text, such as a clickable topic.
     */
    public void setSpan(CharSequence span) {
        this.span = span;
    }

    /**
     * Drops the prefix.
     */
    public void setSpan() {
        this.span = null;
    }

    public void setOnOtherClickListener(View.OnClickListener onOtherClickListener) {
        this.onOtherClickListener = onOtherClickListener;
    }

    /**
     * Shows text after the prefix, laid out for a width of futureWidth pixels (the view may not be
     * laid out yet in a recycled row); expandState is STATE_SHRINK or STATE_EXPAND.
     */
    public void updateForRecyclerView(CharSequence text, int futureWidth, BufferType type, int expandState) {
        SpannableStringBuilder full = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(span)) {
            full.append(span);
        }
        if (!TextUtils.isEmpty(text)) {
            full.append(text);
        }
        CharSequence shown = full;
        int width = futureWidth - getPaddingLeft() - getPaddingRight();
        if (expandState == STATE_SHRINK && maxLinesOnShrink != Integer.MAX_VALUE && width > 0) {
            Layout layout = StaticLayout.Builder.obtain(full, 0, full.length(), getPaint(), width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .build();
            if (layout.getLineCount() > maxLinesOnShrink) {
                shown = shrink(full, layout, width);
            }
        }
        setText(shown, type);
    }

    private CharSequence shrink(SpannableStringBuilder full, Layout layout, int width) {
        int lastLine = maxLinesOnShrink - 1;
        int start = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        float ellipsisWidth = getPaint().measureText(ELLIPSIS);
        // Drops characters from the end of the last line until the ellipsis fits.
        while (end > start && getPaint().measureText(full, start, end) + ellipsisWidth > width) {
            end--;
        }
        while (end > start && (full.charAt(end - 1) == '\n' || Character.isWhitespace(full.charAt(end - 1)))) {
            end--;
        }
        SpannableStringBuilder shrunk = new SpannableStringBuilder(full, 0, end);
        shrunk.append(ELLIPSIS);
        return shrunk;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onOtherClickListener != null && event.getActionMasked() == MotionEvent.ACTION_UP
                && !touchesLink(event)) {
            super.onTouchEvent(event);
            onOtherClickListener.onClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean touchesLink(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spannable)) {
            return false;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = ((Spannable) getText()).getSpans(offset, offset, ClickableSpan.class);
        return links.length > 0;
    }
}
