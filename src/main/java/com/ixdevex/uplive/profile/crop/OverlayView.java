/*
 * Draws the crop overlay on top of the image: the area outside the crop frame is dimmed, then the
 * optional 3 x 3 grid and the frame border are drawn. The frame rectangle comes from CropGeometry,
 * built from the view size, the target aspect ratio and a 16 dp padding. It is rebuilt whenever
 * the size or the ratio changes, and until the view has a size it stays empty and nothing is
 * drawn. The ratio comes from XML through initOverlayAttributes, or from setTargetAspectRatio and
 * updateCropSize.
 */
package com.ixdevex.uplive.profile.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layer over the crop image: everything outside the crop frame dimmed (as a circle for round
 * crops), the frame's border and a 3 x 3 grid. The frame is the one the image view crops
 * (CropGeometry with the same ratio and padding).
 */
public class OverlayView extends View {
    /**
     * Width over height of the frame. It is 0 when either attribute side is 0, and it is handed to
     * CropGeometry unchanged.
     */
    private float targetAspectRatio;
    private int framePadding;
    /**
     * Empty until updateCropRect runs with a non-zero size; onDraw skips all drawing while it is
     * empty.
     */
    private RectF cropRect = new RectF();

    private boolean circleDimmedLayer;
    private int dimmedColor = 0x8C000000;
    private boolean showFrame = true;
    private boolean showGrid = true;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels, truncated: 32 at density 2, 24 at density 1.5.
        framePadding = (int) (16 * density);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(density);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x80FFFFFF);
        gridPaint.setStrokeWidth(density / 2);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Reads the UCropView attributes by index: 0/1 aspect ratio x/y, 2 round layer, 3 dimmed
     * colour, 4 frame colour, 5 frame stroke, 6 grid colour, 7 show frame, 8 show grid.
     */
    public void initOverlayAttributes(@NonNull TypedArray a) {
        float x = Math.abs(a.getFloat(0, 0));
        float y = Math.abs(a.getFloat(1, 0));
        // abs makes negative values count as positive. For example, 16 and 9 give about 1.78, and
        // 16 and 0 give 0.
        targetAspectRatio = x == 0 || y == 0 ? 0 : x / y;
        circleDimmedLayer = a.getBoolean(2, false);
        dimmedColor = a.getColor(3, dimmedColor);
        // Each default is the current value, so an attribute that is not set keeps what the
        // constructor chose.
        framePaint.setColor(a.getColor(4, framePaint.getColor()));
        framePaint.setStrokeWidth(a.getDimension(5, framePaint.getStrokeWidth()));
        gridPaint.setColor(a.getColor(6, gridPaint.getColor()));
        showFrame = a.getBoolean(7, true);
        showGrid = a.getBoolean(8, true);
        // Before layout the view has no size and this returns early; onSizeChanged builds the
        // frame later.
        updateCropRect();
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        updateCropRect();
        invalidate();
    }

    /**
     * A crop of w x h: the frame takes that aspect ratio (sizes of 0 or less leave it as it is).
     */
    public void updateCropSize(int w, int h) {
        if (w > 0 && h > 0) {
            // Float division: 3 x 4 gives 0.75, where integer division would give 0.
            setTargetAspectRatio(w / (float) h);
        }
    }

    public void setCircleDimmedLayer(boolean circle) {
        circleDimmedLayer = circle;
        invalidate();
    }

    public void setShowGrid(boolean show) {
        showGrid = show;
        invalidate();
    }

    @NonNull
    public RectF getCropViewRect() {
        // A copy, so callers cannot move the frame this view draws.
        return new RectF(cropRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    private void updateCropRect() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        cropRect = CropGeometry.cropRect(getWidth(), getHeight(), targetAspectRatio, framePadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        // The DIFFERENCE clip lives only between save and restore. It limits the dimming to the
        // outside of the frame, while the grid and border drawn after restore land inside it.
        canvas.save();
        if (circleDimmedLayer) {
            circlePath.reset();
            // The radius is half the shorter side. A 300 x 200 frame gets a circle of radius 100,
            // and the parts of the rectangle outside the circle are dimmed as well.
            circlePath.addCircle(cropRect.centerX(), cropRect.centerY(), Math.min(cropRect.width(), cropRect.height()) / 2f, Path.Direction.CW);
            canvas.clipPath(circlePath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(cropRect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showGrid) {
            for (int i = 1; i < 3; i++) {
                // i = 1 and 2 put lines at one and two thirds. A frame at left 50 with width 300
                // gets vertical lines at x 150 and 250.
                float x = cropRect.left + cropRect.width() * i / 3f;
                float y = cropRect.top + cropRect.height() * i / 3f;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
            }
        }
        if (showFrame) {
            canvas.drawRect(cropRect, framePaint);
        }
    }
}
