package unnamed;

import android.view.Surface;

import androidx.annotation.NonNull;

/**
 * A view the live player draws into (TextureRenderView). It is sized to the video by
 * setVideoSize and setAspectRatio, and tells its callback when its surface comes and goes.
 */
public interface RenderView {

    /**
     * Keeps the whole video inside the view.
     */
    int AR_ASPECT_FIT_PARENT = 0;

    /**
     * Fills the view with the video, cropping what does not fit.
     */
    int AR_ASPECT_FILL_PARENT = 1;

    void setVideoSize(int videoWidth, int videoHeight);

    void setAspectRatio(int aspectRatio);

    void setSurfaceCallback(Callback callback);

    /**
     * The view's drawing surface while it exists.
     */
    interface SurfaceHolder {
        @NonNull
        RenderView getRenderView();

        Surface getSurface();
    }

    interface Callback {
        void onSurfaceCreated(@NonNull SurfaceHolder holder, int width, int height);

        void onSurfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(@NonNull SurfaceHolder holder);
    }
}
