package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.ThumbnailUtils;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Surface;

import com.asiainnovations.ppcamerarecord.transcoder.engine.QueuedMuxer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * Records the screen to an MP4 file: the video is H.264 drawn into the encoder's input surface
 * (handed to the SurfaceListener, where the screen's virtual display renders), the audio is AAC
 * from the PCM frames given to encodeFrame. Encoded samples go to the muxer on a worker thread.
 * While it runs the callback is told its length; when the recording is stopped the file is
 * finished, a cover picture is taken from it and the callback is told; an encoder failure goes
 * to the error handler and to the callback. The frames
 * are encoded whole: the crop shares and the GL context of a Config are not applied.
 */
public class MediaEncoder {

    /**
     * Told when the encoder failed, with the thread it failed on.
     */
    public interface ErrorListener {
        void onUncaughtException(Thread t, Throwable e);
    }

    /**
     * Told when the input surface of a recording is ready to be drawn into.
     */
    public interface SurfaceListener {
        void onInputSurfacePrepared(Surface surface);
    }

    /**
     * One recording: the output file, the video size, the share of the picture to leave out at
     * the top and bottom, the video bit rate, the audio format, and the GL context of the caller.
     */
    public static class Config {
        final File file;
        final int width;
        final int height;
        final float cropTop;
        final float cropBottom;
        final int bitRate;
        final int audioSampleRate;
        final int audioChannels;
        final EGLContext eglContext;

        public Config(File file, int width, int height, float cropTop, float cropBottom, int bitRate,
                      int audioSampleRate, int audioChannels, EGLContext eglContext) {
            this.file = file;
            this.width = width;
            this.height = height;
            this.cropTop = cropTop;
            this.cropBottom = cropBottom;
            this.bitRate = bitRate;
            this.audioSampleRate = audioSampleRate;
            this.audioChannels = audioChannels;
            this.eglContext = eglContext;
        }
    }

    private static final int FRAME_RATE = 15;
    private static final long TIMEOUT_US = 10000L;

    /**
     * Whether the device's encoder takes frames through a GL pass; the frames are drawn straight
     * into the encoder's surface either way.
     */
    private final boolean glInput;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ErrorListener errorListener;
    private SurfaceListener surfaceListener;
    private RecordCallback callback;

    private Config config;
    private MediaCodec videoCodec;
    private MediaCodec audioCodec;
    private MediaMuxer muxer;
    private QueuedMuxer queuedMuxer;
    private Surface inputSurface;
    private Thread worker;
    private volatile boolean started;
    private volatile boolean stopping;
    private volatile Throwable failure;
    private boolean audioFormatKnown;
    private long startTime;
    private long progressTime;

    public MediaEncoder(boolean glInput) {
        this.glInput = glInput;
    }

    public void setErrorHandler(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets the listener of the input surface; a surface already prepared is handed over at once.
     */
    public synchronized void setSurfaceListener(SurfaceListener listener) {
        this.surfaceListener = listener;
        if (listener != null && inputSurface != null) {
            listener.onInputSurfacePrepared(inputSurface);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    public synchronized void startRecording(Config config) {
        if (started) {
            return;
        }
        this.config = config;
        failure = null;
        try {
            muxer = new MediaMuxer(config.file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            queuedMuxer = new QueuedMuxer(muxer);

            MediaFormat videoFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, config.width, config.height);
            videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate);
            videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            videoCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            videoCodec.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            inputSurface = videoCodec.createInputSurface();
            videoCodec.start();

            if (config.audioSampleRate > 0 && config.audioChannels > 0) {
                MediaFormat audioFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, config.audioSampleRate, config.audioChannels);
                audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
                audioCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                audioCodec.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                audioCodec.start();
            } else {
                queuedMuxer.setOutputFormat(QueuedMuxer.SampleType.AUDIO, null);
                audioFormatKnown = true;
            }

            started = true;
            stopping = false;
            audioFormatKnown = audioCodec == null;
            startTime = System.currentTimeMillis();
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    drainLoop();
                }
            }, "MediaEncoder");
            worker.start();
            if (surfaceListener != null) {
                surfaceListener.onInputSurfacePrepared(inputSurface);
            }
        } catch (Exception e) {
            if (!started) {
                release();
            }
            fail(Thread.currentThread(), e);
        }
    }

    /**
     * Takes size bytes of PCM audio presented at ptsUs; video frames come through the surface.
     */
    public void encodeFrame(ByteBuffer buffer, int size, long ptsUs, int sampleRate, boolean isAudio) {
        MediaCodec codec = audioCodec;
        if (!isAudio || codec == null || !started || stopping) {
            return;
        }
        try {
            int index = codec.dequeueInputBuffer(TIMEOUT_US);
            if (index < 0) {
                return;
            }
            ByteBuffer input = codec.getInputBuffer(index);
            ByteBuffer source = buffer.duplicate();
            source.position(0);
            source.limit(Math.min(size, Math.min(source.capacity(), input.remaining())));
            int length = source.remaining();
            input.put(source);
            codec.queueInputBuffer(index, 0, length, ptsUs, 0);
        } catch (Exception e) {
            fail(Thread.currentThread(), e);
        }
    }

    /**
     * Ends the recording; the file is finished on the worker thread.
     */
    public synchronized void stopEncoding() {
        if (!started || stopping) {
            return;
        }
        stopping = true;
        try {
            videoCodec.signalEndOfInputStream();
            if (audioCodec != null) {
                int index = audioCodec.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    audioCodec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
            }
        } catch (Exception e) {
            fail(Thread.currentThread(), e);
        }
    }

    private void drainLoop() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean videoDone = false;
        boolean audioDone = audioCodec == null;
        long stopAsked = 0;
        try {
            while (!videoDone || !audioDone) {
                if (!videoDone) {
                    videoDone = drain(videoCodec, QueuedMuxer.SampleType.VIDEO, info);
                }
                if (!audioDone) {
                    audioDone = drain(audioCodec, QueuedMuxer.SampleType.AUDIO, info);
                }
                reportProgress();
                if (stopping) {
                    if (stopAsked == 0) {
                        stopAsked = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - stopAsked > 3000) {
                        // An encoder that gives no end of stream is not waited for.
                        break;
                    }
                }
            }
            if (!audioFormatKnown) {
                // No audio was encoded: the file gets the video track alone.
                queuedMuxer.setOutputFormat(QueuedMuxer.SampleType.AUDIO, null);
            }
            finish(null);
        } catch (Exception e) {
            finish(e);
        }
    }

    /**
     * Moves what the codec has encoded to the muxer; true once the codec has ended its stream.
     */
    private boolean drain(MediaCodec codec, QueuedMuxer.SampleType type, MediaCodec.BufferInfo info) {
        int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            queuedMuxer.setOutputFormat(type, codec.getOutputFormat());
            if (type == QueuedMuxer.SampleType.AUDIO) {
                audioFormatKnown = true;
            }
            return false;
        }
        if (index < 0) {
            return false;
        }
        ByteBuffer output = codec.getOutputBuffer(index);
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            info.size = 0;
        }
        if (info.size > 0 && output != null) {
            queuedMuxer.writeSampleData(type, output, info);
        }
        codec.releaseOutputBuffer(index, false);
        return (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }

    /**
     * Tells the callback how long the recording has run, at most every 16 ms, as the
     * MediaRecorder's timer does (ScreenCaptureManager.startMediaRecorderRecording).
     */
    private void reportProgress() {
        final long now = System.currentTimeMillis();
        if (stopping || now - progressTime < 16) {
            return;
        }
        progressTime = now;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && started && !stopping) {
                    callback.onProgress(now - startTime);
                }
            }
        });
    }

    private void finish(final Exception error) {
        final long duration = System.currentTimeMillis() - startTime;
        release();
        Throwable problem = error != null ? error : failure;
        if (problem != null) {
            fail(Thread.currentThread(), problem);
            return;
        }
        final File video = config.file;
        final File cover = VideoFiles.thumbnailFor(video);
        try {
            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(video.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
            if (thumb != null) {
                FileOutputStream out = new FileOutputStream(cover);
                thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            }
        } catch (Exception e) {
            android.util.Log.w("MediaEncoder", "cover of " + video, e);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onRecordFinished(video.getAbsolutePath(), cover.getAbsolutePath(), duration);
                }
            }
        });
    }

    private synchronized void release() {
        started = false;
        try {
            if (videoCodec != null) {
                videoCodec.stop();
                videoCodec.release();
            }
            if (audioCodec != null) {
                audioCodec.stop();
                audioCodec.release();
            }
            if (muxer != null) {
                muxer.stop();
            }
        } catch (Exception e) {
            android.util.Log.w("MediaEncoder", "release", e);
            if (failure == null) {
                failure = e;
            }
        } finally {
            if (muxer != null) {
                muxer.release();
            }
        }
        videoCodec = null;
        audioCodec = null;
        muxer = null;
        queuedMuxer = null;
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
    }

    private void fail(final Thread thread, final Throwable error) {
        final long duration = System.currentTimeMillis() - startTime;
        Thread running = worker;
        if (started && running != null && running.isAlive() && running != thread) {
            // The worker ends the recording and reports the error.
            if (failure == null) {
                failure = error;
            }
            stopping = true;
            return;
        }
        if (started) {
            release();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (errorListener != null) {
                    errorListener.onUncaughtException(thread, error);
                }
                if (callback != null) {
                    callback.onRecordError(error, duration);
                }
            }
        });
    }
}
