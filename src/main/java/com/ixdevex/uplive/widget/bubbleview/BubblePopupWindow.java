package com.ixdevex.uplive.widget.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup holding a bubble view (possibly inside contentView) whose arrow points at an anchor:
 * showArrowTo puts the popup below the anchor for an upward arrow, above it for a downward one,
 * beside it for a sideways one, and moves the arrow onto the anchor's middle.
 */
public class BubblePopupWindow extends PopupWindow {

    private final View contentView;
    private final BubbleStyle bubbleView;
    private boolean cancelOnTouch;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.contentView = contentView;
        this.bubbleView = bubbleView;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView.setOnTouchListener((v, event) -> {
            if (cancelOnTouch) {
                dismiss();
            }
            return false;
        });
    }

    /**
     * Whether a touch on the bubble closes it.
     */
    public void setCancelOnTouch(boolean cancelOnTouch) {
        this.cancelOnTouch = cancelOnTouch;
    }

    /**
     * Whether a touch outside the bubble closes it.
     */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        bubbleView.setArrowDirection(direction);
        bubbleView.setArrowPosPolicy(BubbleStyle.ArrowPosPolicy.SelfBegin);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(unspecified, unspecified);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        contentView.layout(0, 0, width, height);

        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        int anchorCenterX = anchorLocation[0] + anchor.getWidth() / 2;
        int anchorCenterY = anchorLocation[1] + anchor.getHeight() / 2;

        int x;
        int y;
        switch (direction) {
            case Up:
                x = anchorCenterX - width / 2;
                y = anchorLocation[1] + anchor.getHeight();
                break;
            case Down:
                x = anchorCenterX - width / 2;
                y = anchorLocation[1] - height;
                break;
            case Left:
                x = anchorLocation[0] + anchor.getWidth();
                y = anchorCenterY - height / 2;
                break;
            default:
                x = anchorLocation[0] - width;
                y = anchorCenterY - height / 2;
                break;
        }
        x = Math.max(0, Math.min(screenWidth - width, x));

        // The arrow is placed from the bubble's start edge onto the anchor's middle.
        if (bubbleView instanceof View) {
            View bubble = (View) bubbleView;
            int bubbleLeft = 0;
            int bubbleTop = 0;
            for (View v = bubble; v != null && v != contentView; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                bubbleLeft += v.getLeft();
                bubbleTop += v.getTop();
            }
            boolean vertical = direction == BubbleStyle.ArrowDirection.Up || direction == BubbleStyle.ArrowDirection.Down;
            float target = vertical ? anchorCenterX - x - bubbleLeft : anchorCenterY - y - bubbleTop;
            bubbleView.setArrowPosDelta(target);
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
