/*
 * Declares the setters the bubble views share and the drawable behind them; each view creates a
 * BubbleDrawable over itself and forwards every setter to it. The drawable holds the arrow side,
 * placement policy, offset, corner radius and fill colours. Changing the side also resets the
 * owner's padding so content stays off the arrow, and each setter invalidates so the next draw
 * rebuilds the outline. draw takes the arrow's depth off the bounds to get the body, clamps the
 * arrow's centre between the corners, and fills the union of a rounded body and a triangle.
 */
package com.ixdevex.uplive.widget.bubbleview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view drawn as a speech bubble: a rounded body with an arrow on one side, placed along that side
 * by the ArrowPosPolicy and the delta.
 */
public interface BubbleStyle {

    /**
     * The side the arrow points out of.
     */
    enum ArrowDirection {
        Left, Up, Right, Down
    }

    /**
     * Where on its side the arrow sits.
     */
    enum ArrowPosPolicy {
        SelfBegin, SelfCenter, SelfEnd
    }

    void setArrowDirection(ArrowDirection direction);

    void setArrowPosPolicy(ArrowPosPolicy policy);

    /**
     * Where the arrow's middle is, in pixels: from the start edge for SelfBegin, in from the end
     * edge for SelfEnd, from the middle for SelfCenter. The arrow stays clear of the corners.
     */
    void setArrowPosDelta(float delta);

    void setFillColor(int color);

    /**
     * Fills the bubble with a gradient through colors, from start to end.
     */
    void setFillColor(int[] colors);

    void setCornerRadius(float radius);

    /**
     * The bubble background the bubble views draw, with the padding that keeps their content off
     * the arrow.
     */
    final class BubbleDrawable extends Drawable {

        /**
         * The view whose padding applyPadding rewrites and whose density sets the arrow and corner
         * sizes.
         */
        private final View owner;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF body = new RectF();
        /**
         * Length of the arrow's base along its side; arrowHeight is how far its tip sticks out
         * past the body.
         */
        private final float arrowWidth;
        private final float arrowHeight;
        private ArrowDirection direction = ArrowDirection.Down;
        private ArrowPosPolicy policy = ArrowPosPolicy.SelfCenter;
        private float delta;
        private float cornerRadius;
        /**
         * The default fill is a single colour; the drawable's own alpha is kept apart and scales
         * it in draw.
         */
        private int[] colors = {0xCC000000};
        private int alpha = 255;
        /**
         * The owner's padding at construction. applyPadding always starts from it, so padding set
         * on the owner afterwards is replaced at the next setArrowDirection.
         */
        private final Rect basePadding = new Rect();

        public BubbleDrawable(View owner) {
            this.owner = owner;
            // At density 2 this gives an arrow 24 px wide and 12 px deep and a 24 px... no: a 12
            // px corner radius.
            float density = owner.getResources().getDisplayMetrics().density;
            arrowWidth = density * 12;
            arrowHeight = density * 6;
            cornerRadius = density * 6;
            basePadding.set(owner.getPaddingLeft(), owner.getPaddingTop(), owner.getPaddingRight(), owner.getPaddingBottom());
            applyPadding();
        }

        public void setArrowDirection(ArrowDirection direction) {
            this.direction = direction;
            applyPadding();
            invalidateSelf();
        }

        public void setArrowPosPolicy(ArrowPosPolicy policy) {
            this.policy = policy;
            invalidateSelf();
        }

        public void setArrowPosDelta(float delta) {
            this.delta = delta;
            invalidateSelf();
        }

        public void setFillColors(int[] colors) {
            // A null or empty array becomes the single colour 0, which is fully transparent, so
            // draw always has at least one colour to read.
            this.colors = colors == null || colors.length == 0 ? new int[]{0} : colors;
            invalidateSelf();
        }

        public void setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            invalidateSelf();
        }

