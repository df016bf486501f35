/*
 * Uploads one local file to a server as a multipart/form-data POST, either on a background thread
 * or synchronously on the caller's thread. The static entry points build an Uploader and, for
 * image types, can rewrite the image into a destination path with prepareImage, which also puts
 * width and height into the params map that later become form fields. They then check the network
 * and start a thread that runs run(). run() calls upload() and calls it a second time if the first
 * attempt returns null, then posts the result to a main-looper Handler. That Handler calls the
 * ResultListener unless cancel() has set the shared cancelled flag, which upload() also checks
 * before connecting and before each buffer write.
 */
package com.ixdevex.uplive.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.ActivityStack;
import unnamed.ApiResponse;
import unnamed.AppUtil;
import unnamed.BitmapUtils;
import unnamed.Logger2;
import unnamed.NetworkUtils;
import unnamed.UserSession;

public class Uploader implements Runnable {
    public final static String AVATAR_SCENE = "avatar";
    public final static String PHOTO_SCENE = "photo";
    public final static String CHAT_SCENE = "chat";
    public final static String GAME_SCENE = "game";
    public final static String REGISTER_SCENE = "register";
    public final static String FEED_SCENE = "feed";
    public final static String SHARE_SCENE = "share";
    public final static String BACKGROUND_SCENE = "backgroud";

    public final static String REGISTER_SCENE_ALT = "register";
    public final static String UPDATE_SCENE = "update";
    public final static String PHOTO_SCENE_ALT = "photo";
    public final static String CHAT_SCENE_ALT = "chat";
    public final static String GAME_SCENE_ALT = "game";
    public final static String REGISTER_SCENE_ALT2 = "register";
    public final static String FEED_SCENE_ALT = "feed";
    public final static String SHARE_SCENE_ALT = "share";
    public final static String BACKGROUND_SCENE_ALT = "backgroud";

    /**
     * Used for the network check and for reading the optional "feature" header string; upload()
     * skips that header when it is null.
     */
    private Context context;
    private ResultListener resultListener;
    private ProgressListener progressListener;
    /**
     * The file actually sent; after preparation this is the destination copy, not the caller's
     * input.
     */
    private String filePath;
    /**
     * Handed back unchanged to the ResultListener so the caller can match a result to the file it
     * asked for.
     */
    private String originPath;
    /**
     * startUpload and uploadSync replace this with the caller's map, so the width and height that
     * prepareImage adds to that same map are sent as form fields.
     */
    private Map<String, Object> params = new HashMap<>();
    private UploadType uploadType = UploadType.FILE;
    /**
     * Set by cancel() from the caller; read by the upload thread and by the Handler.
     */
    private boolean cancelled = false;

