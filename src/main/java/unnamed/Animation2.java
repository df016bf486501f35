package unnamed;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ixdevex.uplive.live.widget.LiveAnimationView;

import java.io.File;

/**
 * One full-screen animation of a room or a chat: a gift, a mount, a broadcast, a chest, a
 * guardian entrance or a pokemon. A LiveAnimationView queues them and starts one at a time;
 * when an animation has played its passes it tells its callback (onAnimationEnd) and the view
 * (onAnimationFinished), and the view starts the next. Image animations (animated WebP or a
 * still picture) load into a DraweeHolder, video animations play in a container through
 * Mp4Util; a sound file may play alongside. stop() ends one early without telling anyone.
 */
public abstract class Animation2 {

    /**
     * Time one pass of an image takes when the image does not say (a still picture, say).
     */
    protected static final long DEFAULT_PASS_MS = 3000L;

    protected final Context context;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected LiveAnimationView animationView;
    protected AnimationCallback callback;
    protected GiftInfo userInfo;
    protected String transactionId;
    protected boolean showAnimation = true;
    protected boolean playSound = true;

    private boolean started;
    private boolean finished;
    private DraweeHolder<GenericDraweeHierarchy> imageHolder;
    private MediaPlayer soundPlayer;
    private SimpleExoPlayer videoPlayer;

    protected Animation2(Context context) {
        this.context = context;
    }

    public Animation2 setAnimationView(LiveAnimationView animationView) {
        this.animationView = animationView;
        return this;
    }

