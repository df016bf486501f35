package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

import androidx.annotation.RequiresApi;

/**
 * An EGL surface made by an {@link EglCore}; at most one at a time.
 */
@RequiresApi(18)
public class EglSurface {

    protected EglCore eglCore;

    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    protected EglSurface(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    /**
     * Creates the window surface for a Surface or SurfaceTexture.
     */
    public void createWindowSurface(Object surface) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createWindowSurface(surface);
    }

    public void releaseEglSurface() {
        eglCore.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
    }
}
