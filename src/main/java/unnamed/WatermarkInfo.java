package unnamed;

import android.graphics.Bitmap;

/**
 * The watermark drawn on recorded and clipped videos: a logo and a text image, placed by the
 * ratios of the video's width and height, the logo sized by sizeRatio of the width.
 */
public class WatermarkInfo {
    public Bitmap logoBitmap;
    public Bitmap textBitmap;
    public float xRatio;
    public float yRatio;
    public float sizeRatio;
}
