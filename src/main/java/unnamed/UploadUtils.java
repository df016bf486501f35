package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Prepares media for upload: pictures are scaled down and saved as JPEG in the app's cache, and
 * videos are told apart from other files by their extension.
 */
public class UploadUtils {
    /**
     * The longest side a sent picture keeps.
     */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * Saves bmp as a JPEG in the cache and gives its path, or null when it can't be written.
     */
    public static String cacheBitmap(BaseDialogView host, Bitmap bmp) {
        return save(host.getContext(), bmp, "cover_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * The picture at path scaled down to at most MAX_SIDE pixels on its longest side and saved as
     * JPEG in the cache, with the new file's size; the original path and size when it can't be
     * decoded.
     */
    public static PicFileInfo getPicFileInfo(Context context, String path) {
        PicFileInfo info = new PicFileInfo();
        info.setPath(path);
        info.setSize(new File(path).length());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return info;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (longest / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return info;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = MAX_SIDE / (float) side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        String saved = save(context, bitmap, "pic_" + System.currentTimeMillis() + ".jpg");
        bitmap.recycle();
        if (saved != null) {
            info.setPath(saved);
            info.setSize(new File(saved).length());
        }
        return info;
    }

    public static boolean isVideoFile(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot == path.length() - 1) {
            return false;
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.US);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mime != null) {
            return mime.startsWith("video/");
        }
        switch (extension) {
            case "mp4":
            case "3gp":
            case "mov":
            case "mkv":
            case "webm":
            case "avi":
            case "m4v":
                return true;
            default:
                return false;
        }
    }

    private static String save(Context context, Bitmap bitmap, String name) {
        File dir = new File(context.getCacheDir(), "upload");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }
}
