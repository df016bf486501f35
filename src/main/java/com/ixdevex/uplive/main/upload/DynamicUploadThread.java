/*
 * Runs one feed publish. run reads the resource and cover URLs, decides which local files still
 * need sending, and starts them through Uploader. onComplete, the Uploader result listener, chains
 * the next step: after the video it sends the cover, and after an image it reports completion.
 * Progress is written into feedModel on a 1–100 scale and only announced through
 * callback.onProgressChanged, so the callback reads the number from the model. The cancelled flag
 * and both uploader fields are shared by run, the progress listeners and onComplete; cancel sets
 * the flag and drops the callback so later results are ignored.
 */
package com.ixdevex.uplive.main.upload;

import android.text.TextUtils;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.utils.Uploader;
import com.google.gson.JsonArray;

import java.io.File;
import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.ApiResponse;
import unnamed.Logger2;
import unnamed.UserSession;

/**
 * Uploads a feed's local media and reports through UploadCallback. A video feed uploads the video
 * first and its cover second, and both results arrive in onComplete. Media whose URL already
 * starts with http is not uploaded again.
 */
public class DynamicUploadThread implements Runnable, Uploader.ResultListener {
    /**
     * Set only by cancel; run, every progress listener and onComplete check it first, so results
     * arriving after cancel change neither the model nor the callback.
     */
    private boolean cancelled = false;
    private FeedPublishLocalModel feedModel;
    /**
     * Nulled by cancel, which is why each call site checks it for null again.
     */
    private UploadCallback callback;
    /**
     * The uploads in flight; uploadImage and the video branch cancel a previous one before
     * replacing it, and cancel stops both.
     */
    private Uploader imageUploader, videoUploader;

    public DynamicUploadThread(FeedPublishLocalModel feedModel, UploadCallback callback) {
        super();
        this.feedModel = feedModel;
        this.callback = callback;
    }

