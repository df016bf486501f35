package com.ixdevex.uplive.profile.crop;

import android.graphics.RectF;

/**
 * The crop frame of a crop view: the largest rectangle of the given aspect ratio that fits the
 * view inside the padding, centred. The image view and the overlay both use it, so the frame drawn
 * is the frame cut.
 */
final class CropGeometry {
    private CropGeometry() {
    }

    /**
     * @param ratio width / height of the frame; 0 or less gives the whole padded view
     */
    static RectF cropRect(int viewWidth, int viewHeight, float ratio, int padding) {
        float left = padding;
        float top = padding;
        float width = Math.max(0, viewWidth - 2 * padding);
        float height = Math.max(0, viewHeight - 2 * padding);
        if (ratio > 0 && width > 0 && height > 0) {
            if (width / height > ratio) {
                float w = height * ratio;
                left += (width - w) / 2;
                width = w;
            } else {
                float h = width / ratio;
                top += (height - h) / 2;
                height = h;
            }
        }
        return new RectF(left, top, left + width, top + height);
    }
}