    public Animation2 setUserInfo(GiftInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    /**
     * False lets the animation pass without being drawn: it ends as soon as it starts.
     */
    public Animation2 setShowAnimation(boolean showAnimation) {
        this.showAnimation = showAnimation;
        return this;
    }

    public void setAnimationCallback(AnimationCallback callback) {
        this.callback = callback;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * The key the animation was queued under: its transaction id.
     */
    public Object getTag() {
        return transactionId;
    }

    /**
     * Starts playing; called by the view that shows the animation.
     */
    public final void start() {
        if (started) {
            return;
        }
        started = true;
        if (callback != null) {
            callback.onAnimationStart(this);
        }
        if (!showAnimation) {
            finish();
            return;
        }
        try {
            onStart();
        } catch (Exception e) {
            android.util.Log.w("Animation2", "start failed", e);
            finish();
        }
    }

    /**
     * Plays the animation; it calls finish() when the passes are over.
     */
    protected abstract void onStart();

    /**
     * Ends the animation at once and releases what it holds; neither the callback nor the view
     * is told.
     */
    public void stop() {
        if (finished) {
            return;
        }
        finished = true;
        release();
    }

    /**
     * Applies the sound switch (ConfigUtils.isSoundOn) to what plays.
     */
    public void refreshSound() {
        float volume = playSound && ConfigUtils.isSoundOn() ? 1f : 0f;
        if (soundPlayer != null) {
            try {
                soundPlayer.setVolume(volume, volume);
            } catch (IllegalStateException ignored) {
                // The player was released meanwhile.
            }
        }
        if (videoPlayer != null) {
            videoPlayer.setVolume(volume);
        }
    }

    protected boolean isFinished() {
        return finished;
    }

    /**
     * The passes are over: the callback and the view are told, once.
     */
    protected void finish() {
        if (finished) {
            return;
        }
        finished = true;
        release();
        if (callback != null) {
            callback.onAnimationEnd(this);
        }
        if (animationView != null) {
            animationView.onAnimationFinished(this);
        }
    }

    /**
     * Frees the image, the video and the sound.
     */
    protected void release() {
        handler.removeCallbacksAndMessages(null);
        if (imageHolder != null) {
            imageHolder.setController(null);
            imageHolder = null;
        }
        if (videoPlayer != null) {
            videoPlayer.stop();
            videoPlayer = null;
        }
        if (soundPlayer != null) {
            try {
                soundPlayer.release();
            } catch (Exception ignored) {
                // Already released.
            }
            soundPlayer = null;
        }
        if (animationView != null) {
            animationView.postInvalidate();
        }
    }

    /**
     * The local copy of url when it has been downloaded to the default folder, otherwise url
     * itself.
     */
    protected static Uri resolve(String url) {
        return resolve(url, null);
    }

    /**
     * The local copy of url when it has been downloaded to dir, otherwise url itself; a path
     * stays a file.
     */
    protected static Uri resolve(String url, String dir) {
        if (TextUtils.isEmpty(url)) {
            return Uri.EMPTY;
        }
        if (url.startsWith("/")) {
            return Uri.fromFile(new File(url));
        }
        File file = FileCacheUtil.INSTANCE.findFile(url, dir);
        if (file != null) {
            return Uri.fromFile(file);
        }
        return Uri.parse(url);
    }

    /**
     * The folder a gift's files are downloaded to.
     */
    protected static String giftDir(boolean gifto) {
        return gifto ? StorageUtils.PENGPENG_GIFTO_GIFT_DIR : StorageUtils.PENGPENG_GIFT_DIR_INTERNAL;
    }

    /**
     * Shows the image at uri in holder and finishes after playTimes passes (one pass of an
     * animated image is its loop; a still image stays DEFAULT_PASS_MS). A failed load finishes
     * at once.
     */
    protected void playImage(DraweeHolder<GenericDraweeHierarchy> holder, Uri uri, final int playTimes) {
        if (holder == null || Uri.EMPTY.equals(uri)) {
            finish();
            return;
        }
        imageHolder = holder;
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(holder.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (isFinished()) {
                            return;
                        }
                        if (animatable != null && !animatable.isRunning()) {
                            animatable.start();
                        }
                        long pass = passDuration(animatable);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, pass * Math.max(1, playTimes));
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        finish();
                    }
                })
                .build();
        holder.setController(controller);
        if (animationView != null) {
            animationView.invalidate();
        }
    }

    /**
     * Loop time of an animated image, read from the drawable when it tells it.
     */
    private static long passDuration(Animatable animatable) {
        if (animatable != null) {
            try {
                Object value = animatable.getClass().getMethod("getLoopDurationMs").invoke(animatable);
                if (value instanceof Number && ((Number) value).longValue() > 0) {
                    return ((Number) value).longValue();
                }
            } catch (Exception ignored) {
                // Not an animated drawable that knows its loop.
            }
        }
        return DEFAULT_PASS_MS;
    }

    /**
     * Plays the video at path in container playTimes times, then finishes; playTimes 0 loops
     * until the animation is stopped. mount places it at the bottom, as mounts enter.
     */
    protected void playVideo(String path, ViewGroup container, final int playTimes, boolean mount) {
        if (container == null || TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        Mp4Util.INSTANCE.playInContainer(path, container, playTimes > 0 ? playTimes : 2,
                player -> onVideoReady(player, playTimes),
                ended -> {
                    if (playTimes > 0) {
                        finish();
                    }
                },
                mount);
    }

    private void onVideoReady(SimpleExoPlayer player, int playTimes) {
        if (player == null) {
            return;
        }
        if (isFinished()) {
            player.stop();
            return;
        }
        if (videoPlayer == player) {
            // Ready again after buffering; the end is already planned.
            return;
        }
        videoPlayer = player;
        refreshSound();
        player.setPlayWhenReady(true);
        if (playTimes > 1 && player.getDuration() > 0) {
            // The player repeats by itself; it is stopped after the last pass.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoPlayer != null) {
                        videoPlayer.stop();
                    }
                }
            }, player.getDuration() * playTimes);
        }
    }

    /**
     * Plays the sound at urlOrPath (a downloaded copy when there is one) once, as the switch
     * allows.
     */
    protected void playSound(String urlOrPath) {
        if (TextUtils.isEmpty(urlOrPath) || !playSound) {
            return;
        }
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            player.setDataSource(context, resolve(urlOrPath));
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (soundPlayer == mp) {
                        refreshSound();
                        mp.start();
                    }
                }
            });
            soundPlayer = player;
            player.prepareAsync();
        } catch (Exception e) {
            android.util.Log.w("Animation2", "sound " + urlOrPath, e);
            if (player != null) {
                player.release();
            }
            soundPlayer = null;
        }
    }

    protected void playSound(File file) {
        if (file != null && file.exists()) {
            playSound(file.getAbsolutePath());
        }
    }
}