    /**
     * Builds a new map per upload; the uid becomes a String by concatenation with an empty string.
     */
    private HashMap<String, Object> buildUploadParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", "feed");
        params.put("uid", UserSession.getUserId() + "");
        params.put("desc", "upload feed");
        return params;
    }

    /**
     * Serves an image feed's only picture and a video feed's local cover when the video is already
     * remote; its progress is scaled to 0–95, not to the 70–100 cover range.
     */
    private void uploadImage(String path) {
        if (null != imageUploader) {
            imageUploader.cancel();
        }

        // A missing file fails the publish at once: publish is cleared, onUploadError receives
        // ImageNotExistException, and no request is sent.
        File file = new File(path);
        if (!file.exists()) {
            Logger2.d("FeedPublish", "file not exists when upload image");
            feedModel.setPublish(false);
            if (null != callback) {
                callback.onUploadError(this, feedModel, new ImageNotExistException());
            }

            AnalyticsTracker.onEvent("Publish_failed_tips_exposure");
            return;
        }

        // The result comes back to onComplete with type IMAGE.
        imageUploader = Uploader.uploadImagePath(UPApplication.instance.getContext(), Uploader.UploadType.IMAGE, path, buildUploadParams(), this);
        imageUploader.setProgressListener(new Uploader.ProgressListener() {
            @Override
            public void onProgress(long current, long total) {
                if (cancelled) {
                    return;
                }

                // 图片单独上传时占总进度的0.95
                feedModel.setProgress(current * 95L / total);
                if (null != callback) {
                    callback.onProgressChanged();
                }
            }
        });
    }

    @Override
    public void onComplete(String filePath, Uploader.UploadType uploadType, ApiResponse resp) {
        // Returning here leaves the model as it was; cancel has already nulled the callback.
        if (cancelled) {
            return;
        }
        String url = "";
        try {
            if (resp != null) {
                // Reads data.url from the response; if that path is missing the exception lands in
                // the catch below, which reports onUploadError.
                url = resp.getObject("data").getString("url");
                Logger2.d("feedPublic", "url=" + url + ", type=" + uploadType.toString());
                if (!TextUtils.isEmpty(url)) {
                    // The type passed back is the one given to uploadImagePath, so VIDEO means the
                    // video just finished and the cover is next.
                    if (uploadType == Uploader.UploadType.VIDEO) {
                        /*
                            如果是视频类型上传，则继续上传封面
                         */
                        Logger2.d("FeedPublish", "video upload success, upload image next");
                        JsonArray array = new JsonArray();
                        array.add(url);
                        // The video URL becomes the single entry of the resource list, and update
                        // persists it before the cover upload starts, so the model keeps it even
                        // if the cover then fails.
                        feedModel.setResourceList(array.toString());
                        feedModel.update();
                        if (null != imageUploader) {
                            imageUploader.cancel();
                        }

                        // getCoverUrl still holds the local cover path here; the IMAGE result
                        // replaces it with the remote URL.
                        File file = new File(feedModel.getCoverUrl());
                        if (file.exists()) {
                            Uploader.UploadType imageUploadType = Uploader.UploadType.IMAGE;
                            imageUploader = Uploader.uploadImagePath(UPApplication.instance.getContext(), imageUploadType, feedModel.getCoverUrl(), buildUploadParams(), this);
                            // 视频的话 封面是另个图片 progress在原来的基础上加上
                            imageUploader.setProgressListener(new Uploader.ProgressListener() {
                                @Override
                                public void onProgress(long current, long total) {
                                    if (cancelled) {
                                        return;
                                    }

                                    // Example: 50 of 100 cover bytes gives 70 + 50 * 30 / 100 =
                                    // 85.
                                    feedModel.setProgress(70 + (current * 30 / total));
                                    if (null != callback) {
                                        callback.onProgressChanged();
                                    }
                                }
                            });

                        } else {
                            feedModel.setPublish(false);
                            Logger2.d("FeedPublish", "cover not exists");
                            if (null != callback) {
                                callback.onUploadError(this, feedModel, new ImageNotExistException());
                            }

                            AnalyticsTracker.onEvent("Publish_failed_tips_exposure");
                            return;
                        }

                    } else {
                        Logger2.d("FeedPublish", "image upload success");
                        // Any IMAGE result is the cover or the single picture, so coverUrl takes
                        // the remote URL for both feed kinds; only a non-video feed also gets it
                        // as its resource list, since a video feed's list already holds the video
                        // URL.
                        feedModel.setCoverUrl(url);

                        if (!feedModel.isVideo()) {
                            JsonArray array = new JsonArray();
                            array.add(url);
                            feedModel.setResourceList(array.toString());
                        }

                        feedModel.update();
                        Logger2.d("FeedPublish", "dynamic add");
                        // Read once into a local so the null check and the call use the same
                        // reference even if cancel clears the field in between.
                        UploadCallback currentCallback = callback;
                        if (null != currentCallback) {
                            currentCallback.onUploadComplete(this, feedModel);
                        }
                    }
                    // Both success branches end here, skipping the empty-result failure below.
                    return;
                }
            }

            // Reached when resp is null or data.url is empty; publish is cleared only when a
            // callback is still present.
            Logger2.d("FeedPublish", "upload error: return empty");
            if (null != callback) {
                feedModel.setPublish(false);
                callback.onUploadFailed(this, feedModel);
            }
        } catch (Exception e) {
            Logger2.d("FeedPublish", "upload error");
            Logger2.logException(e);
            if (null != callback) {
                feedModel.setPublish(false);
                callback.onUploadError(this, feedModel, e);
            }
        }
    }


    /**
     * Setting the flag first makes run return at once if it has not started yet, and stops
     * listeners from touching the model.
     */
    public void cancel() {
        this.cancelled = true;
        this.callback = null;
        if (null != videoUploader) {
            videoUploader.cancel();
            videoUploader = null;
        }

        if (null != imageUploader) {
            imageUploader.cancel();
            imageUploader = null;
        }
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }

        String url = feedModel.getResourceUrl();
        // Marks the feed as publishing with progress 1 before any upload so the callback sees it
        // as started; each failure path later sets publish back to false.
        feedModel.setPublish(true);
        feedModel.setProgress(1L);
        Logger2.d("FeedPublish", "start progress");
        if (null != callback) {
            callback.onProgressChanged();
        }
        if (feedModel.isVideo()) {
            // An http prefix also matches https, so a URL from an earlier upload counts as already
            // uploaded.
            if (url.startsWith("http") || url.startsWith("https")) {
                // Both URLs are remote, so nothing is uploaded and completion is reported only if
                // a callback is set.
                if (feedModel.getCoverUrl().startsWith("http") || feedModel.getCoverUrl().startsWith("https")) {
                    /*
                        表示它同时传了图片和视频，则直接添加去server
                     */
                    if (null != callback) {
                        Logger2.d("FeedPublish", "dynamic add");
                        callback.onUploadComplete(this, feedModel);
                    }
                } else {
                    Logger2.d("FeedPublish", "upload image start");
                    // Video already remote but cover local: the cover goes through uploadImage, so
                    // its progress runs 0–95 and its IMAGE result completes the feed.
                    uploadImage(feedModel.getCoverUrl());
                }
            } else {
                Logger2.d("FeedPublish", "upload video feed");
                if (null != videoUploader) {
                    videoUploader.cancel();
                }

                File file = new File(url);
                if (!file.exists()) {
                    Logger2.d("FeedPublish", "file not exists when upload video");
                    feedModel.setPublish(false);
                    if (null != callback) {
                        callback.onUploadError(this, feedModel, new VideoNotExistException());
                    }

                    AnalyticsTracker.onEvent("Publish_failed_tips_exposure");
                    return;
                }

                // Same Uploader entry point as for images but with type VIDEO, which is what
                // onComplete branches on.
                videoUploader = Uploader.uploadImagePath (UPApplication.instance.getContext(), Uploader.UploadType.VIDEO, url, buildUploadParams(), this);
                videoUploader.setProgressListener(new Uploader.ProgressListener() {
                    @Override
                    public void onProgress(long current, long total) {
                        if (cancelled) {
                            return;
                        }

                        // 视频占了总进度的0.7
                        feedModel.setProgress(current * 70 / total);
                        if (null != callback) {
                            callback.onProgressChanged();
                        }
                    }
                });
            }
        } else {
            // An image feed with a remote URL completes at once; otherwise its local path is
            // uploaded.
            if (url.startsWith("http") || url.startsWith("https")) {
                if (null != callback) {
                    Logger2.d("FeedPublish", "dynamic add");
                    callback.onUploadComplete(this, feedModel);
                }
            } else {
                Logger2.d("FeedPublish", "upload image feed");
                uploadImage(url);
            }
        }
    }

    /**
     * Inner classes, so they are created from a thread instance, as run and uploadImage do.
     */
    public class VideoNotExistException extends Exception {
    }

    public class ImageNotExistException extends Exception {
    }

    /**
     * onUploadFailed is used for a null response or empty URL, onUploadError for a missing local
     * file or an exception while reading the result, and onUploadComplete receives the model after
     * its URLs are set.
     */
    public interface UploadCallback {
        void onProgressChanged();

        void onUploadComplete(DynamicUploadThread thread, FeedPublishLocalModel feedModel);

        void onUploadFailed(DynamicUploadThread thread, FeedPublishLocalModel feedModel);

        void onUploadError(DynamicUploadThread thread, FeedPublishLocalModel feedModel, Exception exception);
    }
}
