/*
 * Draws a vertical strip of index labels and turns touches on it into label selections. The height
 * is split into slotCount equal rows, and the labels fill the middle rows with (slotCount -
 * indexes.length) / 2 empty rows above them. dispatchTouchEvent maps the touch's y to a row,
 * reports the label there to the letter listener and stores the row so onDraw highlights it.
 * Lifting or cancelling clears the highlight, hides the hint view and notifies the release
 * listener. Nothing is drawn or selected until setIndexes supplies labels.
 */
package com.ixdevex.uplive.selectcountry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SideBar extends View {

    /**
     * 索引改变监听器
     */
    private OnTouchingLetterChangedListener touchListener;
    private OnTouchReleasedListener canceledListener;
    public String[] indexes = {};//索引内容
    /**
     * Holds the touched row, not the label position; -1 means nothing is highlighted.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();

    // number of rows the bar is divided into; the indexes are centred within them
    public int slotCount;
    /**
     * Optional view that this class only ever hides on release; it never shows it or sets its
     * text.
     */
    private TextView hintView;

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        OnTouchingLetterChangedListener listener = touchListener;
        // Row under the touch: y = 300 on a 540 px bar with 27 slots gives (300 / 540) * 27 = 15,
        // so row 15.
        final int slotIndex = (int) ((y / getHeight()) * slotCount); //某一项的索引
        switch (action) {
            // Only a release or a cancel clears the highlight and hides the hint. Every other action,
            // including move, updates the selection below.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A transparent background replaces the pressed background that the default branch
                // sets.
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(INVISIBLE);
                    VdsAgent.onSetViewVisibility(hintView, INVISIBLE);
                }
                if (null != canceledListener) {
                    canceledListener.onTouchReleased();
                }
                break;
            default:
                setBackgroundResource(R.drawable.sidebar_background);
                // Accepts only rows that hold a label: with 27 slots and 20 labels the padding is
                // (27 - 20) / 2 = 3, so rows 3 to 22 select labels 0 to 19 and touches above or
                // below are ignored.
                if (slotIndex >= (slotCount - indexes.length) / 2 && slotIndex < (slotCount - indexes.length) / 2 + indexes.length) {
                    //slotIndex - padding
                    int index = slotIndex - (slotCount - indexes.length) / 2;
                    if (index < indexes.length) {
                        if (listener != null) {
                            listener.onLetterChanged(indexes[index]);
                        }
                        // The raw row is stored, so onDraw subtracts the same padding to find
                        // which label to highlight.
                        selectedIndex = slotIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture (moves, up, cancel) coming to this
        // view.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // A bar drawn before setIndexes falls back to 27 rows, the same minimum that setIndexes
        // applies.
        if (slotCount == 0) {
            slotCount = 27;
        }
        if (indexes == null || indexes.length == 0) {
            return;
        }
        // Integer division: 540 px over 27 rows gives 20 px each, and any leftover pixels stay
        // unused at the bottom.
        int singleHeight = height / slotCount;
        // 画字母表内容
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < indexes.length; i++) {
            paint.setColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
            paint.setAntiAlias(true);
            if (selectedIndex != -1 && i == (selectedIndex - (slotCount - indexes.length) / 2)) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }
            paint.setTextSize(12 * getResources().getDisplayMetrics().density);
            float xPos = width / 2 - paint.measureText(indexes[i]) / 2;
            // The baseline sits at the bottom of the label's row: label 0 with padding 3 and 20 px
            // rows is drawn at y = 20 * 3 + 20 = 80.
            float yPos = singleHeight * (i + (slotCount - indexes.length) / 2) + singleHeight;
            canvas.drawText(indexes[i], xPos, yPos, paint);
            // Resetting clears the highlight colour and bold, so only the selected label is
            // emphasised; the colour, antialiasing and size are set again at the top of each pass.
            paint.reset();
        }
    }

    public void setCanCeleListener(OnTouchReleasedListener canceledListener) {
        this.canceledListener = canceledListener;
    }

    public void setHintTextView(TextView hintTextView) {
        this.hintView = hintTextView;
    }

    public void setIndexes(String[] indexes) {
        if (indexes == null) {
            return;
        }
        // Uses at least 27 rows, so short lists are centred with empty rows around them and longer
        // lists get exactly one row per label.
        slotCount = indexes.length > 27 ? indexes.length : 27;
        this.indexes = indexes;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.touchListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String s);
    }

    public interface OnTouchReleasedListener {
        void onTouchReleased();
    }
}