        private void applyPadding() {
            // The padding is whole pixels, e.g. a 6 dp arrow at density 1.5 is 9 px.
            int arrow = Math.round(arrowHeight);
            owner.setPadding(basePadding.left + (direction == ArrowDirection.Left ? arrow : 0),
                    basePadding.top + (direction == ArrowDirection.Up ? arrow : 0),
                    basePadding.right + (direction == ArrowDirection.Right ? arrow : 0),
                    basePadding.bottom + (direction == ArrowDirection.Down ? arrow : 0));
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            // The body is the bounds minus the arrow's depth on the arrow side; for Down with
            // bounds 0..200 by 0..60 and a 12 px arrow the body is 0..200 by 0..48.
            body.set(bounds);
            switch (direction) {
                case Left:
                    body.left += arrowHeight;
                    break;
                case Up:
                    body.top += arrowHeight;
                    break;
                case Right:
                    body.right -= arrowHeight;
                    break;
                default:
                    body.bottom -= arrowHeight;
                    break;
            }
            boolean vertical = direction == ArrowDirection.Up || direction == ArrowDirection.Down;
            float start = vertical ? body.left : body.top;
            float end = vertical ? body.right : body.bottom;
            // Closest the arrow's centre may come to either end without cutting into a rounded
            // corner.
            float min = start + cornerRadius + arrowWidth / 2;
            float max = end - cornerRadius - arrowWidth / 2;
            float center;
            switch (policy) {
                case SelfBegin:
                    center = start + delta;
                    break;
                case SelfEnd:
                    center = end - delta;
                    break;
                default:
                    center = (start + end) / 2 + delta;
                    break;
            }
            // Clamped between the corner limits, e.g. with 12 px corners and a 24 px arrow,
            // SelfBegin with delta 10 becomes 24. On a side too short for both limits, min wins.
            center = Math.max(min, Math.min(max, center));

            path.reset();
            path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
            // Each point goes from the body edge out to bounds.left, top, right or bottom, so the
            // tip touches the drawable's outer edge.
            Path arrow = new Path();
            switch (direction) {
                case Left:
                    arrow.moveTo(body.left, center - arrowWidth / 2);
                    arrow.lineTo(bounds.left, center);
                    arrow.lineTo(body.left, center + arrowWidth / 2);
                    break;
                case Up:
                    arrow.moveTo(center - arrowWidth / 2, body.top);
                    arrow.lineTo(center, bounds.top);
                    arrow.lineTo(center + arrowWidth / 2, body.top);
                    break;
                case Right:
                    arrow.moveTo(body.right, center - arrowWidth / 2);
                    arrow.lineTo(bounds.right, center);
                    arrow.lineTo(body.right, center + arrowWidth / 2);
                    break;
                default:
                    arrow.moveTo(center - arrowWidth / 2, body.bottom);
                    arrow.lineTo(center, bounds.bottom);
                    arrow.lineTo(center + arrowWidth / 2, body.bottom);
                    break;
            }
            arrow.close();
            // The union gives one closed outline for body and arrow, so the fill has no seam or
            // double-painted overlap.
            path.op(arrow, Path.Op.UNION);

            if (colors.length == 1) {
                paint.setShader(null);
                paint.setColor(colors[0]);
                // setColor takes the colour's own alpha, which is then scaled by the drawable's
                // alpha; colour alpha 204 with drawable alpha 128 gives 204 * 128 / 255 = 102.
                paint.setAlpha((colors[0] >>> 24) * alpha / 255);
            } else {
                paint.setAlpha(alpha);
                // The gradient always runs left to right across the full bounds, whatever the
                // arrow side, with the colours evenly spaced because no positions are given.
                paint.setShader(new LinearGradient(bounds.left, 0, bounds.right, 0, colors, null, Shader.TileMode.CLAMP));
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            // The stored value is what draw uses; the paint alpha set here is overwritten on the
            // next draw.
            this.alpha = alpha;
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners and the space beside the arrow are left unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
