/*
 * Measures itself around the video frame and turns the TextureView's SurfaceTexture lifecycle into
 * RenderView callbacks. setVideoSize and setAspectRatio store their values and request a new
 * layout only on a real change, and onMeasure then scales one side from the other using the
 * video's width-to-height ratio. When a texture becomes available, a holder wrapping a new Surface
 * is created and passed on. Size changes are forwarded while that holder exists, and on
 * destruction the callback hears of it before the Surface is released.
 */
package com.ixdevex.uplive.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import unnamed.RenderView;

/**
 * The TextureView the live and video players draw into. It measures itself to the video's size:
 * AR_ASPECT_FIT_PARENT keeps the whole frame inside the view, AR_ASPECT_FILL_PARENT fills the view
 * and crops the rest. The surface callback hears when the drawing surface is created, resized and
 * destroyed.
 */
public class TextureRenderView extends TextureView implements RenderView, TextureView.SurfaceTextureListener {

    /**
     * Both stay 0 until setVideoSize gets positive sizes; while they are 0, onMeasure keeps the
     * sizes the parent offers.
     */
    private int videoWidth;
    private int videoHeight;
    private int aspectRatio = AR_ASPECT_FIT_PARENT;
    private Callback callback;
    /**
     * Non-null only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed.
     */
    private TextureSurfaceHolder surfaceHolder;

    public TextureRenderView(Context context) {
        super(context);
        // Each constructor registers the view as its own listener, so the surface hooks below run
        // without outside wiring.
        setSurfaceTextureListener(this);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored, and a size equal to the stored one skips the
        // relayout.
        if (videoWidth > 0 && videoHeight > 0 && (this.videoWidth != videoWidth || this.videoHeight != videoHeight)) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    /**
     * A callback set while the surface exists hears about it at once.
     */
    @Override
    public void setSurfaceCallback(Callback callback) {
        this.callback = callback;
        if (callback != null && surfaceHolder != null) {
            // Passes the view's current size, since the size the texture reported is not stored
            // here.
            callback.onSurfaceCreated(surfaceHolder, getWidth(), getHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the spec's size for AT_MOST and EXACTLY, and falls back to the
        // video size only when the spec is unspecified.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            float viewRatio = (float) width / height;
            float videoRatio = (float) videoWidth / videoHeight;
            // For example, a 1080x1920 view (ratio 0.5625) showing 1920x1080 video (ratio about
            // 1.778) counts as wider. FIT then gives height 1080 / 1.778, about 607, and FILL
            // gives width 1920 * 1.778, about 3413.
            boolean videoWider = videoRatio > viewRatio;
            if (aspectRatio == AR_ASPECT_FILL_PARENT) {
                // The shorter side fills the view; the other overflows and is cropped.
                if (videoWider) {
                    width = (int) (height * videoRatio);
                } else {
                    height = (int) (width / videoRatio);
                }
            } else {
                // The longer side fits the view; the other leaves bars.
                if (videoWider) {
                    height = (int) (width / videoRatio);
                } else {
                    width = (int) (height * videoRatio);
                }
            }
        }
        // Under FILL, one measured side can be larger than the space the parent offered.
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        // A fresh holder and Surface are made for each texture, so a recreated texture never
        // reuses a Surface that was already released.
        surfaceHolder = new TextureSurfaceHolder(this, texture);
        if (callback != null) {
            callback.onSurfaceCreated(surfaceHolder, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        if (callback != null && surfaceHolder != null) {
            // The format argument passed on is 0.
            callback.onSurfaceChanged(surfaceHolder, 0, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        TextureSurfaceHolder holder = surfaceHolder;
        // Cleared before the callback, so a setSurfaceCallback made during it does not report a
        // surface that is about to be released.
        surfaceHolder = null;
        if (callback != null && holder != null) {
            callback.onSurfaceDestroyed(holder);
        }
        if (holder != null) {
            // Released only after the callback, so the listener can stop drawing into it first.
            holder.getSurface().release();
        }
        // The texture is released with its surface.
        return true;
    }

    /**
     * Per-frame updates need no work here.
     */
    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }

    private static final class TextureSurfaceHolder implements SurfaceHolder {
        private final TextureRenderView view;
        private final Surface surface;

        TextureSurfaceHolder(TextureRenderView view, SurfaceTexture texture) {
            this.view = view;
            // The Surface is created once per holder; it is what getSurface returns and what is
            // released when the texture is destroyed.
            this.surface = new Surface(texture);
        }

        @NonNull
        @Override
        public RenderView getRenderView() {
            return view;
        }

        @Override
        public Surface getSurface() {
            return surface;
        }
    }
}
