package com.ixdevex.uplive.profile.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.Logger2;

/**
 * An image under a crop frame: the image is kept covering the frame (it can be moved and scaled
 * but never leave a gap in it), and cropImage cuts the part under the frame out of the bitmap.
 * The frame has the target aspect ratio, or the image's when none is set (reported to the
 * CropBoundsChangeListener).
 */
public class CropImageView extends AppCompatImageView {

    /**
     * The crop frame's aspect ratio (width / height) changed.
     */
    public interface CropBoundsChangeListener {
        void onCropAspectRatioChanged(float aspectRatio);
    }

    /**
     * How far beyond the covering scale the image may be zoomed.
     */
    private static final float MAX_SCALE_MULTIPLIER = 10f;
    /**
     * Longest side of the decoded image.
     */
    private static final int MAX_BITMAP_SIZE = 2048;

    protected final Matrix imageMatrix = new Matrix();
    private RectF cropRect = new RectF();
    private float targetAspectRatio;
    private int framePadding;
    private Bitmap bitmap;
    private CropBoundsChangeListener cropBoundsChangeListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        framePadding = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        this.cropBoundsChangeListener = listener;
    }

    /**
     * Reads the aspect ratio from the UCropView attributes (indexes 0 and 1: x and y).
     */
    public void initCropAttributes(@NonNull TypedArray a) {
        float x = Math.abs(a.getFloat(0, 0));
        float y = Math.abs(a.getFloat(1, 0));
        targetAspectRatio = x == 0 || y == 0 ? 0 : x / y;
    }

    /**
     * A crop of w x h: the frame takes that aspect ratio.
     */
    public void applyCropSize(int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        setTargetAspectRatio(w / (float) h);
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        if (cropBoundsChangeListener != null && ratio > 0) {
            cropBoundsChangeListener.onCropAspectRatioChanged(ratio);
        }
        updateCropRect();
        fitImage();
    }

    public float getTargetAspectRatio() {
        if (targetAspectRatio > 0) {
            return targetAspectRatio;
        }
        return bitmap == null || bitmap.getHeight() == 0 ? 0 : bitmap.getWidth() / (float) bitmap.getHeight();
    }

    @NonNull
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    /**
     * Loads the image at uri (sampled to at most 2048 px, turned upright from its EXIF
     * orientation).
     */
    public boolean setImageUri(Uri uri) {
        Bitmap decoded = decode(uri);
        if (decoded == null) {
            return false;
        }
        setImageBitmap(decoded);
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        if (targetAspectRatio <= 0 && cropBoundsChangeListener != null && bm != null && bm.getHeight() > 0) {
            cropBoundsChangeListener.onCropAspectRatioChanged(bm.getWidth() / (float) bm.getHeight());
        }
        updateCropRect();
        fitImage();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
        fitImage();
    }

    private void updateCropRect() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        cropRect = CropGeometry.cropRect(getWidth(), getHeight(), getTargetAspectRatio(), framePadding);
    }

    /**
     * Scales the image to just cover the frame and centres it on the frame.
     */
    protected void fitImage() {
        if (bitmap == null || cropRect.width() <= 0 || cropRect.height() <= 0) {
            return;
        }
        float scale = minScale();
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2f,
                cropRect.centerY() - bitmap.getHeight() * scale / 2f);
        setImageMatrix(imageMatrix);
    }

    private float minScale() {
        return Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
    }

    public float getCurrentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Moves the image by dx, dy, as far as it still covers the frame.
     */
    public void postTranslate(float dx, float dy) {
        if (bitmap == null) {
            return;
        }
        imageMatrix.postTranslate(dx, dy);
        keepCovering();
    }

    /**
     * Scales the image by factor around px, py, between the covering scale and ten times it.
     */
    public void postScale(float factor, float px, float py) {
        if (bitmap == null || factor <= 0) {
            return;
        }
        float current = getCurrentScale();
        float min = minScale();
        float target = Math.max(min, Math.min(min * MAX_SCALE_MULTIPLIER, current * factor));
        float applied = target / current;
        imageMatrix.postScale(applied, applied, px, py);
        keepCovering();
    }

    private void keepCovering() {
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        if (image.left > cropRect.left) {
            dx = cropRect.left - image.left;
        } else if (image.right < cropRect.right) {
            dx = cropRect.right - image.right;
        }
        if (image.top > cropRect.top) {
            dy = cropRect.top - image.top;
        } else if (image.bottom < cropRect.bottom) {
            dy = cropRect.bottom - image.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    /**
     * The part of the image under the frame, scaled down so its longer side is at most maxSize
     * (0 for no limit); null without an image.
     */
    @Nullable
    public Bitmap cropImage(int maxSize) {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) {
            return null;
        }
        RectF source = new RectF(cropRect);
        inverse.mapRect(source);
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        int longer = Math.max(width, height);
        if (maxSize > 0 && longer > maxSize) {
            float scale = maxSize / (float) longer;
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        return cropped;
    }

    /**
     * Crops (see cropImage) and writes the result to out as a JPEG; false when it could not.
     */
    public boolean saveCroppedImage(File out, int maxSize) {
        Bitmap cropped = cropImage(maxSize);
        if (cropped == null) {
            return false;
        }
        OutputStream stream = null;
        try {
            File parent = out.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            stream = new FileOutputStream(out);
            return cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            Logger2.logError(e);
            return false;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                    // closing
                }
            }
        }
    }

    @Nullable
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            int sample = 1;
            while (bounds.outWidth / sample > MAX_BITMAP_SIZE || bounds.outHeight / sample > MAX_BITMAP_SIZE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContext().getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (decoded == null) {
                return null;
            }
            int rotation = 0;
            in = getContext().getContentResolver().openInputStream(uri);
            if (in != null) {
                try {
                    int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        rotation = 90;
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        rotation = 180;
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        rotation = 270;
                    }
                } catch (Exception ignored) {
                    // no EXIF
                } finally {
                    in.close();
                }
            }
            if (rotation != 0) {
                Matrix rotate = new Matrix();
                rotate.postRotate(rotation);
                decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotate, true);
            }
            return decoded;
        } catch (Exception e) {
            Logger2.logError(e);
            return null;
        }
    }
}
