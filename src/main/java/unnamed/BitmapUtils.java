package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files and bitmaps: preparing pictures for upload (upright, cropped, not too big),
 * thumbnails for chat pictures, and round avatars for notifications and drawables.
 */
public class BitmapUtils {

    /**
     * Longest side a big upload image keeps.
     */
    private static final int MAX_SIDE = 1920;
    /**
     * Above this many bytes an upload image counts as too large to send.
     */
    private static final long LARGE_IMAGE_BYTES = 10L * 1024 * 1024;

    // Files.

    public static boolean isLargeImage(String path) {
        return path != null && new File(path).length() > LARGE_IMAGE_BYTES;
    }

    /**
     * The clockwise turn the picture's EXIF asks for: 0, 90, 180 or 270.
     */
    public static int getRotationDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            Logger2.logException(e);
            return 0;
        }
    }

    /**
     * Width, height and byte length of the picture at path.
     */
    public static int[] readImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight, (int) new File(path).length()};
    }

    /**
     * Copies the bytes of src to dest.
     */
    public static void copyImageFile(String src, String dest) throws Exception {
        File target = new File(dest);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Writes src to dest as a JPEG no longer than MAX_SIDE on its longest side.
     */
    public static void copyImage(String src, String dest) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) {
            copyImageFile(src, dest);
            return;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        save(bitmap, dest);
        bitmap.recycle();
    }

    /**
     * Writes the centre square of src to dest.
     */
    public static void cropToSquare(String src, String dest) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            copyImageFile(src, dest);
            return;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        save(square, dest);
        if (square != bitmap) {
            square.recycle();
        }
        bitmap.recycle();
    }

    /**
     * Writes src turned clockwise by degrees to dest, which may be src itself.
     */
    public static void rotateImage(String src, String dest, int degrees) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        save(rotated, dest);
        if (rotated != bitmap) {
            rotated.recycle();
        }
        bitmap.recycle();
    }

    private static void save(Bitmap bitmap, String dest) throws Exception {
        File target = new File(dest);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public static byte[] readFileBytes(String path) throws Exception {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
        }
        return bytes;
    }

    /**
     * The extension of path without the dot, lower case; "" when it has none.
     */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1).toLowerCase() : "";
    }

    // Bitmaps.

    /**
     * The bitmap shrunk by factor on each side (at least 1 pixel).
     */
    public static Bitmap scaleDown(Bitmap bitmap, double factor) {
        if (bitmap == null || factor <= 1) {
            return bitmap;
        }
        int width = Math.max(1, (int) (bitmap.getWidth() / factor));
        int height = Math.max(1, (int) (bitmap.getHeight() / factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Saves a chat picture's thumbnail as a JPEG in the cache folder and returns its path.
     */
    public static String saveThumbnail(Context context, Bitmap thumbnail, String sourcePath) throws Exception {
        String name = new File(sourcePath).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File file = new File(context.getCacheDir(), "thumb_" + name + "_" + System.currentTimeMillis() + ".jpg");
        save(thumbnail, file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /**
     * The bitmap with rounded corners: ratio 1 makes the radius half the shorter side, so a
     * square becomes a circle.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, float ratio) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = Math.min(width, height) / 2f * ratio;
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return output;
    }

    /**
     * The centre of the bitmap cut to a circle.
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        return toRoundedBitmap(square, 1f);
    }

    /**
     * An avatar bitmap made ready to draw: cut to a circle.
     */
    public static Bitmap processBitmap(Bitmap bitmap) {
        return toCircleBitmap(bitmap);
    }
}