    /**
     * Bound to the main looper, so onComplete runs on the UI thread whichever thread ran run();
     * message what=1 carries the ApiResponse, which may be null.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                if (resultListener != null && !cancelled) {
                    resultListener.onComplete(originPath, uploadType, (ApiResponse) msg.obj);
                }
            }
        }
    };

    private Uploader(Context context) {
        this.context = context;
    }

    /**
     * Only sets the flag: upload() stops at its next check (before connecting, or before writing
     * the next buffer), and the Handler then drops the callback.
     */
    public void cancel() {
        cancelled = true;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * VIDEO selects the video endpoint, IMAGE_AVATAR gets the shorter read timeout, and IMAGE and
     * IMAGE_BIG get the size suffix on a successful url; FILE and AUDIO use the generic path.
     */
    public enum UploadType {
        FILE, IMAGE, IMAGE_BIG, IMAGE_AVATAR, AUDIO, VIDEO
    }

    public interface ProgressListener {
        /**
         * progress is bytes of file data written so far, clamped so it never exceeds total, the
         * file length.
         */
        void onProgress(long progress, long total);
    }

    public interface ResultListener {
        /**
         * response is null when the network is unavailable, preparation failed or rejected the
         * image, or both upload attempts returned null.
         */
        void onComplete(String mOriginPath, UploadType mUploadType, ApiResponse response);
    }

    @Override
    public void run() {
        Logger2.info("Uploader.start thread.file=" + filePath + ",mOriginPath=" + originPath);
        // A null result covers exceptions, cancellation and any non-200 status, so each of these
        // gets exactly one more attempt; once cancelled, the retry returns null at its first
        // check.
        ApiResponse result = upload();
        if (result == null)
            result = upload();
        Logger2.info("Uploader.end thread.file=" + filePath + ",mOriginPath=" + originPath + ",result=" + result);
        Message msg = handler.obtainMessage(1, result);
        handler.sendMessage(msg);
    }

    /**
     * Returns null if cancelled, on any exception, or when the status is not 200; otherwise
     * returns an ApiResponse parsed from the response body.
     */
    private ApiResponse upload() {
        ApiResponse result = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        BufferedReader reader = null;
        try {
            if (cancelled) return null;
            File file = new File(filePath);
            long len = file.length();
            // A random UUID is used as the multipart boundary; the same value goes into the
            // Content-Type header and into every part delimiter.
            String BOUNDARY = java.util.UUID.randomUUID().toString();

            APIConfigs.getUploadImageUrl();
            String upurl = APIConfigs.getUploadImageUrl();

            // VIDEO is the only type that goes to a different endpoint; all other types post to
            // the image URL.
            if (uploadType == UploadType.VIDEO) {
                upurl = APIConfigs.getUploadVideoUrl();
            }

            URL uploadUrl = new URL(upurl);
            Logger2.info("Uploader.file=" + filePath + ",mOriginPath=" + originPath + "url=" + uploadUrl);
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(uploadUrl.openConnection());
            Logger2.info("Uploader.file=" + filePath + "conn=" + conn);
            // Avatars use a 10 s connect and 20 s read timeout; every other type uses a 10 s
            // connect and 25 s read timeout.
            if (uploadType == UploadType.IMAGE_AVATAR) {
                conn.setConnectTimeout(10 * 1000);
                conn.setReadTimeout(20 * 1000);
            } else {
                conn.setConnectTimeout(10 * 1000);
                conn.setReadTimeout(10 * 1000 + 15 * 1000);
            }
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("connection", "close");
            String token = UserSession.getUserToken();
            conn.setRequestProperty("userToken", token);
            conn.setRequestProperty("Accept-Charset", "UTF-8");
            conn.setRequestProperty("Accept-Language", ActivityStack.language);
            conn.setRequestProperty("Content-Type", "multipart/form-data"
                    + ";boundary=" + BOUNDARY);
            // Chunk length 0 selects the default chunk size, so the body is streamed without a
            // Content-Length and is not held whole in memory.
            conn.setChunkedStreamingMode(0);
            // The "feature" header is optional: a failed resource lookup is logged and the upload
            // continues without it.
            try {
                if (context != null) {
                    String ua = context.getString(R.string.place_ua_param);
                    if (!TextUtils.isEmpty(ua)) {
                        conn.setRequestProperty("feature", ua);
                    }
                }
            } catch (Exception e) {
                Logger2.error(e);
            }

            StringBuilder sb = new StringBuilder();
            Map.Entry<String, Object> entry = null;
            // Each param becomes its own form part holding the value's toString(), in HashMap
            // iteration order; for example, width=640 yields "--B\r\nContent-Disposition:
            // form-data; name=\"width\"\r\n\r\n640\r\n".
            for (Iterator it = params.entrySet().iterator(); it.hasNext(); ) {
                entry = (Map.Entry) it.next();

                sb.append("--").append(BOUNDARY).append("\r\n");
                sb.append("Content-Disposition: form-data; name=\""
                        + entry.getKey() + "\"\r\n\r\n");
                sb.append(entry.getValue()).append("\r\n");
            }
            String contentType = null;

            contentType = "Content-Type: application/octet-stream; charset="
                    + "UTF-8" + "\r\n";

            String realfilename = file.getName();

            // Header of the file part: field name uFile, the file's own name as filename, and
            // octet-stream as the type.
            StringBuilder sbf = new StringBuilder();

            sbf.append("--");
            sbf.append(BOUNDARY);
            sbf.append("\r\n");

            sbf.append("Content-Disposition: form-data; name=\"uFile\"; filename=\"" + realfilename + "\"\r\n");
            sbf.append(contentType);
            sbf.append("\r\n");

            is = new FileInputStream(file);
            DataOutputStream output = new DataOutputStream(conn
                    .getOutputStream());

            output.write(sb.toString().getBytes());
            Logger2.info("Uploader.file=" + filePath + ",sbEnd");
            output.write(sbf.toString().getBytes());

            Logger2.info("Uploader.file=" + filePath + ",sb1End");
            // Copies in 10 KB chunks and reports progress after each one; if the file grew after
            // its length was read, count is clamped, so with len 20000 and count 20480 the
            // listener sees 20000/20000.
            byte[] buffer = new byte[1024 * 10];
            int len2 = 0;
            long count = 0;
            while ((len2 = is.read(buffer)) != -1) {
                if (cancelled) {
                    break;
                }

                output.write(buffer, 0, len2);
                count += len2;

                if (progressListener != null) {
                    if (count > len)
                        count = len;
                    progressListener.onProgress(count, len);
                }
            }
            is.close();

            // When cancelled, the closing boundary is never written; the stream and connection are
            // dropped and null is returned.
            if (cancelled) {
                output.close();
                conn.disconnect();
                return null;
            }
            // A CRLF ends the file data and "--BOUNDARY--" closes the multipart body; the server
            // response is only read after this.
            output.write("\r\n".getBytes());
            Logger2.info("Uploader.file=" + filePath + ",fileEnd");
            output.write(("--" + BOUNDARY + "--" + "\r\n").getBytes());
            output.flush();
            output.close();

            int responseCode = conn.getResponseCode();
            Logger2.info("Uploader.file=" + filePath + ",res=" + responseCode);
            // Only a 200 response body is read; any other status leaves result null, which makes
            // run() retry.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                reader = new BufferedReader(
                        new InputStreamReader(in, "UTF-8"));
                StringBuilder sb2 = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb2.append(line);
                }
                Logger2.info("Uploader.file=" + filePath + "   len=" + len + "  request:=" + uploadUrl.toString() + "    response=" + sb2.toString());
                if (sb2.toString().contains("E000210")) {
                }
                result = new ApiResponse(sb2.toString());
                //自动添加图片sz信息
                if ((uploadType == UploadType.IMAGE || uploadType == UploadType.IMAGE_BIG) && "N000000".equals(result.getString("code"))) {
                    ApiResponse data = result.getObject("data");
                    if (data != null && data.hasKey("url")) {
                        String url_str = data.getString("url");
                        if (url_str != null) {
                            url_str += "#sz=";
                            url_str += len;
                            data.put("url", url_str);
                            result.put("data", data.toJsonString());
                        }
                    }
                }
                reader.close();
            }
            conn.disconnect();
            return result;
        } catch (Exception e) {
            Logger2.info("upload file error,filePath=" + filePath + ",mOriginPath=" + originPath + ",e=" + e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * Pairs a path with a compress flag; with compress true the image is rewritten to a cache copy
     * before it is sent.
     */
    public static class UploadSource {
        public String path; //路径
        public boolean compress = true; //是否压缩

        public UploadSource(String path) {
            this.path = path;
        }

        public UploadSource(String path, boolean compress) {
            this.path = path;
            this.compress = compress;
        }

        public String getPath() {
            return path;
        }

        public boolean isCompress() {
            return compress;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setCompress(boolean compress) {
            this.compress = compress;
        }
    }

    /**
     * For image types with compress on, the destination is the cache directory plus the current
     * millis plus .jpg or .png, chosen by the detected format; with compress off, the source path
     * is both input and destination. Preparation runs here on the caller's thread, so needPrepare
     * is passed as false.
     */
    public static Uploader uploadImageSource(Context context, UploadType type, UploadSource source, HashMap<String, Object> params, ResultListener listener) {
        if (type == UploadType.IMAGE || type == UploadType.IMAGE_AVATAR || type == UploadType.IMAGE_BIG) {
            String filePath = source.isCompress() ? (context.getCacheDir() + "/" + System.currentTimeMillis() + (AppUtil.getImageCompressFormat(source.getPath()) == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png")) : source.getPath();
            prepareImage(type, source.getPath(), filePath, params);
            return startUpload(context, type, source.getPath(), filePath, source.getPath(), false, params, listener);
        } else {
            return startUpload(context, type, source.getPath(), source.getPath(), source.getPath(), false, params, listener);
        }
    }

    /**
     * filePath is the prepareImage input, destPath is what gets sent, and originPath is echoed to
     * the listener. Early failures call the listener directly on the caller's thread rather than
     * through the Handler.
     */
    public static Uploader startUpload(Context context, UploadType type, String filePath, String destPath,
                                       String originPath, boolean needPrepare, HashMap<String, Object> params, ResultListener listener) {
        Uploader uploader = new Uploader(context);
        try {
            uploader.originPath = originPath;
            uploader.filePath = destPath;
            uploader.params = params;
            uploader.resultListener = listener;
            uploader.uploadType = type;
            uploader.context = context;

            if (needPrepare) {
                prepareImage(type, filePath, destPath, params);
                // After preparation, an IMAGE_BIG image that BitmapUtils.isLargeImage flags is
                // reported with a null response, and null is returned instead of an uploader.
                if (type == UploadType.IMAGE_BIG && BitmapUtils.isLargeImage(destPath)) {
                    listener.onComplete(originPath, type, null);
                    return null;
                }
            }
            // With no network, the listener gets null right away, but the unstarted uploader is
            // still returned.
            if (!NetworkUtils.isNetworkAvailable(uploader.context)) {
                if (listener != null)
                    listener.onComplete(originPath, type, null);
            } else {
                Thread task_t = new Thread(uploader);
                task_t.setName("upload");
                task_t.start();
            }
        } catch (Exception e) {
            Logger2.info("upload file error,filePath=" + filePath + " type=" + type + ",e=" + e.getMessage());
            if (listener != null)
                listener.onComplete(originPath, type, null);
        }
        return uploader;
    }


    /**
     * originFilePath serves as both destination and origin; with needPrepare true, image types are
     * prepared from filePath into originFilePath before sending.
     */
    public static Uploader uploadFile(Context context, UploadType type, String filePath, String originFilePath, HashMap<String, Object> params, ResultListener listener) {
        return startUpload(context, type, filePath, originFilePath, originFilePath, true, params, listener);
    }


    /**
     * Same as uploadImageSource with compression always on for image types: the image is always
     * prepared into a new cache file.
     */
    public static Uploader uploadImagePath(Context context, UploadType type, String imagePath, HashMap<String, Object> params, ResultListener listener) {
        if (type == UploadType.IMAGE || type == UploadType.IMAGE_AVATAR || type == UploadType.IMAGE_BIG) {
            String filePath = context.getCacheDir() + "/" + System.currentTimeMillis() + (AppUtil.getImageCompressFormat(imagePath) == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png");
            prepareImage(type, imagePath, filePath, params);
            return startUpload(context, type, imagePath, filePath, imagePath, false, params, listener);
        } else {
            return startUpload(context, type, imagePath, imagePath, imagePath, false, params, listener);
        }
    }

    /**
     * One path serves as input, destination and origin; optimized decides whether prepareImage
     * runs on it in place.
     */
    public static Uploader uploadWithOptionalProcessing(Context context, UploadType type, String filePath, boolean optimized, HashMap<String, Object> params, ResultListener listener) {
        return startUpload(context, type, filePath, filePath, filePath, optimized, params, listener);
    }

    /**
     * Blocks the calling thread for up to two attempts, so it must not run on the main thread,
     * where Android rejects network I/O. No preparation or progress reporting takes place, and
     * null means no network, an exception, or two failed attempts.
     */
    public static ApiResponse uploadSync(Context context, UploadType type, String filePath, HashMap<String, Object> params) {
        Uploader uploader = new Uploader(context);
        try {
            uploader.originPath = filePath;
            uploader.filePath = filePath;
            uploader.params = params;
            uploader.uploadType = type;
            uploader.context = context;

            Logger2.info("Uploader.start thread.file=" + uploader.filePath + ",mOriginPath=" + uploader.originPath);
            if (NetworkUtils.isNetworkAvailable(uploader.context)) {
                ApiResponse result = uploader.upload();
                if (result == null)
                    result = uploader.upload();
                Logger2.info("Uploader.end thread.file=" + uploader.filePath + ",mOriginPath=" + uploader.originPath + ",result=" + result);
                return result;
            }
        } catch (Exception e) {
            Logger2.info("upload file error,filePath=" + uploader.filePath + " type=" + type + ",e=" + e.getMessage());
        }
        return null;
    }

    /**
     * Reads the rotation from the source before any copy, writes the destination (copied, or
     * cropped to a square for avatars), applies that rotation to the destination, and records its
     * size in params. Only indexes 0 and 1 of the size array are sent; index 2 is only logged. Any
     * exception is logged and the upload proceeds with whatever params were set.
     */
    public static void prepareImage(UploadType type, String filePath, String destPath, HashMap<String, Object> params) {
        try {
            if (type == UploadType.IMAGE_BIG) {
                int degree = BitmapUtils.getRotationDegrees(filePath);
                BitmapUtils.copyImage(filePath, destPath);
                if (degree != 0)
                    BitmapUtils.rotateImage(destPath, destPath, degree);
                int[] sizeArray = BitmapUtils.readImageSize(destPath);
                params.put("width", sizeArray[0]);
                params.put("height", sizeArray[1]);
                Logger2.info("upload file type=" + type + ",width=" + sizeArray[0] + ",height=" + sizeArray[1] + "length=" + sizeArray[2]);
            } else if (type == UploadType.IMAGE) {
                int degree = BitmapUtils.getRotationDegrees(filePath);
                // The copy is skipped when source and destination are the same path, as when
                // uploadImageSource has compress off, so rotation then applies to the source file
                // itself.
                if (filePath != null && destPath != null && !filePath.equals(destPath))
                    BitmapUtils.copyImageFile(filePath, destPath);
                if (degree != 0)
                    BitmapUtils.rotateImage(destPath, destPath, degree);
                int[] sizeArray = BitmapUtils.readImageSize(destPath);
                params.put("width", sizeArray[0]);
                params.put("height", sizeArray[1]);
                Logger2.info("upload file type=" + type + ",width=" + sizeArray[0] + ",height=" + sizeArray[1] + "length=" + sizeArray[2]);
            } else if (type == UploadType.IMAGE_AVATAR) {
                int degree = BitmapUtils.getRotationDegrees(filePath);
                BitmapUtils.cropToSquare(filePath, destPath);
                if (degree != 0)
                    BitmapUtils.rotateImage(destPath, destPath, degree);
                int[] sizeArray = BitmapUtils.readImageSize(destPath);
                params.put("width", sizeArray[0]);
                params.put("height", sizeArray[1]);
                Logger2.info("upload file type=" + type + ",width=" + sizeArray[0] + ",height=" + sizeArray[1] + "length=" + sizeArray[2]);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }
}
