/*
 * A frame animation drawable that resizes the current frame after each frame change. The frame
 * gets a fixed height and a width that keeps its aspect ratio, and is centered horizontally in the
 * bounds. roundRatio is the share of the height placed above the vertical center of the bounds;
 * the rest goes below.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

public class ResizableIconDrawable extends FrameAnimationDrawable {

    private int height;
    private float roundRatio;

    public ResizableIconDrawable(Context context, int circleBackground, int[] res, int height, float roundRatio) {
        super(context, circleBackground, res);
        this.height = height;
        this.roundRatio = roundRatio;
    }

    public ResizableIconDrawable(Context context, int circleBackground, int[] res1, int[] res2, int height, float roundRatio) {
        super(context, circleBackground, res1, res2);
        this.height = height;
        this.roundRatio = roundRatio;
    }

    @Override
    public void showFrame(int which) {
        super.showFrame(which);

        Rect bounds = this.getBounds();

        // Example: height 40 and a 30x60 frame give a width of 20. With roundRatio 0.5 and center
        // (50,50), the bounds become (40,30,60,70).
        int width = (int) ((float) height * getCurrentFrame().getIntrinsicWidth()
                / getCurrentFrame().getIntrinsicHeight());

        getCurrentFrame().setBounds(bounds.centerX() - width / 2,
                (int) (bounds.centerY() - height * roundRatio), bounds.centerX() + width
                        / 2, (int) (bounds.centerY() + height * (1 - roundRatio)));
    }
}
