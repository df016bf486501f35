/*
 * Turns the horizontal ViewPager into a vertical one: the page transformer cancels each page's
 * sideways slide and shifts it vertically by the view height, while swapXY remaps touch events so
 * vertical drags reach the pager as horizontal ones. Both onInterceptTouchEvent and onTouchEvent
 * pass events through swapXY, which records the down point and measures later moves from it, so a
 * down has to arrive before moves. Interception can be refused by a flag, by an item count of one
 * or less, or by an onTouchSwitcher. onSizeChanged stores the height the transformer uses and
 * re-applies page positions when it changes.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.Logger2;

/**
 * 支持上下滚动的ViewPager:
 * 通过 VerticalPageTransformer 实现上下切换效果, 由于要支持手势操作, 还需交换触摸事件的x,y坐标.
 */
public class VerticalViewPager extends ViewPager {
    /**
     * Raw coordinates of the last non-move event and the swapped position it was mapped to; moves
     * are measured from these.
     */
    public float downX, downY, newdownX, newdownY;
    public int h, oldH;
    private int viewHeight;

    /**
     * Scales drag distance in swapXY, so a 100px vertical drag moves the pager as if dragged 70px.
     */
    public float sensityRate = 0.7f;//横向竖向手势移动倍率 纵向移动dis = 手势横向移动距离*sensityRate
    private boolean canInterceptOntouch = true; // 外界提供
    private onTouchSwitcher onTouchSwitcher;

    /**
     * Stays 0 until setItemCount is called, so until then the pager never intercepts touches.
     */
    private int itemCount;

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    private void init() {
        setPageTransformer(false, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public String getAction(int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return "down";
            case MotionEvent.ACTION_MOVE:
                return "move";
            case MotionEvent.ACTION_UP:
                return "up";
            default:
                return "none";
        }
    }

    /**
     * 把每次 MotionEvent 的x,y坐标映射到y,x处
     */
    private MotionEvent swapXY(MotionEvent ev) {
        // A non-move event maps proportionally: on a 1080x1920 view, (540,480) becomes (270,960).
        // A later move to (600,580) becomes (270+100*0.7, 960+60*0.7) = (340,1002).
        float width = getWidth();
        float height = getHeight();

        float newX;
        float newY;
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            newX = newdownX +(ev.getY() - downY)*sensityRate;//横向移动乘于系数，降低横向手风
            newY = newdownY +(ev.getX() - downX)*sensityRate;
        } else {
            newX = (ev.getY() / height) * width;
            newY = (ev.getX() / width) * height;

            downX = ev.getX();
            downY = ev.getY();

            newdownX = newX;
            newdownY = newY;
        }

        ev.setLocation(newX, newY);

        // On API 28 a copy is returned, which callers recycle because it differs from ev; on other
        // versions ev itself, already moved, is passed on.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            return MotionEvent.obtain(ev);
        }

        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canInterceptOntouch) {
            return false;
        }
        // With one page or none, touches are left to the children.
        if (itemCount <= 1) {
            return false;
        }
        if (null != onTouchSwitcher && !onTouchSwitcher.canInterceptTouchEvent()) {
            return false;
        }

        float x = ev.getX();
        float y = ev.getY();
        boolean intercepted = false;
        MotionEvent swapped = swapXY(ev);
        try {
            intercepted = super.onInterceptTouchEvent(swapped);
            Logger2.debug("vviewpager", "intercepted " + intercepted);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (swapped != ev) {
                swapped.recycle();
            }
        }
        // setLocation changed ev in place, so the original coordinates are put back before
        // returning.
        ev.setLocation(x, y); //让x,y不受影响
        return intercepted;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.h = h;
        oldH = oldh;
        viewHeight = h;
        // Only a change in height re-runs the transformer, since translationY depends on
        // viewHeight.
        if (h != oldh) {
            refreshLayout();
        }
    }

    public void refresh(int w, int oldw) {
        // Replays a size change using the stored current and previous heights.
        super.onSizeChanged(w, h, oldw, oldH);
    }

    public void refreshLayout() {
        // ViewPager.onPageScrolled runs the page transformer, so a zero offset at the current item
        // re-applies every page's translation.
        onPageScrolled(getCurrentItem(), 0.0f, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        MotionEvent swapped = swapXY(ev);
        try {
            return super.onTouchEvent(swapped);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (swapped != ev) {
                swapped.recycle();
            }
        }
        return false;
    }

    public void setOnTouchSwitcher(VerticalViewPager.onTouchSwitcher onTouchSwitcher) {
        this.onTouchSwitcher = onTouchSwitcher;
    }

    public void setCanInterceptOntouch(boolean canInterceptOntouch) {
        this.canInterceptOntouch = canInterceptOntouch;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public interface onTouchSwitcher {
        boolean canInterceptTouchEvent();
    }

    /**
     * Viewpager 支持上下显示的切换效果
     */
    public class VerticalPageTransformer implements PageTransformer {
        private VerticalPageTransformer() {
        }

        @Override
        public void transformPage(View view, float position) {
            // Example: with viewHeight 1920, position 0.5 gives translationX of minus half the
            // width and translationY 960, half a page down; viewHeight is 0 until the first size
            // change.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);
                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);
                //set Y position to swipe in from top
                float yPosition = position * viewHeight;

                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
