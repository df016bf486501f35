/*
 * Each upload raises a per-day counter kept in the "log_upload" preferences under a yyyyMMdd key,
 * then a background task builds a multipart form with the user id, the upload type and each
 * existing log file, and posts it. The daily limit is only enforced when callers ask canUpload
 * before calling upload, because upload itself counts without checking. A receiver set by
 * changeReceiver stays in effect for every later upload until it is set back to null.
 */
package unnamed;

import android.content.SharedPreferences;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.user.UploadLogParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's log file (uplive.log, or the files given) to the log receiver of the current
 * environment, at most MAX_TIMES_PER_DAY times a day.
 */
public final class LogUploader {

    public static final LogUploader INSTANCE = new LogUploader();

    /**
     * The limit applies per day key, so a new day starts again at zero.
     */
    private static final int MAX_TIMES_PER_DAY = 3;
    private static final String PREFS = "log_upload";
    private static final String TAG = "LogUploader";

    private static String receiveUrl;

    private LogUploader() {
    }

    /**
     * Points the uploads at another log receiver (this machine's, for a run here); null goes back
     * to the current environment's.
     */
    public static void changeReceiver(String url) {
        receiveUrl = url;
    }

    public String getTag() {
        return TAG;
    }

    private static String today() {
        // Uses the device's default time zone, so the counter rolls over at local midnight;
        // Locale.US keeps the digits ASCII so the key is the same in every app language.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    private static SharedPreferences prefs() {
        return UserSession.sharedPrefs(PREFS);
    }

    /**
     * False once today's uploads reached the limit.
     */
    public boolean canUpload() {
        // A day with no key reads as 0; with a limit of 3, counts 0, 1 and 2 pass and 3 blocks.
        return prefs().getInt(today(), 0) < MAX_TIMES_PER_DAY;
    }

    /**
     * Uploads in the background and counts the upload for today.
     */
    public void upload(final UploadLogParams params) {
        // The day is read once, so the read and the write below use the same key even across
        // midnight.
        final String day = today();
        // Counted before sending, so a failed post or a run with no files still uses up one of the
        // day's tries.
        prefs().edit().putInt(day, prefs().getInt(day, 0) + 1).apply();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor because the OkHttp call below is synchronous and blocks its
                // thread.
                send(params);
            }
        });
    }

    private void send(UploadLogParams params) {
        // Without params or a file list, uplive.log in AppContext.logDir is used instead.
        List<File> files = params != null && params.getFiles() != null ? params.getFiles() : new ArrayList<File>();
        if (files.isEmpty() && AppContext.logDir != null) {
            files.add(new File(AppContext.logDir, "uplive.log"));
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uid", String.valueOf(UserSession.getUserId()))
                .addFormDataPart("type", params != null && params.getType() != null ? params.getType().name() : "");
        int count = 0;
        for (File file : files) {
            // Entries that are null, missing or directories are skipped without error.
            if (file != null && file.isFile()) {
                body.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("text/plain")));
                count++;
            }
        }
        // Nothing is posted when no listed file exists.
        if (count == 0) {
            Logger2.warn(TAG, "no log file to upload");
            return;
        }
        // An override from changeReceiver wins over the environment's URL.
        Request request = new Request.Builder().url(receiveUrl != null ? receiveUrl : APIConfigs.getLogReceiveUrl()).post(body.build()).build();
        // try-with-resources closes the response; only its status code is logged, and any failure
        // is logged and not retried.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            Logger2.d(TAG, "upload finished " + response.code());
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
